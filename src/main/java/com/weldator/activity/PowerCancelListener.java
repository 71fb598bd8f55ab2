/*
 * The power dialog's cancel button closes the activity behind the dialog, whatever button index
 * arrives.
 */
package com.weldator.activity;

import android.app.Activity;
import android.content.DialogInterface;

class PowerCancelListener implements DialogInterface.OnClickListener {

	final Activity activity;

	PowerCancelListener(Activity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
