package com.tellenix.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.tellenix.exam.ExamManager;
import com.tellenix.exam.QuestionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionDatabaseTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private int importLines(int bankId, String text) throws Exception {
		File file = new File(context.getCacheDir(), "bank" + bankId);
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes("UTF-8"));
		out.close();
		return ExamManager.importDatabase(bankId, file.getPath(), null, 4, context);
	}

	private static List<Integer> ids(List<QuestionItem> items) {
		List<Integer> ids = new ArrayList<Integer>();
		for (QuestionItem item : items) {
			ids.add(item.questionId);
		}
		return ids;
	}

	@Test
	public void importReplacesTheBankAndRefusesEmptyOrMissingFiles() throws Exception {
		assertEquals(0, importLines(7, "1#q1#a|b#A#x#1\n2#q2#a|b|c#AB#y#2\n"));
		assertEquals(0, importLines(7, "3#q3#对|错#A#z#1\n"));
		assertEquals(1, QuestionDatabase.getQuestionCount(7, context));
		assertNotEquals(0, importLines(8, ""));
		assertNotEquals(0, ExamManager.importDatabase(8, "/no/such/file", null, 4, context));
		assertEquals(0, QuestionDatabase.getQuestionCount(8, context));
	}

	@Test
	public void listKindsSelectByStateFlagsAndType() throws Exception {
		importLines(7, "1#q1#a|b#A#x#1\n2#q2#a|b#AB#y#2\n1#q3#a|b#B#z#1\n");
		importLines(9, "2#r1#a|b#A#x#1\n");
		QuestionDatabase db = new QuestionDatabase(context);
		db.open();
		List<QuestionItem> bank = db.getQuestions(7, 6, 0);
		assertEquals("q1", bank.get(0).content);
		assertEquals(3, bank.size());
		int q1 = bank.get(0).questionId, q2 = bank.get(1).questionId, q3 = bank.get(2).questionId;
		int r1 = db.getQuestions(9, 6, 0).get(0).questionId;
		db.setFlag(q1, "state", "W");
		db.setFlag(q2, "state", "W");
		db.setFlag(q3, "state", "Y");
		db.setFlag(q3, "favorite", "1");
		db.setFlag(r1, "mark", "1");

		assertEquals(ids(db.getQuestions(1, 2, 0)), java.util.Arrays.asList(q1));
		assertEquals(ids(db.getQuestions(0, 2, 0)), java.util.Arrays.asList(q1, q2));
		assertEquals(ids(db.getQuestions(1, 1, 0)), java.util.Arrays.asList(q3));
		assertEquals(ids(db.getQuestions(2, 5, 0)), java.util.Arrays.asList(r1));
		assertEquals(ids(db.getQuestions(2, 3, 0)), java.util.Arrays.asList(q2, r1));
		assertEquals(ids(db.getQuestions(2, 4, 0)), java.util.Arrays.asList(r1));
		assertEquals(3, db.getQuestions(2, 3, 2).get(0).getIndex());
		assertEquals(q3 + "#1#q3#B", QuestionDatabase.getTitles(context, 1, 1).get(0));

		db.clearList(2, 2);
		assertEquals(ids(db.getQuestions(0, 2, 0)), java.util.Arrays.asList(q1));
		db.clearList(2, 0);
		assertEquals(0, db.getQuestions(0, 2, 0).size());
		db.close();
	}
}
