/*
 * Receives the prefixed broadcasts named in ACTIONS, which ControlService registers under
 * ACTION_PREFIX, and passes the bare action name to ControlService.onAction.
 */
package com.weldator.control.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands ControlService the broadcasts of the settings screens and of the panel's callers.
 */
class ControlReceiver extends BroadcastReceiver {

	static final String[] ACTIONS = { "ARROW_SHOW", "ARROW_HIDE", "ARROW_CLICK", "IOS_STYLE", "PANEL_SHOW",
			"ACTION_FLOAT_IMAGE_CHANGED", "ACTION_TOUCH_AREA_CHANGED", "ACTION_ADJUST_AREA_STOP" };

	private final ControlService service;

	ControlReceiver(ControlService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Cutting by prefix length relies on every action starting with ACTION_PREFIX, which holds
		// because ControlService's filter lists only prefixed names.
		service.onAction(intent.getAction().substring(ControlService.ACTION_PREFIX.length()));
	}
}
