/*
 * Builds a titled two-button dialog on the given context; the caller supplies the message, both
 * button texts and the Intent to start. The context is kept in a field so the button listener can
 * still start the intent after show has returned.
 */
package com.tellenix.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class LoginPromptDialog {
	private final Context context;

	public LoginPromptDialog(Context context) {
		this.context = context;
	}

	/**
	 * The left button only dismisses the dialog; the right one starts the intent.
	 */
	public void show(String message, String leftText, String rightText, final Intent intent) {
		new AlertDialog.Builder(context).setTitle("提示").setMessage(message)
				.setNegativeButton(leftText, null)
				.setPositiveButton(rightText, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Started from the stored context, not from the dialog passed to the
						// listener.
						context.startActivity(intent);
					}
				}).show();
	}
}
