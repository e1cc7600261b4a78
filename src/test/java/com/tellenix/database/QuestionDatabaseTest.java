/*
 * Runs under Robolectric. importLines writes the given text to a cache file named after the bank
 * and imports it through ExamManager.importDatabase, returning its status, where 0 means success.
 * The tests check that a new import replaces a bank, that empty or missing files fail and leave
 * the bank empty, and how returned questions are numbered.
 */
package com.tellenix.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.tellenix.exam.ExamManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class QuestionDatabaseTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private int importLines(int bankId, String text) throws Exception {
		File file = new File(context.getCacheDir(), "bank" + bankId);
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes("UTF-8"));
		out.close();
		// The null and 4 arguments are the same for every import in these tests.
		return ExamManager.importDatabase(bankId, file.getPath(), null, 4, context);
	}

	@Test
	public void importReplacesTheBankAndRefusesEmptyOrMissingFiles() throws Exception {
		// A two-line import succeeds; the next one-line import leaves a count of 1, so a re-import
		// replaces the bank rather than adding to it.
		assertEquals(0, importLines(7, "1#q1#a|b#A#x#1\n2#q2#a|b|c#AB#y#2\n"));
		assertEquals(0, importLines(7, "3#q3#对|错#A#z#1\n"));
		assertEquals(1, QuestionDatabase.getQuestionCount(7, context));
		// Bank 8 is never filled: the empty file and the missing path both report a nonzero
		// status, and its count stays 0.
		assertNotEquals(0, importLines(8, ""));
		assertNotEquals(0, ExamManager.importDatabase(8, "/no/such/file", null, 4, context));
		assertEquals(0, QuestionDatabase.getQuestionCount(8, context));
	}

	@Test
	public void aJoinedListNumbersOnFromTheStartIndex() throws Exception {
		importLines(7, "2#q1#a|b#A#x#1\n");
		QuestionDatabase db = new QuestionDatabase(context);
		db.open();
		// The file's own question number is 2, but the first question returned by getQuestions(2,
		// 3, 2) must report index 3.
		assertEquals(3, db.getQuestions(2, 3, 2).get(0).getIndex());
		db.close();
	}
}
