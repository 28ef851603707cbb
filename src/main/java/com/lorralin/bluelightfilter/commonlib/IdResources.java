/*
 * Holds 25 literal int constants named as view ids, copied into readers as compile-time constants.
 * The values are distinct and fill 2131361927 to 2131361951 with no gap, but unlike the other
 * classes here they do not follow alphabetical order: app_description is 2131361932 while
 * app_wall_dialog_list_apps is 2131361927.
 */
package com.lorralin.bluelightfilter.commonlib;

public final class IdResources {
    public static final int app_wall_icon_btn = 2131361933;
    public static final int layout_record_item = 2131361929;

    public static final int app_name_text = 2131361931;
    public static final int app_description = 2131361932;
    public static final int list_apps = 2131361937;
    public static final int dlg_msg = 2131361946;
    /**
     * positiveButton (2131361948) and negativeButton (2131361949) are adjacent, while
     * neutralButton (2131361951) comes after bottom_buttons_extra (2131361950).
     */
    public static final int positiveButton = 2131361948;
    public static final int neutralButton = 2131361951;
    public static final int negativeButton = 2131361949;
    public static final int layout_app_wall_header = 2131361934;
    public static final int rate_5star_img = 2131361941;
    public static final int rate_5star_dialog_body = 2131361940;
    public static final int app_icon = 2131361930;
    public static final int app_wall_dialog_button = 2131361928;
    public static final int app_wall_dialog_list_apps = 2131361927;
    public static final int bottom_buttons = 2131361947;
    public static final int bottom_buttons_extra = 2131361950;
    public static final int dlg_content = 2131361945;
    public static final int layout_app_wall_list = 2131361936;
    public static final int loading_process_dialog_progressBar = 2131361938;
    public static final int loading_text = 2131361939;
    public static final int parent_layout = 2131361944;
    public static final int rate_5star_dialog_no_thanks = 2131361942;
    public static final int rate_5star_dialog_ok_sure = 2131361943;
    public static final int title_divider = 2131361935;
}
