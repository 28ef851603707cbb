/*
 * Caches one list row's icon and text views so AppWallAdapter can skip repeated view lookups.
 */
package com.lorralin.bluelightfilter.commonlib.ui;

import android.widget.ImageView;
import android.widget.TextView;

class AppWallViewHolder {
	final AppWallAdapter adapter;
	public ImageView icon;
	public TextView name;
	public TextView description;
	
	AppWallViewHolder(AppWallAdapter adapter){
		this.adapter = adapter;
	}
}
