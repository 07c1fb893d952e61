/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.b;

import android.graphics.Bitmap;

/**
 * An image processor: turns a bitmap into the bitmap to show.
 */
public interface g {

	Bitmap a(Bitmap bitmap);
}
