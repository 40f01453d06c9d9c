/*
 * Opens the app's launcher activity under Robolectric, then follows each activity start in turn
 * until none is pending, letting replies and posted work run between steps. The last screen
 * reached is drawn into a bitmap saved as target/screenshot.png, and its visible texts are
 * printed.
 */
package com.example.shuai.anantexi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the replacement backend runs, the app's launcher activity opens (and
 * whatever screen it sends a new driver to), a screenshot is saved and the visible texts printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        // The launcher activity comes from the manifest through the package manager, so the run
        // follows whatever entry the app declares.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Activity activity = launch((Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        settle(3000);
        // peek leaves the intent queued for next to take; the loop ends once a screen has started
        // nothing more within its settle time.
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
            activity = next(activity);
            settle(2000);
        }
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes this canvas draw real pixels; the decor view already has its
        // size from the layout done during setup.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : texts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
