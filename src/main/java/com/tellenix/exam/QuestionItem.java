package com.tellenix.exam;

/**
 * One question row. answerState is "N" unanswered, "Y" right or "W" wrong; markFlag and
 * favoriteFlag are "0" or "1".
 */
public class QuestionItem {
	public int questionId;
	public int type;
	public String content;
	public String options;
	public String answer;
	public String analysis;
	public int value;
	public String answerState;
	public String markFlag;
	public String favoriteFlag;
	private final int index;

	public QuestionItem() {
		this(0);
	}

	public QuestionItem(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
