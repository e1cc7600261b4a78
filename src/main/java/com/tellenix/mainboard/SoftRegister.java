/*
 * Sends ACTIVATE with this install's id from ClientInfo and the trimmed code. Only on "OK" does it
 * save the code and re-save the current user with type "9". A null reply shows a network toast,
 * and any other reply reports the code as invalid, storing nothing.
 */
package com.tellenix.mainboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tellenix.tools.ClientInfo;
import com.tellenix.tools.ServerTask;
import com.tellenix.tools.UserInfo;
import com.tellenix.zhongjirenliziyuan.R;

/**
 * Activates the full question set with a code (ACTIVATE). Only the licence server's OK stores the
 * code and makes the user a paid one.
 */
public class SoftRegister extends Activity implements View.OnClickListener {
	EditText codeEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soft_register);
		((TextView) findViewById(R.id.tb_title)).setText("软件注册");
		codeEdit = (EditText) findViewById(R.id.edtCDcode);
		findViewById(R.id.sure_btnActivation).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		final String code = codeEdit.getText().toString().trim();
		if (code.length() == 0) {
			Toast.makeText(this, "请输入激活码", Toast.LENGTH_SHORT).show();
			return;
		}
		// ClientInfo.load creates and stores an id on first use, so an id is always sent, even
		// before any activation.
		new ServerTask(this, "ACTIVATE#" + ClientInfo.getInstance().load(this).id + "#" + code) {
			@Override
			protected void done(String reply) {
				if (reply == null) {
					Toast.makeText(activity, "网络超时，请连接网络", Toast.LENGTH_SHORT).show();
				} else if (reply.equals("OK")) {
					ClientInfo.getInstance().saveCode(activity, code);
					UserInfo info = UserInfo.getInstance().load(activity);
					// Keeps the current name, even the guest's, and changes only the type.
					info.save(activity, info.userName, "9");
					Toast.makeText(activity, "激活成功", Toast.LENGTH_SHORT).show();
					activity.finish();
				} else {
					Toast.makeText(activity, "激活码无效", Toast.LENGTH_SHORT).show();
				}
			}
		}.start();
	}
}
