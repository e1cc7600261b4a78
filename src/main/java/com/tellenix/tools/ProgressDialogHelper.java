/*
 * Wraps one ProgressDialog made once in the constructor, so show, update and dismiss all act on
 * the same dialog. Cancelling it sets ExamManager.downloadCancelled to true; nothing here sets
 * that flag back.
 */
package com.tellenix.tools;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.tellenix.exam.ExamManager;

/**
 * The bank download's progress dialog. Cancelling it asks the download to stop.
 */
public class ProgressDialogHelper {
	private final ProgressDialog dialog;

	public ProgressDialogHelper(Context context) {
		dialog = new ProgressDialog(context);
		// Being cancelable lets the back key cancel the dialog, which fires the listener below.
		dialog.setCancelable(true);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				ExamManager.downloadCancelled = true;
			}
		});
	}

	public void show(String text) {
		dialog.setMessage(text);
		dialog.show();
	}

	public void update() {
		dialog.setMessage("正在导入...");
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
