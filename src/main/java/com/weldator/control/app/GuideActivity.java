/*
 * Launch screen. It shows a four-page image guide with dot indicators when the show_guide extra
 * asks for it or on first run; otherwise it opens SettingsActivity and finishes. When the guide
 * was not explicitly requested, it first stores whether two companion packages are installed into
 * ControlPanel's static flags. Page swipes and dot clicks both go through updatePoint, which moves
 * the disabled dot and shows the close button only on the last page.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weldator.control.ControlPanel;

import java.util.ArrayList;

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * The array length sets the number of pages and dots. Every length check below depends on it.
     */
    private static final int[] guideImages = new int[] {
        R.drawable.guide1,
        R.drawable.guide2,
        R.drawable.guide3,
        R.drawable.guide4
    };

    private ViewPager viewPager;
    private GuidePagerAdapter pagerAdapter;
    private ArrayList<View> pageViews;
    private ImageView[] pointViews;
    private int currentPoint;
    private Button closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean showGuide = intent.getBooleanExtra("show_guide", false);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Package checks run only on launches without the show_guide extra.
        if (!showGuide) {
            ControlPanel.centerInstalled = isPackageInstalled(this, "com.weldator.control.center");
            ControlPanel.centerNewInstalled = isPackageInstalled(this, "com.weldator.control.centernew");
        }
        // An explicit request shows the guide without touching the first-guide flag. On first run
        // the flag is cleared before showing, so that path fires once.
        if (showGuide && guideImages.length > 0) {

            setContentView(R.layout.guide_activity);

        } else if (AppSettings.isFirstGuide(this) && guideImages.length > 0) {

            AppSettings.setFirstGuide(this, false);
            setContentView(R.layout.guide_activity);

        } else {
        	// Returns before the views are looked up, because no guide layout was set.
        	openSettingsAndFinish();

            return;
        }

        closeButton = (Button) findViewById(R.id.close_guide);
        closeButton.setOnClickListener(new CloseGuideListener(this));

        if (guideImages.length > 0) {
            pageViews = new ArrayList<View>();
            viewPager = (ViewPager) findViewById(R.id.viewpager);
            pagerAdapter = new GuidePagerAdapter(this, pageViews);
            initPager();
        }
    }

    /**
     * Returns true when getApplicationInfo finds the package. A NameNotFoundException gives false,
     * as do a null or empty name.
     */
    private boolean isPackageInstalled(Context context, String pkgName) {
        if (pkgName == null || "".equals(pkgName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(pkgName,
                    ApplicationInfo.FLAG_SYSTEM);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

	final void openSettingsAndFinish() {
		startActivity(new Intent(this, SettingsActivity.class));
		finish();
	}

    private void initPager() {
        LayoutInflater inflater = getLayoutInflater();
        int count = guideImages.length;
        for (int i = 0; i < count; i++) {
            // Inflates one page per image. Each page view holds a single ImageView showing that
            // image.
            View view = inflater.inflate(R.layout.guide_pager, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.guide_image);
            imageView.setImageResource(guideImages[i]);
            pageViews.add(view);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        initPoints();
    }

    private void initPoints() {
        LinearLayout pointLayout = (LinearLayout) findViewById(R.id.point_layout);
        // Applies the extra bottom margin to the dot row only when the setting asks for it.
        if (AppSettings.needsGuidePointMargin(this)) {
            ViewGroup.LayoutParams layoutParams = pointLayout.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = (int) getResources().getDimension(
                    R.dimen.guide_point_bottom_margin);
            pointLayout.setLayoutParams(layoutParams);
        }
        pointViews = new ImageView[guideImages.length];
        // 20 px of horizontal padding on each side of every dot, so neighbouring dot images are 40
        // px apart.
        int pointOffset = 20;
        int count = guideImages.length;
        for (int i = 0; i < count; i++) {
            ImageView pointView = new ImageView(this);
            pointView.setPadding(pointOffset, 0, pointOffset, 0);
            pointView.setImageResource(R.drawable.point);
            pointLayout.addView(pointView);
            pointViews[i] = pointView;
            pointViews[i].setEnabled(true);
            pointViews[i].setOnClickListener(this);
            // The tag holds the page index, which onClick reads back.
            pointViews[i].setTag(i);
        }
        currentPoint = 0;
        // A disabled dot marks the current page, which starts at 0.
        pointViews[currentPoint].setEnabled(false);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int page) {
        updatePoint(page);
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onClick(View view) {
        // A dot's tag gives the target page. If onPageSelected has already updated the dot, the
        // second updatePoint call returns early at its equality check.
        int page = (Integer) view.getTag();
        showPage(page);
        updatePoint(page);
    }

    private void showPage(int page) {
        if (page < 0 || page >= guideImages.length) {
            return;
        }
        viewPager.setCurrentItem(page);
    }

    private void updatePoint(int newPoint) {
        // With four images, valid points are 0 to 3. Out-of-range values and the current point are
        // ignored.
        if (newPoint < 0 || newPoint > (guideImages.length - 1) || currentPoint == newPoint) {
            return;
        }
        pointViews[newPoint].setEnabled(false);
        // Disables the new dot, re-enables the old one, then records the new current point.
        pointViews[currentPoint].setEnabled(true);
        currentPoint = newPoint;

        int buttonVisibility = View.GONE;
        // The close button is visible only on the last page, index 3 here. Every other page hides
        // it.
        if (currentPoint == guideImages.length - 1) {
            buttonVisibility = View.VISIBLE;
        }
        closeButton.setVisibility(buttonVisibility);
    }
}
