/*
 * Package-private class with no state and only an empty constructor.
 */
package com.lorralin.bluelightfilter.commonlib.ui;

class AppWallEmpty {

	AppWallEmpty() {

	}
}
