package com.weldator.util;

import android.graphics.Bitmap;

/**
 * 本地方法类，不能随意更改 文件名及类名
 *
 */
public class NativeMethods {

	/**
	 * 模糊处理
	 * 
	 * @param blurRadius 模糊半径，模糊程度。
	 */
	public static native void fastBlur(Bitmap inBitmap, Bitmap outBitmap,
			int blurRadius, int offsetX, int offsetY);

}
