/*
 * Shows the enabled quick toggles as a horizontally scrolling row followed by one extra item. The
 * constructor inflates one view per ToggleManager.TOGGLES row, indexed by toggle number, and
 * layoutChildren re-adds only the enabled ones in ToggleManager's order. The getItem accessors let
 * other code reach each view's image, background and text by that same index. A receiver is
 * registered for two actions while attached, and animateBack recomputes page width before
 * reloading.
 */
package com.weldator.control.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.activity.ToggleManager;
import com.weldator.control.ControlPanel;
import com.weldator.control.app.AppSettings;
import com.weldator.control.app.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollFirstLine extends HorizontalScrollLine {
    private BroadcastReceiver receiver = new FirstLineReceiver(this);
    private ControlPanel slidingPanel;
    private View extraItemView;
    ToggleManager toggleManager;
    private List<View> toggleViews;

    public ScrollFirstLine(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Example: 1080 px wide at density 3 with pageCount 5 gives 216 per page, or (1080 − 330)
        // / 5 = 150 in the wide layout, which holds back 110 dp.
        if (pageCount != 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            if (AppSettings.isWideLayout(getContext())) {
                int defsize = (int) (110 * dm.density);
                pageWidth = (dm.widthPixels - defsize) / pageCount;
            } else {
                pageWidth = dm.widthPixels / pageCount;
            }
        }

        toggleManager = ToggleManager.getInstance(context);
        toggleViews = new ArrayList<View>();
        // Views are created once and reused across relayouts; the clear and auto-lock toggles use
        // the clear item layout, which holds the cp_clear ids.
        for (int i = 0; i < ToggleManager.TOGGLES.length; i++) {
                if(R.string.cp_label_clear == ToggleManager.TOGGLES[i][0] || R.string.cp_label_auto_lock == ToggleManager.TOGGLES[i][0]){
                        toggleViews.add(inflate(this.context, R.layout.control_clear_item, null));
                }else{
                        toggleViews.add(inflate(this.context, R.layout.control_first_item, null));
                }
        }
        // The extra item shares the first-item layout and is always added last.
        extraItemView = inflate(this.context, R.layout.control_first_item, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Lays out before registering so the row is filled on attach; failures are swallowed.
            layoutChildren();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.weldator.control.ACTION_FIRST_TOGGLES_CHANGED");
            intentFilter.addAction("com.weldator.control.ACTION_RELYOUT_FIRST_TOGGLES");
            context.registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // The catch covers the case where registration never happened.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void layoutChildren() {
        ArrayList<Integer> toggles = toggleManager.getEnabledToggles();
        content = (ViewGroup) getChildAt(0);
        if (content != null) {
            // Removing all children first is required: the reused views would otherwise still have
            // this parent, and addView rejects a child that already has one.
            content.removeAllViews();
            for (int i = 0; i < toggles.size(); i++) {
                // Enabled toggle numbers index toggleViews directly, so each must be below
                // TOGGLES.length.
                View view = toggleViews.get(toggles.get(i));
                if (view != null) {
                    content.addView(view);
                }
            }
            content.addView(extraItemView);
        }
        super.layoutChildren();
    }

    public void setSlidingPanel(ControlPanel panel) {
        slidingPanel = panel;
    }

    // Index 100 stands for the extra item appended after the toggles
    public ImageView getItemImage(int toggle) {
        if (toggle == 100) {
            return (ImageView) extraItemView.findViewById(R.id.control_first_item_image);
        }
        // Any value other than 100 must be a valid index into toggleViews, or the lookup throws.
        return (ImageView) ((FrameLayout) toggleViews.get(toggle)).findViewById(R.id.control_first_item_image);
    }

    public ImageView getItemBackground( int toggle) {
        if (toggle == 100){
                return (ImageView) extraItemView.findViewById(R.id.control_first_item_bg);
        }else if(toggle == 3 || toggle == 24){
                // For these two indices the background comes from the clear layout's image id
                // instead.
                return (ImageView)((FrameLayout) toggleViews.get(toggle)).findViewById(R.id.cp_clear_image);
        }
        return (ImageView) ((FrameLayout) toggleViews.get(toggle)).findViewById(R.id.control_first_item_bg);
    }
    
    public TextView getItemText( int toggle) {
        if (toggle == 3 || toggle == 24) {
            return (TextView) ((FrameLayout) toggleViews.get(toggle)).findViewById(R.id.cp_clear_text);
        }
        // Other toggles expose no text view and give null.
        return null;

    }

    /**
     * Recomputes pageWidth for the current display as the constructor does, then reloads the
     * enabled toggles before laying them out again.
     */
    public void animateBack() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (AppSettings.isWideLayout(getContext())) {
            int defsize = (int) (110 * dm.density);
            pageWidth = (dm.widthPixels - defsize) / pageCount;
        } else {
            pageWidth = dm.widthPixels / pageCount;
        }
        toggleManager.reload();
        layoutChildren();
    }
}
