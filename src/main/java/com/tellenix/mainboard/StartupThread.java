package com.tellenix.mainboard;

import com.tellenix.exam.ExamManager;

/**
 * The startup task: sets up the app's folders off the UI thread, then hands on to its callback
 * on the UI thread.
 */
class StartupThread extends Thread {
	final ExamMainActivity activity;
	final StartupCallback callback;

	StartupThread(ExamMainActivity activity, StartupCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void run() {
		ExamManager.initRootPath(activity);
		activity.runOnUiThread(callback);
	}
}
