/*
 * Back button handler that finishes the exam database activity, returning to the screen that
 * started it.
 */
package com.tellenix.exam;

import android.view.View;

class ExamDatabaseBackListener implements View.OnClickListener{

    final ExamDatabaseActivity activity;

    ExamDatabaseBackListener(ExamDatabaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
