/*
 * A LinearLayout with a handle child and a content child that slides the content open and shut,
 * where open means the content is VISIBLE. The constructor reads the attributes, and
 * onFinishInflate finds both children, orders them by position and starts closed. Handle touches
 * and taps go to HandleTouchListener and HandleClickListener, which post AnimateRunnable or
 * CloseRunnable. The animation listeners then set READY and call updateBackgrounds. All of these
 * share state through package-private fields such as state, closed, the offsets, travel and
 * duration.
 */
package com.weldator.control;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.weldator.util.AlphaUtil;

public class SlidingPanel extends LinearLayout {

	Animation.AnimationListener legacyAnimationListener;//Animation listener below API 11
	Animator.AnimatorListener animatorListener;//Animator listener from API 11
	
	/**
	 * Target of the current or last slide; isOpen reads visibility instead, so the two differ
	 * while a slide runs.
	 */
	boolean closed;//Closed
	boolean attachedInFrame;//View parent layer is FrameLayout
	PanelListener panelListener;///SlidingPanel Events
	Interpolator interpolator;
	private float downX=0.0f;
	private float downY=0.0f;
	
    private boolean handleClickable;
	/**
	 * When false, a tap or an unconsumed release closes at once through closeRunnable instead of
	 * sliding.
	 */
	boolean clickToToggle;
	/**
	 * While true, message 200 from a handle press may broadcast a long click; updateBackgrounds
	 * sets it true on closing and false on opening.
	 */
	boolean longClickPending = true;
	//Touch event handling view
	View.OnTouchListener touchListener = new HandleTouchListener(this);
	//Click the handle event handling
	View.OnClickListener clickListener = new HandleClickListener(this);
	private View handle;//Switch handle
	View content;//View content
	View insideHandle;//inside switch handle
	boolean insideSwapped;//inside handle shows its opened drawable
	
    //GestureDetector 
	PanelGestureListener gestureListener;
	GestureDetector gestureDetector;
	
	//Offsets and fling velocity while tracking or flying
	float offsetX;
	/**
	 * Vertical drag offset in pixels; dispatchDraw reports it over travel as the slide fraction.
	 */
	float offsetY;
	float velocity;
	
	//Width of the content view
	int contentWidth;
	//Height of the content view
	private int panelSize;

	/**
	 * Vertical slide distance: panelSize while content is visible, 0 while hidden, as set by
	 * setContentVisibility.
	 */
	int travel;
	/**
	 * Full-slide time in ms, default 160; AnimateRunnable scales it by the distance still to go.
	 */
	int duration;
	/** position the position of the switch*/
	int position; 
	/**
	 * VERTICAL for position 0 or 1 and HORIZONTAL otherwise; it decides whether slides use travel
	 * or contentWidth.
	 */
	int orientation;
	
	/** whether a fling animates linearly with a duration taken from its velocity*/
	boolean linearFling;
	/** size of the panel as a fraction of the parent size*/
	private float weight;
	
	//States
	PanelState state;
	
	private Drawable openHandleDrawable;//Panel open after the handle show drawable
	private Drawable closedHandleDrawable;//Panel close after the handle show drawable
	
	private Drawable openedInsideDrawable;
	Drawable closedInsideDrawable;
	
	//A downward swipe was detected while the panel is open
	private boolean swipeDetected=false;
	
	/**
	 * Carries message 200 for the long click; updateBackgrounds removes it when a slide ends and a
	 * listener is set.
	 */
	Handler handler;
	
	private int handleId;
	private int contentId;
	private int insideHandleId; 
	
	/**
	 * Both are posted, not called, so they run on the UI thread after the current event.
	 */
	Runnable closeRunnable = new CloseRunnable(this);
	Runnable animateRunnable = new AnimateRunnable(this);
	
