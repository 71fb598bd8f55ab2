/*
 * Reads HorizontalScrollLine's pageWidth and scroll position on the handler's thread to pick a
 * page.
 */
package com.weldator.control.view;

import android.os.Handler;
import android.os.Message;

/**
 * Message 200 snaps the row to the nearest page boundary.
 */
class ScrollMessageHandler extends Handler {
    private final HorizontalScrollLine line;

    ScrollMessageHandler(HorizontalScrollLine line) {
        this.line = line;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 200) {
            // Adding half a page before integer division rounds to the nearest page: with
            // pageWidth 300 and scrollX 460, (460 + 150) / 300 is page 2, scrolled to 600.
            int page = (line.getScrollX() + line.pageWidth / 2) / line.pageWidth;
            line.smoothScrollTo(page * line.pageWidth, line.getScrollY());
        }
    }
}
