/*
 * Robolectric tests for the home menu and the screens it leads to. Each test starts from a freshly
 * built MainActivity with the language flag reset, taps views by id and reads the intent, toast or
 * dialog Robolectric recorded. The rating dialog and the exit screen are checked alike: submitting
 * without a star only shows a toast, while higher ratings open the store page and lower ones a
 * mail chooser.
 */
package com.pelmezo.birthdaysongwithname;

import static com.pelmezo.birthdaysongwithname.AppTestSupport.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.pelmezo.birthdaysongwithname.Languages.LanguageSelectorScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main menu, the privacy page, the rate dialog and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Exact store address that both rating paths must open.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.pelmezo.birthdaysongwithname";
    private MainActivity main;

    @Before
    public void openMainScreen() {
        // checknback is static and the language button sets it to 1, so it is reset for each test.
        SplashActivity.checknback = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent, so successive taps each check only the screen
     * they opened.
     */
    private void tap(int id, Class<?> opens) {
        main.findViewById(id).performClick();
        assertOpened(main, opens);
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        tap(R.id.start, CreateSong.class);
        tap(R.id.myCreation, MyCreation.class);
        tap(R.id.privacy, privacy.class);
        // The exit button goes through onBackPressed, so it opens exit_Activity too.
        tap(R.id.exit, exit_Activity.class);
        tap(R.id.langbt, LanguageSelectorScreen.class);
        assertEquals(1, SplashActivity.checknback);
        main.onBackPressed();
        assertOpened(main, exit_Activity.class);

        main.findViewById(R.id.rate).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof rate_activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyPageLoadsThePrivacyLink() {
        privacy page = Robolectric.buildActivity(privacy.class).setup().get();
        WebView web = page.findViewById(R.id.wv_privacy_policy);
        assertEquals(page.getString(R.string.privacy_link), shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Each call taps rate again and returns the newest dialog, since earlier ones were dismissed.
     */
    private Dialog rateDialog() {
        main.findViewById(R.id.rate).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The mail that a chooser started by {@code from} carries. */
    private static Intent chosenMail(Activity from) {
        // The mail intent is wrapped in a chooser and travels in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        return mail;
    }

    @Test
    public void rateDialogRoutesByStars() {
        Dialog dialog = rateDialog();
        // Without a selected star, submit only warns and the dialog stays open.
        dialog.findViewById(R.id.ivSubmit).performClick();
        assertEquals("Please Select at least one Star", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Four stars send the user to the store page and close the dialog.
        dialog.findViewById(R.id.s4).performClick();
        dialog.findViewById(R.id.ivSubmit).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertFalse(dialog.isShowing());

        dialog = rateDialog();
        // Three stars open the mail chooser instead of the store.
        dialog.findViewById(R.id.s3).performClick();
        dialog.findViewById(R.id.ivSubmit).performClick();
        assertEquals("feedback@mail.example", chosenMail(main).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertFalse(dialog.isShowing());

        dialog = rateDialog();
        dialog.findViewById(R.id.ivLater).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateDialogTellsItsListenerWhenItCloses() {
        // An array lets the lambda change a counter the test can read.
        int[] completed = {0};
        rate_activity dialog = new rate_activity(main, () -> completed[0]++);
        dialog.show();
        dialog.findViewById(R.id.ivLater).performClick();
        assertEquals(1, completed[0]);

        // The same dialog is shown again after closing, and a two-star submit notifies the
        // listener a second time.
        dialog.show();
        dialog.findViewById(R.id.s2).performClick();
        dialog.findViewById(R.id.ivSubmit).performClick();
        assertEquals(2, completed[0]);
    }

    @Test
    public void exitScreenRoutesStarsAndClosesTheApp() {
        exit_Activity exit = Robolectric.buildActivity(exit_Activity.class).setup().get();
        exit.findViewById(R.id.ivSubmit).performClick();
        assertEquals("Please Select at least one Star", ShadowToast.getTextOfLatestToast());

        exit.findViewById(R.id.s2).performClick();
        exit.findViewById(R.id.ivSubmit).performClick();
        // The mail target comes from the email string resource, read from the mailto data's
        // scheme-specific part.
        assertEquals(exit.getString(R.string.email), chosenMail(exit).getData().getSchemeSpecificPart());

        // Choosing five stars after two overrides the earlier choice and opens the store.
        exit.findViewById(R.id.s5).performClick();
        exit.findViewById(R.id.ivSubmit).performClick();
        assertEquals(STORE, shadowOf(exit).getNextStartedActivity().getDataString());

        exit.onBackPressed();
        assertOpened(exit, MainActivity.class);
        // Back reopens the main screen without finishing this one; only exit_btn and Later finish
        // it.
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.exit_btn).performClick();
        assertTrue(exit.isFinishing());

        // A new instance, since the first one is already finishing.
        exit_Activity later = Robolectric.buildActivity(exit_Activity.class).setup().get();
        later.findViewById(R.id.ivLater).performClick();
        assertTrue(later.isFinishing());
    }
}
