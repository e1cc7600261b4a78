package com.tellenix.exam;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.tellenix.tools.ListPage;
import com.tellenix.zhongjirenliziyuan.R;

/**
 * An in-app web page: shows the "url" extra under the "Title" extra.
 */
public class CompassContent extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListPage.open(this, R.layout.web_page, getIntent().getStringExtra("Title"));
		((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra("url"));
	}
}
