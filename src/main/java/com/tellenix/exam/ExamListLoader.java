package com.tellenix.exam;

import android.content.Context;
import android.util.Log;

import com.tellenix.database.QuestionDatabase;
import com.tellenix.tools.ContextHolder;

import java.util.ArrayList;
import java.util.List;

public class ExamListLoader extends ContextHolder {
	public static int questionCount = ExamManager.questionTotal;
	static int[] questionIds;
	static int[] questionValues;
	static List<String> firstNames;
	static List<String> secondNames;
	List<String> thirdNames;
	QuestionDatabase questionDb;

	int currentIndex;

	public ExamListLoader(Context context) {
		super(context);

	}

	private List loadByType(int type) {
		List questionList = new ArrayList();
		return QuestionDatabase.getTitles(this.context, type, 1);

	}

	private List loadByTypeAndCount(int type, int pageType) {

		List questionList = new ArrayList();
		return QuestionDatabase.getTitles(this.context, type, pageType);

	}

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
	private List loadByTypeTwo(int type) {
		List questionList = new ArrayList();
		return QuestionDatabase.getTitles(this.context, type, 2);

	}

	/**
	 * 加载5号题目
	 * 
	 * @param type
	 */
	private List loadByTypeFive(int type) {
		List questionList = new ArrayList();
		return QuestionDatabase.getTitles(this.context, type, 5);

	}

	/**
	 * 依次加载1至4类的题目标题
	 */
	private void loadAllSections() {
		thirdNames.clear();
		secondNames.clear();
		firstNames.clear();
		List<String> questionList;
		if (ExamManager.questionType == 0) {
			questionList = loadByTypeAndCount(1, 3);
			questionList.addAll(loadByTypeAndCount(2, 3));
			questionList.addAll(loadByTypeAndCount(3, 3));
			questionList.addAll(loadByTypeAndCount(4, 3));
		} else {
			questionList = loadByTypeAndCount(1, 4);
			questionList.addAll(loadByTypeAndCount(2, 4));
			questionList.addAll(loadByTypeAndCount(3, 4));
			questionList.addAll(loadByTypeAndCount(4, 4));
		}
		int flag = 1;
		for (String q : questionList) {

			String[] sub = q.split("#");
			firstNames.add(sub[1]);
			secondNames.add(sub[2]);
			thirdNames.add(sub[3]);
			flag++;
		}

		questionList.clear();
		questionList = null;
	}

	private void loadSectionsTypeOne() {

		thirdNames.clear();
		secondNames.clear();
		firstNames.clear();
		if (ExamManager.bankId == ExamManager.typeOneBankId) {

			if (ExamManager.questionType != 0) {
				List<String> questionList = loadByType(ExamManager.questionType);
				int flag = 1;
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}
				questionList.clear();
				questionList = null;

			} else {
				List<String> questionList = loadByType(1);
				int flag = 1;
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}
				questionList.clear();
				questionList = null;

				questionList = loadByType(2);
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}
				questionList.clear();
				questionList = null;
				questionList = loadByType(3);
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}
				questionList.clear();
				questionList = null;
				questionList = loadByType(4);
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}

			}

		}
	}

	private void loadSectionsTypeTwo() {

		thirdNames.clear();
		secondNames.clear();
		firstNames.clear();

		if (ExamManager.bankId == ExamManager.typeTwoBankId) {

			if (ExamManager.questionType != 0) {
				List<String> questionList = loadByTypeTwo(ExamManager.questionType);
				int flag = 1;
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}

			} else {
				List<String> questionList = loadByTypeTwo(1);
				int flag = 1;
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}
				questionList.clear();
				questionList = null;

				questionList = loadByTypeTwo(2);
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}
				questionList.clear();
				questionList = null;
				questionList = loadByTypeTwo(3);
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}
				questionList.clear();
				questionList = null;
				questionList = loadByTypeTwo(4);
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}

			}

		}
	}

	/**
	 * 加载5号答题方式
	 */
	private void loadSectionsTypeFive() {

		thirdNames.clear();
		secondNames.clear();
		firstNames.clear();

		if (ExamManager.bankId == ExamManager.typeFiveBankId) {
			if (ExamManager.questionType != 0) {
				List<String> questionList = loadByTypeFive(ExamManager.questionType);
				int flag = 1;
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}

			} else {
				List<String> questionList = loadByTypeFive(1);
				int flag = 1;
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}
				questionList.clear();
				questionList = null;

				questionList = loadByTypeFive(2);
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}
				questionList.clear();
				questionList = null;
				questionList = loadByTypeFive(3);
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}
				questionList.clear();
				questionList = null;
				questionList = loadByTypeFive(4);
				for (String q : questionList) {

					String[] sub = q.split("#");
					firstNames.add(sub[1]);
					secondNames.add(sub[2]);
					thirdNames.add(sub[3]);
					flag++;
				}

			}
		}

	}

	public List loadQuestions() {
		List questionList = queryQuestions();

		ExamManager.questionTotal = questionList.size();
		QuestionItem cq = new QuestionItem();
		for (int i = 0; i < questionList.size(); i++) {

			cq = (QuestionItem) questionList.get(i);
			questionIds[i] = cq.questionId;

			questionValues[i] = cq.value;
			Log.e("&&&&&&&&&", "index：" + cq.getIndex() + " questionid:" + cq.questionId);

			if (ExamManager.selectedPosition != 0
					|| TopicActivity.forceUnanswered) {
				cq.answerState = "N";
			}
			if (cq.markFlag.compareTo("0") == 0) {

				TopicActivity.questionFlags[i] = false;
			} else {
				TopicActivity.questionFlags[i] = true;

			}
		}
		return questionList;
	}

	public List queryQuestions() {
		List<QuestionItem> mDataList = new ArrayList<QuestionItem>();

		try {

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
		TopicActivity.questionFlags = new boolean[(size == 0 ? 1 : size)];
		return mDataList;
	}

}
