/*
 * Dialog subclass that just passes its context and theme resource up to Dialog.
 */
package com.lorralin.bluelightfilter.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}
}
