/*
 * Positions everything from one number, slideOffset: getPanelTop turns it into the panel's top,
 * which onLayout uses and setSlideOffset moves the panel to between layouts. A touch starts in
 * startTouch, becomes a drag in startsDrag once past the slop, moves the offset in proportion to
 * finger travel over getSlideRange, and on release snaps to 0 or 1.
 */
package com.weldator.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A layout whose last child is a panel that the user drags up over the other children, which fill
 * the layout. Collapsed, only the panel's top strip shows; expanded, the whole panel. On release
 * the panel settles on the nearer end. Slides and settled states go to the PanelSlideListener.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    private static final int COLLAPSED_HEIGHT_DP = 48;

    private final int collapsedHeight;
    private final int touchSlop;
    private PanelSlideListener slideListener;
    private PanelState state = PanelState.COLLAPSED;
    private float slideOffset;
    private float downY;
    private float downOffset;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapsedHeight = (int) (COLLAPSED_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        slideListener = listener;
    }

    public boolean isPanelExpanded() {
        return state == PanelState.EXPANDED;
    }

    private View getPanel() {
        return getChildAt(getChildCount() - 1);
    }

    /** How far the panel's top moves between collapsed and expanded. */
    private int getSlideRange() {
        // Never below 1, so dividing by it in onTouchEvent never divides by zero when the panel is
        // no taller than the strip.
        return Math.max(1, getPanel().getMeasuredHeight() - collapsedHeight);
    }

    private int getPanelTop() {
        // Example: layout 1000 high, strip 96, panel 600 gives range 504; offset 0 puts the top at
        // 904 and offset 1 at 400.
        return getMeasuredHeight() - collapsedHeight - (int) (slideOffset * getSlideRange());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // The panel gets at most the layout's height so it may wrap its content; the other
            // children fill it exactly.
            int childHeight = MeasureSpec.makeMeasureSpec(height,
                    i == count - 1 ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY);
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count - 1; i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
        if (count > 0) {
            View panel = getPanel();
            int top = getPanelTop();
            panel.layout(0, top, r - l, top + panel.getMeasuredHeight());
        }
    }

    private boolean isOnPanel(MotionEvent ev) {
        return getChildCount() > 0 && ev.getY() >= getPanel().getTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
            // The down is never intercepted, so children still receive it; the stored start lets a
            // later move be judged.
            return false;
        }
        // Once a move passes the slop on the panel, returning true takes the rest of the gesture
        // from the child.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                // Claims the gesture only when it begins on the panel; above it the touch is let
                // go.
                return isOnPanel(ev);
            case MotionEvent.ACTION_MOVE:
                if (dragging || startsDrag(ev)) {
                    // Moving the finger up by the whole range adds 1: with range 504, dragging up
                    // 252 from collapsed gives offset 0.5.
                    setSlideOffset(downOffset + (downY - ev.getY()) / getSlideRange());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap that never became a drag leaves offset and state unchanged.
                if (dragging) {
                    dragging = false;
                    // Exactly 0.5 expands, so a release at the example's midpoint opens the panel.
                    boolean expand = slideOffset >= 0.5f;
                    setSlideOffset(expand ? 1 : 0);
                    setState(expand ? PanelState.EXPANDED : PanelState.COLLAPSED);
                }
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        downY = ev.getY();
        downOffset = slideOffset;
        dragging = false;
    }

    /** A move past the touch slop that began on the panel becomes a drag. */
    private boolean startsDrag(MotionEvent ev) {
        // The test uses the down point, not the current one, so a gesture begun above the panel
        // never drags it.
        if (downY >= getPanel().getTop() && Math.abs(ev.getY() - downY) > touchSlop) {
            dragging = true;
            setState(PanelState.DRAGGING);
        }
        return dragging;
    }

    private void setSlideOffset(float offset) {
        // Clamped to 0..1 so the panel is never pushed past either end however far the finger
        // goes.
        slideOffset = Math.max(0, Math.min(1, offset));
        View panel = getPanel();
        // offsetTopAndBottom shifts by the difference from the current top, moving the panel
        // without a new layout pass.
        panel.offsetTopAndBottom(getPanelTop() - panel.getTop());
        if (slideListener != null) {
            slideListener.onPanelSlide(panel, slideOffset);
        }
    }

    private void setState(PanelState newState) {
        PanelState previousState = state;
        if (previousState == newState) {
            return;
        }
        state = newState;
        if (slideListener != null) {
            slideListener.onPanelStateChanged(getPanel(), previousState, newState);
        }
    }
}
