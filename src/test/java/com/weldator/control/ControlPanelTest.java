/*
 * Builds a ControlPanel by hand, with attributes naming its content and background children and
 * its two inside drawables, and lays it out at 400 by 800. It then drags the panel open and shut
 * with swipe(), checking the listener's events, the content's top edge and which drawable the
 * background holds.
 */
package com.weldator.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.weldator.control.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlPanelTest {

	/** A finger pressed at (x0, y0), moved in eight steps to (x1, y1) and lifted. */
	public static void swipe(View view, float x0, float y0, float x1, float y1) {
		// Every event shares the down time t and the moves come 10 ms apart; from 780 to 100, each
		// of the eight steps moves the finger 85 px, and the up comes at t + 90, 10 ms after the
		// last move.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		for (int i = 1; i <= 8; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
					x0 + (x1 - x0) * i / 8, y0 + (y1 - y0) * i / 8, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	@Test
	public void draggingThePanelReportsSlidesAndStatesAndSwapsTheInsideDrawable() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ControlPanel panel = new ControlPanel(activity, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.content, "@id/content")
				.addAttribute(R.attr.background, "@id/image")
				.addAttribute(R.attr.openedInsideDrawable, "@drawable/white_point")
				.addAttribute(R.attr.closedInsideDrawable, "@drawable/gray_point").build());
		View background = new View(activity);
		background.setId(R.id.image);
		View content = new View(activity);
		content.setId(R.id.content);
		panel.addView(background);
		panel.addView(content);
		// Called directly because no inflater runs here; the children were added in code.
		panel.onFinishInflate();
		List<String> heard = new ArrayList<>();
		panel.setOnPanelListener(new ControlPanelListener() {
			public void onPanelSlide(ControlPanel p, float offset) { heard.add("slide"); }
			public void onPanelCollapsed(ControlPanel p, boolean changed) { heard.add("collapsed " + changed); }
			public void onPanelExpanded(ControlPanel p, boolean changed) { heard.add("expanded " + changed); }
		});
		panel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		panel.layout(0, 0, 400, 800);
		assertSame(content, panel.getContent());
		// When collapsed, the content's top is 752, so only a 48 px strip shows at the bottom.
		assertEquals(800 - 48, content.getTop());

		// The swipe starts at y 780, inside that strip, and drags up to 100.
		swipe(panel, 10, 780, 10, 100);
		assertTrue(panel.isExpanded());
		assertEquals(0, content.getTop());
		assertEquals("slide", heard.get(0));
		assertEquals("expanded true", heard.get(heard.size() - 1));
		// When expanded, the background holds gray_point, the drawable given as
		// closedInsideDrawable.
		assertEquals(R.drawable.gray_point, shadowOf(background.getBackground()).getCreatedFromResId());

		// A downward drag from 300 to 700 collapses it again, and the background then holds
		// white_point, the opened drawable.
		swipe(panel, 10, 300, 10, 700);
		assertFalse(panel.isExpanded());
		assertEquals("collapsed true", heard.get(heard.size() - 1));
		assertEquals(R.drawable.white_point, shadowOf(background.getBackground()).getCreatedFromResId());

		// A new inside drawable shows at once.
		panel.setOpenedInsideDrawable(activity.getDrawable(R.drawable.point));
		// Each setter puts its drawable on the background straight away, whatever the state, so
		// the one set last is what shows.
		assertEquals(R.drawable.point, shadowOf(background.getBackground()).getCreatedFromResId());
		panel.setClosedInsideDrawable(activity.getDrawable(R.drawable.white_point));
		assertEquals(R.drawable.white_point, shadowOf(background.getBackground()).getCreatedFromResId());
	}
}
