/*
 * Lets the user arrange toggles, identified by integer keys from ToggleManager, by dragging them
 * between a horizontal strip of shown toggles and a grid of hidden ones. Drag listeners on the
 * strip, the hidden frame and the main layout call hideToggle, showToggle and updateViews. Each
 * membership change runs rebuild, which redraws the strip, refills viewCache, saves the manager
 * and broadcasts the change. The strip's scroll position is kept in the manager between visits.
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
import com.weldator.control.app.BackClickListener;
import com.weldator.control.app.R;
import com.weldator.control.view.HorizontalScrollLine;
import com.weldator.util.StockUtil;

import java.util.ArrayList;
import java.util.Hashtable;

public class ToggleSettingsActivity extends Activity {

	HiddenToggleAdapter adapter;
	private HorizontalScrollLine showTogglesScrollView;
	private LinearLayout scrollContent;
	private TextView promptText;
	private FrameLayout hideTogglesFrame;
	private LinearLayout mainLayout;
	private GridView hideToggleGridView;
	/**
	 * Maps each toggle key to the view built for it by the latest rebuild; updateViews only reads
	 * it.
	 */
	private Hashtable<Integer, View> viewCache;
	private ImageView backButton;

	private ArrayList<Integer> toggleList;
	ArrayList<Integer> hiddenToggleList;

	private ToggleManager dataManager;
	ImageView guideImage ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toggle_settings_layout);
		showTogglesScrollView = (HorizontalScrollLine) findViewById(R.id.show_toggles_scrollview);
		scrollContent = (LinearLayout) findViewById(R.id.scrollview_content);

		backButton = (ImageView) findViewById(R.id.controls_center_back);
		backButton.setOnClickListener(new BackClickListener(this));

		hideTogglesFrame = (FrameLayout) findViewById(R.id.hide_toggles_frame);
		hideTogglesFrame.setOnDragListener(new HideToggleDragListener(this));

		dataManager = ToggleManager.getInstance(this);

		toggleList = dataManager.getShownToggles();
		hiddenToggleList = dataManager.getHiddenToggles();
		viewCache = new Hashtable<Integer, View>();

		hideToggleGridView = (GridView) findViewById(R.id.hide_toggle_gridview);
		adapter = new HiddenToggleAdapter(this,this);
		hideToggleGridView.setAdapter(adapter);
		// Large screens get four columns in the hidden grid; others keep the layout's count.
		if (StockUtil.isLargeScreen(this))
			hideToggleGridView.setNumColumns(4);
		showTogglesScrollView.setOnDragListener(new ShowToggleDragListener(this));
		promptText = (TextView) findViewById(R.id.prompt_text);
		mainLayout = (LinearLayout) findViewById(R.id.main_layout);
		mainLayout.setOnDragListener(new ToggleLayoutDragListener(this));
		rebuild(true);
		// Reads and clears the settings-guide flag shared with AppSettingsActivity, so the guide
		// appears once, on only one of the two screens.
		if(AppSettings.shouldShowSettingsGuide(this)){
			AppSettings.setShowSettingsGuide(this , false);
			guideImage = (ImageView)findViewById(R.id.toggle_setting_guide);
			guideImage.setVisibility(View.VISIBLE);
			guideImage.setOnClickListener(new ToggleGuideClickListener(this));
		}
	}

	@Override
	public void onBackPressed() {
		// Keeps the scroll offset for the next visit and asks the first-toggles row to lay itself
		// out again before closing.
		dataManager.saveScrollX(showTogglesScrollView.getScrollX());
		sendBroadcast(new Intent(
				"com.weldator.control.ACTION_RELYOUT_FIRST_TOGGLES"));
		super.onBackPressed();
	}

	final View createToggleView(int toggleKey, boolean showDragHint) {
		ToggleItemView toggleView = new ToggleItemView(
				this, toggleKey, showDragHint);
		toggleView.getView().setTag(toggleView);
		return toggleView.getView();
	}

	public void refresh() {
		rebuild(false);
	}

	/**
	 * With firstRun true the saved scroll offset is restored, and a failure there is ignored.
	 * Later calls save the current offset and broadcast a change instead. Either way the manager
	 * is saved at the end.
	 */
	public void rebuild(boolean firstRun) {
		scrollContent.removeAllViews();
		viewCache.clear();
		for (int i = 0; i < toggleList.size(); i++) {
			int key = toggleList.get(i);
			if (hiddenToggleList.contains(key)) {
				// Integer.valueOf selects remove(Object). A plain int would call remove(int index)
				// and drop the element at that position, so key 5 would remove the sixth entry or
				// throw.
				hiddenToggleList.remove(Integer.valueOf(key));
			}

			View toggleView = createToggleView(toggleList.get(i), false);
			if (toggleView != null) {
				scrollContent.addView(toggleView);
				viewCache.put(toggleList.get(i), toggleView);
			}
		}
		showTogglesScrollView.layoutChildren();
		// The prompt is visible only when the hidden list is empty.
		promptText.setVisibility(hiddenToggleList.size() == 0 ? View.VISIBLE
				: View.GONE);

		if (firstRun) {
			try {
				showTogglesScrollView.scrollTo(dataManager.getScrollX(),
						showTogglesScrollView.getScrollY());
			} catch (Exception e) {
			}

		} else {
			dataManager.saveScrollX(showTogglesScrollView.getScrollX());
			sendBroadcast(new Intent(
					"com.weldator.control.ACTION_FIRST_TOGGLES_CHANGED"));
		}
		dataManager.save();
	}

	/**
	 * Lays the strip out again in toggleList order without clearing the cache. Keys with no cached
	 * view get a fresh one, marked with the drag hint only at insertIndex, and those fresh views
	 * are not cached.
	 */
	public void updateViews(int insertIndex) {
		scrollContent.removeAllViews();
		for (int i = 0; i < toggleList.size(); i++) {
			View toggleView = viewCache.get(toggleList.get(i));
			if (toggleView != null) {
				scrollContent.addView(toggleView);
			} else {
				boolean showDragHint = i == insertIndex;
				toggleView = createToggleView(toggleList.get(i), showDragHint);
				if (toggleView != null) {
					scrollContent.addView(toggleView);
				}
			}
		}
		showTogglesScrollView.layoutChildren();
	}

	public void hideToggle(int key) {
		if (toggleList.contains(key)) {
			if (!hiddenToggleList.contains(key)) {
				// Newly hidden toggles go first in the grid.
				hiddenToggleList.add(0, key);
			}
			// The cast makes this a removal by value, as in the rebuild loop.
			toggleList.remove((Integer) key);
			refresh();
		}
		adapter.notifyDataSetInvalidated();
	}

	/**
	 * A toggle found hidden is appended to the end of the shown list; refresh runs even when it
	 * was not hidden.
	 */
	public void showToggle(int key) {
		if (hiddenToggleList.contains(key)) {
			hiddenToggleList.remove((Integer) key);
			if (!toggleList.contains(key)) {
				toggleList.add(key);
			}
			adapter.notifyDataSetInvalidated();
		}
		refresh();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Saves the lists on destroy, then frees the grid's drawing cache.
		dataManager.save();
		hideToggleGridView.destroyDrawingCache();
	}

}
