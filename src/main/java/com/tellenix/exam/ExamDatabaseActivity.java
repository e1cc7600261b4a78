/*
 * Lists the section titles from resources, leaving row clicks to ExamDatabaseItemClickListener and
 * the back button to ExamDatabaseBackListener.
 */
package com.tellenix.exam;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tellenix.tools.SectionTitle;
import com.tellenix.tools.ListPage;
import com.tellenix.zhongjirenliziyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of the question bank; section ids are 11 + position.
 */
public class ExamDatabaseActivity extends Activity {
	/**
	 * Static and rebuilt on each onCreate, in the same order as the rows shown.
	 */
	static List<SectionTitle> sections;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = ListPage.open(this, R.layout.list_page, ExamManager.examDatabaseTitle);
		findViewById(R.id.back_btn).setOnClickListener(new ExamDatabaseBackListener(this));
		String[] titles = getResources().getStringArray(R.array.sections);
		sections = new ArrayList<SectionTitle>();
		for (int i = 0; i < titles.length; i++) {
			// The third title gets id 13; ChaperTitleSecond matches this id against the first
			// field of each chapters entry.
			sections.add(new SectionTitle(11 + i, titles[i]));
		}
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		list.setOnItemClickListener(new ExamDatabaseItemClickListener(this));
	}
}
