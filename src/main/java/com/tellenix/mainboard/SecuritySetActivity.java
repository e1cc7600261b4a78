/*
 * Checks that the new password is filled and matches the confirmation, then sends MODIFYPWD with
 * the stored user name and the new password. On "OK" the screen closes. Any other non-null reply
 * is shown as needing to sign in first.
 */
package com.tellenix.mainboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tellenix.tools.ServerTask;
import com.tellenix.tools.UserInfo;
import com.tellenix.zhongjirenliziyuan.R;

/**
 * Changes the signed-in user's password (MODIFYPWD).
 */
public class SecuritySetActivity extends Activity implements View.OnClickListener {
	EditText newPasswordEdit, confirmEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security);
		((TextView) findViewById(R.id.tb_title)).setText("安全设置");
		newPasswordEdit = (EditText) findViewById(R.id.newpwdedit);
		confirmEdit = (EditText) findViewById(R.id.newpwdsure);
		findViewById(R.id.modify_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String password = newPasswordEdit.getText().toString();
		// The password isn't trimmed, so spaces count both in the empty check and in the match.
		if (password.length() == 0) {
			Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!password.equals(confirmEdit.getText().toString())) {
			Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
			return;
		}
		// Read at click time, so it is the latest signed-in name; there is no guest check here,
		// and a guest's name is sent as is.
		String user = UserInfo.getInstance().load(this).userName;
		new ServerTask(this, "MODIFYPWD#" + user + "#" + password) {
			@Override
			protected void done(String reply) {
				if (reply == null) {
					Toast.makeText(activity, "网络超时，请连接网络", Toast.LENGTH_SHORT).show();
				} else if (reply.equals("OK")) {
					Toast.makeText(activity, "密码修改成功", Toast.LENGTH_SHORT).show();
					activity.finish();
				} else {
					Toast.makeText(activity, "密码修改失败，请先登录", Toast.LENGTH_SHORT).show();
				}
			}
		}.start();
	}
}
