/*
 * Robolectric tests for the song-creation screen: each test copies a sample song into a temporary
 * folder, serves it through the SongServer helper, points CreateSong.songServerUrl at it and
 * builds the activity. create types a name, taps Create and pumps the main looper until a toast or
 * a started screen shows the outcome. The server URL is static, so it is restored after each test.
 */
package com.pelmezo.birthdaysongwithname;

import static com.pelmezo.birthdaysongwithname.AppTestSupport.data;
import static com.pelmezo.birthdaysongwithname.AppTestSupport.assertOpened;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubs.SongServer;

/** A typed name fetches its song from the song server, saves it and opens the player. */
@RunWith(RobolectricTestRunner.class)
public class CreateSongTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private SongServer server;
    /**
     * Read when JUnit creates the instance for a test, before serveAnna swaps the URL, so
     * stopServer can put back the value it found.
     */
    private final String oldUrl = CreateSong.songServerUrl;
    private CreateSong screen;

    @Before
    public void serveAnna() throws Exception {
        // Only files in this folder are served, so "Anna" has a song while "Zorglub" does not.
        Files.copy(Paths.get("stubs/songs/Anna.mp3"), served.getRoot().toPath().resolve("Anna.mp3"));
        server = new SongServer(served.getRoot().toPath());
        // Set before the activity is built, so the screen sees the served URL from its first read.
        CreateSong.songServerUrl = server.url();
        screen = Robolectric.buildActivity(CreateSong.class).setup().get();
        AppTestSupport.waitPastDebounce();
    }

    @After
    public void stopServer() {
        server.close();
        CreateSong.songServerUrl = oldUrl;
    }

    /** Taps Create and waits until the download has ended and its result was handled. */
    private void create(String name) throws InterruptedException {
        CreateSong.name.setText(name);
        screen.findViewById(R.id.Create).performClick();
        // Polls at most 1000 times 10 ms, about ten seconds: sleeping lets the download finish off
        // the main thread and idle runs the results posted back; peek leaves the started intent
        // for assertOpened.
        for (int i = 0; i < 1000 && ShadowToast.getLatestToast() == null
                && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void typedNameFetchesItsSongSavesItAsTypedAndOpensThePlayer() throws Exception {
        create("aNNa");
        String path = assertOpened(screen, MusicPlayer.class).getStringExtra("path");
        // The song was found although the typed case differs from Anna.mp3, and the saved file
        // keeps the typed case in the app's data folder.
        assertEquals(data() + "aNNa.mp3", path);
        assertArrayEquals(Files.readAllBytes(served.getRoot().toPath().resolve("Anna.mp3")),
                Files.readAllBytes(Path.of(path)));
        // The dialog shown while fetching is closed once the player opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse("the saved song is still open", isOpen(path));
    }

    /** Whether this process still holds a descriptor of the file at {@code path}. */
    private static boolean isOpen(String path) throws IOException {
        // toRealPath resolves links so the path compares equal to the targets listed under
        // /proc/self/fd, which exists only on Linux.
        Path file = Paths.get(path).toRealPath();
        try (DirectoryStream<Path> descriptors = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : descriptors) {
                try {
                    if (file.equals(Files.readSymbolicLink(fd))) {
                        return true;
                    }
                } catch (NoSuchFileException closedMeanwhile) {
                    // a descriptor that another thread closed while the folder was read
                }
            }
        }
        return false;
    }

    @Test
    public void emptyNameAsksForOneAndFetchesNothing() throws Exception {
        create("");
        assertEquals(screen.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void nameTheServerLacksAsksForAValidName() throws Exception {
        create("Zorglub");
        assertEquals(screen.getString(R.string.please_enter_valid_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A failed fetch leaves no file behind under the typed name.
        assertFalse(new File(data() + "Zorglub.mp3").exists());
    }

    @Test
    public void backOpensTheMainScreen() {
        screen.onBackPressed();
        assertOpened(screen, MainActivity.class);
    }
}
