/*
 * Shows the score, total and number right that were passed as extras, each shown as 0 when the
 * extra is missing.
 */
package com.tellenix.exam;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tellenix.zhongjirenliziyuan.R;

/**
 * The result of a handed-in paper. Taking the paper again starts it fresh.
 */
public class ExamDetailActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_detail);
		((TextView) findViewById(R.id.tb_title)).setText("考试结果");
		((TextView) findViewById(R.id.answer_scoreInfo)).setText("得分：" + getIntent().getIntExtra("score", 0)
				+ "/" + getIntent().getIntExtra("total", 0));
		((TextView) findViewById(R.id.correctNum)).setText("答对 " + getIntent().getIntExtra("right", 0) + " 题");
		findViewById(R.id.sure_btn).setOnClickListener(new ExamDetailConfirmListener(this));
		findViewById(R.id.btn_t_redo).setOnClickListener(new ExamDetailStartListener(this));
		// Set as soon as the result appears, so a redo opens every question unanswered from the
		// first; TopicActivity.onActivityResult clears the flag again when this screen returns.
		TopicActivity.forceUnanswered = true;
		ExamManager.pageIndex = 0;
	}
}
