/*
 * Clickable span that turns the dialog holder's latitude and longitude into a map view intent. It
 * first tries a geo: URI; if that start throws, it appends the same pair to the open_map_url
 * string and starts that instead. It then dismisses the dialog and broadcasts PANEL_CLOSE.
 */
package com.weldator.control;

import android.content.Intent;
import android.net.Uri;
import android.text.style.URLSpan;
import android.view.View;

import com.weldator.control.app.R;

/**
 * Link span that opens the dialog's coordinates in a map, then closes the dialog and the panel.
 */
class MapLinkSpan extends URLSpan {
    final LocateDialogHolder locateDialogHolder;

    MapLinkSpan(LocateDialogHolder locateDialogHolder, String address) {
        // The address given to URLSpan is kept, but onClick ignores it and reads the coordinates
        // from the dialog.
        super(address);
        this.locateDialogHolder = locateDialogHolder;
    }

    public void onClick(View view) {
        try {
            // Builds a geo URI such as geo:31.2,121.5 from latitude then longitude.
            Uri uri = Uri.parse("geo:" + locateDialogHolder.dialog.latitude + "," + locateDialogHolder.dialog.longitude);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the start work even when the stored context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            locateDialogHolder.dialog.context.startActivity(intent);
        } catch (Exception e) {
            // No app handles geo: URIs, open the map in the browser instead
            Uri uri = Uri.parse(locateDialogHolder.dialog.context.getString(R.string.open_map_url)
                            + locateDialogHolder.dialog.latitude + "," + locateDialogHolder.dialog.longitude);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            locateDialogHolder.dialog.context.startActivity(intent);
        }
        // The dialog closes whichever branch opened the map.
        locateDialogHolder.dialog.dismiss();
        // Sent after dismiss on the dialog's context. If the fallback start also throws, the
        // exception leaves onClick before either of these steps runs.
        locateDialogHolder.dialog.context.sendBroadcast(new Intent("com.weldator.control.PANEL_CLOSE"));
    }
}
