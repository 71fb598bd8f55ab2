package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

	@Test
	public void dotsAndSwipesTurnThePagesAndTheLastPageClosesIntoSettings() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		LinearLayout dots = (LinearLayout) guide.findViewById(R.id.point_layout);
		View close = guide.findViewById(R.id.close_guide);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(4, dots.getChildCount());
		assertFalse(dots.getChildAt(0).isEnabled());
		assertEquals(View.GONE, close.getVisibility());

		dots.getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertFalse(dots.getChildAt(2).isEnabled());
		assertTrue(dots.getChildAt(0).isEnabled());

		swipeLeft(pager);
		assertEquals(3, pager.getCurrentItem());
		assertFalse(dots.getChildAt(3).isEnabled());
		assertEquals(View.VISIBLE, close.getVisibility());

		close.performClick();
		assertTrue(guide.isFinishing());
		assertEquals(SettingsActivity.class.getName(),
				shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theShowGuideExtraShowsTheGuideAgain() {
		AppSettings.setFirstGuide(RuntimeEnvironment.getApplication(), false);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)
				.putExtra("show_guide", true);
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
		assertFalse(guide.isFinishing());
		assertEquals(4, ((ViewPager) guide.findViewById(R.id.viewpager)).getAdapter().getCount());
	}

	private void swipeLeft(View view) {
		float y = view.getHeight() / 2f;
		float from = view.getWidth() * 0.9f;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
		for (int i = 1; i <= 8; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
					from - i * view.getWidth() * 0.1f, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP,
				from - view.getWidth() * 0.8f, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
