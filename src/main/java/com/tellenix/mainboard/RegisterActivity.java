/*
 * Checks that both fields are filled and sends REGISTER with name and password through ServerTask.
 * On a plain "OK" it stores the new name with user type "0", so the new account is the signed-in
 * user when the screen closes. A null reply is shown as a network timeout.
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
 * Registers a new account (REGISTER) and signs it in.
 */
public class RegisterActivity extends Activity implements View.OnClickListener {
	EditText userEdit, passwordEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		((TextView) findViewById(R.id.tb_title)).setText("账号注册");
		userEdit = (EditText) findViewById(R.id.register_user_edit);
		passwordEdit = (EditText) findViewById(R.id.register_passwd_edit);
		findViewById(R.id.register_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Same input rules as login: the name is trimmed, the password is used as typed, and an
		// empty field stops before any request.
		final String name = userEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString();
		if (name.length() == 0 || password.length() == 0) {
			Toast.makeText(this, "用户名和密码不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		new ServerTask(this, "REGISTER#" + name + "#" + password) {
			@Override
			protected void done(String reply) {
				if (reply == null) {
					Toast.makeText(activity, "网络超时，请连接网络", Toast.LENGTH_SHORT).show();
				} else if (reply.equals("OK")) {
					UserInfo.getInstance().save(activity, name, "0");
					Toast.makeText(activity, "注册成功", Toast.LENGTH_SHORT).show();
					activity.finish();
				} else {
					Toast.makeText(activity, "该用户名已被注册", Toast.LENGTH_SHORT).show();
				}
			}
		}.start();
	}
}
