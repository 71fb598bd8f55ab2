/*
 * Lets the user choose one app widget, either from an in-app list of installed providers or
 * through the system widget picker. It binds the widget to an id from a shared AppWidgetHost, runs
 * the provider's configuration screen if there is one, and stores the result in shared preferences
 * as one "@"-separated string. onActivityResult drives the steps by request code: 100 (bind) and
 * 102 (pick) lead to configureWidget, 101 (configure) leads to saveWidget, and a cancel frees the
 * id and finishes. The static attachWidgetView later reads that string to build or reuse one
 * widget view for any parent layout.
 */
package com.weldator.activity;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.weldator.control.ControlSettings;
import com.weldator.control.app.R;

import java.util.ArrayList;
import java.util.List;

public class WidgetsActivity extends Activity {
	AppWidgetManager widgetManager;
	/**
	 * Shared by the activity and the static helpers. Host id 168 is used wherever it is created,
	 * so both reach the same set of widget ids.
	 */
	static AppWidgetHost widgetHost;
	List<AppWidgetProviderInfo> providers;
	int selectedIndex;
	private int maxHeight;
	private int pendingWidgetId;
	int savedWidgetId;
	private String savedLabel;
	private WidgetListAdapter adapter;
	private LinearLayout clearWidgetButton ;
	private ListView widgetsList;
	private ImageView backButton;
	
	/**
	 * Cached widget view, reused across attachWidgetView calls until saveWidgetName clears it.
	 */
	private static AppWidgetHostView widgetHostView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		widgetManager = AppWidgetManager.getInstance(this);
		if (widgetHost == null) {
			widgetHost = new AppWidgetHost(getApplicationContext(),
					168);
		}
		providers = new ArrayList<AppWidgetProviderInfo>();

		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		// Providers whose minimum height reaches a third of the screen are left out of the list,
		// for example 640 px on a display 1920 px tall.
		maxHeight = (metrics.heightPixels / 3);
		selectedIndex = -1;

		String name = loadWidgetName(this);
		if (!TextUtils.isEmpty(name)) {
			// Only the id and the label are used here. The id decides whether an older binding
			// must be deleted, and the label preselects the list entry.
			String[] parts = name.split("@");
			savedWidgetId = Integer.parseInt(parts[0]);
			savedLabel = parts[1];
		}

