/*
 * Base controller for a music player identified by its package name. It holds the listener, the
 * context and the cached playback values that subclasses update. Without overrides it controls
 * playback by broadcasting media-button key presses to the package, reads the playing flag from
 * the audio system, and reports itself not attached. attach() must run before commands, launches
 * or queries, because they use the stored context and package name.
 */
package com.weldator.control.music;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.List;

public class MusicController {

	/**
	 * Subclasses check it for null before calling; detach() sets it to null.
	 */
	protected PlaybackListener listener;
	protected Context context;
	/**
	 * attach() sets this to -1, and it stays there until a subclass stores a real value.
	 */
	protected long duration;
	protected long position;
	protected boolean playing;
	protected String packageName;
	protected String artist;

	public void attach(Context context, PlaybackListener listener, String packageName){
		this.context = context;
		this.listener = listener;
		this.packageName = packageName;
		// Only duration is reset; position and playing keep whatever an earlier attachment left.
		this.duration = -1;
	}

	public void detach(){
		listener = null;
	}

	private boolean launchOwnPackage() {
		try {
			// An uninstalled package gives a null launch intent, and the exception that follows
			// returns false; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the
			// activity.
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean launchPackageOf(Context context, MusicController controller) {
		return launchPackage(context, controller.packageName);
	}

	public static boolean launchPackage(Context context, String packageName) {
		try {
			// Same launch as launchOwnPackage, with FLAG_ACTIVITY_RESET_TASK_IF_NEEDED added; a
			// missing package or any other failure returns false.
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Static, so it is shared by every controller: after the first bringToFront() call on any
	 * instance, later calls on all instances take the direct-launch branch.
	 */
	private static boolean launchAttempted;

	/**
	 * The first call launches the player only if none of its tasks is running. Every later call
	 * launches it directly.
	 */
	public boolean bringToFront() {
		if(!launchAttempted){
			launchAttempted=true;
			if (!TextUtils.isEmpty(packageName)) {
				ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				// Looks at up to 100 running tasks; a package match on either the top or the base
				// activity counts as already running.
				List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(100);
				boolean found = false;
				for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {
					if (runningTaskInfo.topActivity.getPackageName().equals(packageName)){
						found = true;
						break;
					}
					if( runningTaskInfo.baseActivity.getPackageName().equals(packageName) ){
						found = true;
						break;
					}
				}
				// When the player is found, nothing is launched and false is returned, so true
				// means a launch was started.
				if( !found ){
					return launchPackage(context, this.packageName);
				}
				return false;
			}
		} else {
			// The result of launchOwnPackage is discarded, and false is returned on this path. On
			// the first call, an empty package name also ends at false with no launch.
			launchOwnPackage();
		}
		return false;
	}

    public boolean isSupported(){
    	// Only STATE_NOT_SUPPORT counts as unsupported; not attached still counts as supported.
    	return (getState()!=STATE_NOT_SUPPORT);
    }

	public static final int STATE_ATTACHED = 0;
    public static final int STATE_NOT_ATTACHED = 1;
    public static final int STATE_NOT_SUPPORT = 2;

    /**
     * Returns not attached unless a subclass overrides it, so base controllers are always
     * supported.
     */
    public int getState(){
    	return STATE_NOT_ATTACHED;
    }

	public void togglePause() {
		sendMediaKey(context, KeyEvent.KEYCODE_HEADSETHOOK,packageName);
	}
	
	public void pause(){
		sendMediaKey(context, KeyEvent.KEYCODE_MEDIA_PAUSE, packageName);
	}

	public void previous(){
		sendMediaKey(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS, packageName);
	}

	public void next(){
		sendMediaKey(context, KeyEvent.KEYCODE_MEDIA_NEXT, packageName);
	}

	public boolean isPlaying(){
		// isMusicActive reports whether any music is playing, not only this package; the answer is
		// cached in playing.
		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		playing = audio.isMusicActive();
		return playing;
	}

	public long getDuration(){
    	return duration;
    }

	public long seekTo(long position){
		// This base class has no seeking and always returns 0.
		return 0;
	}

	public long getPosition(){
		return position;
	}

	public static void sendMediaKey(Context context, int code, String packageName){
		// Sends a down event and then an up event as two broadcasts, making one full key press,
		// each stamped with the uptime when it is built. With a non-empty package name both
		// broadcasts go only to that package; otherwise any ACTION_MEDIA_BUTTON receiver may get
		// them.
		long eventTime = SystemClock.uptimeMillis();
		Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
		KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, code, 0);
		downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
		if( !TextUtils.isEmpty(packageName) )
			downIntent.setPackage(packageName);
		context.sendBroadcast(downIntent);

		eventTime = SystemClock.uptimeMillis();
		Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
		KeyEvent upEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, code, 0);
		upIntent.putExtra(Intent.EXTRA_KEY_EVENT, upEvent);
		if( !TextUtils.isEmpty(packageName) )
			upIntent.setPackage(packageName);
		context.sendBroadcast(upIntent);
	}
}
