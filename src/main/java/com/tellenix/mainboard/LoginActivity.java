/*
 * Checks that both fields are filled, sends them as one LOGIN command through ServerTask, and on a
 * reply starting with "OK#" stores the name with the rest of the reply as the user type. Where the
 * screen was opened from is copied once in onCreate from ExamManager.loginFromMainPage, and that
 * shared flag is cleared at once. After a successful login, loggedIn uses the copied value to
 * decide whether to open a paper list before this screen finishes.
 */
package com.tellenix.mainboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tellenix.exam.ExamManager;
import com.tellenix.exam.PreviousListActivity;
import com.tellenix.tools.ServerTask;
import com.tellenix.tools.UserInfo;
import com.tellenix.zhongjirenliziyuan.R;

/**
 * Signs a user in (LOGIN). From the home screen's entry it closes afterwards; from a paper
 * section's prompt it goes on to that section's paper list.
 */
public class LoginActivity extends Activity implements View.OnClickListener {
	EditText userEdit, passwordEdit;
	/**
	 * Holds the shared flag's value for this screen, because onCreate resets the shared flag right
	 * after copying it.
	 */
	boolean fromMainPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		fromMainPage = ExamManager.loginFromMainPage;
		// Clearing it here makes the flag apply to a single opening; any later opening that
		// doesn't set it again counts as a section prompt.
		ExamManager.loginFromMainPage = false;
		((TextView) findViewById(R.id.tb_title)).setText("账号登录");
		userEdit = (EditText) findViewById(R.id.lgoin_accounts);
		passwordEdit = (EditText) findViewById(R.id.login_password);
		findViewById(R.id.login_btn).setOnClickListener(this);
		findViewById(R.id.register_link).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The register link needs no input checks; it opens RegisterActivity and leaves this
		// screen on the stack.
		if (v.getId() == R.id.register_link) {
			startActivity(new Intent(this, RegisterActivity.class));
			return;
		}
		// Only the name is trimmed; the password is sent exactly as typed, so its spaces count.
		final String name = userEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString();
		if (name.length() == 0 || password.length() == 0) {
			Toast.makeText(this, "用户名和密码不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		new ServerTask(this, "LOGIN#" + name + "#" + password) {
			@Override
			protected void done(String reply) {
				if (reply == null) {
					Toast.makeText(activity, "网络超时，请连接网络", Toast.LENGTH_SHORT).show();
				} else if (reply.startsWith("OK#")) {
					// The type is whatever follows "OK#": a reply of "OK#9" stores type "9", and a
					// reply of "OK#" stores an empty type.
					UserInfo.getInstance().save(activity, name, reply.substring(3));
					Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
					loggedIn();
				} else {
					Toast.makeText(activity, "用户名或密码错误", Toast.LENGTH_SHORT).show();
				}
			}
		}.start();
	}

	void loggedIn() {
		// Only a login started from a section prompt whose pending type is a paper type goes on to
		// the list, reset to its first page; both paths finish this screen.
		if (!fromMainPage && ExamManager.isPaperType(ExamManager.pendingType)) {
			ExamManager.currentType = ExamManager.pendingType;
			ExamManager.pageIndex = 0;
			startActivity(new Intent(this, PreviousListActivity.class));
		}
		finish();
	}
}
