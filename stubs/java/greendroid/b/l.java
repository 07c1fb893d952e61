/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.b;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Scales to width x height: CENTER_CROP fills and crops the middle, other types stretch (FIT_XY).
 */
public class l implements g {

	private final int width;
	private final int height;
	private final ImageView.ScaleType scaleType;

	public l(int width, int height, ImageView.ScaleType scaleType) {
		this.width = width;
		this.height = height;
		this.scaleType = scaleType;
	}

	@Override
	public Bitmap a(Bitmap bitmap) {
		if (scaleType != ImageView.ScaleType.CENTER_CROP) {
			return Bitmap.createScaledBitmap(bitmap, width, height, true);
		}
		float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
		return result;
	}
}
