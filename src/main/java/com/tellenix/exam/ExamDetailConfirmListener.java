/*
 * Confirm button that returns the activity's own starting intent as a RESULT_OK result and closes
 * the screen.
 */
package com.tellenix.exam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ExamDetailConfirmListener implements View.OnClickListener{
    final ExamDetailActivity activity;

    ExamDetailConfirmListener(ExamDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = activity.getIntent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
