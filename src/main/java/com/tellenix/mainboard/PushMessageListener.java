/*
 * On any button, starts a new StartupThread with a StartupCallback for the home screen, which sets
 * up the folders again and then runs the callback.
 */
package com.tellenix.mainboard;

import android.content.DialogInterface;

class PushMessageListener implements DialogInterface.OnClickListener {
	final ExamMainActivity activity;

	PushMessageListener(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new StartupThread(activity, new StartupCallback(activity)).start();
	}
}
