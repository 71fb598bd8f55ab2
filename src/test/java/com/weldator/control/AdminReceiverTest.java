/*
 * Confirms that the package declares exactly one device-admin receiver, that it is AdminReceiver
 * with the force-lock policy, and that DevicePolicyManager reports it as active only after the
 * shadow marks it so.
 */
package com.weldator.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Application;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdminReceiverTest {

	@Test
	public void theDeviceAdminIsDeclaredWithItsPolicyAndCanBeEnabled() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// GET_META_DATA is needed because DeviceAdminInfo reads the policy list from the
		// receiver's meta-data and throws if it is missing, hence the throws Exception.
		List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(
				new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(app.getPackageName()),
				PackageManager.GET_META_DATA);
		assertEquals(1, found.size());
		DeviceAdminInfo info = new DeviceAdminInfo(app, found.get(0));
		assertEquals(AdminReceiver.class.getName(), info.getReceiverName());
		assertTrue(info.usesPolicy(DeviceAdminInfo.USES_POLICY_FORCE_LOCK));

		DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
		ComponentName admin = info.getComponent();
		// Nothing in the test has enabled the admin, so it starts out inactive.
		assertFalse(dpm.isAdminActive(admin));
		shadowOf(dpm).setActiveAdmin(admin);
		assertTrue(dpm.isAdminActive(admin));
	}
}
