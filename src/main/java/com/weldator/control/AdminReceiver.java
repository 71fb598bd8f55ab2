/*
 * Device-admin receiver with no overrides, so only the default callbacks run.
 */
package com.weldator.control;

import android.app.admin.DeviceAdminReceiver;

public class AdminReceiver extends DeviceAdminReceiver {
}
