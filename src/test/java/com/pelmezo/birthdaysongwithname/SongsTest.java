/*
 * Exercises MusicPlayer and MyCreation against real files copied into the app's data folder, with
 * playback going through Robolectric's ShadowMediaPlayer. Each test calls save() for the songs it
 * needs before building a screen, because MyCreation is expected to list the files present when it
 * is built. row() then finds a song's list item by its label so that the item's own buttons can be
 * clicked.
 */
package com.pelmezo.birthdaysongwithname;

import static com.pelmezo.birthdaysongwithname.AppTestSupport.data;
import static com.pelmezo.birthdaysongwithname.AppTestSupport.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/** Playing a saved song, and listing, playing, deleting and sharing the saved songs. */
@RunWith(RobolectricTestRunner.class)
public class SongsTest {

    /**
     * Copies the fixture from stubs/songs into data(), a path the song name is appended to
     * directly, and returns that full path; REPLACE_EXISTING lets a song be saved twice.
     * MediaInfo(3000, 0) gives the path a 3000 ms duration and no preparation delay, since
     * ShadowMediaPlayer rejects a data source it has no info for.
     */
    private static String save(String song) throws Exception {
        Files.copy(Paths.get("stubs/songs", song), Paths.get(data(), song), StandardCopyOption.REPLACE_EXISTING);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(data() + song), new ShadowMediaPlayer.MediaInfo(3000, 0));
        return data() + song;
    }

    private static MyCreation creations() {
        // A fresh screen on each call, so it shows the files saved up to now; waiting past the
        // debounce lets the test's first click count.
        MyCreation screen = Robolectric.buildActivity(MyCreation.class).setup().get();
        AppTestSupport.waitPastDebounce();
        return screen;
    }

    private static View row(MyCreation screen, String song) {
        RecyclerView list = screen.findViewById(R.id.rv);
        // Only attached children are searched, that is the rows laid out on screen; a missing
        // label ends in an AssertionError that names the song.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (song.equals(((TextView) row.findViewById(R.id.edt)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + song);
    }

    @Test
    public void playerPlaysTheSongPausesAndGoesBackToMyCreations() throws Exception {
        Intent open = new Intent().putExtra("path", save("Anna.mp3")).putExtra("from_create", false);
        MusicPlayer player = Robolectric.buildActivity(MusicPlayer.class, open).setup().get();
        assertEquals("Anna.mp3", ((TextView) player.findViewById(R.id.song_name)).getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());

        // play_pause toggles: the first click pauses the playback that began on open, and the
        // second resumes it.
        player.findViewById(R.id.play_pause).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.play_pause).performClick();
        assertTrue(player.mediaPlayer.isPlaying());

        // With from_create false, back opens MyCreation and finishes the player.
        player.onBackPressed();
        assertOpened(player, MyCreation.class);
        assertTrue(player.isFinishing());
    }

    @Test
    public void playerOpenedAfterCreatingJustCloses() throws Exception {
        // With no from_create extra at all, back only finishes the player and starts nothing.
        Intent open = new Intent().putExtra("path", save("Anna.mp3"));
        MusicPlayer player = Robolectric.buildActivity(MusicPlayer.class, open).setup().get();
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertEquals(null, shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void myCreationsListsSavedSongsOrShowsNoData() throws Exception {
        assertEquals(View.VISIBLE, creations().findViewById(R.id.nodata).getVisibility());

        save("Anna.mp3");
        save("Maria.mp3");
        MyCreation screen = creations();
        // Two saved files give two adapter items, and the empty-state view is hidden as INVISIBLE,
        // not GONE.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.nodata).getVisibility());

        // Tapping a song's label opens the player with the full path and from_create false, and
        // MyCreation finishes itself.
        row(screen, "Maria.mp3").findViewById(R.id.edt).performClick();
        Intent play = assertOpened(screen, MusicPlayer.class);
        assertEquals(data() + "Maria.mp3", play.getStringExtra("path"));
        assertFalse(play.getBooleanExtra("from_create", true));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deleteAsksAndRemovesTheSongOnlyOnYes() throws Exception {
        File song = new File(save("Anna.mp3"));
        MyCreation screen = creations();
        row(screen, "Anna.mp3").findViewById(R.id.delete_song).performClick();
        // Negative is the No answer; idling the main looper runs whatever the click posted before
        // the file is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(song.exists());

        // Waits again so the second delete click is not dropped by the debounce that follows the
        // first.
        AppTestSupport.waitPastDebounce();
        row(screen, "Anna.mp3").findViewById(R.id.delete_song).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.are_you_sure_want_to_delete_it), shadowOf(ask).getMessage().toString());
        // Yes deletes the file, and the list refreshes in place to zero items with the empty-state
        // view shown again.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(song.exists());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void shareSendsTheSongThroughTheFileProvider() throws Exception {
        save("Anna.mp3");
        MyCreation screen = creations();
        row(screen, "Anna.mp3").findViewById(R.id.share_song).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("audio/*", share.getType());
        Uri song = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI whose authority is the package name, with a path ending in the file's data
        // path, shows the song is shared through a FileProvider and not as a file URI; the
        // read-grant flag lets the receiving app open it.
        assertEquals("content", song.getScheme());
        assertEquals(screen.getPackageName(), song.getAuthority());
        assertTrue(song.getPath().endsWith(data() + "Anna.mp3"));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
