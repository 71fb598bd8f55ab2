/*
 * Wakes the screen and dismisses the keyguard, stores the Intent from the "intent" extra, and 200
 * ms later runs UnlockLaunchTask with this activity on the thread that created it.
 */
package com.weldator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.weldator.control.app.R;

public class UnlockActivity extends Activity {
	
	Intent targetIntent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(
				  WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		
        setContentView(R.layout.unlock_activity);
        
		targetIntent = getIntent().getParcelableExtra("intent");
		new Handler().postDelayed(new UnlockLaunchTask(this), 200);
	}
	
}
