package com.weldator.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view whose pages are a fixed fraction of the screen width. Strong flings
 * jump to either end, and drags at an edge pull the content with a spring-back.
 */
public class HorizontalScrollPanel extends HorizontalScrollView {

	/** last touch x position*/
	private float lastX=0.0f;
	/** view panel*/
	ViewGroup content;
	/** Width of one page*/
	int pageWidth;
	/** View the original position of */
	Rect originalBounds = new Rect();
	boolean scrollEnabled = true;
	private Handler handler = new SnapScrollHandler(this);


	public HorizontalScrollPanel(Context context,AttributeSet attrs){
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.ScrollPanel);
		// Attribute 0 gives the number of pages on screen. A value of 0 leaves pageWidth at 0,
		// which turns off page sizing and snapping.
		int pages = a.getInteger(StyleableAttributes.ScrollPanel_showNums, 0);
		if(pages!=0){
			// Example: a 1080-pixel-wide screen with 3 pages gives a pageWidth of 360.
			pageWidth = getResources().getDisplayMetrics().widthPixels / pages;
		}
		a.recycle();
	}


	/**
	 * Sizes every child of the panel to one page width
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Only the first child is treated as the page container.
		content = (ViewGroup) getChildAt(0);
		if (content!=null && pageWidth != 0) {
			int count = content.getChildCount();
			for (int i = 0; i < count; i++) {
				View v = content.getChildAt(i);
				ViewGroup.LayoutParams lp = v.getLayoutParams();
				lp.width = pageWidth;
				v.setLayoutParams(lp);
			}
			requestLayout();
		}
	}

	@Override
	public void fling(int velocityX) {
		// Pending snap messages are dropped so they do not pull the view back after the fling
		// jumps to an end. Slower flings keep the default behaviour.
		if (velocityX > 200) {
			handler.removeMessages(200);
			scrollToRight(true);
		} else if (velocityX < -200) {
			handler.removeMessages(200);
			scrollToLeft(true);
		} else {
			super.fling(velocityX);
		}
	}

	/**
	 * Rolling right
	 * @param animate
	 */
	public void scrollToRight(boolean animate) {
		if (content != null) {
			if (animate) {
				// The last page starts at (children - 1) * pageWidth; with 4 children of 360 that
				// is 1080.
				smoothScrollTo((content.getChildCount()-1) * pageWidth, getScrollY());
			} else {
				scrollTo((content.getChildCount()-1) * pageWidth, getScrollY());
			}
		}
	}

	/**
	 * Roll left
	 * @param animate
	 */
	public void scrollToLeft(boolean animate) {
		if (animate) {
			smoothScrollTo(0, getScrollY());
		} else {
			scrollTo(0, getScrollY());
		}
	}

	/**
	 * Rewrite the method, for the edge of the drop effects
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (scrollEnabled) {
				lastX = event.getX();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (scrollEnabled) {
				// when the finger move release to rebounce effect
				lastX = 0;
				if (hasOffset()) {
					restorePosition();
				}
			}
			// let the view snap back to a full page
			if(pageWidth != 0) {
				handler.removeMessages(200);
				handler.sendEmptyMessage(200);
			} 
			break;
		case MotionEvent.ACTION_MOVE:
			if (scrollEnabled) {
				// A lastX of 0 means there is no previous point, because release resets it, so the
				// first move yields an offset of 0.
				float x = lastX==0?event.getX():lastX;
				float newX = event.getX();
				// calculate the moving distance of fingers
				int offset = (int) (x - newX);
				lastX = newX;
				if (atEdge()) {
					// and then save the original layout
					if (originalBounds.isEmpty()) {
						originalBounds.set(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
					}
					// using approximate formula to calculate the width of the drag
					content.layout(content.getLeft() - offset / 2, content.getTop(), content.getRight() - offset / 2, content.getBottom());
				}
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(event);
	}

	private boolean hasOffset() {
		if (!originalBounds.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Are at the edge of
	 * @return
	 */
	private boolean atEdge() {
		boolean atEdge = false;
		int target = content.getMeasuredWidth() - getWidth();
		int currPos = getScrollX();
		// target is the maximum scroll position, so both the left end (0) and the right end count
		// as edges.
		if (currPos == 0 || currPos == target) {
			atEdge = true;
		}
		return atEdge;
	}

	private void restorePosition() {
		// Slides from the current right edge back toward the saved one over 300 ms.
		TranslateAnimation animation = new TranslateAnimation(0, originalBounds.right-content.getRight(),0,0);
		animation.setDuration(300);
		animation.setAnimationListener(new ScrollAnimationListener(this));
		content.startAnimation(animation);
	}
}
