/*
 * Click handler for the positive button: when the builder holds a positive listener, it gets the
 * dialog and BUTTON_POSITIVE; the dialog is dismissed afterwards regardless.
 */
package com.lorralin.bluelightfilter.commonlib.dialog;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements android.view.View.OnClickListener {
	final CustomDialogBuilder builder;
	final CustomDialog dialog;

	PositiveClickListener(CustomDialogBuilder builder, CustomDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		if (builder.positiveListener != null) {
			builder.positiveListener.onClick(dialog,
					DialogInterface.BUTTON_POSITIVE);
		}
		dialog.dismiss();
	}
}
