/*
 * Sliding-up panel that listens to its own slide events. It swaps its background child's drawable
 * according to the slide position and forwards collapse and expand transitions to a single
 * ControlPanelListener. Layout attributes give a required content child id, an optional background
 * child id and the two drawables. The children are looked up only after inflation. The two static
 * flags are written by GuideActivity from package checks.
 */
package com.weldator.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.weldator.control.app.R;
import com.weldator.control.view.PanelSlideListener;
import com.weldator.control.view.PanelState;
import com.weldator.control.view.SlidingUpPanelLayout;
import com.weldator.util.BitmapUtil;

public class ControlPanel extends SlidingUpPanelLayout implements PanelSlideListener {

    private int backgroundId;
    private int contentId;
    private View backgroundView;
    private View contentView;
    private Drawable openedInsideDrawable;
    private Drawable closedInsideDrawable;

    private ControlPanelListener panelListener;
    /**
     * Static, so they are shared by every panel. GuideActivity writes them from its
     * package-installed checks.
     */
    public static boolean centerInstalled = false;
    public static boolean centerNewInstalled = false;

    public ControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.ControlPanel);
        contentId = a.getResourceId(R.styleable.ControlPanel_content, 0);
        // The content attribute is mandatory. A layout without it fails at inflation with this
        // exception.
        if (contentId == 0) {
            throw new IllegalArgumentException(a.getPositionDescription()
                    + ": The content attribute is required and must refer to a valid child.");
        }
        backgroundId = a.getResourceId(R.styleable.ControlPanel_background, 0);
        openedInsideDrawable = a.getDrawable(R.styleable.ControlPanel_openedInsideDrawable);
        closedInsideDrawable = a.getDrawable(R.styleable.ControlPanel_closedInsideDrawable);
        a.recycle();

        // Registers itself so that the onPanelSlide and onPanelStateChanged methods below receive
        // the events.
        setPanelSlideListener(this);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child ids are resolved here because the children only exist after inflation.
        // backgroundView stays null when no background attribute was given.
        if (backgroundId != 0) {
            backgroundView = findViewById(backgroundId);
        }
        contentView = findViewById(contentId);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // Only an offset of exactly 0 selects the opened drawable. For example, 0.0 gives the
        // opened drawable and 0.01 gives the closed one.
        BitmapUtil.setBackground(backgroundView, slideOffset == 0 ? openedInsideDrawable : closedInsideDrawable);
        if (panelListener != null) {
            panelListener.onPanelSlide(this, slideOffset);
        }
    }

    @Override
    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        if (panelListener != null) {
            // Only COLLAPSED and EXPANDED are reported, and every other state is ignored. The
            // boolean tells whether the state really changed: EXPANDED to COLLAPSED passes true,
            // and COLLAPSED to COLLAPSED passes false.
            switch (newState) {
                case COLLAPSED:
                    panelListener.onPanelCollapsed(this, previousState != PanelState.COLLAPSED);
                    break;
                case EXPANDED:
                    panelListener.onPanelExpanded(this, previousState != PanelState.EXPANDED);
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnPanelListener(ControlPanelListener listener) {
        panelListener = listener;
    }

    public View getContent() {
        return contentView;
    }

    public boolean isExpanded() {
        return isPanelExpanded();
    }

    /**
     * Applies the new drawable at once, whatever the panel's position. The next slide event
     * chooses again by offset.
     */
    public void setOpenedInsideDrawable(Drawable d) {
        openedInsideDrawable = d;
        if (backgroundView != null) {
            BitmapUtil.setBackground(backgroundView, openedInsideDrawable);
        }
    }

    /**
     * Same as the opened setter. The closed drawable is shown right away until the next slide
     * event.
     */
    public void setClosedInsideDrawable(Drawable d) {
        closedInsideDrawable = d;
        if (backgroundView != null) {
            BitmapUtil.setBackground(backgroundView, closedInsideDrawable);
        }
    }
}
