/*
 * Draws a fixed-size background image with a coloured progress ring on top of it. The view
 * measures itself to the drawable's intrinsic size. onDraw centres the drawable, scales the ring's
 * stroke and inset against a 300 pixel reference, and fills the ring in 24 degree segments, each
 * with its own colour from arcColors. setProgress accepts 0 to 100 and triggers a redraw.
 */
package com.weldator.control.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.weldator.control.app.R;

public class MemoryPanelView extends ImageView {


    private Drawable background;
    private int progress = 50;
    private Paint paint;
    /**
     * The 15 colours times 24 degrees make the full 360, and segment i takes arcColors[i - 1].
     */
    private static final int[] arcColors = { 0xff14ba0c, 0xff14ba0c, 0xff14ba0c,
            0xff38c20e, 0xff6dd011, 0xff6dd011, 0xffa8dc14, 0xffdddc17,
            0xffffdc1a, 0xffffdc1a, 0xffffc21c, 0xffff981e, 0xffff981e,
            0xfffd691f, 0xffe92221 };
    private String speedupText;

    private int savedProgress = progress;
    private Context context;
    private boolean selected = false;

    public MemoryPanelView(Context context) {
        super(context);
        initResources(context);
    }

    public MemoryPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initResources(context);
    }

    public MemoryPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }

    /**
     * Initialization
     */
    private void initResources(Context context) {
        this.context = context;
        if (background == null) {
            background = context.getResources().getDrawable(
                    R.drawable.clean_memory_bg);
        }
        speedupText = context.getResources().getString(
                R.string.click_speedup);
        paint = new Paint();
    }

    /**
     * @see android.view.View#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so parent constraints never change the size.
        int width = background.getIntrinsicWidth();
        int height = background.getIntrinsicHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int w = this.getRight() - this.getLeft();
        final int h = this.getBottom() - this.getTop();
        int x = w / 2;
        int y = h / 2;
        Drawable background = this.background;
        final int backgroundWidth = background.getIntrinsicWidth();
        final int backgroundHeight = background.getIntrinsicHeight();
        // bscale is the smaller side ratio. A 600 by 450 background gives 2.0 and 1.5, so 1.5, a
        // stroke of (int) 13.5 = 13, and a space of 6 + 21 = 27.
        float bscaleW = backgroundWidth / 300.0f;
        float bscaleH = backgroundHeight / 300.0f;
        float bscale = bscaleW < bscaleH ? bscaleW : bscaleH;
        background.setBounds(x - backgroundWidth / 2, y - backgroundHeight / 2,
                x + backgroundWidth / 2, y + backgroundHeight / 2);
        background.draw(canvas);
        int strokeWidth = (int) (9 * bscale);
        int space = strokeWidth / 2 + (int) (14 * bscale);
        // The inset is half the stroke plus a scaled 14 pixel margin, which keeps the stroke
        // inside the background bounds.
        RectF oval = new RectF(x - backgroundWidth / 2 + space, y
                - backgroundHeight / 2 + space, x + backgroundWidth
                / 2 - space, y + backgroundHeight / 2 - space);
        // each color segment covers 24 degrees of the ring
        int m = (int) (progress * 3.6F);
        // Progress 50 gives m = 180, so 7 full segments and a remainder l of 12 degrees.
        int index = m / 24;
        int l = m % 24;
        canvas.save();
        // After this rotation, angle 0 points to the top, and segments at 360 - 24 * i fill
        // counter-clockwise from there.
        canvas.rotate(-90, x, y);
        for (int i = 1; i <= index; i++) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE /* 空心 */);
            paint.setColor(arcColors[i - 1]);
            paint.setStrokeWidth(strokeWidth);
            paint.setAntiAlias(true);
            canvas.drawArc(oval, 360 - 24 * i, 24, false, paint);
        }
        // At progress 100, m is 360 and l is 0, so this guard keeps arcColors[15] from being read.
        // Below 24 degrees, the sweep is a full 24 starting l degrees before the top.
        if (l > 0) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE /* 空心 */);
            paint.setColor(arcColors[index]);
            paint.setStrokeWidth(strokeWidth);
            paint.setAntiAlias(true);
            canvas.drawArc(oval, 360 - 24 * index - l, m < 24 ? 24 : l, false,
                    paint);
        }
        canvas.restore();

    }

    public void setProgress(int progress) {
        // Values outside 0 to 100 are ignored, and the previous progress stays drawn.
        if (progress <= 100 && progress >= 0) {
            this.progress = progress;
            this.invalidate();
        }
    }
}
