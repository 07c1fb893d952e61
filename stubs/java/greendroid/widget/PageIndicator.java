/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page in a row; the dot of the active page is drawn in another colour.
 */
public class PageIndicator extends View {

	private static final int ACTIVE = 0xFF2E6FD8;
	private static final int INACTIVE = 0xFFB0B0B0;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float dot;
	private int count;
	private int active;

	public PageIndicator(Context context) {
		this(context, null);
	}

	public PageIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		dot = 8 * context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Sets the number of dots (pages).
	 */
	public void a(int count) {
		this.count = count;
		requestLayout();
		invalidate();
	}

	/**
	 * Marks the dot of the given page as active.
	 */
	public void b(int index) {
		active = index;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = (int) (count * 2 * dot) + getPaddingLeft() + getPaddingRight();
		int height = (int) (2 * dot) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float left = (getWidth() - count * 2 * dot) / 2f;
		float y = getHeight() / 2f;
		for (int index = 0; index < count; index++) {
			paint.setColor(index == active ? ACTIVE : INACTIVE);
			canvas.drawCircle(left + (2 * index + 1) * dot, y, dot / 2f, paint);
		}
	}
}
