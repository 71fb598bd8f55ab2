package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final AtomicInteger agreed = new AtomicInteger();

	private SettingsDialog show(View.OnClickListener listener) {
		SettingsDialog dialog = new SettingsDialog(activity, R.string.enable_popup_window,
				R.string.enable_popup_window_text, R.drawable.enable_popup_window, listener);
		dialog.show();
		return dialog;
	}

	@Test
	public void theDialogShowsItsTextsAndImageAndAgreeRunsTheListener() {
		SettingsDialog dialog = show(v -> agreed.incrementAndGet());
		assertEquals(activity.getString(R.string.enable_popup_window),
				((TextView) dialog.findViewById(R.id.title)).getText().toString());
		assertEquals(activity.getString(R.string.enable_popup_window_text),
				((TextView) dialog.findViewById(R.id.content)).getText().toString());
		assertEquals(R.drawable.enable_popup_window,
				shadowOf(((ImageView) dialog.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
		dialog.findViewById(R.id.agree).performClick();
		assertEquals(1, agreed.get());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void disagreeOrAgreeWithoutListenerOnlyCloses() {
		SettingsDialog dialog = show(v -> agreed.incrementAndGet());
		dialog.findViewById(R.id.disagree).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(0, agreed.get());

		SettingsDialog plain = show(null);
		plain.findViewById(R.id.agree).performClick();
		assertFalse(plain.isShowing());
	}
}
