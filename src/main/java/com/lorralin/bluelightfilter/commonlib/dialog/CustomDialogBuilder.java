/*
 * Builds a themed dialog from a shared layout that has up to three buttons and either a text
 * message or a custom content view. Setters store texts, listeners and the highlighted button on
 * the builder and return it for chaining. create inflates the layout, fills or hides each button,
 * and then clears the stored texts and context. The per-button click listeners keep a reference to
 * the builder and read its listener fields when clicked, so those fields are package-visible and
 * create leaves them set.
 */
package com.lorralin.bluelightfilter.commonlib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorralin.bluelightfilter.commonlib.ColorResources;
import com.lorralin.bluelightfilter.commonlib.DrawableResources;
import com.lorralin.bluelightfilter.commonlib.IdResources;
import com.lorralin.bluelightfilter.commonlib.LayoutResources;
import com.lorralin.bluelightfilter.commonlib.StyleResources;

public class CustomDialogBuilder {

	private Context context;
	private String message;
	/**
	 * Read only when the button is clicked, through the builder reference held by
	 * PositiveClickListener; null means a click just dismisses the dialog.
	 */
	DialogInterface.OnClickListener positiveListener;
	private String positiveText;
	DialogInterface.OnClickListener neutralListener;
	private String neutralText;
	DialogInterface.OnClickListener negativeListener;
	private String negativeText;
	// 0 = positive, 1 = neutral, 2 = negative, -1 = none highlighted
	int defaultButton = -1;
	private View contentView;
	/**
	 * Chooses green over red styling for the highlighted button; buttons that are not highlighted
	 * are always styled white.
	 */
	boolean greenButtons = true;

	public CustomDialogBuilder(Context context) {
		this.context = context;
	}

	/**
	 * Must be the last call on a builder, since it nulls the context that the resource-id setters
	 * need. If both a message and a content view are set, only the message is shown and the
	 * content view is ignored.
	 */
	public CustomDialog create() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		CustomDialog dialog = new CustomDialog(context,
				StyleResources.Custom_Dialog);
		View layout = inflater.inflate(LayoutResources.custom_dialog, null);

		dialog.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// set the positive button
		if (positiveText != null) {
			Button posButton = layout
					.findViewById(IdResources.positiveButton);
			posButton.setText(positiveText);

			// Highlighted only when defaultButton is 0; with the initial -1, all shown buttons get
			// the white style.
			styleButton((defaultButton == 0),
					posButton);

			posButton.setOnClickListener(new PositiveClickListener(this,
					dialog));
		} else {
			// A null text hides the button with GONE so it takes no space; for example, setting
			// only positive and negative leaves the neutral slot collapsed.
			layout.findViewById(IdResources.positiveButton).setVisibility(
					View.GONE);
		}

		if (neutralText != null) {
			Button neuButton = layout
					.findViewById(IdResources.neutralButton);
			neuButton.setText(neutralText);

			styleButton((defaultButton == 1), neuButton);

			neuButton.setOnClickListener(new NeutralClickListener(this, dialog));
		} else {
			layout.findViewById(IdResources.neutralButton).setVisibility(
					View.GONE);
		}

		if (negativeText != null) {
			Button negButton = layout
					.findViewById(IdResources.negativeButton);
			negButton.setText(negativeText);

			styleButton((defaultButton == 2),
					negButton);

			negButton.setOnClickListener(new NegativeClickListener(this, dialog));
		} else {
			layout.findViewById(IdResources.negativeButton).setVisibility(
					View.GONE);
		}

		// set the content message
		if (message != null) {
			((TextView) layout.findViewById(IdResources.dlg_msg))
					.setText(message);
		} else if (contentView != null) {
			// if no message set
			// add the contentView to the dialog body
			((LinearLayout) layout.findViewById(IdResources.dlg_content))
					.removeAllViews();
			((LinearLayout) layout.findViewById(IdResources.dlg_content))
					.addView(contentView, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.FILL_PARENT));
		}
		dialog.setContentView(layout);
		// Removing the window background leaves only the layout's own drawing visible, and
		// RGBA_8888 gives the window an alpha channel.
		dialog.getWindow().setBackgroundDrawable(null);
		dialog.getWindow().setFormat(PixelFormat.RGBA_8888);
		// Drops the builder's hold on the context, texts and view; the listener fields and
		// defaultButton stay, because the click listeners read the listener fields later.
		context = null;
		message = null;
		positiveText = null;
		neutralText = null;
		negativeText = null;
		contentView = null;
		return dialog;
	}

	public CustomDialogBuilder setMessage(int message) {
		// getText returns a CharSequence, so this cast needs the resource to be plain text; styled
		// text is not a String. The other id-based setters share this rule.
		this.message = (String) context.getText(message);
		return this;
	}

	public CustomDialogBuilder setPositiveButton(int textId,
			DialogInterface.OnClickListener listener) {
		positiveText = (String) context.getText(textId);
		this.positiveListener = listener;
		return this;
	}

	public CustomDialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	/**
	 * The parameter is the highlight flag and shadows the field. It reads colors through context,
	 * so it only works while create runs, before the context is cleared.
	 */
	void styleButton(boolean defaultButton, Button button) {
		if (defaultButton) {
			if (!greenButtons) {
				button.setBackgroundResource(DrawableResources.common_dlg_btn_red_sel);
				button.setTextColor(context.getResources().getColor(
						ColorResources.custom_dialog_red_button_color));
			} else {
				button.setBackgroundResource(DrawableResources.common_dlg_btn_green_sel);
				button.setTextColor(context.getResources().getColor(
						ColorResources.custom_dialog_green_button_color));
			}
		} else {
			button.setBackgroundResource(DrawableResources.common_dlg_btn_white_sel);
			button.setTextColor(context.getResources().getColor(
					ColorResources.custom_dialog_white_button_color));
		}
	}

	/**
	 * Expects 0 for positive, 1 for neutral or 2 for negative; any other value, such as -1,
	 * highlights no button.
	 */
	public CustomDialogBuilder setDefaultButton(int buttonType) {

		defaultButton = buttonType;

		return this;
	}

	public CustomDialogBuilder setNeutralButton(int textId,
			DialogInterface.OnClickListener listener) {

		neutralText = (String) context.getText(textId);
		this.neutralListener = listener;

		return this;
	}

	public CustomDialogBuilder setNegativeButton(int textId,
			DialogInterface.OnClickListener listener) {
		negativeText = (String) context.getText(textId);
		this.negativeListener = listener;

		return this;
	}
}
