/*
 * Shows the app name, a fixed introduction and the version name.
 */
package com.tellenix.mainboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tellenix.zhongjirenliziyuan.R;

public class AboutUs extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		((TextView) findViewById(R.id.tb_title)).setText(R.string.app_name);
		// The home screen's instance supplies the version; when there is none, the line shows an
		// empty version.
		String version = ExamMainActivity.instance != null
				? ExamMainActivity.instance.getAppVersionName(this) : "";
		((TextView) findViewById(R.id.tv_about_version)).setText("版本：" + version);
		((TextView) findViewById(R.id.tv_about_introduction)).setText(
				"本软件收录中级人力资源考试的章节练习、模拟考试、历年真题和考前押题，助您高效备考。");
	}
}
