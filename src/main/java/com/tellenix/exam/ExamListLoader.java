/*
 * Builds the question list for the current bank and answer mode. queryQuestions picks a kind code
 * from ExamManager.bankId and loads either one question type or types 1 to 4 concatenated. It then
 * sizes the static id, value and flag arrays to the result. loadQuestions calls it and fills those
 * arrays by index, and also sets the question total and per-question flags. The title loaders
 * split '#'-separated rows from QuestionDatabase.getTitles into parallel index, content and answer
 * lists.
 */
package com.tellenix.exam;

import android.content.Context;
import android.util.Log;

import com.tellenix.database.QuestionDatabase;
import com.tellenix.tools.ContextHolder;

import java.util.ArrayList;
import java.util.List;

public class ExamListLoader extends ContextHolder {
	/**
	 * Copied once from ExamManager.questionTotal when the class loads, so later changes to that
	 * total do not appear here.
	 */
	public static int questionCount = ExamManager.questionTotal;
	/**
	 * Parallel to the list returned by queryQuestions: entry i in each array describes question i.
	 */
	static int[] questionIds;
	static int[] questionValues;
	/**
	 * titleIndexes, titleContents and titleAnswers grow in step, so entry i in each comes from the
	 * same row.
	 */
	static List<String> titleIndexes;
	static List<String> titleContents;
	List<String> titleAnswers;
	/**
	 * queryQuestions closes this at the end only for banks other than the four named ids.
	 */
	QuestionDatabase questionDb;

	int currentIndex;

	public ExamListLoader(Context context) {
		super(context);

	}

	/**
	 * Uses kind 1, the kind that queryQuestions also uses for typeOneBankId.
	 */
	private List<String> loadByType(int type) {
		return QuestionDatabase.getTitles(this.context, type, 1);

	}

	private List<String> loadByTypeAndKind(int type, int kind) {

		return QuestionDatabase.getTitles(this.context, type, kind);

	}

	/**
	 * Returns "File.java: Line N" for depth 1 of a new Throwable's stack, which is the frame that
	 * called this method.
	 */
	public static String callerLocation() {
		String info = "";
		int depth = 1;
		StackTraceElement stackTraceToPrint[];
		stackTraceToPrint = new Throwable().getStackTrace();
		StackTraceElement stackTraceElement = stackTraceToPrint[depth];
		info += stackTraceElement.getFileName();
		info += ": Line " + stackTraceElement.getLineNumber();
		return info;
	}

	/**
	 * 加载2号题目
	 * 
	 * @param type
	 */
	private List<String> loadByTypeTwo(int type) {
		return QuestionDatabase.getTitles(this.context, type, 2);

	}

	/**
	 * 加载5号题目
	 * 
	 * @param type
	 */
	private List<String> loadByTypeFive(int type) {
		return QuestionDatabase.getTitles(this.context, type, 5);

	}

	/**
	 * 依次加载1至4类的题目标题
	 */
	private void loadAllSections() {
		titleAnswers.clear();
		titleContents.clear();
		titleIndexes.clear();
		List<String> questionList;
		// Kind 3 is used when questionType is 0 and kind 4 otherwise, the same choice
		// queryQuestions makes for combinedBankId; types are appended in order 1 to 4.
		if (ExamManager.questionType == 0) {
			questionList = loadByTypeAndKind(1, 3);
			// addAll changes the list returned for type 1, so getTitles must return a modifiable
			// list.
			questionList.addAll(loadByTypeAndKind(2, 3));
			questionList.addAll(loadByTypeAndKind(3, 3));
			questionList.addAll(loadByTypeAndKind(4, 3));
		} else {
			questionList = loadByTypeAndKind(1, 4);
			questionList.addAll(loadByTypeAndKind(2, 4));
			questionList.addAll(loadByTypeAndKind(3, 4));
			questionList.addAll(loadByTypeAndKind(4, 4));
		}
		for (String q : questionList) {

			// Field 0 is skipped, so "x#3#text#B" gives index 3, content text and answer B; a row
			// with fewer than four fields throws ArrayIndexOutOfBoundsException.
			String[] sub = q.split("#");
			titleIndexes.add(sub[1]);
			titleContents.add(sub[2]);
			titleAnswers.add(sub[3]);
		}

		questionList.clear();
		questionList = null;
	}

