/*
 * An immutable id and title pair; it is Serializable so it can travel as an Intent or Bundle
 * extra.
 */
package com.tellenix.tools;

import java.io.Serializable;

public class SectionTitle implements Serializable {
	private final int id;
	private final String title;

	public SectionTitle(int id, String title) {
		this.id = id;
		this.title = title;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
