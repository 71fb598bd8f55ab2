/*
 * Hosts two embedded AppListActivity instances, for user and system apps, through
 * LocalActivityManager. Their window decor views become the pages of MemoryWhiteListViewPager.
 * Entries from the WhiteListManager singleton are flattened into parallel package and enabled-flag
 * arrays and passed as intent extras. A static instance lets each embedded list register itself by
 * id, so onBackPressed can finish them. Tab clicks go to WhiteListTabListener, and the manager is
 * released in onDestroy.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import cn.sharesdk.framework.ShareSDK;

import com.weldator.control.WhiteListEntry;
import com.weldator.control.WhiteListManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MemoryWhiteListActivity extends Activity {

    private ImageView backButton;

    private LocalActivityManager userActivityManager;
    private LocalActivityManager sysActivityManager;
    
    private Activity userListActivity;
    private Activity sysListActivity;
    
    private WhiteListManager whiteListManager;
    private List<View> pageViews;
    MemoryWhiteListViewPager pager;
    Button userAppsButton;
    Button sysAppsButton;
    static final String[] tabTitles = new String[] {"user apps", "sys apps"};
    ImageView userAppIndicator;
    ImageView sysAppIndicator;

    int currentTab;

    /**
     * Set in onCreate and cleared in onDestroy. registerActivity ignores calls while it is null.
     */
    private static MemoryWhiteListActivity instance = null;
    
    public static void registerActivity(int id, Activity activity){
    	if(instance!=null){
    		// Id 0 fills the user slot. Any other id fills the system slot.
    		if(id == 0){
    			instance.userListActivity = activity;	
    		}else{
    			instance.sysListActivity = activity;
    		}
    	}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.memory_white_list);
        backButton = (ImageView) findViewById(R.id.controls_center_back);
        backButton.setOnClickListener(new MemoryBackListener(this));
        // Single-mode managers keep only one embedded activity resumed at a time. dispatchCreate
        // restores their state from savedInstanceState.
        userActivityManager = new LocalActivityManager(this, true);
        userActivityManager.dispatchCreate(savedInstanceState);
        sysActivityManager = new LocalActivityManager(this, true);
        sysActivityManager.dispatchCreate(savedInstanceState);
        
        userAppsButton = (Button) findViewById(R.id.user_apps_btn);
        sysAppsButton = (Button) findViewById(R.id.sys_apps_btn);
        
        WhiteListTabListener tabListener = new WhiteListTabListener(this, this);
        userAppsButton.setOnClickListener(tabListener);
        sysAppsButton.setOnClickListener(tabListener);

        userAppsButton.setTextColor(getResources().getColor(R.color.text_selected));
        sysAppsButton.setTextColor(getResources().getColor(R.color.text_normal));

        // Tab 0 is the user tab. This matches its selected text color and its visible indicator.
        currentTab = 0;

        userAppIndicator = (ImageView) findViewById(R.id.user_app_indicator);
        sysAppIndicator = (ImageView) findViewById(R.id.sys_app_indicator);
        sysAppIndicator.setVisibility(View.GONE);

        whiteListManager = WhiteListManager.getInstance(this);
        initPages();

        ShareSDK.initSDK(this);
    }

    @Override
    public void onDestroy() {
    	// Cleared first, so any registration arriving during teardown is ignored.
    	instance = null;
        ShareSDK.stopSDK(this);
        super.onDestroy();
        // The embedded activities are destroyed along with the host. isFinishing tells them
        // whether this is final.
        userActivityManager.dispatchDestroy(isFinishing());
        sysActivityManager.dispatchDestroy(isFinishing());

        whiteListManager.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        
        // Finishes each registered embedded list unless it is already finishing.
        if(userListActivity!=null){
        	if(!userListActivity.isFinishing()){
        		userListActivity.finish();
        	}
        }
        
        if(sysListActivity!=null){
        	if(!sysListActivity.isFinishing()){
        		sysListActivity.finish();
        	}
        }
    }

    private View createUserView(ArrayList<PackageInfo> list, boolean[] enabledArray) {
        Intent intent = new Intent(this, AppListActivity.class);
        intent.putExtra("id", 0);
        intent.putParcelableArrayListExtra("appslist", list);
        intent.putExtra("enabledArray", enabledArray);
        // Starts the embedded list under the "user" id. Its decor view is returned as the page.
        Window userWindow = userActivityManager.startActivity("user", intent);
        return userWindow.getDecorView();
    }

    private View createSysView(ArrayList<PackageInfo> list, boolean[] enabledArray) {
        Intent intent = new Intent(this, AppListActivity.class);
        intent.putExtra("id", 1);
        intent.putParcelableArrayListExtra("appslist", list);
        intent.putExtra("enabledArray", enabledArray);
        Window sysWindow = userActivityManager.startActivity("sys", intent);
        return sysWindow.getDecorView();
    }

	private void initPages() {
		pager = (MemoryWhiteListViewPager) findViewById(R.id.pager);
		// Capacity 2, because there are at most a user page and a system page.
		pageViews = new ArrayList<View>(2);
		// When the manager is not ready, no adapter is set and the pager stays empty.
		if (whiteListManager.isReady()) {
			LinkedList<WhiteListEntry> userapps = whiteListManager.getUserApps();
			Log.d("whitelist", "userapps.size()=" + userapps.size());
			if (userapps != null && userapps.size() > 0) {
				int i = 0;
				int size = userapps.size();
				boolean[] userEnabledArray = new boolean[size];
				ArrayList<PackageInfo> userApps = new ArrayList<PackageInfo>();
				// The counter i keeps the flag array in the same order as the package list. For
				// example, the third entry's flag lands at index 2.
				for (WhiteListEntry userapp : userapps) {
					userApps.add(userapp.packageInfo);
					userEnabledArray[i] = userapp.enabled;
					i++;
				}
				View userPager = createUserView(userApps, userEnabledArray);
				// Replaces an existing first page, or otherwise inserts the user page at index 0.
				if (pageViews.size() > 0) {
					pageViews.set(0, userPager);
				} else {
					pageViews.add(0, userPager);
				}
			}

			LinkedList<WhiteListEntry> sysapps = whiteListManager.getSystemApps();
			Log.d("whitelist", "sysapps.size()=" + sysapps.size());
			if (sysapps != null && sysapps.size() > 0) {
				int i = 0;
				int size = sysapps.size();
				boolean[] sysEnabledArray = new boolean[size];
				ArrayList<PackageInfo> sysApps = new ArrayList<PackageInfo>();
				for (WhiteListEntry sysapp : sysapps) {
					sysApps.add(sysapp.packageInfo);
					sysEnabledArray[i] = sysapp.enabled;
					i++;
				}

				View sysPager = createSysView(sysApps, sysEnabledArray);
				// Slot 1 is the system page, or slot 0 where there is no user page.
				if (pageViews.size() > 1) {
					pageViews.set(1, sysPager);
				} else {
					pageViews.add(sysPager);
				}
			}

			// The adapter also serves as the page-change listener.
			WhiteListPagerAdapter pagerAdapter = new WhiteListPagerAdapter(this, pageViews);
			pager.setAdapter(pagerAdapter);
			pager.setOnPageChangeListener(pagerAdapter);
		}
	}
	 
}
