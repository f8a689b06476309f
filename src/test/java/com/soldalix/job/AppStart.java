/*
 * Boots the app under Robolectric on a 360x640 dp xhdpi screen with native graphics. It follows
 * SplashActivity to the activity that SplashActivity starts, and prints the Harness server, that
 * activity's class and its texts. It then renders the activity's decor view into a PNG under
 * target.
 */
package com.soldalix.job;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.soldalix.job.ui.activity.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app in its host: the stand-in server, JobApplication, the launcher; prints the screen, writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + Harness.server());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // SplashActivity finishes after routing, so the screen examined is the one Harness.next
        // returns.
        Activity screen = Harness.next();
        Harness.idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("activity: " + screen.getClass().getName());
        System.out.println("texts: " + Harness.texts(root));
        // Native graphics let draw() render real pixels. The bitmap takes the decor view's size
        // after layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
