/*
 * Drives four older activities through Robolectric and checks which screen each button starts. It
 * reads started intents off the activity shadow through AppTestSupport.assertOpened, whose
 * returned Intent is reused to launch the next screen or to read its extras. A final reflective
 * pass inflates every listed view binding through one activity's inflater and checks the type of
 * each root.
 */
package com.pelmezo.birthdaysongwithname;

import static com.pelmezo.birthdaysongwithname.AppTestSupport.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.pelmezo.birthdaysongwithname.ButtonActivity.Preview;
import com.pelmezo.birthdaysongwithname.databinding.ActivityBirtdaySongWithNameBinding;
import com.pelmezo.birthdaysongwithname.databinding.ActivityCreateSongBinding;
import com.pelmezo.birthdaysongwithname.databinding.ActivityDemoNotificationBinding;
import com.pelmezo.birthdaysongwithname.databinding.ActivityExitBinding;
import com.pelmezo.birthdaysongwithname.databinding.ActivityIntroScreenBinding;
import com.pelmezo.birthdaysongwithname.databinding.ActivityMainBinding;
import com.pelmezo.birthdaysongwithname.databinding.ActivityMainNewBinding;
import com.pelmezo.birthdaysongwithname.databinding.ActivityMyCreationBinding;
import com.pelmezo.birthdaysongwithname.databinding.MainSmallNativeBinding;
import com.pelmezo.birthdaysongwithname.databinding.NativeViewBinding;
import com.pelmezo.birthdaysongwithname.databinding.NotificationLayoutTwoBinding;
import com.pelmezo.birthdaysongwithname.databinding.ProgressDialogueBinding;
import com.pelmezo.birthdaysongwithname.databinding.SampleDataBinding;
import com.pelmezo.birthdaysongwithname.databinding.ShimmerSmallAllBannerLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older screens, and every view binding against its layout. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Test
    public void birthdaySongScreenOpensStartCreatingOncePerTwoSeconds() {
        BirtdaySongWithName screen = Robolectric.buildActivity(BirtdaySongWithName.class).setup().get();
        AppTestSupport.waitPastDebounce();
        screen.findViewById(R.id.processed).performClick();
        assertOpened(screen, StartCreating.class);
        // Clicked again with no wait after the first click, which followed waitPastDebounce;
        // assertOpened already took the first intent, so a null here means this repeat click
        // started nothing.
        screen.findViewById(R.id.processed).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void startCreatingButtonsOpenTheirScreens() {
        StartCreating screen = Robolectric.buildActivity(StartCreating.class).setup().get();
        screen.findViewById(R.id.preview).performClick();
        // Preview is built from the very intent it was opened with, so setup fails if that screen
        // cannot start from the extras StartCreating put in it.
        Robolectric.buildActivity(Preview.class, assertOpened(screen, Preview.class)).setup();
        screen.findViewById(R.id.startCreating).performClick();
        assertOpened(screen, CreateSong.class);
        screen.findViewById(R.id.mycreation).performClick();
        assertOpened(screen, MyCreation.class);

        screen.findViewById(R.id.share).performClick();
        // Share goes through a chooser: the started intent is a wrapper, as Intent.createChooser
        // builds it, with the ACTION_SEND intent carried in EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("share anything", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void playMusicLoadsThePageForTheTypedName() {
        // CreateSong is set up first because CreateSong.name is a static field that its setup
        // fills, and PlayMusic reads the typed text from there, so the name must be entered before
        // PlayMusic is built.
        Robolectric.buildActivity(CreateSong.class).setup();
        CreateSong.name.setText("Anna");
        PlayMusic screen = Robolectric.buildActivity(PlayMusic.class).setup().get();
        WebView web = screen.findViewById(R.id.web);
        // The expected page takes the typed name plus .mp3 as its name parameter, so Anna gives
        // name=Anna.mp3.
        assertEquals("https://www.1happybirthday.com/play_song.php?name=Anna.mp3", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity.class).setup().get());
        Class<?>[] bindings = {ActivityBirtdaySongWithNameBinding.class, ActivityCreateSongBinding.class,
                ActivityDemoNotificationBinding.class, ActivityExitBinding.class, ActivityIntroScreenBinding.class,
                ActivityMainBinding.class, ActivityMainNewBinding.class, ActivityMyCreationBinding.class,
                MainSmallNativeBinding.class, NativeViewBinding.class, NotificationLayoutTwoBinding.class,
                ProgressDialogueBinding.class, SampleDataBinding.class, ShimmerSmallAllBannerLayoutBinding.class};
        for (Class<?> binding : bindings) {
            // inflate(LayoutInflater) is the static factory of each generated binding, hence the
            // null receiver; a class without it fails with NoSuchMethodException.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // Classes are compared exactly, not by assignability, so a root whose class is a
            // subclass of the declared getRoot type also fails; the binding's simple name is the
            // failure message.
            assertEquals(binding.getSimpleName(), bound.getRoot().getClass(), binding.getMethod("getRoot").getReturnType());
        }
    }
}
