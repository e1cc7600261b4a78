/*
 * Checks the review lists (wrong-answer redo, favourites, marked questions and the test
 * collection) without the server. It writes the state, favorite and mark flags straight into the
 * database before opening home. importBank runs before each test and imports bank 1101 from the
 * server's data file, so every list's row count follows from the flags that test sets.
 */
package com.tellenix.exam;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tellenix.database.QuestionDatabase;
import com.tellenix.mainboard.AppHarness;
import com.tellenix.mainboard.ExamMainActivity;
import com.tellenix.zhongjirenliziyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class ReviewTest extends AppHarness {
	/**
	 * Holds the six imported questions in the order getQuestions returns them. Index i matches the
	 * position in importBank's type list.
	 */
	List<QuestionItem> bank;
	QuestionDatabase db;

	/** Bank 1101 of the stub server's data, types 1 1 2 3 4 1, as if downloaded. */
	@Before
	public void importBank() {
		// Importing the data file directly makes the bank present as if it had been downloaded, so
		// no server is needed.
		ExamManager.importDatabase(1101, "stubs/server/data/banks/1101.txt", null, 4, RuntimeEnvironment.getApplication());
		db = new QuestionDatabase(RuntimeEnvironment.getApplication());
		db.open();
		bank = db.getQuestions(1101, 6, 0);
	}

	static int rows(Activity a) {
		return ((ListView) a.findViewById(R.id.categorylist)).getAdapter().getCount();
	}

	/**
	 * Opens the question-type popup from listMode and clicks the child at the given index. Index 0
	 * is the multiple-choice filter, and index 2 is a type with no wrong questions in these tests.
	 */
	static void mode(Activity a, int button) {
		click(a, R.id.listMode);
		ViewGroup popup = (ViewGroup) org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		popup.getChildAt(button).performClick();
	}

	@Test
	public void wrongRedoFiltersByTypeClearsAndOpensRowsUnanswered() throws Exception {
		// Questions 0, 2 and 3 have types 1, 2 and 3 by importBank's list, so the unfiltered list
		// shows three rows and each type filter finds at most one.
		for (int i : new int[] { 0, 2, 3 }) {
			db.setFlag(bank.get(i).questionId, "state", "W");
		}
		ExamMainActivity a = home();
		click(a, R.id.ll_wrong_redo);
		FavoriteShowList list = next(a);
		assertEquals(3, rows(list));
		mode(list, 0);
		assertEquals("多选题", list.modeTextView.getText().toString());
		assertEquals(1, rows(list));
		mode(list, 2);
		// When a filter matches nothing, a dialog opens, and confirming it goes back to all types
		// with three rows.
		assertEquals("该题型暂无试题", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("全部题型", list.modeTextView.getText().toString());
		assertEquals(3, rows(list));

		// Row 1 is bank question 2, the second of the three wrong ones, so it opens as 2/3 with no
		// earlier answer shown.
		clickRow(list, R.id.categorylist, 1);
		TopicActivity t = next(list);
		assertEquals("2/3", text(t, R.id.tb_title));
		assertEquals("", text(t, R.id.analyseinfo));
		assertEquals(bank.get(2).content, text(t, R.id.text_item_info));

		click(list, R.id.waset_clearall_btn);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, rows(list));
	}

	@Test
	public void favouritesAndChallengingExercisesListTheirQuestions() throws Exception {
		// One favourite and two marked questions give lists of one row and two rows.
		db.setFlag(bank.get(1).questionId, "favorite", "1");
		db.setFlag(bank.get(4).questionId, "mark", "1");
		db.setFlag(bank.get(5).questionId, "mark", "1");
		ExamMainActivity a = home();
		click(a, R.id.ll_myfavorite);
		FavoriteShowList favourites = next(a);
		assertEquals(1, rows(favourites));
		clickRow(favourites, R.id.categorylist, 0);
		assertEquals(bank.get(1).content, text(next(favourites), R.id.text_item_info));
		click(a, R.id.ll_challenging_exercises);
		FavoriteShowList marked = next(a);
		assertEquals("疑难习题", text(marked, R.id.tb_title));
		assertEquals(2, rows(marked));
		clickRow(marked, R.id.categorylist, 1);
		assertEquals("取消标记", text(next(marked), R.id.tv_flag));
	}

	@Test
	public void testCollectionOpensEveryOrTheUnansweredQuestions() throws Exception {
		// Marking the first three questions as answered correctly means row 0 opens all six with
		// results shown, and row 1 opens only the three unanswered ones.
		for (int i : new int[] { 0, 1, 2 }) {
			db.setFlag(bank.get(i).questionId, "state", "Y");
		}
		ExamMainActivity a = home();
		click(a, R.id.ll_test_collection);
		Activity collection = next(a);
		clickRow(collection, R.id.categorylist, 0);
		TopicActivity all = next(collection);
		assertEquals("1/6", text(all, R.id.tb_title));
		assertEquals(true, text(all, R.id.analyseinfo).startsWith("回答正确"));
		clickRow(collection, R.id.categorylist, 1);
		assertEquals("1/3", text(next(collection), R.id.tb_title));
	}
}
