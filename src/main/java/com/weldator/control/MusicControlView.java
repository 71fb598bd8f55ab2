/*
 * Binds the music player chosen in MusicPlayerSelector to a set of views and keeps them in step
 * with playback. bindPlayer picks the player, attaches this object as its PlaybackListener, queues
 * a state check and loads a grayscale icon of the player's package. The setters register views and
 * make this object their click listener, and onClick turns clicks into player commands or opens
 * the selector. A loop of ProgressHandler messages refreshes the time and progress views once per
 * playback second, while SeekListener shares the seeking and seekPosition fields to pause that
 * loop and preview drags. updateProgress writes to the time views and progress bar without null
 * checks, so those views must be set before updates run.
 */
package com.weldator.control;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldator.analytics.EventTracker;
import com.weldator.activity.MusicPlayerSelector;
import com.weldator.control.music.BuiltInPlayer;
import com.weldator.control.music.ExternalPlayer;
import com.weldator.control.music.MusicController;
import com.weldator.control.music.PlaybackListener;

import java.util.Formatter;
import java.util.Locale;

/**
 * Controller for album view. Handles the user actions, as well as status change
 * from the player.
 */
public class MusicControlView implements View.OnClickListener, PlaybackListener {

    private Context context;

    /**
     * Desaturated icon of the selected package, or of the fallback drawable; it is kept so that
     * setIconView can apply it if the view arrives after bindPlayer.
     */
    public Bitmap grayIcon;

    /**
     * Set only by bindPlayer and null before that, so each use is guarded by a null check.
     */
    MusicController player;

    PlayerCallback callback;

    /**
     * Position in milliseconds to display while the user drags the seek bar; -1 means the player's
     * live position is shown instead.
     */
    long seekPosition = -1;

    /**
     * True from the start of a seek-bar touch until its release; while it is set, scheduleUpdate
     * posts nothing, so the refresh loop does not move the thumb under the finger.
     */
    boolean seeking = false;

    private View openButtonView;
    private ImageView playButton;
    private ImageView prevButton;
    private ImageView nextButton;

    private SeekBar progressBar;

    private TextView currentTimeView;

    private TextView remainingTimeView;

    private ImageView iconView;

    private TextView titleView;

    private TextView artistView;

    /**
     * Time of the last onStateChanged call; notifyPlaybackState stays silent for pauseGuardMillis
     * after it, so polled isPlaying values cannot override a state that was just reported.
     */
    private long lastStateChangeTime;

    private long pauseGuardMillis;