	private void loadSectionsTypeOne() {

		titleAnswers.clear();
		titleContents.clear();
		titleIndexes.clear();
		// Unless the bank is typeOneBankId, nothing is loaded and all three lists stay empty.
		if (ExamManager.bankId == ExamManager.typeOneBankId) {

			// A nonzero questionType loads only that type; 0 loads types 1 to 4 in order.
			if (ExamManager.questionType != 0) {
				List<String> questionList = loadByType(ExamManager.questionType);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}
				questionList.clear();
				questionList = null;

			} else {
				List<String> questionList = loadByType(1);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}
				questionList.clear();
				questionList = null;

				questionList = loadByType(2);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}
				questionList.clear();
				questionList = null;
				questionList = loadByType(3);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}
				questionList.clear();
				questionList = null;
				questionList = loadByType(4);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}

			}

		}
	}

	private void loadSectionsTypeTwo() {

		titleAnswers.clear();
		titleContents.clear();
		titleIndexes.clear();

		// Follows the type-one loader, using kind 2 and typeTwoBankId.
		if (ExamManager.bankId == ExamManager.typeTwoBankId) {

			if (ExamManager.questionType != 0) {
				List<String> questionList = loadByTypeTwo(ExamManager.questionType);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}

			} else {
				List<String> questionList = loadByTypeTwo(1);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}
				questionList.clear();
				questionList = null;

				questionList = loadByTypeTwo(2);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}
				questionList.clear();
				questionList = null;
				questionList = loadByTypeTwo(3);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}
				questionList.clear();
				questionList = null;
				questionList = loadByTypeTwo(4);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}

			}

		}
	}

	/**
	 * 加载5号答题方式
	 */
	private void loadSectionsTypeFive() {

		titleAnswers.clear();
		titleContents.clear();
		titleIndexes.clear();

		// Same scheme again, using kind 5 and typeFiveBankId.
		if (ExamManager.bankId == ExamManager.typeFiveBankId) {
			if (ExamManager.questionType != 0) {
				List<String> questionList = loadByTypeFive(ExamManager.questionType);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}

			} else {
				List<String> questionList = loadByTypeFive(1);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}
				questionList.clear();
				questionList = null;

				questionList = loadByTypeFive(2);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}
				questionList.clear();
				questionList = null;
				questionList = loadByTypeFive(3);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}
				questionList.clear();
				questionList = null;
				questionList = loadByTypeFive(4);
				for (String q : questionList) {

					String[] sub = q.split("#");
					titleIndexes.add(sub[1]);
					titleContents.add(sub[2]);
					titleAnswers.add(sub[3]);
				}

			}
		}

	}

	/**
	 * queryQuestions reallocates the arrays first, so the indexes below always fit the returned
	 * list.
	 */
	public List<QuestionItem> loadQuestions() {
		List<QuestionItem> questionList = queryQuestions();

		ExamManager.questionTotal = questionList.size();
		QuestionItem question;
		for (int i = 0; i < questionList.size(); i++) {

			question = questionList.get(i);
			questionIds[i] = question.questionId;

			questionValues[i] = question.value;
			Log.e("ExamListLoader", "index：" + question.getIndex() + " questionid:" + question.questionId);

			// A nonzero chapter position or TopicActivity.forceUnanswered sets each returned
			// question's answer state to "N".
			if (ExamManager.selectedPosition != 0
					|| TopicActivity.forceUnanswered) {
				question.answerState = "N";
			}
			// markFlag "0" means unflagged and any other string sets the flag; a null markFlag
			// throws.
			if (question.markFlag.compareTo("0") == 0) {

				TopicActivity.questionFlags[i] = false;
			} else {
				TopicActivity.questionFlags[i] = true;

			}
		}
		return questionList;
	}

	/**
	 * When all four types are loaded, each later call receives the running list size; for example,
	 * 10 type-1 and 7 type-2 questions give 0, then 10, then 17.
	 */
	public List<QuestionItem> queryQuestions() {
		List<QuestionItem> mDataList = new ArrayList<QuestionItem>();

		try {

			// Open failures are only logged, and execution still goes on to the queries.
			questionDb = new QuestionDatabase(context);
			questionDb.open();
		} catch (Exception e) {
			Log.i("Init", "WA");

		}


		if (ExamManager.bankId == ExamManager.typeTwoBankId) {
			if (ExamManager.questionType != 0) {
				mDataList = questionDb.getQuestions(ExamManager.questionType, 2, 0);
			} else {
				mDataList = questionDb.getQuestions(1, 2, 0);
				mDataList.addAll(questionDb.getQuestions(2, 2, mDataList
						.size()));
				mDataList.addAll(questionDb.getQuestions(3, 2, mDataList
						.size()));
				mDataList.addAll(questionDb.getQuestions(4, 2, mDataList
						.size()));
			}
		} else if (ExamManager.bankId == ExamManager.typeFiveBankId) {
			if (ExamManager.questionType != 0) {
				mDataList = questionDb.getQuestions(ExamManager.questionType, 5, 0);
			} else {
				mDataList = questionDb.getQuestions(1, 5, 0);
				mDataList.addAll(questionDb.getQuestions(2, 5, mDataList
						.size()));
				mDataList.addAll(questionDb.getQuestions(3, 5, mDataList
						.size()));
				mDataList.addAll(questionDb.getQuestions(4, 5, mDataList
						.size()));
			}
		} else if (ExamManager.bankId == ExamManager.typeOneBankId) {
			if (ExamManager.questionType != 0) {
				mDataList = questionDb.getQuestions(ExamManager.questionType, 1, 0);
			} else {
				mDataList = questionDb.getQuestions(1, 1, 0);
				mDataList.addAll(questionDb.getQuestions(2, 1, mDataList
						.size()));
				mDataList.addAll(questionDb.getQuestions(3, 1, mDataList
						.size()));
				mDataList.addAll(questionDb.getQuestions(4, 1, mDataList
						.size()));
			}

		} else if (ExamManager.bankId == ExamManager.combinedBankId) {
			if (ExamManager.questionType == 0) {
				mDataList = questionDb.getQuestions(1, 3, 0);
				mDataList.addAll(questionDb.getQuestions(2, 3, mDataList
						.size()));
				mDataList.addAll(questionDb.getQuestions(3, 3, mDataList
						.size()));
				mDataList.addAll(questionDb.getQuestions(4, 3, mDataList
						.size()));
			} else {
				mDataList = questionDb.getQuestions(1, 4, 0);
				mDataList.addAll(questionDb.getQuestions(2, 4, mDataList
						.size()));
				mDataList.addAll(questionDb.getQuestions(3, 4, mDataList
						.size()));
				mDataList.addAll(questionDb.getQuestions(4, 4, mDataList
						.size()));
			}
		} else {
			// Any other bank id is passed as the type with kind 6; for example, an id of 14 that
			// matches none of the named ids queries type 14.
			mDataList = questionDb.getQuestions(ExamManager.bankId, 6, 0);
		}

		if (ExamManager.bankId != ExamManager.typeTwoBankId
				&& ExamManager.bankId != ExamManager.typeFiveBankId && ExamManager.bankId != ExamManager.typeOneBankId	&& ExamManager.bankId != ExamManager.combinedBankId)
			questionDb.close();

		// 获取List集合大小
		int size = mDataList.size();

		// 创建长度为size的int数组
		questionIds = new int[size];
		questionValues = new int[size];
		// The flag array always has at least one slot, so an empty result gives a length-1 array
		// while the id and value arrays have length 0.
		TopicActivity.questionFlags = new boolean[(size == 0 ? 1 : size)];
		return mDataList;
	}

}