	public SlidingPanel(Context context, AttributeSet attrs){
		super(context,attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.SlidingPanel);
		duration = a.getInteger(StyleableAttributes.SlidingPanel_animationDuration, 160);
		position = a.getInteger(StyleableAttributes.SlidingPanel_position, 1);
		linearFling = a.getBoolean(StyleableAttributes.SlidingPanel_linearFlying, false);
		// Read with base 1, so "40%" gives 0.4; an out-of-range value falls back to 0, which turns
		// fraction sizing off.
		weight = a.getFraction(StyleableAttributes.SlidingPanel_weight, 0, 1, 0);
		if(weight < 0 || weight > 1){
			weight = 0;
			Log.w("Panel",a.getPositionDescription() + ": weight must be > 0 and <= 1");
		}
		openHandleDrawable = a.getDrawable(StyleableAttributes.SlidingPanel_openedHandle);
		closedHandleDrawable = a.getDrawable(StyleableAttributes.SlidingPanel_closedHandle);
		// A missing id is held until the array is recycled and then thrown; if both are missing,
		// the content error is the one thrown.
		IllegalArgumentException e = null;
		handleId = a.getResourceId(StyleableAttributes.SlidingPanel_handle, 0);
		if(handleId == 0){
			e = new IllegalArgumentException(a.getPositionDescription()+": The handle attribute is required and must refer to a valid child.");
		}
		contentId = a.getResourceId(StyleableAttributes.SlidingPanel_content, 0);
		if(contentId == 0){
			e = new IllegalArgumentException(a.getPositionDescription()+": The content attribute is required and must refer to a valid child.");
		}
		insideHandleId = a.getResourceId(StyleableAttributes.SlidingPanel_insideHandle, 0);
		openedInsideDrawable = a.getDrawable(StyleableAttributes.SlidingPanel_openedInsideHandle);
		closedInsideDrawable = a.getDrawable(StyleableAttributes.SlidingPanel_closedInsideHandle);
		a.recycle();
		if (e != null) {
			throw e;
		}

		orientation = (position == 0 || position == 1) ? VERTICAL : HORIZONTAL;
		setOrientation(orientation);

		state = PanelState.READY;
		gestureListener = new PanelGestureListener(this);
		gestureDetector = new GestureDetector(gestureListener);
		// The detector's own long press is off, and long clicks come from handler message 200
		// instead.
		gestureDetector.setIsLongpressEnabled(false);
		setBaselineAligned(false);
		// Density-scaled starting size, replaced by the content's height in onLayout.
		panelSize = (int) (400.34*context.getResources().getDisplayMetrics().density);
		travel = panelSize;
		
		handler = new LongClickHandler(this);
	}
	
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The handle must exist and gets both listeners; the inside handle gets the same ones if
		// it is found.
		handle = findViewById(handleId);
		if(handle == null){
			String name = getResources().getResourceEntryName(handleId); 
			throw new RuntimeException("Your Panel must have a child View whose id attribute is 'R.id."+name+"'");
		}
		handle.setOnTouchListener(touchListener);
		handle.setOnClickListener(clickListener);
		if(insideHandleId != 0){
			insideHandle = findViewById(insideHandleId);
			if(insideHandle != null){
				insideHandle.setOnTouchListener(touchListener);
				insideHandle.setOnClickListener(clickListener);
			}
		}

