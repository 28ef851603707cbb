/*
 * Holds process-wide flags telling which companion apps are installed, plus two persisted
 * preferences that control how the app wall button is drawn. refreshAppWallState resets every flag
 * and re-checks each package through PackageChecker. It then picks the button background from the
 * corner-icon preference and, if the flicker preference is on, attaches a pulsing scale animation.
 * AppWallListActivity reads the flags to filter its list and turns both preferences off when it
 * opens. Both preferences default to true, so the corner mark and pulse appear until the wall is
 * first opened.
 */
package com.lorralin.bluelightfilter.commonlib.ui;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

import com.lorralin.bluelightfilter.commonlib.DrawableResources;
import com.lorralin.bluelightfilter.commonlib.IdResources;
import com.lorralin.bluelightfilter.commonlib.util.PackageChecker;

public class AppWallPreferences {
	/**
	 * The flags are static and not persisted, so they last only for the process and mean something
	 * only after refreshAppWallState has run; before that, all read false.
	 */
	public static boolean hasAudioRecorder = false;
	public static boolean hasCallRecorder = false;
	public static boolean hasScreenshotEditor = false;
	public static boolean hasEyeProtection = false;
	public static boolean hasRingtoneMaker = false;
	public static boolean hasBarcodeScanner = false;
	public static boolean hasKidsVideoTube = false;
	public static boolean hasCountryMusicTube = false;
	public static boolean hasCleanerCache = false;
	public static boolean hasRockMusicTube = false;
	public static boolean hasSecondRockMusicTube = false;
	public static boolean hasVideoEditor = false;

	/**
	 * Needs an activity whose current layout contains the app wall button, since the button is
	 * looked up by id and used without a null check. Resetting first makes an app removed since
	 * the last call read as missing.
	 */
	public static void refreshAppWallState(Activity activity) {
		// reset all value before checking
		hasAudioRecorder = false;
		hasCallRecorder = false;
		hasScreenshotEditor = false;
		hasEyeProtection = false;
		hasRingtoneMaker = false;
		hasBarcodeScanner = false;
		hasKidsVideoTube = false;
		hasCountryMusicTube = false;
		hasCleanerCache = false;
		hasRockMusicTube = false;
		hasSecondRockMusicTube = false;
		hasVideoEditor = false;
		// Each grow or shrink run of the pulse lasts 400 ms.
		final int flickDuration = 400;
		
		Button appWallIconButton = activity
				.findViewById(IdResources.app_wall_icon_btn);
		ScaleAnimation scaleAnimation = null;

		// check audio recorder
		if (PackageChecker
				.isPackageInstalled(
						activity.getApplicationContext(),
						"com.audiorecorder.easyvoicerecorder.audiovoicerecorder")) {
			hasAudioRecorder = true;
		}

		// check call recorder
		if (PackageChecker
				.isPackageInstalled(
						activity.getApplicationContext(),
						"com.automaticcallrecorder.autocallrecorder.phonerecorder")) {
			hasCallRecorder = true;
		}

		// check screen shot
		if (PackageChecker
				.isPackageInstalled(
						activity.getApplicationContext(),
						"com.easyscreenshot.screenshotcapture.editscreenshot")) {
			hasScreenshotEditor = true;
		}
		
		// check eye protection
		if (PackageChecker
				.isPackageInstalled(
						activity.getApplicationContext(),
						"com.lorralin.bluelightfilter.bluelightmode")) {
			hasEyeProtection = true;
		}

		// check bar code reader
		if (PackageChecker.isPackageInstalled(
				activity.getApplicationContext(),
				"com.barcode.qrcodescanner.barcodescanner")) {
			hasBarcodeScanner = true;
		}

		// check ringtone maker
		if (PackageChecker.isPackageInstalled(
				activity.getApplicationContext(),
				"com.gmtubefree.musicvideotube")) {
			hasRingtoneMaker = true;
		}

		// check kids video tube maker
		if (PackageChecker.isPackageInstalled(
				activity.getApplicationContext(),
				"com.gmtubefree.kidsvideotube")) {
			hasKidsVideoTube = true;
		}

		// check country music tube
		if (PackageChecker
				.isPackageInstalled(
						activity.getApplicationContext(),
						"com.gmtubefree.countrymusicvideotube")) {
			hasCountryMusicTube = true;
		}

		// check cleaner cache
		if (PackageChecker.isPackageInstalled(
				activity.getApplicationContext(),
				"com.cleanphone.cleanermastercache")) {
			hasCleanerCache = true;
		}

		// check rock music tube
		if (PackageChecker
				.isPackageInstalled(
						activity.getApplicationContext(),
						"com.gmtubefree.rockmusicvideotube")) {
			hasRockMusicTube = true;
		}

		// check second rock music tube
		if (PackageChecker
				.isPackageInstalled(
						activity.getApplicationContext(),
						"com.gmtubefree.rockmusicvideotube")) {
			hasSecondRockMusicTube = true;
		}
		
		// check video editor
		if (PackageChecker.isPackageInstalled(
				activity.getApplicationContext(),
				"com.videoeditor.videocamerae.editvideowitheffect")) {
			hasVideoEditor = true;
		}
		
		if(isCornerIconShown(activity.getApplicationContext())){
			appWallIconButton
					.setBackgroundResource(DrawableResources.common_app_wall_icon_corner_red_sel);
		}else{
			appWallIconButton
					.setBackgroundResource(DrawableResources.common_app_wall_icon_sel);
		}
		
		if (isFlickerUpdateEnabled(activity
				.getApplicationContext())) {				
			// Scales from 80% to 120% about the button's centre, using pivots of 0.5 relative to
			// the button itself.
			scaleAnimation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f,
					ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
					ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
			// REVERSE with 10 repeats gives 11 runs that alternate between growing and shrinking:
			// 11 × 400 ms = 4.4 seconds in total.
			scaleAnimation.setRepeatMode(Animation.REVERSE);
			scaleAnimation.setRepeatCount(10);
			scaleAnimation.setDuration(flickDuration);
			// setAnimation only attaches the animation to the button; it begins when the button is
			// next drawn.
			appWallIconButton.setAnimation(scaleAnimation);
		}
	}