		// The id that the chosen widget is bound to, from the list or the system picker.
		pendingWidgetId = widgetHost.allocateAppWidgetId();
		// The in-app list is used from JELLY_BEAN on, where ACTION_APPWIDGET_BIND exists; older
		// versions, or the setting that asks for it, use the system picker.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !ControlSettings.getInstance().useSystemWidgetPicker()) {
			showWidgetList();
			return;
		} else {
			pickWidget();
			return;
		}
	}
	
	void pickWidget() {
		Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, pendingWidgetId);

		ArrayList<AppWidgetProviderInfo> customInfo = new ArrayList<AppWidgetProviderInfo>();
		// Empty custom lists mean the picker offers only installed providers.
		intent.putParcelableArrayListExtra(AppWidgetManager.EXTRA_CUSTOM_INFO, customInfo);
		ArrayList<Bundle> customExtras = new ArrayList<Bundle>();
		intent.putParcelableArrayListExtra(AppWidgetManager.EXTRA_CUSTOM_EXTRAS, customExtras);
		// The stored widget stays until saveWidget replaces it with the picked one.
		startActivityForResult(intent, 102);
	}

	private void showWidgetList() {
		List<AppWidgetProviderInfo> widgets = AppWidgetManager
				.getInstance(this).getInstalledProviders();
		for (int i = 0; i < widgets.size(); i++) {
			AppWidgetProviderInfo info = widgets.get(i);
			// Skips providers with no usable size, those too tall for a third of the screen, and
			// those without a label.
			if (info.minHeight <= 0 || info.minWidth <= 0
					|| info.minHeight >= maxHeight
					|| TextUtils.isEmpty(info.label))
				continue;
			// When several providers match the saved label, the last one added is selected.
			if (info.label.equals(savedLabel)) {
				selectedIndex = providers.size();
			}
			providers.add(info);
		}
		
		setContentView(R.layout.widget_selector_activty);
		clearWidgetButton = (LinearLayout) findViewById(R.id.clear_widget);
		clearWidgetButton.setOnClickListener(new ClearWidgetClickListener(this));
		widgetsList = (ListView) findViewById(R.id.widgets_list);
		backButton = (ImageView) findViewById(R.id.controls_center_back);
		backButton.setOnClickListener(new WidgetsBackClickListener(this));
		adapter = new WidgetListAdapter(this);
		widgetsList.setAdapter(adapter);
		widgetsList.setOnItemClickListener(new WidgetItemClickListener(
				this));
		
	}

	/**
	 * Asks the system to bind the pending id to the chosen provider; if the bind activity cannot
	 * start, the screen just closes.
	 */
	void bindWidget(AppWidgetProviderInfo info) {
		Intent bind = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
						pendingWidgetId).putExtra(
						AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
						info.provider);
		try {
			startActivityForResult(bind, 100);
		} catch (Exception e) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100:
			case 102:
				configureWidget(data);
				break;
			case 101:
				saveWidget(data);
			}
		} else if (resultCode == RESULT_CANCELED) {
			// On cancel the id comes from the result or, with no data, from pendingWidgetId, and
			// is deleted so it does not stay allocated; the broadcast tells listeners to refresh.
			int widgetId = getWidgetId(data);
			if (widgetId != -1) {
				widgetHost.deleteAppWidgetId(widgetId);
			}
			sendBroadcast(new Intent(
					"com.weldator.control.WIDGET_CHANGED"));
			finish();
		}
	}

	private void configureWidget(Intent data) {
		try {
			int widgetId = getWidgetId(data);
			AppWidgetProviderInfo info = widgetManager.getAppWidgetInfo(widgetId);
			// A provider with a configure activity has it run first with request 101; otherwise
			// the widget is saved at once. Any failure, such as missing provider info, finishes
			// without saving.
			if (widgetId != -1 && info.configure != null) {
				Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
						.setComponent(info.configure);
				intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
				startActivityForResult(intent, 101);
			} else {
				saveWidget(data);
				return;
			}
		} catch (Exception e) {
			finish();
		}
	}

	public void saveWidget(Intent data) {
		int widgetId = getWidgetId(data);
		AppWidgetProviderInfo appWidgetInfo = widgetManager
				.getAppWidgetInfo(widgetId);
		if (widgetId != -1 && appWidgetInfo != null) {
			// A new id replaces the stored one, so the old binding is deleted; choosing the same
			// widget again keeps it.
			if (widgetId != savedWidgetId) {
				widgetHost.deleteAppWidgetId(savedWidgetId);
			}
			try {
				// widgetId@name@width@height@packagename
				int width = appWidgetInfo.minWidth;
				int height = appWidgetInfo.minHeight;
				saveWidgetName(this, widgetId + "@"
						+ appWidgetInfo.label + "@" + width + "@" + height
						+ "@" + appWidgetInfo.provider.getPackageName());
				sendBroadcast(new Intent(
						"com.weldator.control.WIDGET_CHANGED"));
			} catch (Exception e) {
			}
		}
		finish();
	}

	/**
	 * A result without data falls back to pendingWidgetId, while data without the extra gives -1.
	 */
	private int getWidgetId(Intent data) {
		if (data != null) {
			return data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
		}
		return pendingWidgetId;
	}

	private static SharedPreferences getPrefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(
				"widgets_selector", Context.MODE_PRIVATE);
	}

	/**
	 * Dropping the cached view makes the next attachWidgetView build one from the new string. An
	 * empty name also stops the host listening.
	 */
	public static void saveWidgetName(Context context, String name) {
		if (widgetHostView != null) {
			widgetHostView = null;
		}
		if (widgetHost != null && TextUtils.isEmpty(name)) {
			widgetHost.stopListening();
		}
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString("widget_name", name);
		editor.commit();
	}

	public static String loadWidgetName(Context context) {
		return getPrefs(context).getString("widget_name", "");
	}

	public static boolean attachWidgetView(Context context,
			ViewGroup parent) {
		if (parent != null) {
			String name = loadWidgetName(context);
			if (!TextUtils.isEmpty(name)) {
				AppWidgetHostView widgetHostView;
				// A new view is built when none is cached or the host is gone. The stored width
				// and height replace the provider's minimums before the view is created, so
				// "7@Clock@250@110@pkg" gives id 7 at 250 by 110.
				if (WidgetsActivity.widgetHostView == null || widgetHost == null) {
					String[] parts = name.split("@");
					int id = Integer.parseInt(parts[0]);
					AppWidgetManager manager = AppWidgetManager.getInstance(context);
					AppWidgetProviderInfo info = manager.getAppWidgetInfo(id);
					if (info != null) {
						int width = Integer.parseInt(parts[2]);
						int height = Integer.parseInt(parts[3]);
						info.minWidth = width;
						info.minHeight = height;
						if (widgetHost == null) {
							widgetHost = new AppWidgetHost(
									context.getApplicationContext(), 168);
						}
						WidgetsActivity.widgetHostView = widgetHostView = widgetHost
								.createView(context, id, info);
						widgetHostView.setAppWidget(id, info);
						widgetHost.startListening();
						parent.addView(widgetHostView);
					} else {
						// Returns false when the stored id no longer has provider info.
						return false;
					}
				} else {
					// The cached view can have only one parent, so it is detached from its old one
					// first.
					if (WidgetsActivity.widgetHostView.getParent() != null) {
						try {
							((ViewGroup) WidgetsActivity.widgetHostView
									.getParent()).removeView(WidgetsActivity.widgetHostView);
						} catch (Exception e) {
						}
					}
					widgetHostView = WidgetsActivity.widgetHostView;
					if (widgetHostView.getParent() == null) {
						widgetHost.startListening();
						parent.addView(WidgetsActivity.widgetHostView);
					}
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
		// Reached only when a stored widget was found; a null parent, an empty name or missing
		// provider info return false above.
		return true;
	}
}
