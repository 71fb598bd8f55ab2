/*
 * Lets the user drag apps between a horizontal strip of shown apps and a grid of hidden ones,
 * editing two lists taken from ShortcutManager. Drag listeners on the strip, the hidden frame and
 * the whole layout call hideApp, showApp and updateViews. Every change of membership ends in
 * rebuild, which redraws the strip, refills viewCache, saves the manager and broadcasts the
 * change. The hidden grid's adapter is built around this activity and is invalidated after each
 * edit.
 */
package com.weldator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldator.control.app.AppSettings;
import com.weldator.control.app.R;
import com.weldator.control.view.HorizontalScrollLine;

import java.util.ArrayList;
import java.util.Hashtable;

public class AppSettingsActivity extends Activity {

	HiddenAppAdapter adapter;
	private HorizontalScrollLine showAppScrollView;
	private LinearLayout scrollContent;
	private TextView promptText;
	private FrameLayout hideAppFrame;
	private LinearLayout mainLayout;
	private GridView hideAppGridView;
	/**
	 * Maps each shown app key to the view made for it in the last rebuild, so updateViews can
	 * reorder strip views without recreating them.
	 */
	private Hashtable<String, View> viewCache;
	private ImageView backButton;

	private ArrayList<String> appList;
	ArrayList<String> hiddenAppList;

	private ShortcutManager dataManager;
	ImageView guideImage ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_settings_layout);
		showAppScrollView = (HorizontalScrollLine) findViewById(R.id.show_app_scrollview);
		scrollContent = (LinearLayout) findViewById(R.id.scrollview_content);

		backButton = (ImageView) findViewById(R.id.controls_center_back);
		backButton.setOnClickListener(new AppBackClickListener(this));

		hideAppFrame = (FrameLayout) findViewById(R.id.hide_app_frame);
		hideAppFrame.setOnDragListener(new HideAppDragListener(this));

		dataManager = ShortcutManager.getInstance(this);

		appList = dataManager.getShownApps();
		hiddenAppList = dataManager.getHiddenApps();
		viewCache = new Hashtable<String, View>();

		hideAppGridView = (GridView) findViewById(R.id.hide_app_gridview);
		adapter = new HiddenAppAdapter(this, this);
		hideAppGridView.setAdapter(adapter);
		showAppScrollView.setOnDragListener(new ShowAppDragListener(this));
		promptText = (TextView) findViewById(R.id.prompt_text);
		mainLayout = (LinearLayout) findViewById(R.id.main_layout);
		mainLayout.setOnDragListener(new AppLayoutDragListener(this));
		rebuild(true);
		// The guide flag is cleared as soon as it reads true, so the guide shows once;
		// ToggleSettingsActivity checks and clears the same flag, so whichever screen opens first
		// shows it.
		if(AppSettings.shouldShowSettingsGuide(this)){
			AppSettings.setShowSettingsGuide(this , false);
			guideImage = (ImageView)findViewById(R.id.app_setting_guide);
			guideImage.setVisibility(View.VISIBLE);
			guideImage.setOnClickListener(new AppGuideClickListener(this));
		}
	}

	@Override
	public void onBackPressed() {
		// Stores the strip's scroll offset so the next rebuild(true) can restore it, then asks the
		// bottom-button row to lay itself out again.
		dataManager.saveScrollX(showAppScrollView.getScrollX());
		sendBroadcast(new Intent(
				"com.weldator.control.ACTION_RELYOUT_BOTTOM_BOTTONS"));
		super.onBackPressed();
	}
	
	private static boolean firstRun = true;

	final View createAppView(String appKey, boolean showDragHint) {
		AppItemView appView = new AppItemView(this, appKey, showDragHint);
		// The item wrapper is kept as the view's tag, so code that holds only the view can reach
		// it.
		appView.getView().setTag(appView);
		return appView.getView();
	}

	public void refresh() {
		rebuild(false);
	}

	/**
	 * Rebuilds the strip from scratch. With firstRun true it restores the saved scroll offset;
	 * otherwise it saves the current offset and broadcasts that the bottom buttons changed. The
	 * manager is saved in both cases.
	 */
	public void rebuild(boolean firstRun) {
		scrollContent.removeAllViews();
		viewCache.clear();
		for (int i = 0; i < appList.size(); i++) {
			String key = appList.get(i);
			// A key found in both lists is dropped from the hidden list, so shown wins and no app
			// appears twice.
			if (hiddenAppList.contains(key)) {
				hiddenAppList.remove(key);
			}

			View appView = createAppView(appList.get(i), false);
			if (appView != null) {
				scrollContent.addView(appView);
				viewCache.put(appList.get(i), appView);
			}
		}
		showAppScrollView.layoutChildren();
		// The prompt shows only when nothing is hidden.
		promptText.setVisibility(hiddenAppList.size() == 0 ? View.VISIBLE
				: View.GONE);

		if (firstRun) {
			try {
				showAppScrollView.scrollTo(dataManager.getScrollX(),
						showAppScrollView.getScrollY());
			} catch (Exception e) {
			}

		} else {
			dataManager.saveScrollX(showAppScrollView.getScrollX());
			sendBroadcast(new Intent(
					"com.weldator.control.ACTION_BOTTOM_BOTTONS_CHANGED"));
		}
		dataManager.save();
	}

	/**
	 * Redraws the strip in appList order and reuses cached views. A key without one gets a new
	 * view, with the drag hint only at insertIndex (insertIndex 2 marks only the third item). New
	 * views are not cached, so the next rebuild recreates them.
	 */
	public void updateViews(int insertIndex) {
		scrollContent.removeAllViews();
		for (int i = 0; i < appList.size(); i++) {
			View appView = viewCache.get(appList.get(i));
			if (appView != null) {
				scrollContent.addView(appView);
			} else {
				boolean showDragHint = i == insertIndex;
				appView = createAppView(appList.get(i), showDragHint);
				if (appView != null) {
					scrollContent.addView(appView);
				}
			}
		}
		showAppScrollView.layoutChildren();
	}

	void hideApp(String key) {
		if (appList.contains(key)) {
			if (!hiddenAppList.contains(key)) {
				// Newly hidden apps go to the front of the hidden grid.
				hiddenAppList.add(0, key);
			}
			appList.remove(key);
			refresh();
		}
		// The grid is invalidated even when the key was not in the shown list.
		adapter.notifyDataSetInvalidated();
	}

	final void showApp(String key) {
		if (hiddenAppList.contains(key)) {
			hiddenAppList.remove(key);
			if (!appList.contains(key)) {
				// An app shown again is appended to the end of the strip; refresh below runs even
				// when the key was not hidden.
				appList.add(key);
			}
			adapter.notifyDataSetInvalidated();
		}
		refresh();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Saves pending list changes before releasing the manager; the grid's drawing cache is
		// dropped last.
		dataManager.save();
		dataManager.release();
		hideAppGridView.destroyDrawingCache();
	}

}
