/*
 * Supplies the floating-image grid, with one cell for each entry of
 * PersonalizedActivity.mFloatingImagesRes. Each cell shows its image, and only the position stored
 * in AppSettings as the selected float image also shows a check mark. Cells are recycled through a
 * ViewHolder kept in each view's tag.
 */
package com.weldator.control.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

class ImageAdapter extends BaseAdapter {

	private Context mContext;
	
	public ImageAdapter(Context context) {
		mContext = context;
	}
	
	@Override
	public int getCount() {
		return PersonalizedActivity.mFloatingImagesRes.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		// A new cell is inflated and its two image views are looked up once and stored in the tag.
		// A recycled cell reads them back from the tag, so the tag must be set whenever a cell is
		// inflated.
		if(convertView == null) {
			convertView = View.inflate(mContext, R.layout.grid_item_0, null);
			holder = new ViewHolder();
			holder.mFloat = (ImageView)convertView.findViewById(R.id.image_view);
			holder.mUsed = (ImageView)convertView.findViewById(R.id.check_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.mFloat.setImageResource(PersonalizedActivity.mFloatingImagesRes[position]);
		// Alpha runs from 0 to 255, so this draws the image fully opaque.
		holder.mFloat.getDrawable().setAlpha(255);
		
		// Setting GONE on non-selected cells matters because a recycled cell may still carry the
		// check mark from an earlier position.
		if(AppSettings.getSelectedFloatImage(mContext) == position) {
			holder.mUsed.setVisibility(View.VISIBLE);
		} else {
			holder.mUsed.setVisibility(View.GONE);
		}
		
		return convertView;
	}

}
