/*
 * An immutable pair of a paper's bank id, used in server commands, and its display title.
 */
package com.tellenix.tools;

public class ChapterObj {
	private final int bankId;
	private final String title;

	public ChapterObj(int bankId, String title) {
		this.bankId = bankId;
		this.title = title;
	}

	public int getBankId() {
		return bankId;
	}

	public String getTitle() {
		return title;
	}
}
