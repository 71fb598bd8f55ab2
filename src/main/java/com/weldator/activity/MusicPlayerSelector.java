/*
 * Builds the list once in onCreate: the built-in player first, then each controlled package that
 * is installed and not yet listed, in ExternalPlayer.PACKAGES order. selected starts from the
 * stored choice. A tap stores the new package in AppSettings, redraws the marks and stops
 * ControlService. PlayerAdapter reads packages and selected straight from the activity, so both
 * must be changed before notifyDataSetChanged.
 */
package com.weldator.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weldator.control.app.AppSettings;
import com.weldator.control.app.R;
import com.weldator.control.music.BuiltInPlayer;
import com.weldator.control.music.ExternalPlayer;
import com.weldator.control.service.ControlService;

import java.util.ArrayList;

/**
 * Lists the phone's own player and the installed players the app has a controller for, marks the
 * chosen one and keeps a tap as the choice. The music row binds the chosen player.
 */
public class MusicPlayerSelector extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * Row order; position 0 is always the built-in player, which getView relies on for that row's
	 * label.
	 */
	final ArrayList<String> packages = new ArrayList<String>();
	/**
	 * Package of the row to mark, compared with equals, so a stored player that is not in the list
	 * marks no row.
	 */
	String selected;
	private PlayerAdapter adapter;

	/**
	 * The chosen player's package; the phone's own player until one is chosen.
	 */
	public static String getSelectedPackage(Context context) {
		// A null setting means nothing has been chosen yet.
		String packageName = AppSettings.getMusicPlayer(context);
		return packageName != null ? packageName : BuiltInPlayer.getPackageName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_player_activty);
		findViewById(R.id.music_back_button).setOnClickListener(this);

		packages.add(BuiltInPlayer.getPackageName());
		for (String packageName : ExternalPlayer.PACKAGES) {
			// contains() skips a package already added, such as one equal to the built-in
			// player's.
			if (!packages.contains(packageName) && isInstalled(packageName)) {
				packages.add(packageName);
			}
		}
		selected = getSelectedPackage(this);

		ListView list = (ListView) findViewById(R.id.music_player_list);
		adapter = new PlayerAdapter();
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	/**
	 * A package counts as installed when the package manager knows it; NameNotFoundException means
	 * it is absent.
	 */
	private boolean isInstalled(String packageName) {
		try {
			getPackageManager().getApplicationInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The choice is stored at once, with no confirm step, and before the redraw, so the mark
		// and the setting agree.
		selected = packages.get(position);
		AppSettings.setMusicPlayer(this, selected);
		adapter.notifyDataSetChanged();
		// While control is on, the stopped service comes back with a panel bound to this player.
		stopService(new Intent(this, ControlService.class));
	}

	/**
	 * One row per player: its icon and name (the phone's own player under system_player_label),
	 * and the mark on the chosen one.
	 */
	class PlayerAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return packages.size();
		}

		@Override
		public Object getItem(int position) {
			return packages.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so the mark's visibility is set again on every call.
			View view = convertView != null ? convertView
					: getLayoutInflater().inflate(R.layout.music_player_list_item, parent, false);
			String packageName = packages.get(position);
			ImageView icon = (ImageView) view.findViewById(R.id.music_player_item_icon);
			TextView name = (TextView) view.findViewById(R.id.music_player_item_name);
			PackageManager pm = getPackageManager();
			try {
				ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
				name.setText(info.loadLabel(pm));
				icon.setImageDrawable(info.loadIcon(pm));
			} catch (PackageManager.NameNotFoundException e) {
				// If the package can't be found, a stock music icon stands in for its own.
				icon.setImageResource(R.drawable.cp_music_normal_ios);
			}
			// The built-in player's row always takes the system_player_label string over whatever
			// label the lookup gave.
			if (position == 0) {
				name.setText(R.string.system_player_label);
			}
			view.findViewById(R.id.music_player_item_selected).setVisibility(
					packageName.equals(selected) ? View.VISIBLE : View.INVISIBLE);
			return view;
		}
	}
}
