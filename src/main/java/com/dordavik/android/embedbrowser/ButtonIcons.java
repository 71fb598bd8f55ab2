/*
 * Draws the embedded browser's five bottom-bar icons once, as stroked grey outlines on square
 * bitmaps, and shares them through one lazily made instance. The constructor sizes every bitmap
 * the same, builds each shape as a Path in fractions of that size and renders it with draw(). The
 * getters only hand back the finished bitmaps, so nothing is redrawn after the first
 * getInstance().
 */
package com.dordavik.android.embedbrowser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The bottom bar's icons, drawn once in code as plain shapes: back and forward arrows, a ring for
 * refresh, a square for open in browser and a cross for close.
 */
final class ButtonIcons {

	private static ButtonIcons instance;

	private final Bitmap back;
	private final Bitmap forward;
	private final Bitmap refresh;
	private final Bitmap openInBrowser;
	private final Bitmap close;

	private ButtonIcons(Context context) {
		// Side in pixels is 32 dp scaled by density and truncated; at density 2.0 it is 64, so
		// every shape below sits inside a 64-pixel square.
		int size = (int) (32 * context.getResources().getDisplayMetrics().density);
		float s = size;
		// The tip sits at a quarter of the width and the base at three quarters, so back points
		// left; forward swaps the x values to point right.
		back = draw(size, triangle(s * 0.75f, s * 0.2f, s * 0.25f, s * 0.5f, s * 0.75f, s * 0.8f));
		forward = draw(size, triangle(s * 0.25f, s * 0.2f, s * 0.75f, s * 0.5f, s * 0.25f, s * 0.8f));
		Path ring = new Path();
		ring.addCircle(s / 2, s / 2, s * 0.3f, Path.Direction.CW);
		refresh = draw(size, ring);
		Path square = new Path();
		square.addRect(s * 0.25f, s * 0.25f, s * 0.75f, s * 0.75f, Path.Direction.CW);
		openInBrowser = draw(size, square);
		Path cross = new Path();
		cross.moveTo(s * 0.25f, s * 0.25f);
		cross.lineTo(s * 0.75f, s * 0.75f);
		cross.moveTo(s * 0.75f, s * 0.25f);
		cross.lineTo(s * 0.25f, s * 0.75f);
		close = draw(size, cross);
	}

	/**
	 * Only the first caller's context sets the pixel size; later calls get the same bitmaps
	 * whatever context they pass.
	 */
	static synchronized ButtonIcons getInstance(Context context) {
		if (instance == null) {
			instance = new ButtonIcons(context);
		}
		return instance;
	}

	private static Path triangle(float x1, float y1, float x2, float y2, float x3, float y3) {
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.close();
		return path;
	}

	private static Bitmap draw(int size, Path path) {
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0xff505050);
		paint.setStyle(Paint.Style.STROKE);
		// The stroke is one tenth of the side, 6.4 pixels at size 64, and the outline is never
		// filled.
		paint.setStrokeWidth(size / 10f);
		new Canvas(bitmap).drawPath(path, paint);
		return bitmap;
	}

	Bitmap getBackIcon() {
		return back;
	}

	Bitmap getForwardIcon() {
		return forward;
	}

	Bitmap getRefreshIcon() {
		return refresh;
	}

	Bitmap getOpenInBrowserIcon() {
		return openInBrowser;
	}

	Bitmap getCloseIcon() {
		return close;
	}
}
