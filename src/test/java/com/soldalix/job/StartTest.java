/*
 * Checks where SplashActivity leads at start-up: to the login screen when no user is stored, and
 * to the main screen once Harness.login has stored a seeker. Harness.next waits for the screen the
 * splash started and launches it.
 */
package com.soldalix.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldalix.job.login.mvp.ui.activity.LoginActivity;
import com.soldalix.job.ui.activity.MainActivity;
import com.soldalix.job.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void bootsToLoginScreenWithoutStoredUser() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof JobApplication);
        // Only the server is started, so no token or user is stored.
        Harness.server();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity screen = Harness.next();
        assertEquals(LoginActivity.class, screen.getClass());
        // Any non-empty text shows the login layout was inflated.
        assertTrue(Harness.texts(screen.getWindow().getDecorView()).size() > 0);
    }

    @Test
    public void storedSeekerStartsOnTheMainScreen() {
        Harness.login("2");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class, Harness.next().getClass());
    }
}
