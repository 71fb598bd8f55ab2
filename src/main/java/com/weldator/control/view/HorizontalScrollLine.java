/*
 * A horizontal scroll view that gives every child of its single content group the same page width
 * and moves a group of pageCount pages at a time. The page count comes from the showNums
 * attribute, and the constructor derives pageWidth from it. onFinishInflate then applies that
 * width to each child. Fast flings jump a whole group forward or back instead of coasting. Each
 * touch release posts message 200 to a handler. Dragging at either scroll edge shifts the content
 * by half the finger movement, and an animator springs it back to zero on release.
 */
package com.weldator.control.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.weldator.control.app.R;

public class HorizontalScrollLine extends HorizontalScrollView {

    protected int pageCount;
    protected int pageWidth;
    protected Context context;
    protected ViewGroup content;

    /**
     * Gates only the edge drag and the spring back; the release message and the call to super run
     * either way.
     */
    boolean scrollEnabled = true;

    // 设置按页滑动的Handler
    private Handler scrollHandler = new ScrollMessageHandler(this);

    /**
     * A value of 0 means no previous point, so a move after a touch at exactly x 0 is measured
     * from its own position and gives zero movement.
     */
    private float lastTouchX;

    public HorizontalScrollLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollPanel);
        this.pageCount = a.getInteger(R.styleable.ScrollPanel_showNums, 0);
        if (pageCount != 0) {
            // pageWidth is the screen width split into pageCount parts, e.g. 1080 / 4 = 270. A
            // pageCount of 0 leaves pageWidth 0, which skips child sizing, the release message and
            // the jumps of a fast fling.
            pageWidth = this.getResources().getDisplayMetrics().widthPixels / pageCount;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        layoutChildren();
    }

    /**
     * Reads child 0 as content, which the scroll and touch code rely on, and sets each of its
     * children to pageWidth. It does nothing when there is no child or pageWidth is 0.
     */
    public synchronized void layoutChildren() {
        content = (ViewGroup) this.getChildAt(0);
        if (content != null && pageWidth != 0) {
            int childCount = content.getChildCount();
            ViewGroup.LayoutParams lp;
            for (int i = 0; i < childCount; i++) {
                View child = content.getChildAt(i);
                lp = child.getLayoutParams();
                lp.width = pageWidth;
                child.setLayoutParams(lp);
            }
            this.requestLayout();
        }
    }

    @Override
    public void fling(int velocityX) {
        // Flings faster than 200 in either direction jump one group instead of coasting, where
        // there are pages. Pending message 200 is removed first so it does not follow the jump.
        if (velocityX > 200 && pageWidth != 0) {
            scrollHandler.removeMessages(200);
            scrollForward(true);
        } else if (velocityX < -200 && pageWidth != 0) {
            scrollHandler.removeMessages(200);
            scrollBackward(true);
        } else {
            super.fling(velocityX);
        }
    }

    /**
     * Scroll Right
     * 
     * @param smooth
     *            if true, scrolls smoothly. if false, jumps directly.
     */
    public void scrollForward(boolean smooth) {
        if (content != null) {
            // Snaps to the start of the next group. With pageCount 4 and pageWidth 270, a group is
            // 1080 wide, so scrollX 1500 gives 1500 / 1080 = 1, then 2, then 2160. With 10
            // children the limit is (10 - 4) * 270 = 1620, so the result is clamped to 1620.
            int currentScrollX = this
                    .getScrollX();
            currentScrollX = currentScrollX
                    / (pageCount * pageWidth);
            currentScrollX = currentScrollX + 1;
            int newScrollX = currentScrollX
                    * pageCount
                    * pageWidth;
            int totalPageCount = content
                    .getChildCount();
            int maxScrollerX = (totalPageCount
                    - pageCount)
                    * pageWidth;
            newScrollX = (newScrollX > maxScrollerX) ? maxScrollerX
                    : newScrollX;
            if (smooth) {
                this.smoothScrollTo(newScrollX, this.getScrollY());
            } else {
                this.scrollTo(newScrollX, this.getScrollY());
            }
        }
    }

    /**
     * Scroll Left
     * 
     * @param smooth
     *            if true, scrolls smoothly. if false, jumps directly.
     */
    public void scrollBackward(boolean smooth) {
        // Moves to the start of the previous group and clamps at 0. With groups 1080 wide, scrollX
        // 2160 gives 2 - 1 = 1, so 1080. scrollX 1500 gives 1 - 1 = 0, so 0, which skips the start
        // of the group the view is in. Unlike scrollForward, it does not check content.
        int currentScrollerX = this.getScrollX();
        int newScrollerX = currentScrollerX
                / (pageCount * pageWidth);
        newScrollerX = newScrollerX - 1;
        newScrollerX = newScrollerX
                * pageCount * pageWidth;
        newScrollerX = (newScrollerX < 0) ? 0 : newScrollerX;
        if (smooth) {
            this.smoothScrollTo(newScrollerX, this.getScrollY());
        } else {
            this.scrollTo(newScrollerX, this.getScrollY());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollEnabled) {
                    lastTouchX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollEnabled) {
                    // move is positive when the finger goes left. From 300 to 280, move is 20, and
                    // integer move / 2 shifts the content 10 pixels further left.
                    float previousX = lastTouchX != 0f ? lastTouchX : ev.getX();
                    int move = (int) (previousX - ev.getX());
                    lastTouchX = ev.getX();
                    if (isAtScrollEdge()) {
                        content.setTranslationX(content.getTranslationX() - move / 2);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollEnabled) {
                    lastTouchX = 0f;
                    animateBack();
                }

                // Removing any pending message first leaves exactly one message 200 queued per
                // release.
                if (pageWidth != 0) {
                    scrollHandler.removeMessages(200);
                    scrollHandler.sendEmptyMessage(200);
                }
                break;
        }
        // Every event still reaches the default handling, so normal scrolling and flings go on
        // alongside the edge shift.
        return super.onTouchEvent(ev);
    }

    private void animateBack() {
        // Returns the edge shift to 0 over 300 ms, and ScrollAnimationListener receives the
        // animation callbacks.
        ObjectAnimator animator = ObjectAnimator.ofFloat(content, "translationX", 0);
        animator.setDuration(300);
        animator.addListener(new ScrollAnimationListener(this));
        animator.start();
    }

    private boolean isAtScrollEdge() {
        // range is the largest scrollX. A content width of 2700 in a 1080 view gives 1620, and
        // only exact matches with 0 or range count as an edge.
        int range = content.getMeasuredWidth() - getWidth();
        int scrollX = getScrollX();
        return scrollX == 0 || scrollX == range;
    }
}
