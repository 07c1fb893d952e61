/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Shows one page at a time from its adapter. A horizontal swipe shows the next (leftwards) or
 * previous (rightwards) page, and the listener gets the new page index.
 */
public class PagedView extends FrameLayout {

	private final int slop;
	private m adapter;
	private p listener;
	private int page;
	private float downX;
	private float downY;
	private boolean dragging;

	public PagedView(Context context) {
		this(context, null);
	}

	public PagedView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagedView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		slop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Sets the page change listener.
	 */
	public void a(p listener) {
		this.listener = listener;
	}

	/**
	 * Sets the adapter and shows its pages from the current page on.
	 */
	public void a(m adapter) {
		this.adapter = adapter;
		removeAllViews();
		show(page);
	}

	/**
	 * Goes back to the first page.
	 */
	public void a() {
		b(0);
	}

	/**
	 * Shows the given page; the listener gets it if the page changed.
	 */
	public void b(int index) {
		int old = page;
		show(index);
		if (page != old && listener != null) {
			listener.a(page);
		}
	}

	private void show(int index) {
		int count = adapter == null ? 0 : adapter.getCount();
		page = Math.max(0, Math.min(index, count - 1));
		if (count == 0) {
			removeAllViews();
			return;
		}
		View old = getChildCount() > 0 ? getChildAt(0) : null;
		View view = adapter.getView(page, old, this);
		if (view != old) {
			removeAllViews();
			addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ev.getX() - downX);
			dragging = dx > slop && dx > Math.abs(ev.getY() - downY);
			break;
		default:
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
			float dx = ev.getX() - downX;
			if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				b(dx < 0 ? page + 1 : page - 1);
			}
			dragging = false;
			break;
		default:
			break;
		}
		return true;
	}
}
