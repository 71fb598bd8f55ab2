/*
 * Background service that answers two start actions. "action.getAppStub" hands this process's
 * ReliveHelper to a binder carried in the intent, and "action.relive" restarts ControlService when
 * the settings allow it. launchOnce uses a static flag so that the ReliveStarter thread starts at
 * most once per process.
 */
package com.weldator.bg.relive;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.weldator.control.app.AppSettings;
import com.weldator.control.service.ControlService;
import com.weldator.mac.BinderObject;

public class BackService extends Service {

	/**
	 * Per-process flag. It is set before the thread starts, so later launchOnce calls return
	 * without starting another thread.
	 */
	private static boolean started = false;

	public static void launchOnce(Context context) {
		if (!started) {
			started = true;
			Thread thread = new Thread(new ReliveStarter(context));
			thread.start();
		}
	}

	private ReliveHelper helper = null;

	@Override
	public void onCreate() {
		super.onCreate();
		// The helper is created here. The start-command path also recreates it if it is still null
		// when a binder request arrives.
		helper = new ReliveHelper(this, this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		if (intent != null) {
			String action = intent.getAction();
			if ("action.getAppStub".equals(action)) {
				// The BinderObject extra wraps the remote binder that receives the helper.
				BinderObject proxy = intent.getParcelableExtra("bg_binder_obj");
				IBinder binder = proxy.getBinder();
				if (helper == null) {
					helper = new ReliveHelper(this, this);
				}
				if (helper != null && binder != null) {
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					data.setDataPosition(0);
					reply.setDataPosition(0);
					// The helper is written as a strong binder, so the receiving side gets a live
					// reference to this process's helper object.
					data.writeStrongBinder(helper);
					// The transaction runs only while the remote process is alive. A
					// RemoteException is only logged, and the reply is never read.
					if (binder.isBinderAlive()) {
						try {
							binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					// Both parcels are recycled whether or not the transaction ran.
					data.recycle();
					reply.recycle();
				}
			} else if ("action.relive".equals(action)) {
				reviveControlService(intent);
			}
		}
		// Returns the superclass's default start mode for every action.
		return super.onStartCommand(intent, flags, startId);
	}

	void reviveControlService(Intent intent) {
		Context applicationContext = getApplicationContext();
		boolean isCPStart = AppSettings.isControlServiceEnabled(applicationContext);
		// ControlService is started only when the stored setting enables it. Otherwise this action
		// does nothing.
		if (isCPStart) {
			applicationContext.startService(new Intent(applicationContext,
					ControlService.class));
		}
	}

}
