/*
 * Click handler for the negative button: it passes the dialog and BUTTON_NEGATIVE to the builder's
 * negative listener when one is set, then always dismisses the dialog.
 */
package com.lorralin.bluelightfilter.commonlib.dialog;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements android.view.View.OnClickListener {
	final CustomDialogBuilder builder;
	final CustomDialog dialog;

	NegativeClickListener(CustomDialogBuilder builder, CustomDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		if (builder.negativeListener != null) {
			builder.negativeListener.onClick(dialog,
					DialogInterface.BUTTON_NEGATIVE);
		}
		dialog.dismiss();
	}
}
