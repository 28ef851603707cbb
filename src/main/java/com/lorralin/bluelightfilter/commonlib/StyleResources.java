/*
 * Two literal int constants named as styles, copied into readers at compile time.
 */
package com.lorralin.bluelightfilter.commonlib;

public final class StyleResources {
    public static final int Custom_Dialog = 2131165390;
    public static final int common_process_dialog_style = 2131165540;
}
