/*
 * An immutable row of the app wall: an int icon, a name, a description and a URL, fixed at
 * construction and exposed only through getters.
 */
package com.lorralin.bluelightfilter.commonlib.ui;

public class AppWallItem {
	private final int icon;
	private final String name;
	private final String description;
	private final String url;

	public AppWallItem(int icon, String name, String description, String url) {
		this.icon = icon;
		this.name = name;
		this.description = description;
		this.url = url;
	}

	public int getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}
}
