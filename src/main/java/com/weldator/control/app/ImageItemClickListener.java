/*
 * Handles a tap on the floating-image grid. It saves the tapped position as the selected image and
 * redraws the grid so the check mark moves. It then broadcasts ACTION_FLOAT_IMAGE_CHANGED.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

	private final PersonalizedActivity activity;
	
	ImageItemClickListener(PersonalizedActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions past the image table are ignored, so any index saved here stays inside
		// mFloatingImagesRes.
		if(position >= PersonalizedActivity.mFloatingImagesRes.length) {
			return;
		}
		
		AppSettings.setSelectedFloatImage(activity, position);
		activity.mImageAdapter.notifyDataSetChanged();
		activity.sendBroadcast(new Intent("com.weldator.control.ACTION_FLOAT_IMAGE_CHANGED"));
	}

}
