/*
 * Lists two entries and opens TopicActivity on the combined pseudo bank, using the tapped entry as
 * the filter.
 */
package com.tellenix.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tellenix.tools.ListPage;
import com.tellenix.zhongjirenliziyuan.R;

/**
 * Every downloaded question (kind 3), or only the unanswered ones (kind 4).
 */
public class TestCollectActivity extends Activity implements AdapterView.OnItemClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = ListPage.open(this, R.layout.list_page, "试题汇总");
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				new String[] { "全部试题", "未做试题" }));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ExamManager.bankId = ExamManager.combinedBankId;
		// The row position is stored as questionType: 0 for all questions, 1 for unanswered only.
		ExamManager.questionType = position;
		ExamManager.selectedPosition = 0;
		// pageIndex 0 makes TopicActivity open at the first question.
		ExamManager.pageIndex = 0;
		startActivity(new Intent(this, TopicActivity.class));
	}
}
