/*
 * Collects a problem description and contact details, sends them to the server, and closes on
 * success.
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
 * Sends an error report to the server (FEEDBACK).
 */
public class FeedbackActivity extends Activity implements View.OnClickListener {
	EditText describeEdit, contactEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		((TextView) findViewById(R.id.tb_title)).setText("错误反馈");
		describeEdit = (EditText) findViewById(R.id.error_describe_edit);
		contactEdit = (EditText) findViewById(R.id.edit_contactWay);
		findViewById(R.id.submit_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String text = describeEdit.getText().toString().trim();
		// An empty or whitespace-only description is refused before anything is sent.
		if (text.length() == 0) {
			Toast.makeText(this, "请填写问题描述", Toast.LENGTH_SHORT).show();
			return;
		}
		String user = UserInfo.getInstance().load(this).userName;
		// Sent as FEEDBACK#user#contact#description, with both typed texts trimmed.
		new ServerTask(this, "FEEDBACK#" + user + "#" + contactEdit.getText().toString().trim() + "#" + text) {
			@Override
			protected void done(String reply) {
				// Only the reply "OK" counts as success and finishes the screen; any other reply
				// shows the network message and keeps the typed text for another try.
				if ("OK".equals(reply)) {
					Toast.makeText(activity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
					activity.finish();
				} else {
					Toast.makeText(activity, "网络超时，请连接网络", Toast.LENGTH_SHORT).show();
				}
			}
		}.start();
	}
}
