/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An ImageView showing the image at a URL, downloaded on a background thread and shown on the UI
 * thread, after the optional image processor.
 */
public class AsyncImageView extends ImageView {

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private String url;
	private greendroid.b.g processor;

	public AsyncImageView(Context context) {
		super(context);
	}

	public AsyncImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Sets the processor applied to the images before they are shown.
	 */
	public void a(greendroid.b.g processor) {
		this.processor = processor;
	}

	/**
	 * Clears the image, then loads and shows the image at the URL; null or "" leaves it clear.
	 */
	public void a(final String url) {
		this.url = url;
		setImageDrawable(null);
		if (url == null || url.length() == 0) {
			return;
		}
		final greendroid.b.g imageProcessor = processor;
		new Thread(() -> {
			Bitmap bitmap = null;
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				try (InputStream in = connection.getInputStream()) {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					connection.disconnect();
				}
			} catch (IOException ex) {
				return;
			}
			if (bitmap != null && imageProcessor != null) {
				bitmap = imageProcessor.a(bitmap);
			}
			final Bitmap image = bitmap;
			MAIN.post(() -> {
				// a recycled view may show another URL by now
				if (image != null && url.equals(AsyncImageView.this.url)) {
					setImageBitmap(image);
				}
			});
		}).start();
	}
}
