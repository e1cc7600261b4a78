/*
 * Saves the guest name with user type "0", which is the sign-out, and then sets the home screen's
 * header pictures and texts directly so they show the guest at once.
 */
package com.tellenix.mainboard;

import android.content.DialogInterface;

import com.tellenix.exam.AppConfig;
import com.tellenix.tools.UserInfo;
import com.tellenix.zhongjirenliziyuan.R;

/**
 * Makes the guest the user and shows it in the home screen's header at once.
 */
class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final ExamMainActivity activity;

	LogoutConfirmListener(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The button index is ignored, so any dialog button given this listener signs the user
		// out.
		UserInfo.getInstance().save(activity, AppConfig.guestUsername, "0");
		activity.topPicView.setBackgroundResource(R.drawable.user_head_icon);
		activity.tableIconView.setImageResource(R.drawable.user_head_icon);
		activity.accountTitle.setText("Guest");
		activity.userNameText.setText("Guest");
		activity.logOffText.setText("账号登录");
	}
}
