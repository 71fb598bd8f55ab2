/*
 * Answers only FIRST_CALL_TRANSACTION by asking BackService to revive ControlService; the data is
 * ignored and no reply is written. Every other code goes to Binder's default handling.
 */
package com.weldator.bg.relive;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder BackService hands to the remote side. A call to it under code 1 brings
 * ControlService back.
 */
class ReliveHelper extends Binder {

	final BackService service;

	ReliveHelper(Context context, BackService service) {
		this.service = service;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		if (code == FIRST_CALL_TRANSACTION) {
			service.reviveControlService(new Intent("action.relive"));
			return true;
		}
		return super.onTransact(code, data, reply, flags);
	}

}