		content = findViewById(contentId);
		if(content == null){
			String name = getResources().getResourceEntryName(contentId); 
			throw new RuntimeException("Your Panel must have a child View whose id attribute is 'R.id."+name+"'"); 
		}
		//order handle and content by the panel position
		removeView(handle);
		removeView(content);
		if(position == 0 || position == 2){
			addView(content);
			addView(handle);
		}else{
			addView(handle);
			addView(content);
		}
		if(closedHandleDrawable != null){
			handle.setBackgroundDrawable(closedHandleDrawable);
		}
		if(closedInsideDrawable != null && insideHandle != null){
			insideHandle.setBackgroundDrawable(closedInsideDrawable);
		}
		content.setClickable(true);
		// The panel starts closed, which also sets travel to 0.
		setContentVisibility(GONE);
		if (weight > 0) {
			// MATCH_PARENT in the slide direction lets the content fill the exact size onMeasure
			// gives the panel.
			ViewGroup.LayoutParams lp = content.getLayoutParams();
			if (orientation == VERTICAL) {
				lp.height = LayoutParams.MATCH_PARENT;
			} else {
				lp.width = LayoutParams.MATCH_PARENT;
			}
			content.setLayoutParams(lp);
		}
	}
	
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		ViewParent p = getParent();
		if(p != null && p instanceof FrameLayout){
			attachedInFrame = true;
		}
	}
	
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The fraction applies only while open. Example: a 1000-pixel-tall parent with weight 0.4
		// gives an exact height of 400.
		if(weight > 0 && content.getVisibility() == VISIBLE){//size the panel as a fraction of the parent
			// The parent's size comes from its last layout, so before that layout the fraction
			// yields 0.
			View p = (View)getParent();
			if(p != null){
				if(orientation == VERTICAL){
					heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(p.getHeight()*weight), MeasureSpec.EXACTLY);
				}else{
					widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)(p.getWidth()*weight), MeasureSpec.EXACTLY);
				}
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	protected void onLayout(boolean changed, int left, int top, int right,int bottom) {
		super.onLayout(changed, left, top, right, bottom);

        // contentWidth is the horizontal slide distance; only a nonzero content height replaces
        // panelSize.
        contentWidth = content.getWidth();
        if (content.getHeight() != 0) {
            panelSize = content.getHeight();
        }
    }
	
	protected void dispatchDraw(Canvas canvas) {
		// Between showing the content and the slide starting, drawing at the closed offset keeps
		// the open content from flashing; with position 1 and travel 400 the canvas moves down
		// 400.
		if (state == PanelState.ABOUT_TO_ANIMATE && !closed) {// Before opening, shift the drawing to the closed position
			int dx = orientation == VERTICAL ? travel : contentWidth;
			if(position == 2 || position == 0) dx = -dx;
			if (orientation == VERTICAL) {
				canvas.translate(0, dx);
			} else {
				canvas.translate(dx, 0);
			}
		}
		if (state == PanelState.TRACKING || state == PanelState.FLYING) {//follow the current drag offset
			if (panelListener!=null) {
				// With a listener set, reaching exactly full travel turns click-to-toggle on, and
				// the fraction is offsetY over travel.
				if (!clickToToggle && offsetY == travel) {
					clickToToggle = true;
				}
				panelListener.onPanelSlide(this, offsetY/travel);
			}
			canvas.translate(offsetX, offsetY);
		}
		super.dispatchDraw(canvas);
	}
	
	final float clamp(float n, int min, int max) {
        return Math.min(Math.max(n, min), max);
    }
	
	public void setOnPanelListener(PanelListener panelListener){
		this.panelListener = panelListener;
	}

	/**
	 * Returns the handle view
	 * @return View handle view
	 */
	public View getHandle() {
		return handle;
	}

	/**
	 * Returns the view content
	 * @return View content view
	 */
	public View getContent() {
		return content;
	}
	
	/**
	 * Sets the interpolator of the slide animation
	 */
	public void setInterpolator(Interpolator interpolator){
		this.interpolator = interpolator;
	}
	
	/**
	 * Opens or closes the panel
	 * @param animate Whether to have animated effects
	 */
	public boolean setExpanded(boolean open, boolean   animate) {
		// Acts only from READY and only when open differs from isOpen(); it returns true when it
		// made or started the change.
		boolean succeeded = false;
        if (state == PanelState.READY && isOpen() ^ open) {
            closed = !open;
            if (animate) {
                state = PanelState.ABOUT_TO_ANIMATE;
                if (!closed) {
                    // Opening shows the content first, which dispatchDraw holds at the closed
                    // offset, and starts the slide 100 ms later; a close is posted at once.
                    setContentVisibility(VISIBLE);
                }
                if (open) {
                    postDelayed(animateRunnable, 100);
                } else {
                    post(animateRunnable);
                }
            } else {
                setContentVisibility(open ? VISIBLE : GONE);
                updateBackgrounds();
            }
            succeeded = true;
        }
        return succeeded;
    }
	
	public boolean isOpen(){
		// Uses visibility, not closed, so this stays true during a closing slide until the end
		// listener hides the content.
		return content.getVisibility() == VISIBLE;
	}
	
	final void setContentVisibility(int visibility){
		// Hiding sets travel to 0 and clears clickToToggle unless setHandleClickable(true) was
		// called; showing sets travel back to panelSize. The listener hears of the change before
		// the view changes.
		if(visibility != View.VISIBLE){
			if(!handleClickable)
				clickToToggle = false;
			travel = 0;
		}else{
			travel = panelSize;
		}

		if(panelListener != null){
			panelListener.onPanelVisibilityChanged(this, visibility == View.VISIBLE);
		}
		content.setVisibility(visibility);
	}
	
	/**
	 * begin Animation
	 */
	public boolean beginAnimation(){
		// The target is the opposite of the current visibility, and opening shows the content at
		// once; false tells callers not to post the slide.
		if(state == PanelState.READY){
			state = PanelState.ABOUT_TO_ANIMATE;
			closed = content.getVisibility() == View.VISIBLE;
			if (!closed) {
				setContentVisibility(VISIBLE);
			}
			return true;
		}
		return false;
	}
	
	final void ensureLegacyListener() {
        // Only the listener type this SDK level needs is made, once, and every later slide reuses
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB && legacyAnimationListener == null) {
            legacyAnimationListener = new LegacyAnimationListener(this);
        }
    }
	
	final void ensureAnimatorListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && animatorListener == null) {
            animatorListener = new PanelAnimatorListener(this);
        }
    }
	
	/**
	 * Update Backgrounds
	 */
	final void updateBackgrounds() {
        // The handle background follows closed, and a null drawable leaves the current one in
        // place.
        if (closed && closedHandleDrawable != null) {
            handle.setBackgroundDrawable(closedHandleDrawable);
        } else if (!closed && openHandleDrawable != null) {
            handle.setBackgroundDrawable(openHandleDrawable);
        }
        if (insideHandle != null) {
            // The inside drawable changes only when insideSwapped disagrees with closed, and the
            // flag flips with it, so the flag records which drawable is shown.
            if (closed && insideSwapped && closedInsideDrawable != null) {
                insideHandle.setBackgroundDrawable(closedInsideDrawable);
                insideSwapped = false;
            } else if (!closed && !insideSwapped && openedInsideDrawable != null) {
                insideHandle.setBackgroundDrawable(openedInsideDrawable);
                insideSwapped = true;
            }
        }
        // With a listener set, the pending long-click message is dropped and the end state is
        // reported.
        if(panelListener != null){
        	if(closed){
        		handler.removeMessages(200);
        		panelListener.onPanelClosed(this);
        	}else{
        		handler.removeMessages(200);
        		panelListener.onPanelOpened(this);
        	}
        }
        // Closing re-arms the long click for the next press, and opening disarms it.
        if (closed) {
            longClickPending = true;
        } else {
            longClickPending = false;
        }
    }
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Swipe detection runs only while the inside handle shows its opened drawable.
		if(!insideSwapped){
			return super.onInterceptTouchEvent(ev);
		}else {
			final int action = ev.getAction() & MotionEvent.ACTION_MASK;
	        switch (action) {
	        case MotionEvent.ACTION_DOWN:
	        	downX = ev.getX();
	        	downY = ev.getY();
	        	swipeDetected=false;
	            break;
	        case MotionEvent.ACTION_MOVE:
	        	// For position 1, a move over 200 px down with under 200 px sideways claims the
	        	// gesture once; a press at (100,100) moved to (150,350) gives dx -50 and dy 250.
	        	if(position==1 && !swipeDetected){
	    			float dx = downX-ev.getX();
	    			float dy = ev.getY()-downY;
	    			if(dx<200 && dx>-200 && dy>200){
	    				swipeDetected=true;
		            	return true;
	    			}
	    		}
	        	break;
	        default:
	        	break;
	        }
	       
		}
		return super.onInterceptTouchEvent(ev);
	}

	public boolean onTouchEvent(MotionEvent event) {
		if(!insideSwapped){
			return super.onTouchEvent(event);
		}else {
			final int action = event.getAction() & MotionEvent.ACTION_MASK;
	        switch (action) {
	        case MotionEvent.ACTION_UP:
	        	downX=0.0f;
	        	downY=0.0f;
	        	// A claimed swipe closes the panel with animation on release, but setExpanded
	        	// ignores it unless the state is READY.
	        	if (swipeDetected) {
	        		setExpanded(false,true);
		    		swipeDetected=false;
				}
	        	break;
	        default:
	        	break;
	        }
		}
		return super.onTouchEvent(event);
	}
	
	/**
	 * Set the handle can click
	 * @param clickable
	 */
	public void setHandleClickable(boolean clickable) {
		// Stored separately so that setContentVisibility keeps clickToToggle when the content is
		// hidden.
		handleClickable = clickable;
		clickToToggle = clickable;
    }
	
	/**
	 * Set the handle open after background
	 * @param d
	 */
	public void setOpenedInsideDrawable(Drawable d) {
        // The shown background is replaced only if it is the old drawable itself, compared by
        // reference.
        if (insideHandle != null && insideHandle.getBackground() == this.openedInsideDrawable) {
            insideHandle.setBackgroundDrawable(d);
        }
        this.openedInsideDrawable = d;
    }
	
	/**
	 * Set the handle Close after background
	 * @param d
	 */
	public void setClosedInsideDrawable(Drawable d) {
        if (insideHandle != null && insideHandle.getBackground() == this.closedInsideDrawable) {
            insideHandle.setBackgroundDrawable(d);
        }
        this.closedInsideDrawable = d;
    }
	
	/**
	 * Show handle
	 */
	public void showHandle(){
		try {
			// Shown only when there is no inside handle or the panel is closed; any exception
			// thrown here is ignored.
			if(insideHandle == null || !isOpen()){
		        handle.setVisibility(View.VISIBLE);
		    }
		} catch (Exception e) {
		}
	}
	
	/**
	 * Hidden handle
	 */
	public void hideHandle(){
        handle.setVisibility(View.GONE);
	}
	
	/**
	 * Makes the handle fully opaque
	 */
	public void fadeInHandle(){
		AlphaUtil.setAlpha(handle, 1f);
	}
	
	/**
	 * Makes the handle fully transparent
	 */
	public void fadeOutHandle(){
		AlphaUtil.setAlpha(handle, 0f);
	}
	
}