	/**
	 * Both stored preferences live in this one private preferences file.
	 */
	private static final String PREF_NAME = "common_app_wall_preference";
	private static final String KEY_FLICKER_UPDATE = "Is_Flicker_Update_2";
	private static final String KEY_SHOW_CORNER_ICON = "Show_Corner_Icon_Update_2";

	public static void setFlickerUpdateEnabled(Context context, boolean enabled) {
		// commit writes the change synchronously, so this call blocks until the value is saved.
		context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean(KEY_FLICKER_UPDATE, enabled).commit();
	}

	public static boolean isFlickerUpdateEnabled(Context context) {
		// Reads true when nothing has been stored yet.
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
				.getBoolean(KEY_FLICKER_UPDATE, true);
	}

	/**
	 * Makes the same background choice as refreshAppWallState without rechecking packages or
	 * animating; the activity's layout must also contain the button.
	 */
	public static void refreshCornerIcon(Activity activity) {
		Button appWallIconButton = activity
				.findViewById(IdResources.app_wall_icon_btn);

		if (AppWallPreferences.isCornerIconShown(activity
				.getApplicationContext())) {
			appWallIconButton
					.setBackgroundResource(DrawableResources.common_app_wall_icon_corner_red_sel);
		} else {
			appWallIconButton
					.setBackgroundResource(DrawableResources.common_app_wall_icon_sel);
		}
		
	}

	public static void setCornerIconShown(Context context,
			boolean isCornerIconShown) {
		context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean(KEY_SHOW_CORNER_ICON, isCornerIconShown).commit();
	}

	public static boolean isCornerIconShown(Context context) {
		// A missing key reads as true, so the corner mark shows until false is stored, as
		// AppWallListActivity does.
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
				.getBoolean(KEY_SHOW_CORNER_ICON, true);
	}
}
