package com.tellenix.mainboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start under Robolectric, its host: starts the home screen as the launcher intent
 * does and prints its texts. Run with: mvn -q test -Dtest=AppLauncher (the stub server first).
 */
public class AppLauncher extends AppHarness {
	@Test
	public void launch() throws Exception {
		ExamMainActivity.firstLaunch = true;
		ExamMainActivity home = home();
		waitUntil(() -> !ExamMainActivity.firstLaunch);
		print(home.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
