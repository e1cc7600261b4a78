package com.tellenix.mainboard;

/**
 * Runs the version check once, on the first launch in this process.
 */
class StartupCallback implements Runnable {
	final ExamMainActivity activity;

	StartupCallback(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (ExamMainActivity.firstLaunch) {
			ExamMainActivity.firstLaunch = false;
			activity.updateManager.checkUpdate();
		}
	}
}
