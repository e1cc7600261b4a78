package com.tellenix.exam;

import android.widget.TextView;

import com.tellenix.tools.ChapterObj;
import com.tellenix.zhongjirenliziyuan.R;

import java.util.List;

/**
 * The papers of ExamManager.currentType; each is downloaded and opened as a chapter is.
 */
public class PreviousListActivity extends ChaperTitleSecond {
	@Override
	List<ChapterObj> loadChapters() {
		int type = ExamManager.currentType;
		((TextView) findViewById(R.id.tb_title)).setText(type == ExamManager.modelExamType ? ExamManager.modelExamTitle
				: type == ExamManager.pastYearsPaperType ? ExamManager.pastYearsPaperTitle : ExamManager.guessExamTitle);
		return ExamManager.getPapers(this, type);
	}
}
