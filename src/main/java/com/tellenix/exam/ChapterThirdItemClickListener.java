/*
 * Opens the question screen for a tapped third-level row and passes the row position through a
 * static field, not the intent.
 */
package com.tellenix.exam;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChapterThirdItemClickListener implements AdapterView.OnItemClickListener {
    final ChaperTitleThird activity;

    ChapterThirdItemClickListener(ChaperTitleThird activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position,
                            long id) {
        // When this is nonzero, ExamListLoader.loadQuestions marks every question unanswered.
        ExamManager.selectedPosition = position;

        Intent intent = new Intent();
        intent.setClass(activity, TopicActivity.class);
        activity.startActivity(intent);

    }
}
