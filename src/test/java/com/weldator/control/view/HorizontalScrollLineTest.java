/*
 * Checks HorizontalScrollLine's paging: a slow release snaps to the nearest page, and a fast fling
 * jumps one group of showNums pages. Each test starts from a line showing two of ten child views
 * per screen width, and a page is half the screen width. Touches are dispatched with fixed event
 * times, the looper then runs a second, and computeScroll applies where the scroller ended.
 */
package com.weldator.control.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.weldator.control.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HorizontalScrollLineTest {
	private HorizontalScrollLine line;
	private int page;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// showNums is 2, so two children share the screen width and a page is half of it.
		line = new HorizontalScrollLine(activity, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.showNums, "2").build());
		LinearLayout content = new LinearLayout(activity);
		for (int i = 0; i < 10; i++) {
			content.addView(new View(activity));
		}
		line.addView(content);
		// Children are laid out before the line is put on screen.
		line.layoutChildren();
		activity.setContentView(line);
		shadowOf(Looper.getMainLooper()).idle();
		page = activity.getResources().getDisplayMetrics().widthPixels / 2;
	}

	/** Moves the finger through the given x positions, 10 ms apart, and lifts it. */
	private void swipe(float... xs) {
		long down = SystemClock.uptimeMillis();
		for (int i = 0; i < xs.length; i++) {
			// The first point is the down and the last the up. A two-point swipe at one x is a
			// release with no movement.
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			line.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, action, xs[i], 10, 0));
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// After the looper idles, computeScroll lets the scroller's last position show up in
		// getScrollX.
		line.computeScroll();
	}

	@Test
	public void releasingSnapsToTheNearestPage() {
		// From 1 1/3 pages the nearest page is 1. From 2 2/3 pages the nearest is 3.
		line.scrollTo(page + page / 3, 0);
		swipe(100, 100);
		assertEquals(page, line.getScrollX());
		line.scrollTo(page * 3 - page / 3, 0);
		swipe(100, 100);
		assertEquals(page * 3, line.getScrollX());
	}

	@Test
	public void aFastFlingJumpsOnePageGroup() {
		// A leftward swipe of 200 pixels in 30 ms counts as a fast fling and moves from 0 to two
		// pages, one group of showNums.
		swipe(300, 250, 150, 100);
		assertEquals(page * 2, line.getScrollX());
		line.scrollTo(page * 5, 0);
		// A rightward fling from five pages is expected to land at two pages.
		swipe(100, 150, 250, 300);
		assertEquals(page * 2, line.getScrollX());

		// A line without a page count has no groups to jump; a fast fling just coasts.
		HorizontalScrollLine plain = new HorizontalScrollLine(line.getContext(), Robolectric.buildAttributeSet().build());
		plain.addView(new LinearLayout(line.getContext()));
		plain.layoutChildren();
		plain.fling(5000);
		plain.fling(-5000);
		// Both flings leave scrollX at 0.
		assertEquals(0, plain.getScrollX());
	}
}
