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
import android.widget.FrameLayout;

import com.weldator.control.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlPanelTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> heard = new ArrayList<>();
	private long time = SystemClock.uptimeMillis();

	private void drag(View view, int action, float y) {
		time += 20;
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 10, y, 0));
	}

	@Test
	public void draggingThePanelReportsSlidesAndStatesAndSwapsTheInsideDrawable() {
		ControlPanel panel = new ControlPanel(activity, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.content, "@id/content")
				.addAttribute(R.attr.background, "@id/image")
				.addAttribute(R.attr.openedInsideDrawable, "@drawable/white_point")
				.addAttribute(R.attr.closedInsideDrawable, "@drawable/gray_point").build());
		View background = new View(activity);
		background.setId(R.id.image);
		FrameLayout content = new FrameLayout(activity);
		content.setId(R.id.content);
		content.setMinimumHeight(600);
		panel.addView(background);
		panel.addView(content);
		panel.onFinishInflate();
		panel.setOnPanelListener(new ControlPanelListener() {
			public void onPanelSlide(ControlPanel p, float offset) {
				heard.add("slide");
			}

			public void onPanelCollapsed(ControlPanel p, boolean changed) {
				heard.add("collapsed " + changed);
			}

			public void onPanelExpanded(ControlPanel p, boolean changed) {
				heard.add("expanded " + changed);
			}
		});
		panel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		panel.layout(0, 0, 400, 800);
		assertSame(content, panel.getContent());
		assertEquals(800 - 48, content.getTop());

		drag(panel, MotionEvent.ACTION_DOWN, 780);
		drag(panel, MotionEvent.ACTION_MOVE, 500);
		drag(panel, MotionEvent.ACTION_MOVE, 100);
		drag(panel, MotionEvent.ACTION_UP, 100);
		assertTrue(panel.isExpanded());
		assertEquals(200, content.getTop());
		assertEquals("expanded true", heard.get(heard.size() - 1));
		assertTrue(heard.contains("slide"));
		assertEquals(R.drawable.gray_point, shadowOf(background.getBackground()).getCreatedFromResId());

		heard.clear();
		drag(panel, MotionEvent.ACTION_DOWN, 300);
		drag(panel, MotionEvent.ACTION_MOVE, 700);
		drag(panel, MotionEvent.ACTION_UP, 700);
		assertFalse(panel.isExpanded());
		assertEquals("collapsed true", heard.get(heard.size() - 1));
		assertEquals(R.drawable.white_point, shadowOf(background.getBackground()).getCreatedFromResId());
	}
}
