/*
 * Turns the download thread's integer codes into UI on the thread that created the handler. One
 * progress dialog is shown on 1, updated on 2, and dismissed if showing on 3 through 6. Code 3
 * opens the third-level chapter screen only when the bank now has questions, 4 and 5 show toasts,
 * and 6 just closes the dialog.
 */
package com.tellenix.exam;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.tellenix.database.QuestionDatabase;
import com.tellenix.tools.ProgressDialogHelper;

class DownloadMessageHandler extends Handler{
    final ChaperTitleSecond activity;
    private ProgressDialogHelper dialog;

    DownloadMessageHandler(ChaperTitleSecond activity) {
        this.activity = activity;
        dialog = new ProgressDialogHelper(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent;
        switch (msg.what) {
            case 1:
                dialog.show("正在下载...");
                break;
            case 2:
                dialog.update();
                break;
            case 3:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Checks the count again, so a transfer that imported nothing shows the waiting
                // toast instead of opening an empty screen.
                if (QuestionDatabase.getQuestionCount(ExamManager.bankId,activity.getBaseContext()) > 0) {
                    intent = new Intent();
                    intent.putExtra("item", activity.selectedItem);
                    intent.setClass(activity, ChaperTitleThird.class);
                    activity.startActivityForResult(intent, 0);
                } else {
                    activity.showToast("题库正在更新中，敬请等待");
                }
                break;
            case 4:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.showToast("网络超时，请连接网络");
                break;
            case 5:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.showToast("题库正在更新中，敬请等待");
                break;
            case 6:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }

    }
}
