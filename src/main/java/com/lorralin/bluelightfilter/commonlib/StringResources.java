/*
 * Holds 81 literal int constants named as strings; as compile-time constants they are copied into
 * each class that reads them and keep their old values there until that class is recompiled. The
 * values are all distinct and fill 2131034141 to 2131034221 without a gap.
 */
package com.lorralin.bluelightfilter.commonlib;

public final class StringResources {
    /**
     * Values rise with the alphabetical order of the names, not the order written here:
     * common_lang_change is 2131034174 because it sorts between common_lang_cancel (2131034173)
     * and common_lang_count (2131034175).
     */
    public static final int common_lang_change = 2131034174;
    public static final int common_lang_loading = 2131034193;
    public static final int common_lang_add_from_contacts = 2131034169;
    /**
     * common_lang_feedback_msg (2131034190) sits right after common_lang_feedback (2131034189),
     * declared further down, since a name that extends another sorts directly after it.
     */
    public static final int common_lang_feedback_msg = 2131034190;
    public static final int common_lang_call = 2131034171;
    public static final int common_lang_no_record = 2131034197;
    public static final int common_lang_message = 2131034194;
    public static final int common_lang_cancel = 2131034173;
    public static final int common_lang_no_sd_card = 2131034198;
    public static final int common_lang_rename_file = 2131034205;
    public static final int common_lang_delete = 2131034176;
    public static final int common_lang_error_missing_file = 2131034182;
    public static final int common_lang_delete_confirm_msg = 2131034177;
    public static final int common_lang_input_file_name = 2131034191;
    public static final int common_lang_settings = 2131034210;
    public static final int common_lang_edit = 2131034181;
    public static final int common_lang_error_no_sd_card = 2131034183;
    public static final int common_lang_exit = 2131034185;
    public static final int common_lang_directory = 2131034180;
    public static final int common_lang_send = 2131034208;
    public static final int common_lang_text_size = 2131034217;
    public static final int common_lang_exit_message = 2131034186;
    /**
     * The name is spelled show_notitication, and code that reads it must use that spelling.
     */
    public static final int common_lang_show_notitication = 2131034214;
    public static final int common_lang_delete_record_confirm_msg = 2131034179;
    public static final int common_lang_text_delete = 2131034216;
    public static final int common_lang_more = 2131034195;
    /**
     * Sorted order lets a value be checked without scanning: common_lang_add (2131034168),
     * add_from_contacts (2131034169) and adjust_record_volume (2131034170) are consecutive.
     */
    public static final int common_lang_adjust_record_volume = 2131034170;
    public static final int common_lang_super_screenshot = 2131034215;
    public static final int common_lang_rate_5_star_msg = 2131034203;
    public static final int common_lang_feedback = 2131034189;

    /**
     * common_rate_5_star_text_new has the highest value, 2131034221, since common_rate sorts after
     * common_no_thanks (2131034219) and common_ok_sure (2131034220).
     */
    public static final int common_rate_5_star_text_new = 2131034221;
    public static final int common_lang_add = 2131034168;
    public static final int common_lang_about = 2131034166;
    public static final int common_lang_later = 2131034192;
    public static final int common_lang_export = 2131034187;
    public static final int common_lang_not_enough_storage = 2131034199;
    public static final int common_lang_error_no_space = 2131034184;
    public static final int common_lang_export_ok = 2131034188;
    public static final int common_lang_rate = 2131034202;
    public static final int common_lang_share_message = 2131034213;
    public static final int common_lang_never = 2131034196;
    public static final int common_lang_saving = 2131034207;
    public static final int common_lang_call_recorder = 2131034172;
    public static final int common_lang_delete_items_confirm_msg = 2131034178;
    public static final int common_lang_count = 2131034175;
    public static final int common_lang_prompt_record_volume = 2131034201;
    public static final int common_lang_record_volume_string = 2131034204;
    public static final int common_lang_voice_recorder = 2131034218;
    public static final int common_lang_send_mail = 2131034209;
    public static final int common_lang_share = 2131034211;
    public static final int common_lang_same_name_file_exists = 2131034206;


    /**
     * common_ok_sure and common_no_thanks come after the last common_lang_ name,
     * common_lang_voice_recorder at 2131034218.
     */
    public static final int common_ok_sure = 2131034220;
    public static final int common_no_thanks = 2131034219;
    public static final int common_lang_ok = 2131034200;
    public static final int common_lang_share_by = 2131034212;
    /**
     * The common_appwall_ names take the lowest values, 2131034141 to 2131034165, because
     * common_appwall sorts before common_lang; each _description entry follows its base name, as
     * call_recorder at 2131034141 and call_recorder_description at 2131034142.
     */
    public static final int common_appwall_call_recorder_description = 2131034142;
    public static final int common_appwall_voice_recorder = 2131034164;
    public static final int common_appwall_call_recorder = 2131034141;
    public static final int common_appwall_ringtone_maker_description = 2131034158;
    public static final int common_appwall_ringtone_maker = 2131034157;
    public static final int common_appwall_fake_call_description = 2131034146;
    public static final int common_appwall_voice_changer = 2131034162;
    public static final int common_appwall_screenshot_description = 2131034160;
    public static final int common_appwall_qr_barcode_scanner_description = 2131034156;
    public static final int common_appwall_eye_protection_description = 2131034144;
    public static final int common_appwall_qr_barcode_scanner = 2131034155;
    public static final int common_appwall_photo_frame = 2131034153;
    public static final int common_appwall_fake_call = 2131034145;
    /**
     * common_appwall_title_top_free (2131034161) has no _description partner and lies between
     * screenshot_description (2131034160) and voice_changer (2131034162).
     */
    public static final int common_appwall_title_top_free = 2131034161;
    public static final int common_appwall_screenshot = 2131034159;
    public static final int common_appwall_photo_collage = 2131034149;
    public static final int common_appwall_photo_editor_description = 2131034152;
    public static final int common_appwall_photo_frame_description = 2131034154;
    public static final int common_appwall_photo_collage_description = 2131034150;
    public static final int common_appwall_photo_editor = 2131034151;


    /**
     * common_lang_about_message is 2131034167, one above common_lang_about at 2131034166, which
     * opens the common_lang_ block.
     */
    public static final int common_lang_about_message = 2131034167;
    public static final int common_appwall_honey_video = 2131034147;
    public static final int common_appwall_honey_video_description = 2131034148;
    public static final int common_appwall_eye_protection = 2131034143;
    public static final int common_appwall_voice_changer_description = 2131034163;
    public static final int common_appwall_voice_recorder_description = 2131034165;



}
