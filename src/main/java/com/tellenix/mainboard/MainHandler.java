/*
 * Lets ResourceUpdateTask, running on another thread, drive the home screen's updateDialog through
 * messages. Start resets the bar to 0, progress sets it to the percentage in arg1, and completion
 * switches the text to unzipping. Finished or failed dismisses the dialog and shows a toast;
 * unknown codes are ignored.
 */
package com.tellenix.mainboard;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows the picture download's progress and result in the home screen's updateDialog.
 */
class MainHandler extends Handler {
	final ExamMainActivity activity;

	MainHandler(ExamMainActivity activity) {
		// Binding to the main looper means handleMessage runs on the UI thread, where the dialog
		// may be changed, whatever thread builds the handler.
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ExamMainActivity.MSG_DOWNLOAD_START:
			activity.updateDialog.setProgress(0);
			break;
		case ExamMainActivity.MSG_PROGRESS:
			activity.updateDialog.setProgress(msg.arg1);
			break;
		case ExamMainActivity.MSG_DOWNLOAD_COMPLETE:
			activity.updateDialog.setMessage("正在解压...");
			break;
		case ExamMainActivity.MSG_UPDATE_FINISHED:
			activity.updateDialog.dismiss();
			Toast.makeText(activity, "资源更新完成", Toast.LENGTH_SHORT).show();
			break;
		case ExamMainActivity.MSG_DOWNLOAD_FAILED:
			activity.updateDialog.dismiss();
			Toast.makeText(activity, "资源下载失败，请检查网络", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
