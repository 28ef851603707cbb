/*
 * Click handler for the neutral button: it calls the builder's neutral listener, if any, with the
 * dialog and BUTTON_NEUTRAL, and dismisses the dialog in every case.
 */
package com.lorralin.bluelightfilter.commonlib.dialog;

import android.content.DialogInterface;
import android.view.View;

class NeutralClickListener implements android.view.View.OnClickListener {
	final CustomDialogBuilder builder;
	final CustomDialog dialog;

	NeutralClickListener(CustomDialogBuilder builder, CustomDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		if (builder.neutralListener != null) {
			builder.neutralListener.onClick(dialog,
					DialogInterface.BUTTON_NEUTRAL);
		}
		dialog.dismiss();
	}
}
