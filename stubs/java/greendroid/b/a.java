/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.b;

import android.graphics.Bitmap;

/**
 * Applies the given processors in order.
 */
public class a implements g {

	private final g[] processors;

	public a(g... processors) {
		this.processors = processors;
	}

	@Override
	public Bitmap a(Bitmap bitmap) {
		for (g processor : processors) {
			bitmap = processor.a(bitmap);
		}
		return bitmap;
	}
}
