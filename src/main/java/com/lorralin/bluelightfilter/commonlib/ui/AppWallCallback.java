/*
 * Marker interface with no methods; AppWallListActivity implements it.
 */
package com.lorralin.bluelightfilter.commonlib.ui;

public interface AppWallCallback {
}
