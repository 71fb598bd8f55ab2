package com.weldator.activity;

import android.app.Activity;

// SKELETON: issue 3 writes this screen.
public class MusicWebView extends Activity {
}
