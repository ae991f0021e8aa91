package com.pelmezo.birthdaysongwithname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the tests share: the app's data folder and the screen an activity started. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    static String data() {
        return RuntimeEnvironment.getApplication().getApplicationInfo().dataDir + "/";
    }

    /** Lets the 2 s tap debounce of the screens pass, as a device's clock has long run. */
    static void waitPastDebounce() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    static Intent assertOpened(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
