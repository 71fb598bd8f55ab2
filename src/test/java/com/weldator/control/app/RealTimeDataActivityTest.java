/*
 * Exercises the real-time data picker: which kinds it lists, storing the tapped kind, and what it
 * saves and broadcasts on leaving. Under the default locale the list holds indexItems. Under the
 * zh qualifier it holds basicItems plus a footer with a stock-code field, and that footer shows
 * while the stored type is 15. sent() turns every broadcast seen so far into one string, so an
 * action is checked with contains().
 */
package com.weldator.control.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.weldator.util.StockUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RealTimeDataActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Broadcasts pile up over the whole test, so a match may come from any earlier step. A
	 * contains() that fails therefore means the action was never sent.
	 */
	private String sent() {
		return shadowOf(app).getBroadcastIntents().toString();
	}

	private static CheckedTextView row(ListView list, int position) {
		return (CheckedTextView) list.getAdapter().getView(position, null, list);
	}

	@Test
	public void listsTheIndexKindsStoresATapAndReportsOnBack() {
		// Type 5 is stored before the screen is built, so the first check mark comes from the
		// setting; row 5 carries the title_sz_index string.
		AppSettings.setRealtimeDataType(app, 5);
		// The flag_panel_show extra is what makes leaving also send PANEL_SHOW; the zh test starts
		// without it and expects no PANEL_SHOW.
		Intent intent = new Intent(app, RealTimeDataActivity.class).putExtra("flag_panel_show", true);
		RealTimeDataActivity activity = Robolectric.buildActivity(RealTimeDataActivity.class, intent).setup().get();
		ListView list = activity.findViewById(R.id.real_time_data_list);
		assertEquals(RealTimeDataActivity.indexItems.length, list.getAdapter().getCount());
		assertEquals(app.getString(R.string.title_sz_index), row(list, 5).getText().toString());
		assertTrue(row(list, 5).isChecked());

		// Position and id are both 1, so the stored type and the newly checked row match, and row
		// 5 loses its mark.
		list.performItemClick(null, 1, 1);
		assertEquals(1, AppSettings.getRealtimeDataType(app));
		assertTrue(row(list, 1).isChecked());
		assertFalse(row(list, 5).isChecked());

		// The typed stock code is read back through StockUtil after the back tap, together with
		// the update broadcast sent on leaving.
		activity.chinaStockText.setText("600519");
		activity.findViewById(R.id.controls_center_back).performClick();
		assertTrue(activity.isFinishing());
		assertEquals("600519", StockUtil.getChinaStockValue(app));
		assertTrue(sent().contains("com.weldator.control.ACTION_UPDATE_REALTIME_DATA"));
		assertTrue(sent().contains("com.weldator.control.PANEL_SHOW"));
	}

	@Test
	@Config(qualifiers = "zh")
	public void chinaStockLocaleListsTheBasicKindsWithTheStockField() {
		StockUtil.saveChinaStockValue(app, "000001");
		RealTimeDataActivity activity = Robolectric.buildActivity(RealTimeDataActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.real_time_data_list);
		assertEquals(RealTimeDataActivity.basicItems.length, activity.adapter.getCount());
		assertEquals(1, list.getFooterViewsCount());

		int stock = RealTimeDataActivity.basicItems.length - 1;
		// The stock entry is the last basic item and is clicked with id 15. The stored type 15 is
		// what makes the footer show, here and on a fresh screen.
		list.performItemClick(null, stock, 15);
		assertEquals(15, AppSettings.getRealtimeDataType(app));
		assertEquals(View.VISIBLE, activity.footerView.getVisibility());

		// A new screen reads the stored type and the saved stock code, so the footer and its text
		// come back without any tap.
		activity = Robolectric.buildActivity(RealTimeDataActivity.class).setup().get();
		assertEquals(View.VISIBLE, activity.footerView.getVisibility());
		assertEquals("000001", activity.chinaStockText.getText().toString());
		// Leaving without the flag_panel_show extra must not send PANEL_SHOW.
		activity.onBackPressed();
		assertFalse(sent().contains("com.weldator.control.PANEL_SHOW"));
	}
}
