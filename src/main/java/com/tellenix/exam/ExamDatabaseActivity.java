package com.tellenix.exam;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tellenix.tools.SectionTitle;
import com.tellenix.zhongjirenliziyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of the question bank; section ids are 11 + position.
 */
public class ExamDatabaseActivity extends Activity {
	static List<SectionTitle> sections;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_page);
		((TextView) findViewById(R.id.tb_title)).setText(ExamManager.examDatabaseTitle);
		findViewById(R.id.back_btn).setOnClickListener(new ExamDatabaseBackListener(this));
		String[] titles = getResources().getStringArray(R.array.sections);
		sections = new ArrayList<SectionTitle>();
		for (int i = 0; i < titles.length; i++) {
			sections.add(new SectionTitle(11 + i, titles[i]));
		}
		ListView list = (ListView) findViewById(R.id.categorylist);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		list.setOnItemClickListener(new ExamDatabaseItemClickListener(this));
	}
}
