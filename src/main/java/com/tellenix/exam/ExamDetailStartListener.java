/*
 * Start button that opens the question screen with a fresh intent carrying no extras and leaves
 * this screen on the back stack.
 */
package com.tellenix.exam;

import android.content.Intent;
import android.view.View;

class ExamDetailStartListener implements View.OnClickListener{

    final ExamDetailActivity activity;

    ExamDetailStartListener(ExamDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TopicActivity.class);
        activity.startActivity(intent);
    }
}
