package com.tellenix.tools;

import android.app.Activity;

import com.tellenix.exam.ExamManager;

import java.io.IOException;

/**
 * Sends one text command to the server off the UI thread and hands the reply to done() on it;
 * the reply is null when the server can't be reached.
 */
public abstract class ServerTask extends Thread {
	protected final Activity activity;
	private final String command;

	public ServerTask(Activity activity, String command) {
		this.activity = activity;
		this.command = command;
	}

	@Override
	public void run() {
		String reply;
		try {
			reply = ExamManager.request(command);
		} catch (IOException e) {
			reply = null;
		}
		final String result = reply;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				done(result);
			}
		});
	}

	protected abstract void done(String reply);
}
