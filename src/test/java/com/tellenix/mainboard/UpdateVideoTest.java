/*
 * Checks the version check and the video download against the stub server. Setting firstLaunch to
 * true makes home run the version check. The check turns the flag off, so a second home() shows no
 * new prompt. The menu's update item, however, checks again each time it is used.
 */
package com.tellenix.mainboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.VideoView;

import com.tellenix.exam.CompassContent;
import com.tellenix.exam.ExamManager;
import com.tellenix.video.VideoMainActivity;
import com.tellenix.zhongjirenliziyuan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class UpdateVideoTest extends AppHarness {
	@BeforeClass
	public static void server() throws Exception {
		startServer();
	}

	@Test
	public void startupAndMenuCheckForANewerVersion() throws Exception {
		ExamMainActivity.firstLaunch = true;
		ExamMainActivity a = home();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本", shadowOf(first).getTitle());
		assertFalse(ExamMainActivity.firstLaunch);
		home();
		// Waiting for rootPath confirms that the second start's startup task has run, so the same
		// latest dialog proves it showed no second version prompt.
		waitUntil(() -> ExamManager.rootPath.length() > 0);
		assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

		click(a, R.id.layout_update);
		// The menu check opens a new dialog, and its positive button opens the update page
		// carrying the download link as the url extra.
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
		answer(DialogInterface.BUTTON_POSITIVE);
		CompassContent page = next(a);
		assertEquals("版本更新", text(page, R.id.tb_title));
		assertEquals("http://www.edu-products.example/download/exam_1.1.apk", page.getIntent().getStringExtra("url"));
	}

	@Test
	public void videoIsListedDownloadedAndPlayed() throws Exception {
		ExamMainActivity a = home();
		click(a, R.id.ll_video_class);
		VideoMainActivity video = next(a);
		// The video folder exists as soon as the video screen opens, but its list adapter is set
		// later, after the listing arrives.
		File folder = new File(ExamManager.rootPath + ExamManager.videoFolder);
		assertTrue(folder.isDirectory());
		ListView list = (ListView) video.findViewById(R.id.categorylist);
		waitUntil(() -> list.getAdapter() != null);
		assertEquals("intro.mp4", list.getAdapter().getItem(0));
		clickRow(video, R.id.categorylist, 0);
		File file = new File(folder, "intro.mp4");
		VideoView player = (VideoView) video.findViewById(R.id.playerSurfaceView);
		// Clicking a row downloads the file into the folder before the player gets its path, and a
		// length equal to the server's file shows the whole file was copied.
		waitUntil(() -> file.getAbsolutePath().equals(shadowOf(player).getVideoPath()));
		assertEquals(new File("stubs/server/data/video/intro.mp4").length(), file.length());
	}
}
