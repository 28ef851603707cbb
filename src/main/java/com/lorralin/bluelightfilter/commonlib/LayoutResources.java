/*
 * Holds eight literal int constants named as layouts, distinct and covering 2130903070 to
 * 2130903077 in alphabetical order of name, so common_app_wall_dialog_list is lowest and
 * custom_dialog highest.
 */
package com.lorralin.bluelightfilter.commonlib;

public final class LayoutResources {
    public static final int common_process_dialog = 2130903075;
    public static final int common_rate_5star_dialog = 2130903076;

    public static final int custom_dialog = 2130903077;
    public static final int common_app_wall_icon = 2130903072;
    public static final int common_app_wall_list = 2130903073;
    public static final int common_app_wall_dialog_list = 2130903070;
    public static final int common_app_wall_list_item = 2130903074;
    public static final int common_app_wall_dialog_list_item = 2130903071;
}
