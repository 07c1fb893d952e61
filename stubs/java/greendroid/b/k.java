/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.b;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Keeps only the part of the bitmap inside a mask: a rounded rectangle of the given corner radius,
 * or the opaque part of the given mask bitmap (stretched to the bitmap's size).
 */
public class k implements g {

	private final int radius;
	private final Bitmap mask;

	public k(int radius) {
		this.radius = radius;
		this.mask = null;
	}

	public k(Bitmap mask) {
		this.radius = 0;
		this.mask = mask;
	}

	@Override
	public Bitmap a(Bitmap bitmap) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		if (mask != null) {
			canvas.drawBitmap(mask, null, new Rect(0, 0, w, h), paint);
		} else {
			canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
		}
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return result;
	}
}
