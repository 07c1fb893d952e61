/*
 * Launches one activity of the app under Robolectric against the local feed server, lets its
 * background loading settle, then prints every visible text and renders the window to
 * target/screen.png. The activity class comes from the activity system property, defaults to
 * DashboardActivity and is looked up in the app's package.
 */
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import server.FeedServer;

/**
 * Starts the app as a user would: the feed stand-in, then the launcher activity (or the one named
 * by -Dactivity=) under Robolectric. Prints the texts on screen and saves target/screen.png.
 * Run by the README's start command; surefire's default names leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        FeedServer.start(8089);
        String name = System.getProperty("activity", "DashboardActivity");
        // Class.forName throws if the name is unknown, and asSubclass throws ClassCastException if
        // the class is not an Activity.
        Class<?> type = Class.forName("com.elvivan.icampus.android.yale." + name);
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class),
                new Intent(Intent.ACTION_MAIN)).setup().get();
        // Fifty rounds of draining the main looper with 20 ms sleeps give about a second for
        // background feed requests to post their results back to the UI thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        // The window is measured and laid out at exactly 480x800, the size of the bitmap below, so
        // the drawing covers the whole image.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("== " + name + " ==");
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first. A view that is not VISIBLE hides its whole subtree, and TextView
     * subclasses such as buttons print their text too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
