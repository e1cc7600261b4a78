package com.tellenix.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the menu as its first child and the content as its second. Showing the menu moves the
 * content aside; showing the content moves it back over the menu.
 */
public class SlideMenu extends FrameLayout {
	private boolean contentShowing = true;

	public SlideMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isContentShowing() {
		return contentShowing;
	}

	public void showMenu() {
		contentShowing = false;
		getChildAt(1).setTranslationX(getWidth() * 0.7f);
	}

	public void showContent() {
		contentShowing = true;
		getChildAt(1).setTranslationX(0);
	}
}
