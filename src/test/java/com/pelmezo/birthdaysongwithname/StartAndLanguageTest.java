/*
 * Covers the launch flow: SplashActivity routes by stored flags, LanguageSelectorScreen stores the
 * chosen language through the static BOOKER_SpManager, and PrefIntroScreen ends the guide. Screens
 * share state through BOOKER_SpManager, shared preferences and the static
 * SplashActivity.checknback. That is why each test starts from the reset in firstRun and sets any
 * flags it needs before building a screen.
 */
package com.pelmezo.birthdaysongwithname;

import static com.pelmezo.birthdaysongwithname.AppTestSupport.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.birthdaysongwithname.Languages.BOOKER_SpManager;
import com.pelmezo.birthdaysongwithname.Languages.LanguageAdapter_new;
import com.pelmezo.birthdaysongwithname.Languages.LanguageSelectorScreen;
import com.pelmezo.birthdaysongwithname.Languages.PrefIntroScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

/** The splash's routing, choosing a language and the intro guide. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLanguageTest {

    @Before
    public void firstRun() {
        // checknback is static, so the 1 set in fromTheMainScreenDoneAndBackReturnToIt would
        // otherwise carry into later tests; 0 is the first-run path.
        SplashActivity.checknback = 0;
        // The static BOOKER_SpManager setters and getters used below need this initialization
        // against the application first.
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
    }

    private static Activity splashRoute() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main looper is paused under Robolectric, so work the splash posts with a delay runs
        // only when its clock is advanced, here by four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return splash;
    }

    private static LanguageSelectorScreen languageScreen() {
        // from=1 is the extra the splash sends on a fresh install, as the first test checks.
        return Robolectric.buildActivity(LanguageSelectorScreen.class, new Intent().putExtra("from", 1)).setup().get();
    }

    private static View row(LanguageSelectorScreen screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only
        // on-screen positions work here, and the scroll test idles after scrolling before it asks
        // for row 17.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void splashOpensLanguagesOnFreshInstallThenTheMainScreen() {
        // With nothing stored, the splash opens the language screen; the -1 default would expose a
        // missing from extra.
        assertEquals(1, assertOpened(splashRoute(), LanguageSelectorScreen.class).getIntExtra("from", -1));

        BOOKER_SpManager.setLanguageSelected(true);
        // Once a language is selected the splash goes to MainActivity, but this case does not
        // check that the splash finishes.
        assertOpened(splashRoute(), MainActivity.class);

        // A returning user, guide done: the splash leaves the back stack too.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.pelmezo.birthdaysongwithname", 0)
                .edit().putBoolean("firstrun", false).commit();
        Activity splash = splashRoute();
        assertOpened(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void choosingSpanishStoresItSwitchesTheLocaleAndOpensTheIntro() {
        LanguageSelectorScreen screen = languageScreen();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Eighteen languages; position 1 is Spanish, whose code es goes through BOOKER_SpManager
        // while its display name is stored under language_code in the package-named preferences.
        assertEquals(18, list.getAdapter().getItemCount());
        row(screen, 1).performClick();
        screen.findViewById(R.id.done).performClick();

        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        assertEquals("Spanish (Española)", screen.getSharedPreferences(screen.getPackageName(), 0).getString("language_code", null));
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        assertEquals("es", Locale.getDefault().getLanguage());
        assertOpened(screen, PrefIntroScreen.class);
        assertTrue(screen.isFinishing());
        // Every later screen shows in the stored language.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("es", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // A later visit shows Spanish selected, and only it.
        LanguageSelectorScreen again = languageScreen();
        assertTrue(row(again, 1).findViewById(R.id.lan_select).isSelected());
        assertFalse(row(again, 0).findViewById(R.id.lan_select).isSelected());
        RecyclerView againList = again.findViewById(R.id.recyclerView);
        // Counts the select flag over the whole languageList, not just the rows on screen, so a
        // stale flag on an off-screen item is also caught.
        long selected = ((LanguageAdapter_new) againList.getAdapter()).languageList.stream().filter(l -> l.select).count();
        assertEquals(1, selected);
    }

    @Test
    public void aTapStaysTheOnlySelectionWhenTheStoredRowScrollsIntoView() {
        // The stored code ms belongs to position 17, the last of the 18 rows, which is bound only
        // once it is scrolled to; that binding must not select it again after the tap on row 0.
        BOOKER_SpManager.setLanguageCodeSnip("ms");
        LanguageSelectorScreen screen = languageScreen();
        row(screen, 0).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.scrollToPosition(17);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(row(screen, 17).findViewById(R.id.lan_select).isSelected());
        assertEquals(1, ((LanguageAdapter_new) list.getAdapter()).languageList.stream().filter(l -> l.select).count());
    }

    @Test
    public void doneWithoutATapKeepsTheStoredCode() {
        // Done with no tap keeps the stored fr and still marks a language as selected.
        BOOKER_SpManager.setLanguageCodeSnip("fr");
        LanguageSelectorScreen screen = languageScreen();
        screen.findViewById(R.id.done).performClick();

        assertEquals("fr", BOOKER_SpManager.getLanguageCodeSnip());
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        assertOpened(screen, PrefIntroScreen.class);
    }

    @Test
    public void fromTheMainScreenDoneAndBackReturnToIt() {
        // 1 marks arrival from the main screen: the back button shows, done opens MainActivity
        // without finishing this screen, and back opens it again.
        SplashActivity.checknback = 1;
        LanguageSelectorScreen screen = languageScreen();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.back_btn_all).getVisibility());
        row(screen, 2).performClick();
        screen.findViewById(R.id.done).performClick();
        assertEquals("pt", BOOKER_SpManager.getLanguageCodeSnip());
        assertOpened(screen, MainActivity.class);
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.back_btn_all).performClick();
        assertOpened(screen, MainActivity.class);
    }

    @Test
    public void backOnFirstRunClosesTheApp() {
        LanguageSelectorScreen screen = languageScreen();
        // With checknback left at 0 by firstRun, back finishes the screen and starts nothing.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void introNextShowsGetStartedWhichOpensTheMainScreenAndEndsTheGuide() {
        PrefIntroScreen intro = Robolectric.buildActivity(PrefIntroScreen.class).setup().get();
        // One Next is enough to swap Next for Get started, and the guide stays incomplete until
        // Get started is clicked.
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.btn_get_started).getVisibility());
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btn_get_started).getVisibility());
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.btn_next).getVisibility());
        assertFalse(BOOKER_SpManager.getGuideCompleted());

        intro.findViewById(R.id.btn_get_started).performClick();
        assertOpened(intro, MainActivity.class);
        assertTrue(BOOKER_SpManager.getGuideCompleted());
    }
}
