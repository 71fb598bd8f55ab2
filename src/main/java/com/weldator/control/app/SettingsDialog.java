/*
 * A two-button dialog built from resource ids for its title, content and image. Agree runs the
 * optional listener and then dismisses; disagree only dismisses.
 */
package com.weldator.control.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SettingsDialog extends Dialog implements View.OnClickListener{
	private View.OnClickListener mAgreeListener;

	public SettingsDialog(Context context, int title, int content, int image, View.OnClickListener listener) {
		super(context, R.style.alert_dialog);
		setContentView(R.layout.dialog_settings);
		((TextView)findViewById(R.id.title)).setText(title);
		((TextView)findViewById(R.id.content)).setText(content);
		((ImageView)findViewById(R.id.image)).setImageResource(image);
		findViewById(R.id.agree).setOnClickListener(this);
		findViewById(R.id.disagree).setOnClickListener(this);
		mAgreeListener = listener;
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.agree) {
			// The listener receives the agree button and runs before dismiss. With a null
			// listener, agree behaves just like disagree.
			if(mAgreeListener != null) {
				mAgreeListener.onClick(v);
			}
			dismiss();
		} else if(v.getId() == R.id.disagree) {
			dismiss();
		}
	}
}
