/*
 * Drives the camera flash as a torch from a hidden 1x1 SurfaceView. Callers use activate and
 * dismiss, which queue TURN_ON_TORCH and TURN_OFF_TORCH messages on a TorchHandler. The handler
 * then calls the synchronized turnOn and turnOff, which open, configure and release the Camera and
 * hold a partial wake lock while it is open. Screen-off broadcasts and detaching from the window
 * also feed into the same off path.
 */
package com.weldator.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.PowerManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public class FlashlightView extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * The handler is created while the view is constructed, so it binds to the looper of the
	 * constructing thread, and every turnOn and turnOff it dispatches runs there.
	 */
	Handler handler = new TorchHandler(this);
	 private Camera camera;
	 private Context context;
	 private boolean torchOn;
	 /**
	  * True until activate's first restart sequence has run; it also decides whether a surface
	  * holder is set up for the camera preview.
	  */
	 private boolean needsSurface;
	 private boolean registerScreenOff;
	 private SurfaceHolder surfaceHolder;
	 private PowerManager.WakeLock wakeLock;
	 private BroadcastReceiver screenOffReceiver;
	 
	 public FlashlightView(Context context) {
			super(context);
			this.context = context;
			// A one-pixel, top-ordered view that stays GONE until turnOn, so the preview surface
			// exists without being seen.
			setLayoutParams(new ViewGroup.LayoutParams(1, 1));
			setZOrderOnTop(true);
			setVisibility(View.GONE);

			needsSurface = (DeviceState.getInstance().isFlashSupported()) || (DeviceState.getInstance().isCameraReady());
			if (needsSurface) {
				surfaceHolder = getHolder();
				surfaceHolder.addCallback(this);
				surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
			}

			registerScreenOff = DeviceState.getInstance().isScreenOffSupported();
		}

		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		public void surfaceCreated(SurfaceHolder holder) {
		}

		public void surfaceDestroyed(SurfaceHolder holder) {
		}

		private void acquireWakeLock() {
			releaseWakeLock();
			// A partial wake lock keeps the CPU running while the camera is held. It is not
			// reference counted, and the release above ensures at most one lock is held.
			wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
					.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "cpu_lock");
			wakeLock.setReferenceCounted(false);
			wakeLock.acquire();
		}
		
		/**
		 * Exceptions from release are swallowed, and on failure the field keeps the old lock.
		 */
		protected void releaseWakeLock() {
			if (wakeLock != null) {
				try {
					wakeLock.release();
					wakeLock = null;
				} catch (Exception e) {
				}
			}
		}

		 /**
		  * A zero delay cancels all queued torch messages and sends the new one at once. A
		  * non-zero delay posts a DelayedMessage, which does the same cancellation only when it
		  * fires. Pending delayed runnables are therefore not removed by an immediate send.
		  */
		 final void sendMessage(int message, long time) {
		        if (time == 0L) {
		        	handler.removeMessages(TorchHandler.TURN_ON_TORCH);
		        	handler.removeMessages(TorchHandler.TURN_OFF_TORCH);
		        	handler.sendEmptyMessage(message);
		        } else {
		            postDelayed(new DelayedMessage(this, message), time);
		        }
		    }

		    public boolean isTorchOn() {
		        return torchOn;
		    }

		    /**
		     * Turns the torch on immediately. On the first call when a surface is needed, it also
		     * schedules off at 10 ms and on again at 15 ms, restarting the preview once the
		     * surface is attached. needsSurface is then cleared, so later calls skip the restart.
		     */
		    public void activate() {
		        sendMessage(TorchHandler.TURN_ON_TORCH, 0L);
		        if (needsSurface) {
		        	sendMessage(TorchHandler.TURN_OFF_TORCH, 10);
		        	sendMessage(TorchHandler.TURN_ON_TORCH, 15L);
		            needsSurface = false;
		        }
		        torchOn = true;
		    }

    /**
     * The camera and wake lock are taken together only when no camera is held. Repeated calls
     * reuse the open camera and only reapply torch mode and restart the preview.
     */
    final synchronized void turnOn() {
        try {
        	setVisibility(View.VISIBLE);
        	
            if (camera == null) {
                camera = Camera.open();
                acquireWakeLock();
            }

            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                if (surfaceHolder != null) {
                    camera.setPreviewDisplay(surfaceHolder);
                }
                camera.startPreview();
            }

            torchOn = true;
        } catch (Exception e) {
        	// Any failure releases the camera and lock through turnOff and broadcasts a state
        	// change, so listeners can re-read isTorchOn, which turnOff leaves false.
        	turnOff();
            context.sendBroadcast(new Intent("com.weldator.control.TORCH_STATE_CHANGED"));
        }
    }

    /**
     * With immediately true, the torch is turned off right away on this thread. Otherwise the off
     * request is queued and torchOn is cleared at once.
     */
    public void dismiss(boolean immediately) {
        if (isTorchOn()) {
            if (immediately) {
            	handler.removeMessages(TorchHandler.TURN_ON_TORCH);
            	handler.removeMessages(TorchHandler.TURN_OFF_TORCH);
            	turnOff();
            } else {
                sendMessage(TorchHandler.TURN_OFF_TORCH, 0L);
                torchOn = false;
            }
        }
    }

    /**
     * The camera is opened here if none is held, so flash mode can still be forced off. The
     * finally block always releases the camera and wake lock and clears torchOn, including when
     * the catch returns early.
     */
    final synchronized void turnOff() {
    	setVisibility(View.GONE);
    	
        try {
            if (camera == null) {
                camera = Camera.open();
            }

            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                if (surfaceHolder != null) {
                    camera.setPreviewDisplay(null);
                }
                camera.stopPreview();
            }
        } catch (Exception e) {
            return;
        } finally {
            if (camera != null) {
            	camera.release();
                camera = null;
            }
            // turnOn takes the lock even where no camera opens.
            releaseWakeLock();
            torchOn = false;
        }
    }

    /**
     * The screen-off receiver is registered only if the device state reported support at
     * construction time.
     */
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (registerScreenOff) {
        	screenOffReceiver = new ScreenOffReceiver(this);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            getContext().registerReceiver(screenOffReceiver, filter);
        }
    }

    /**
     * Leaving the window cancels queued torch messages, turns the torch off and unregisters the
     * receiver. This keeps the camera from being held by a detached view.
     */
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(TorchHandler.TURN_ON_TORCH);
    	handler.removeMessages(TorchHandler.TURN_OFF_TORCH);
    	turnOff();

        if (screenOffReceiver != null) {
            getContext().unregisterReceiver(screenOffReceiver);
            screenOffReceiver = null;
        }
    }
}
