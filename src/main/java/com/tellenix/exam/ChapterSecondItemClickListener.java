/*
 * Handles a tap on a second-level chapter row by storing the chosen item and bank id in shared
 * state. It then opens the third-level chapter screen, or starts a background download when the
 * local bank is empty, whose handler opens that screen after import.
 */
package com.tellenix.exam;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tellenix.database.QuestionDatabase;
import com.tellenix.tools.ChapterObj;

class ChapterSecondItemClickListener implements AdapterView.OnItemClickListener{
    final ChaperTitleSecond activity;

    ChapterSecondItemClickListener(ChaperTitleSecond activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // Kept on the activity because DownloadMessageHandler puts it in the intent once a
        // download finishes.
        activity.selectedItem = activity.items[position];

        ChapterObj chapter = activity.chapterAdapter.getChapters().get(position);
        // Set before the count check so the download thread and the next screen both see the
        // chosen bank.
        ExamManager.bankId = chapter.getBankId();

        // 本地题库为空时先下载
        if (QuestionDatabase.getQuestionCount(ExamManager.bankId,activity.getBaseContext()) <= 0) {
            final Thread downloadThread = new DatabaseDownloadThread(activity);
            downloadThread.start();
        } else {
            Intent intent = new Intent();
            intent.putExtra("item", activity.selectedItem);
            intent.setClass(activity, ChaperTitleThird.class);
            activity.startActivityForResult(intent, 0);
        }
    }

}
