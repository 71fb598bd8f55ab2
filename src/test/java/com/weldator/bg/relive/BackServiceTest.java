/*
 * Checks how BackService handles its start intents. "action.relive" starts ControlService only
 * once AppSettings has the service enabled. "action.getAppStub" sends a ReliveHelper binder to the
 * remote binder carried in its bg_binder_obj extra, and that helper can later start
 * ControlService. launchOnce starts the service one time per process, guarded by the static
 * started field.
 */
package com.weldator.bg.relive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.weldator.control.app.AppSettings;
import com.weldator.control.service.ControlService;
import com.weldator.mac.BinderObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BackServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void start(Intent intent) {
		// The intent is only handled in startCommand; flags 0 and start id 1 stand for a plain
		// first start.
		Robolectric.buildService(BackService.class, intent).create().startCommand(0, 1);
	}

	private String nextStartedService() {
		Intent next = shadowOf(app).getNextStartedService();
		// getNextStartedService removes the intent it returns, so each call sees the next start
		// and null means nothing more was started.
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void reliveStartsControlServiceOnlyWhenControlIsOn() {
		start(new Intent("action.relive"));
		assertNull(nextStartedService());

		AppSettings.setServiceEnabled(app, true);
		start(new Intent("action.relive"));
		assertEquals(ControlService.class.getName(), nextStartedService());
	}

	@Test
	public void getAppStubHandsItsHelperToTheRemoteBinderThatCanBringControlServiceBack()
			throws RemoteException {
		final IBinder[] received = new IBinder[1];
		Binder remote = new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
				// Only transaction code 1 carrying a strong binder is recorded; returning true
				// reports every code as handled.
				if (code == 1) {
					received[0] = data.readStrongBinder();
				}
				return true;
			}
		};
		start(new Intent("action.getAppStub").putExtra("bg_binder_obj", new BinderObject(remote)));
		assertTrue(received[0] instanceof ReliveHelper);
		// Handing over the helper starts nothing by itself.
		assertNull(nextStartedService());

		AppSettings.setServiceEnabled(app, true);
		Parcel data = Parcel.obtain();
		// The helper lives in this process, so transact reaches its own onTransact directly; with
		// the service now enabled, that brings ControlService back.
		received[0].transact(1, data, Parcel.obtain(), 0);
		assertEquals(ControlService.class.getName(), nextStartedService());
	}

	@Test
	public void launchOnceRunsTheStarterOncePerProcess() throws InterruptedException {
		// Reset because an earlier test in the same process may already have set the flag, which
		// would make launchOnce do nothing.
		ReflectionHelpers.setStaticField(BackService.class, "started", false);
		BackService.launchOnce(app);
		BackService.launchOnce(app);
		ShadowApplication shadow = shadowOf(app);
		// The start does not arrive at once, so the loop polls up to 250 times at 20 ms each,
		// about 5 seconds, then waits 200 ms more so that a second start, if there were one, would
		// show up before the final assertNull.
		for (int i = 0; i < 250 && shadow.peekNextStartedService() == null; i++) {
			Thread.sleep(20);
		}
		Thread.sleep(200);
		Intent started = shadow.getNextStartedService();
		assertEquals(BackService.class.getName(), started.getComponent().getClassName());
		assertEquals("action.relive", started.getAction());
		assertNull(shadow.getNextStartedService());
	}
}
