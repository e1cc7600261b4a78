/*
 * Stores downloaded questions in one SQLite table and reads them back as QuestionItem lists. open
 * must be called before any instance method that uses db, since it is the only place the handle is
 * assigned; the static helpers getTitles and getQuestionCount open and close their own instance.
 * Every list read goes through where and query, so a kind gets the same filter whether rows are
 * listed, counted or cleared. A bank's rows are written only by replaceBank and changed one column
 * at a time by setFlag.
 */
package com.tellenix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tellenix.exam.QuestionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded questions. Lists are read by kind: 6 one bank in order, 1 favourites, 2 answered
 * wrong, 5 marked, 3 every question, 4 unanswered; for kinds other than 6 the first argument is the
 * question type, 0 for all.
 */
public class QuestionDatabase extends SQLiteOpenHelper {
	/**
	 * The column order here fixes the cursor indexes read in getQuestions, 0 for id through 11 for
	 * favorite, so inserting a column shifts every index after it.
	 */
	private static final String COLUMNS = "id, bank, type, idx, content, options, answer, analysis, value, state, mark, favorite";
	private SQLiteDatabase db;

	public QuestionDatabase(Context context) {
		// Database version 1 with an empty onUpgrade, so raising the version alone would not
		// change the table.
		super(context, "questions.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS question (id INTEGER PRIMARY KEY AUTOINCREMENT, bank INTEGER, type INTEGER, idx INTEGER, "
				+ "content TEXT, options TEXT, answer TEXT, analysis TEXT, value INTEGER, state TEXT DEFAULT 'N', mark TEXT DEFAULT '0', favorite TEXT DEFAULT '0')");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	/**
	 * Kind 3 and any kind not listed fall to the always-true filter, so they select every row.
	 */
	private static String where(int kind) {
		switch (kind) {
		case 6: return "bank = ?";
		case 1: return "favorite = '1'";
		case 2: return "state = 'W'";
		case 5: return "mark = '1'";
		case 4: return "state = 'N'";
		default: return "1 = 1";
		}
	}

	private Cursor query(int a, int kind) {
		String selection = where(kind);
		String[] args = null;
		// Kind 6 always binds its bank id, while other kinds add the type filter only when a is
		// non-zero. Example: kind 2 with a = 3 gives "state = 'W' AND type = ?" with args {"3"},
		// sorted by type, bank, idx.
		if (kind == 6 || a != 0) {
			selection += kind == 6 ? "" : " AND type = ?";
			args = new String[] { String.valueOf(a) };
		}
		return db.query("question", COLUMNS.split(", "), selection, args, null, null, kind == 6 ? "idx" : "type, bank, idx");
	}

	public List<QuestionItem> getQuestions(int a, int kind, int startIndex) {
		List<QuestionItem> list = new ArrayList<QuestionItem>();
		Cursor c = query(a, kind);
		while (c.moveToNext()) {
			// Numbering continues from startIndex and counts from 1, so the third row read with
			// startIndex 10 gets index 13.
			QuestionItem item = new QuestionItem(startIndex + list.size() + 1);
			item.questionId = c.getInt(0);
			item.type = c.getInt(2);
			item.content = c.getString(4);
			item.options = c.getString(5);
			item.answer = c.getString(6);
			item.analysis = c.getString(7);
			item.value = c.getInt(8);
			item.answerState = c.getString(9);
			item.markFlag = c.getString(10);
			item.favoriteFlag = c.getString(11);
			list.add(item);
		}
		c.close();
		return list;
	}

	/**
	 * Returns "id#index#content#answer" for each question of the list.
	 */
	public static List<String> getTitles(Context context, int type, int kind) {
		QuestionDatabase qdb = new QuestionDatabase(context);
		qdb.open();
		List<String> titles = new ArrayList<String>();
		for (QuestionItem item : qdb.getQuestions(type, kind, 0)) {
			titles.add(item.questionId + "#" + item.getIndex() + "#" + item.content + "#" + item.answer);
		}
		qdb.close();
		return titles;
	}

	public static int getQuestionCount(int bankId, Context context) {
		QuestionDatabase qdb = new QuestionDatabase(context);
		qdb.open();
		Cursor c = qdb.query(bankId, 6);
		int count = c.getCount();
		c.close();
		qdb.close();
		return count;
	}

	/**
	 * Replaces the bank's rows with the lines type#content#options#answer#analysis#value.
	 */
	public void replaceBank(int bankId, List<String> lines) {
		// The delete and all the inserts commit together, so the old rows are removed and the new
		// ones added in one step.
		db.beginTransaction();
		db.delete("question", "bank = ?", new String[] { String.valueOf(bankId) });
		int index = 1;
		for (String line : lines) {
			// Each line needs at least six fields; importDatabase drops shorter lines before
			// calling here, and the trims let type and value carry surrounding spaces.
			String[] f = line.split("#");
			ContentValues v = new ContentValues();
			v.put("bank", bankId);
			v.put("type", Integer.parseInt(f[0].trim()));
			// idx restarts at 1 for each bank and follows the line order, which is the order kind
			// 6 lists the bank in.
			v.put("idx", index++);
			v.put("content", f[1]);
			v.put("options", f[2]);
			v.put("answer", f[3]);
			v.put("analysis", f[4]);
			v.put("value", Integer.parseInt(f[5].trim()));
			db.insert("question", null, v);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Sets one column (state, mark or favorite) of a question.
	 */
	public void setFlag(int questionId, String column, String value) {
		ContentValues v = new ContentValues();
		v.put(column, value);
		db.update("question", v, "id = ?", new String[] { String.valueOf(questionId) });
	}

	/**
	 * Empties a list of kind 1, 2 or 5 for one question type, or for all with type 0.
	 */
	public void clearList(int kind, int type) {
		ContentValues v = new ContentValues();
		// Kind 1 resets favorite to '0', kind 2 resets state to 'N', and any other kind resets
		// mark to '0'; the where clause limits the update to rows that currently have the flag
		// set.
		v.put(kind == 1 ? "favorite" : kind == 2 ? "state" : "mark", kind == 2 ? "N" : "0");
		if (type == 0) {
			db.update("question", v, where(kind), null);
		} else {
			db.update("question", v, where(kind) + " AND type = ?", new String[] { String.valueOf(type) });
		}
	}
}
