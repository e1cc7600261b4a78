/*
 * Offers two practice modes for the bank named by the "item" extra and passes the click to
 * ChapterThirdItemClickListener.
 */
package com.tellenix.exam;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tellenix.tools.ListPage;
import com.tellenix.zhongjirenliziyuan.R;

/**
 * The chosen bank's practice modes: 0 continues with the earlier answers, 1 starts over.
 */
public class ChaperTitleThird extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = ListPage.open(this, R.layout.list_page, getIntent().getStringExtra("item"));
		// Reset to the first question before either mode is picked.
		ExamManager.pageIndex = 0;
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				new String[] { "继续上次练习", "重新开始练习" }));
		list.setOnItemClickListener(new ChapterThirdItemClickListener(this));
	}
}
