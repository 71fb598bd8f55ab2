package com.weldator.control.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// SKELETON: issue 5 writes this service.
public class ControlService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
