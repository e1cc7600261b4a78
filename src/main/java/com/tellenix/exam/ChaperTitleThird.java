package com.tellenix.exam;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tellenix.zhongjirenliziyuan.R;

/**
 * The chosen bank's practice modes: 0 continues with the earlier answers, 1 starts over.
 */
public class ChaperTitleThird extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_page);
		((TextView) findViewById(R.id.tb_title)).setText(getIntent().getStringExtra("item"));
		findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		ExamManager.pageIndex = 0;
		ListView list = (ListView) findViewById(R.id.categorylist);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				new String[] { "继续上次练习", "重新开始练习" }));
		list.setOnItemClickListener(new ChapterThirdItemClickListener(this));
	}
}
