/*
 * One home screen section, holding only its fixed display title.
 */
package com.tellenix.tools;

public class ExamCategory {
	private final String title;

	public ExamCategory(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