    public MusicControlView(Context context, PlayerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void notifyChange() {
        if (callback != null) {
            callback.onChanged();
        }
    }

    public void startUpdates() {
        scheduleUpdate(0);
    }

    void scheduleUpdate(long delay) {
        // && binds tighter than ||, so updates run if the callback reports itself active or if the
        // player is playing.
        boolean active = callback != null && callback.isActive() || isPlaying();
        if (active && !seeking) {
            Message m = handler.obtainMessage(ProgressHandler.UPDATE_UI);
            // Any queued refresh is dropped first, so at most one UPDATE_UI is pending at a time.
            handler.removeMessages(ProgressHandler.UPDATE_UI);
            handler.sendMessageDelayed(m, delay);
        }
    }
    
    private void notifyPlaybackState() {
        long time = System.currentTimeMillis();
        // Skip reporting while the guard interval after the last state change is running
        if (time - lastStateChangeTime < pauseGuardMillis) {
            return;
        }
        
        // Outside the guard window, the player's current playing flag is forwarded to the
        // callback.
        if (callback != null && player != null) {
            callback.onPlaying(player.isPlaying());
        }
    }

    @Override
    public void onStateChanged(boolean playing, long pauseGuardMillis) {
        if (callback != null) {
            callback.onPlaying(playing);
            this.lastStateChangeTime = System.currentTimeMillis();
            this.pauseGuardMillis = pauseGuardMillis;
        }
    }

    @Override
    public void onTrackChanged(boolean playing, String track, String album,
            long currentMillis, long durationMillis) {
        if (player != null && player.isSupported()) {
            notifyPlaybackState();

            // Empty strings leave the previous text in place; note that the album string is shown
            // in the artist view.
            if (!TextUtils.isEmpty(track)) {
                titleView.setText(track);
            }

            if (!TextUtils.isEmpty(album)) {
                artistView.setText(album);
            }

            scheduleUpdate(1000);
        }
    }

    public void bindPlayer() {
        try {
            String packageName = MusicPlayerSelector.getSelectedPackage(context);
            // A null package name throws here and takes the fallback path in the catch block.
            if (packageName.equals(BuiltInPlayer.getPackageName())) {
                player = BuiltInPlayer.getInstance();
            } else {
                player = ExternalPlayer.forPackage(packageName);
            }
            
            player.attach(context, this, packageName);
            // After one second, ProgressHandler checks whether the player is supported and
            // attached, and reports to the callback if it is not.
            handler.sendEmptyMessageDelayed(ProgressHandler.CHECK_STATE, 1000);

            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            Drawable drawable = ai.loadIcon(pm);
            // An icon that is not a BitmapDrawable throws ClassCastException, which also leads to
            // the fallback icon.
            grayIcon = toGrayscale(((BitmapDrawable) drawable).getBitmap());

            if (iconView != null) {
                iconView.setImageBitmap(grayIcon);
            }
           
        } catch (Exception e) {
            // Any failure in the try block ends here, including an uninstalled package, and the
            // callback is then told through notifyChange.
            if (iconView != null) {
                BitmapDrawable drawable = (BitmapDrawable) context
                        .getResources().getDrawable(DrawableResources.cp_music_normal_ios);
                grayIcon = toGrayscale(drawable.getBitmap());
                iconView.setImageBitmap(grayIcon);
            }
            notifyChange();
        }
    }

    public void release() {
        // Both message types are removed so that the handler does not call back into this object
        // after the player is detached.
        handler.removeMessages(ProgressHandler.UPDATE_UI);
        handler.removeMessages(ProgressHandler.CHECK_STATE);
        if (player != null) {
            player.detach();
        }
    }

    public void setOpenButton(View openView) {
        if (openView != null) {
            openButtonView = openView;
            openButtonView.setOnClickListener(this);
        }
    }

    public void setPlayButton(ImageView playView) {
        if (playView != null) {
            playButton = playView;
            playButton.setOnClickListener(this);
        }
    }

    public void setPrevButton(ImageView prevView) {
        if (prevView != null) {
            prevButton = prevView;
            prevButton.setOnClickListener(this);
        }
    }

    public void setNextButton(ImageView nextView) {
        if (nextView != null) {
            nextButton = nextView;
            nextButton.setOnClickListener(this);
        }
    }

    public void setProgressBar(SeekBar seekBar) {
        if (seekBar != null) {
            progressBar = seekBar;
            // Progress is expressed per mille of the duration; updateProgress and SeekListener
            // both use this 0 to 1000 scale.
            progressBar.setMax(1000);
            progressBar.setOnSeekBarChangeListener(seekListener);
        }
    }

    /**
     * Each view is stored only when non-null, so a null argument keeps any view set earlier.
     */
    public void setTimeViews(TextView currentTime, TextView remainingView) {
        if (currentTime != null) {
            currentTimeView = currentTime;
        }

        if (remainingView != null) {
            remainingTimeView = remainingView;
        }
    }

    public void setIconView(ImageView iconView) {
        if (iconView != null) {
            this.iconView = iconView;
            if (grayIcon != null) {
                this.iconView.setImageBitmap(grayIcon);
            }
        }
    }

    public void setTitleView(TextView titleView) {
        if (titleView != null) {
            this.titleView = titleView;
            // A click on the title or artist view matches no transport button in onClick and falls
            // through to launching the player's app.
            this.titleView.setOnClickListener(this);
        }
    }

    public void setArtistView(TextView artistView) {
        if (artistView != null) {
            this.artistView = artistView;
            this.artistView.setOnClickListener(this);
        }
    }

    /**
     * Returns the milliseconds until the next whole second of playback, which ProgressHandler uses
     * as the next delay; for example, a position of 12345 gives an offset of 345 and a delay of
     * 655. A missing or unsupported player returns 1000 and leaves the views untouched.
     */
    final long updateProgress() {
        long pos = 1000;
        if (player == null || !player.isSupported()) {
            return pos;
        }
        
        notifyPlaybackState();

        // During a drag, the previewed seek position replaces the live position.
        pos = seekPosition < 0 ? player.getPosition() : seekPosition;
        long offset = pos % 1000;
        long next = 1000 - offset;
        long duration = player.getDuration();

        // When the position or duration is unknown, a placeholder is shown and the bar is filled.
        if (pos < 0 || duration <= 0) {
            currentTimeView.setText("--:--");
            progressBar.setProgress(1000);
        } else {
            String timestr = formatTime(context, pos / 1000);
            currentTimeView.setText(timestr);
            // The product is computed in long before the cast; a position of 30000 in a duration
            // of 120000 gives 250.
            int progress = (int) (1000 * pos / duration);
            progressBar.setProgress(progress);
        }

        if (duration > -1) {
            // Adding 500 rounds the remaining time to the nearest second: 120000 - 30400 + 500 =
            // 90100, which gives 90 seconds.
            remainingTimeView.setText("-"
                    + formatTime(context, (duration - pos + 500) / 1000));
        } else {
            remainingTimeView.setText("--:--");
        }

        return next;
    }

    public void onClick(View view) {
        if (view == openButtonView) {
            // Every exception from starting the selector is swallowed, so a click that fails does
            // nothing visible.
            try {
                Intent intent = new Intent(context, MusicPlayerSelector.class);
                // NEW_TASK is needed because the context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                if (callback != null) {
                    callback.onUserAction();
                }
            } catch (Exception e) {
            } catch (Throwable e) {
            }
        } else if (player != null) {
            // bringToFront runs for every click on a bound player, and the callback hears of a
            // user action only when it returns true.
            if (player.bringToFront() && callback != null) {
                callback.onUserAction();
            }

            if (player.isSupported()) {
                if (view == prevButton) {
                    notifyPlaybackState();
                    player.previous();
                    EventTracker.onEvent(view.getContext(), "cp_music_pre");
                    return;
                } else if (view == playButton) {
                    // A playing player is paused; otherwise togglePause resumes it.
                    if (player.isPlaying()) {
                        notifyPlaybackState();
                        player.pause();
                        EventTracker.onEvent(view.getContext(), "cp_music_pause");
                    } else {
                        notifyPlaybackState();
                        player.togglePause();
                        EventTracker.onEvent(view.getContext(), "cp_music_play");
                    }
                    return;
                } else if (view == nextButton) {
                    // Unlike the other buttons, this one reports state after the command is sent.
                    player.next();
                    notifyPlaybackState();
                    EventTracker.onEvent(view.getContext(), "cp_music_next");
                    return;
                }
            }
            // This line is reached by title and artist clicks, and by any click when the player is
            // unsupported.
            if (MusicController.launchPackageOf(context, player)) {
                if (callback != null) {
                    callback.onUserAction();
                }
            }
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private SeekBar.OnSeekBarChangeListener seekListener = new SeekListener(
            this);

    final Handler handler = new ProgressHandler(this);

    /**
     * The builder, formatter and argument array are reused across formatTime calls; setLength(0)
     * clears the previous result before each format.
     */
    private StringBuilder timeBuilder = new StringBuilder();

    private Formatter timeFormatter = new Formatter(timeBuilder, Locale
            .getDefault());

    private final Object[] timeArgs = new Object[5];

    /**
     * remaining is in seconds; values under 3600 use the short format string. The array holds
     * hours, total minutes, minutes within the hour, total seconds and seconds within the minute,
     * so a format can pick any of them by position. For 3725 it holds 1, 62, 2, 3725 and 5.
     */
    public String formatTime(Context context, long remaining) {
        String format = context
                .getString(remaining < 3600 ? StringIds.durationformatshort
                        : StringIds.durationformatlong);
        timeBuilder.setLength(0);
        final Object[] timeArgs = this.timeArgs;
        timeArgs[0] = remaining / 3600;
        timeArgs[1] = remaining / 60;
        timeArgs[2] = (remaining / 60) % 60;
        timeArgs[3] = remaining;
        timeArgs[4] = remaining % 60;
        return timeFormatter.format(format, timeArgs).toString();

    }

    /**
     * Draws the source onto a new ARGB_8888 bitmap of the same size through a zero-saturation
     * color matrix, leaving the source unchanged and keeping its alpha.
     */
    public static Bitmap toGrayscale(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(src, 0, 0, paint);
        return bmpGrayscale;
    }

}
