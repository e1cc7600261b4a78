/*
 * Drives the practice screens end to end against the stub server that server() starts once for the
 * class: the picture download, then downloading, importing and answering a chapter, then a chapter
 * the server has no bank for, then the free-question limit. Each test begins at home() with the
 * static ExamManager fields the harness resets. Answers, marks and favourites go to the question
 * database, so reopening the same bank in one test shows them again.
 */
package com.tellenix.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.tellenix.database.QuestionDatabase;
import com.tellenix.mainboard.AppHarness;
import com.tellenix.mainboard.ExamMainActivity;
import com.tellenix.mainboard.SoftRegister;
import com.tellenix.tools.UserInfo;
import com.tellenix.zhongjirenliziyuan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class PracticeTest extends AppHarness {
	@BeforeClass
	public static void server() throws Exception {
		startServer();
	}

	/**
	 * Option is a zero-based child index of RadioGroup1, so option 1 checks the second choice,
	 * which the first question's analysis reports as answer B.
	 */
	static void choose(TopicActivity t, int option) {
		((CompoundButton) ((RadioGroup) t.findViewById(R.id.RadioGroup1)).getChildAt(option)).setChecked(true);
		click(t, R.id.submit_answer);
	}

	@Test
	public void pictureDownloadUnpacksTheServersPictures() throws Exception {
		ExamMainActivity a = home();
		click(a, R.id.ll_model_exam);
		// Once the prompt's positive button starts the download, the work runs off the main
		// thread, so waitUntil keeps idling the main looper until the completion toast arrives.
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("温馨提示", shadowOf(prompt).getTitle());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> "资源更新完成".equals(ShadowToast.getTextOfLatestToast()));
		// Two entries is the number the server's picture pack unpacks to.
		assertEquals(2, new File(ExamManager.rootPath + "/Picture/").list().length);
		assertTrue(a.isPictureDownloaded());
	}

	@Test
	public void chapterDownloadsImportsAndIsAnswered() throws Exception {
		Activity chapters = chapters(home(), 0);
		assertEquals("经济基础知识", text(chapters, R.id.tb_title));
		TopicActivity t = openBank(chapters, 0, 0);
		// Bank 1101 holds six questions once imported, which is why the title counts to 6.
		assertEquals(6, QuestionDatabase.getQuestionCount(1101, t));
		assertEquals("1/6", text(t, R.id.tb_title));
		choose(t, 1);
		assertTrue(text(t, R.id.analyseinfo).startsWith("回答正确\n正确答案：B"));
		click(t, R.id.tv_flag);
		assertEquals("取消标记", text(t, R.id.tv_flag));
		click(t, R.id.collectBtn);
		assertEquals("取消收藏", text(t, R.id.collectBtn));
		click(t, R.id.right_button);
		assertEquals("2/6", text(t, R.id.tb_title));
		// The second question has no answer yet, so its analysis is empty until choose() submits
		// one.
		assertEquals("", text(t, R.id.analyseinfo));
		choose(t, 1);
		assertTrue(text(t, R.id.analyseinfo).startsWith("回答错误"));
		click(t, R.id.btn_previous);
		assertTrue(text(t, R.id.analyseinfo).startsWith("回答正确"));

		// Row 0 and mode 0 again restore the stored answer and mark, while mode 1 opens with no
		// analysis showing on its first question.
		TopicActivity again = openBank(chapters, 0, 0);
		assertTrue(text(again, R.id.analyseinfo).startsWith("回答正确"));
		assertEquals("取消标记", text(again, R.id.tv_flag));
		TopicActivity fresh = openBank(chapters, 0, 1);
		assertEquals("", text(fresh, R.id.analyseinfo));
	}

	@Test
	public void chapterTheServerHasNoBankForIsBeingUpdated() throws Exception {
		Activity chapters = chapters(home(), 0);
		// Row 1 is chapter 1102, for which the server has no bank, so only the update toast
		// appears and nothing is imported.
		clickRow(chapters, R.id.categorylist, 1);
		waitUntil(() -> "题库正在更新中，敬请等待".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, QuestionDatabase.getQuestionCount(1102, chapters));
	}

	@Test
	public void trialEndsAfterTheFreeQuestionsUnlessPaid() throws Exception {
		ExamMainActivity a = home();
		TopicActivity t = openBank(chapters(a, 0), 0, 0);
		// Starting from 1, the loop presses next freeQuestionCount - 1 times; with five free
		// questions, four presses move the title from 1/6 to 5/6.
		for (int i = 1; i < AppConfig.freeQuestionCount; i++) {
			click(t, R.id.right_button);
		}
		assertEquals(AppConfig.freeQuestionCount + "/6", text(t, R.id.tb_title));
		// One press past the free questions finishes the screen, starts home again and leaves the
		// recharge dialog open.
		click(t, R.id.right_button);
		assertTrue(t.isFinishing());
		assertEquals(ExamMainActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
		Button recharge = (Button) ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.cancel_btn);
		assertEquals("立即充值", recharge.getText().toString());
		recharge.performClick();
		assertEquals(SoftRegister.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		// User type "9" lifts the limit, so the same presses leave the screen open.
		UserInfo.getInstance().save(a, "alice", "9");
		t = openBank(chapters(a, 0), 0, 0);
		for (int i = 0; i < AppConfig.freeQuestionCount; i++) {
			click(t, R.id.right_button);
		}
		assertFalse(t.isFinishing());
		assertEquals("6/6", text(t, R.id.tb_title));
	}
}
