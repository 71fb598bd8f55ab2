/*
 * Switches the control feature on or off from the action of each start intent. The stop action
 * records the setting as disabled, stops ControlService and disables the whole application
 * package. The start action re-enables the package, records the setting as enabled and executes a
 * DelayedEnableTask built with 0L. Binding is not offered: onBind returns null.
 */
package com.weldator.control.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.weldator.control.app.AppSettings;

public class DataService extends Service {
	
	@Override
    public IBinder onBind(Intent intent) {
        return null;
    }
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int ret = super.onStartCommand(intent, flags, startId);
		if (null != intent) {
			String action = intent.getAction();
			if ("com.weldator.control.StopService".equals(action)){

				AppSettings.setServiceEnabled(this, false);
				stopService(new Intent(this, ControlService.class));
				
				PackageManager pm = getApplicationContext().getPackageManager();
				// DONT_KILL_APP keeps the running process alive while the package is marked
				// disabled, so this service still returns normally.
				pm.setApplicationEnabledSetting(getPackageName(),
						PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
				}
			else if("com.weldator.control.SartService".equals(action)){
              PackageManager pm = getApplicationContext().getPackageManager();
	            pm.setApplicationEnabledSetting(getPackageName(),
	            		PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
				AppSettings.setServiceEnabled(this, true);
				new DelayedEnableTask(this, 0L).execute();
			}
		}
		return ret;
	}
}
