/*
 * Shows a list of other apps to install, leaving out each one that AppWallPreferences has recorded
 * as installed. setupAppList builds the entries in a fixed order and hands them to an
 * AppWallAdapter. It also turns off both stored preferences, so later refreshes show the app wall
 * button plain and without animation. Tapping a row opens that entry's market URL with a view
 * intent, and onDestroy releases the adapter and empties the list.
 */
package com.lorralin.bluelightfilter.commonlib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.lorralin.bluelightfilter.commonlib.DrawableResources;
import com.lorralin.bluelightfilter.commonlib.IdResources;
import com.lorralin.bluelightfilter.commonlib.LayoutResources;
import com.lorralin.bluelightfilter.commonlib.StringResources;

import java.util.ArrayList;
import java.util.List;

public class AppWallListActivity extends Activity implements
		OnItemClickListener, AppWallCallback {

	private ListView listView = null;
	private List<AppWallItem> apps = null;
	private AppWallAdapter adapter = null;

	/**
	 * Returning null means no managed dialog is created for any id.
	 */
	protected Dialog onCreateDialog(int id) {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.common_app_wall_list);
		setupAppList();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// adapter.release nulls the adapter's own reference to this same list; the list is then
		// emptied and dropped here.
		if (adapter != null) {
			adapter.release();
			adapter = null;
		}

		if (apps != null) {
			apps.clear();
			apps = null;
		}

		listView = null;

		super.onDestroy();
	}

	private void setupAppList() {
		listView = findViewById(IdResources.list_apps);

		String appName = null;

		apps = new ArrayList<AppWallItem>();

		// the video app is only listed from API 18 on
		if (!AppWallPreferences.hasVideoEditor) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				final String packageVideoEffect = "com.videocreator.videofilters.cameraeffect";
				appName = getString(StringResources.common_appwall_honey_video);

				AppWallItem item = new AppWallItem(DrawableResources.common_logo_honeyvideo,
						appName,
						getString(StringResources.common_appwall_honey_video_description),
						"market://details?id=" + packageVideoEffect);

				// The order of the add calls is the display order, because the adapter shows the
				// list by index.
				apps.add(item);
			}
		}

		
		if (!AppWallPreferences.hasAudioRecorder) {
			final String audioPackageName = "com.audiorecorder.easyvoicerecorder.audiovoicerecorder";
			appName = getString(StringResources.common_appwall_voice_recorder);

			AppWallItem item = new AppWallItem(DrawableResources.common_logo_voicerecorder,
					appName,
					getString(StringResources.common_appwall_voice_recorder_description),
					"market://details?id=" + audioPackageName);

			apps.add(item);
		}
		
		if (!AppWallPreferences.hasEyeProtection) {
			final String eyePackageName = "com.lorralin.bluelightfilter.bluelightmode";
			appName = getString(StringResources.common_appwall_eye_protection);

			AppWallItem item = new AppWallItem(DrawableResources.common_logo_eyeprotection,
					appName,
					getString(StringResources.common_appwall_eye_protection_description),
					"market://details?id=" + eyePackageName);

			apps.add(item);
		}

		if (!AppWallPreferences.hasCleanerCache) {
			final String cachePackageName = "com.cleanphone.cleanermastercache";
			appName = getString(StringResources.common_appwall_voice_changer);

			AppWallItem item = new AppWallItem(DrawableResources.common_logo_voicechanger,
					appName,
					getString(StringResources.common_appwall_voice_changer_description),
					"market://details?id=" + cachePackageName);

			apps.add(item);
		}

		if (!AppWallPreferences.hasCallRecorder) {
			final String callPackageName = "com.automaticcallrecorder.autocallrecorder.phonerecorder";
			appName = getString(StringResources.common_appwall_call_recorder);

			AppWallItem item = new AppWallItem(DrawableResources.common_logo_callrecorder,
					appName,
					getString(StringResources.common_appwall_call_recorder_description),
					"market://details?id=" + callPackageName);

			apps.add(item);
		}

		if (!AppWallPreferences.hasRingtoneMaker) {
			final String ringtonePackageName = "com.gmtubefree.musicvideotube";
			appName = getString(StringResources.common_appwall_ringtone_maker);

			AppWallItem item = new AppWallItem(DrawableResources.common_logo_ringtonemaker,
					appName,
					getString(StringResources.common_appwall_ringtone_maker_description),
					"market://details?id=" + ringtonePackageName);

			apps.add(item);
		}

		// The activity acts as both callback and context. The adapter receives this same list
		// object, so onItemClick's index into apps matches the row that was clicked.
		adapter = new AppWallAdapter(this, this, apps);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		// Storing false for both preferences makes later calls to refreshAppWallState and
		// refreshCornerIcon draw the plain button with no pulse.
		AppWallPreferences.setFlickerUpdateEnabled(this, false);
		AppWallPreferences.setCornerIconShown(this, false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// apps is null only after onDestroy; position comes from the list view, whose rows the
		// adapter counts from this same list.
		if (apps != null) {
			AppWallItem appWallItem = apps.get(position);
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(appWallItem.getUrl()));
			startActivity(marketIntent);
		}
	}
}
