package com.tellenix.mainboard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tellenix.exam.ExamManager;
import com.tellenix.zhongjirenliziyuan.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.Socket;
import java.util.concurrent.Callable;

/**
 * Shared steps of the app's tests: the stub server as a child process, the start as the
 * launcher does it, and following the screens a click starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
	static Process server;

	/** Starts stubs/server/ExamServer.java on the app's port, fresh; stopped after the class. */
	public static void startServer() throws Exception {
		server = new ProcessBuilder("java", "stubs/server/ExamServer.java")
				.redirectErrorStream(true).redirectOutput(new File("target/server.log")).start();
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			try {
				new Socket(ExamManager.serverHost, com.tellenix.exam.AppConfig.serverPort).close();
				return;
			} catch (Exception e) {
				if (System.currentTimeMillis() > end) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void stopServer() throws Exception {
		if (server != null) {
			server.destroy();
			server.waitFor();
			server = null;
		}
	}

	@Before
	public void resetState() {
		ExamMainActivity.firstLaunch = false;
		ExamManager.rootPath = "";
		ExamManager.questionType = 0;
		ExamManager.selectedPosition = 0;
		ExamManager.loginFromMainPage = false;
	}

	/** Starts the home screen as the launcher intent does. */
	public static ExamMainActivity home() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.tellenix.zhongjirenliziyuan", ExamMainActivity.class.getName());
		return Robolectric.buildActivity(ExamMainActivity.class, intent).setup().get();
	}

	/** Runs the main looper until the condition holds (work on other threads posts back to it). */
	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("condition not reached");
			}
			Thread.sleep(20);
		}
	}

	/** Starts the screen that the activity asked for last, as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens a chapter or paper of the list (downloading it when needed) in practice mode 0 or 1. */
	public static <T extends Activity> T openBank(final Activity list, int row, int mode) throws Exception {
		clickRow(list, R.id.categorylist, row);
		waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
		Activity modes = next(list);
		clickRow(modes, R.id.categorylist, mode);
		return next(modes);
	}

	/** Home, then the question bank past the picture prompt, then a section's chapter list. */
	public static Activity chapters(ExamMainActivity home, int section) throws Exception {
		click(home, R.id.ll_exam_database);
		if (!home.isPictureDownloaded()) {
			answer(DialogInterface.BUTTON_NEGATIVE);
		}
		Activity sections = next(home);
		clickRow(sections, R.id.categorylist, section);
		return next(sections);
	}

	/** Presses a button of the latest dialog. */
	public static void answer(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void clickRow(Activity activity, int id, int position) {
		ListView list = (ListView) activity.findViewById(id);
		shadowOf(list).performItemClick(position);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
