/*
 * No test here starts the server, so every network job fails and each test waits for its failure
 * toast. The picture test also checks that the progress dialog closed and that no pictures count
 * as downloaded.
 */
package com.tellenix.mainboard;

import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import com.tellenix.zhongjirenliziyuan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * With no server running, each network job ends in a toast and leaves nothing half done.
 */
public class NoServerTest extends AppHarness {
	@Test
	public void pictureDownloadFails() throws Exception {
		ExamMainActivity a = home();
		click(a, R.id.ll_exam_database);
		// The positive answer on the picture prompt starts a download that has nothing to connect
		// to.
		answer(DialogInterface.BUTTON_POSITIVE);
		waitUntil(() -> "资源下载失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(a.updateDialog.isShowing());
		assertFalse(a.isPictureDownloaded());
	}

	@Test
	public void bankDownloadTimesOut() throws Exception {
		// Row 0 of section 1 needs a bank download, which times out.
		clickRow(chapters(home(), 1), R.id.categorylist, 0);
		waitUntil(() -> "网络超时，请连接网络".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void updateCheckAndVideoListFail() throws Exception {
		ExamMainActivity a = home();
		click(a, R.id.layout_update);
		waitUntil(() -> "无法连接服务器，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		click(a, R.id.ll_video_class);
		next(a);
		waitUntil(() -> "网络超时，请连接网络".equals(ShadowToast.getTextOfLatestToast()));
	}
}
