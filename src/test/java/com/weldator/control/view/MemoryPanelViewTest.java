/*
 * Checks, using Robolectric's native graphics, which pixels MemoryPanelView paints for a progress
 * value. The draw helper sizes, lays out and renders the view into a bitmap, and each assertion
 * reads one point on the ring around the image's middle.
 */
package com.weldator.control.view;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemoryPanelViewTest {

	private static final int BACKGROUND = 0xFF2E3440; // clean_memory_bg
	private static final int GREEN = 0xFF14BA0C; // the ring's first colour (-15418868)

	/** Lays the view out at (left, 0) in its own size and draws it. */
	private static Bitmap draw(MemoryPanelView view, int left) {
		// UNSPECIFIED sets no limit, so the measured size is the view's own, which the points
		// below take to be 300 px square.
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		view.layout(left, 0, left + view.getMeasuredWidth(), view.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void drawsTheRingForTheGivenProgressAndIgnoresOtherValues() {
		Application app = RuntimeEnvironment.getApplication();
		MemoryPanelView view = new MemoryPanelView(app);
		view.setProgress(25);
		// 150 is out of range, so the test expects this call to be ignored and the ring to stay at
		// 25.
		view.setProgress(150);
		Bitmap bitmap = draw(view, 0);
		// The 300 px background's ring runs 132 px from the middle, anticlockwise from the top.
		assertEquals(GREEN, bitmap.getPixel(140, 18)); // just left of the top
		// (57, 57) is 93√2 ≈ 131.5 px from (150, 150), so it lies on the ring. It sits 45°
		// anticlockwise from the top, which is 12.5 % of a turn. (243, 57) is at 87.5 % and (57,
		// 243) at 37.5 %.
		assertEquals(GREEN, bitmap.getPixel(57, 57)); // upper left: within 25 %
		assertNotEquals(GREEN, bitmap.getPixel(243, 57)); // upper right: beyond 25 %
		assertNotEquals(GREEN, bitmap.getPixel(57, 243)); // lower left: beyond 25 %

		view.setProgress(100);
		bitmap = draw(view, 40); // placed away from its parent's edge, still drawn round its middle
		// At 100 % the whole ring is painted, so the right, left and bottom points, each 132 px
		// from the middle, must be neither transparent nor background.
		for (int[] p : new int[][] {{282, 150}, {18, 150}, {150, 282}}) {
			int pixel = bitmap.getPixel(p[0], p[1]);
			assertNotEquals(0, pixel);
			assertNotEquals(BACKGROUND, pixel);
		}
	}
}
