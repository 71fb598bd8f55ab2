/*
 * Shows a list of packages together with their enabled flags, both taken from its start intent.
 * MemoryWhiteListActivity embeds it as a page and starts it with an "id" extra. After a successful
 * populate, it registers itself under that id so the host can finish it. handleIntent runs on both
 * first creation and onNewIntent. onResume and onPause report the session to the analytics agent.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class AppListActivity extends Activity {
    AppListAdapter adapter;
    Context appContext;
    private ListView listView;
    PackageManager packageManager;
    private int selectedId;
    private ArrayList<PackageInfo> packageList;
    private boolean[] enabledStates;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.running_app_list);
        appContext = getApplicationContext();
        listView = (ListView) findViewById(R.id.app_list);
        // On API 10 and below, a transparent cache color hint is set for the list.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            listView.setCacheColorHint(Color.TRANSPARENT);
        }
        packageManager = getPackageManager();
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public boolean populate(ArrayList<PackageInfo> applist, boolean[] enabledArray) {
        // Returns false when either extra is missing. The previous adapter then stays, and
        // handleIntent skips registration.
        if (applist == null || enabledArray == null)
            return false;
        // The package list and the flag array are read by matching index; the host builds them in
        // parallel.
        adapter = new AppListAdapter(this, applist, enabledArray);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AppItemClickListener(this));
        packageList = applist;
        enabledStates = enabledArray;
        return true;
    }

    private void handleIntent(Intent intent) {
        // The id defaults to 0, which registerActivity treats as the user-app slot. Any other
        // value means the system slot.
        int id = intent.getIntExtra("id", 0);
        if (populate(
                intent.getParcelableArrayListExtra("appslist"),
                intent.getBooleanArrayExtra("enabledArray"))) {
            selectedId = id;
            // The call has effect only while a MemoryWhiteListActivity instance exists.
            MemoryWhiteListActivity.registerActivity(id, this);
        }
    }

}
