package com.lorralin.bluelightfilter.commonlib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Only NameNotFoundException is caught. On Android 11 and later, a package hidden from this app by
 * package visibility rules also reads as not installed.
 */
public class PackageChecker {

	/**
	 * Check whether a package is installed or not?
	 * @param context
	 * @param packageName
	 * @return True if package is installed, otherwise return false
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageInfo packageInfo = null;
		
	    try {
	        packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
	    } catch (PackageManager.NameNotFoundException e) {	    	
	    }

	    return packageInfo != null;
	}
}
