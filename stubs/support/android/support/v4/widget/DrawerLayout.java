/*
 * Stand-in for the Android support library's DrawerLayout, which Maven Central does not serve: a FrameLayout
 * whose drawer child (layout_gravity start) stays hidden until a drag from the left edge opens it, and which
 * closeDrawer(View) hides again.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
	private static final int EDGE_DP = 20;
	private static final int OPEN_DP = 48;
	private float downX = -1;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		View drawer = findDrawer();
		if (drawer != null) {
			drawer.setVisibility(GONE);
		}
	}

	public void closeDrawer(View drawerView) {
		// Hides at once, where the support library's closeDrawer slides the drawer shut with an
		// animation.
		drawerView.setVisibility(GONE);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return trackEdgeDrag(ev) && ev.getAction() == MotionEvent.ACTION_MOVE;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return trackEdgeDrag(ev);
	}

	// Follows a drag that starts at the left edge; opens the drawer once it has gone far enough.
	private boolean trackEdgeDrag(MotionEvent ev) {
		float density = getResources().getDisplayMetrics().density;
		View drawer = findDrawer();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = drawer != null && drawer.getVisibility() != VISIBLE && ev.getX() < EDGE_DP * density ? ev.getX() : -1;
			return downX >= 0;
		case MotionEvent.ACTION_MOVE:
			if (downX >= 0 && ev.getX() - downX > OPEN_DP * density) {
				drawer.setVisibility(VISIBLE);
				downX = -1;
				return true;
			}
			return downX >= 0;
		default:
			downX = -1;
			return false;
		}
	}

	private View findDrawer() {
		for (int i = 0; i < getChildCount(); i++) {
			int gravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
			if (gravity != LayoutParams.UNSPECIFIED_GRAVITY
					&& (gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START) {
				return getChildAt(i);
			}
		}
		return null;
	}
}
