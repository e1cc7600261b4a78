package com.tellenix.tools;

import android.content.Context;

/**
 * Base for helpers that work on a Context handed in by their caller.
 */
public class ContextHolder {
	protected Context context;

	public ContextHolder(Context context) {
		this.context = context;
	}
}
