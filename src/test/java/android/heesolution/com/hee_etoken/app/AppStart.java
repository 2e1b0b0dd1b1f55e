package android.heesolution.com.hee_etoken.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): boots the app from the manifest's launcher intent, with the
 * stand-in token server running and the server setting pointed at it, follows the splash screen
 * to the first screen that stays, prints its title and texts and saves it as target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Token server: " + AppDriver.SERVER.baseUrl());
        // The first screen after the splash must be the passcode screen, or next() fails.
        Activity first = AppDriver.next(AppDriver.launch(), PasscodeActivity.class);
        System.out.println("Screen: " + first.getClass().getSimpleName());
        System.out.println("Title: " + first.getTitle());
        View root = first.getWindow().getDecorView();
        printTexts(root);
        // Uses the laid-out window size. NATIVE graphics mode, set on the class, is what makes
        // draw() produce real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // FileOutputStream does not create target/, so the directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/first-screen.png");
    }

    private static void printTexts(View view) {
        // Skips hidden views and their children, the same as AppDriver.find() does.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
