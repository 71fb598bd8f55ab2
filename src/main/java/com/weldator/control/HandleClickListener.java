/*
 * On a handle tap, closes the panel at once without click-to-toggle; otherwise posts the slide
 * only if beginAnimation accepts it.
 */
package com.weldator.control;

import android.view.View;

class HandleClickListener implements View.OnClickListener {

	final SlidingPanel panel;

	HandleClickListener(SlidingPanel panel) {
		this.panel = panel;
	}

	public void onClick(View v) {
		if(!panel.clickToToggle){
			panel.post(panel.closeRunnable);
		}else{
			if (panel.attachedInFrame) {
				panel.bringToFront();
			}
			if(panel.beginAnimation()){
				panel.post(panel.animateRunnable);
			}
		}
	}

}
