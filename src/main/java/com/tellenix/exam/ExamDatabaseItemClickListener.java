/*
 * Opens the second-level chapter screen for a tapped bank row, passing the matching section title
 * in the intent and the bank id through ExamManager.
 */
package com.tellenix.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.tellenix.tools.SectionTitle;

class ExamDatabaseItemClickListener implements AdapterView.OnItemClickListener {
    final ExamDatabaseActivity activity;

    ExamDatabaseItemClickListener(ExamDatabaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        SectionTitle titleObj = null;

        // With no section list loaded, a null section is still put in the bundle.
        if (ExamDatabaseActivity.sections != null)
            titleObj = ExamDatabaseActivity.sections.get(position);

        Bundle bundle = new Bundle();
        bundle.putSerializable("section", titleObj);
        // Reuses the intent that started this activity, so its existing extras travel on to the
        // next screen.
        Intent intent = activity.getIntent();


        // Bank ids follow list order starting at 11, so row 0 is bank 11 and row 3 is bank 14.
        ExamManager.bankId = 11 + position;

        intent.setClass(activity, ChaperTitleSecond.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 0);
    }
}
