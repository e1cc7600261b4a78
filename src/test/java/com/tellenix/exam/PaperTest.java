/*
 * Uses AppHarness helpers against a server started once for the class. papers() taps a section
 * tile, answers the first dialog with its negative button and returns the activity the home screen
 * then started. The tests cover the login prompt for guests, handing in, scoring and redoing a
 * paper, and the order of the paper ranking. They also cover the personal ranking, with and
 * without scores.
 */
package com.tellenix.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.tellenix.mainboard.AppHarness;
import com.tellenix.mainboard.ExamMainActivity;
import com.tellenix.tools.UserInfo;
import com.tellenix.zhongjirenliziyuan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


public class PaperTest extends AppHarness {
	/**
	 * The three paper sections; the chapter practice tile isn't among them.
	 */
	static final int[] TILES = { R.id.ll_model_exam, R.id.ll_past_years_paper, R.id.ll_guess_exam };

	@BeforeClass
	public static void server() throws Exception {
		startServer();
	}

	static Activity papers(ExamMainActivity home, int tile) throws Exception {
		click(home, tile);
		// A tap first shows a dialog; its negative button is pressed, and the activity the home
		// screen started after that is returned.
		answer(DialogInterface.BUTTON_NEGATIVE);
		return next(home);
	}

	static String row(Activity a, int position) {
		return ((ListView) a.findViewById(R.id.categorylist)).getAdapter().getItem(position).toString();
	}

	@Test
	public void guestsGetTheLoginPromptWhichCanBeDeclined() throws Exception {
		// No user is saved here, so UserInfo reads the guest name and every paper tile leads to
		// the login prompt.
		ExamMainActivity a = home();
		for (int tile : TILES) {
			click(a, tile);
			answer(DialogInterface.BUTTON_NEGATIVE);
			// After the first dialog is declined, the latest dialog must be the login prompt;
			// declining it too must start no activity.
			assertEquals("立即登录", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
			answer(DialogInterface.BUTTON_NEGATIVE);
			assertNull(shadowOf(a).getNextStartedActivity());
		}
	}

	@Test
	public void paperIsHandedInScoredAndTakenAgain() throws Exception {
		// With "bob" saved before home() opens, the paper tiles lead to their lists instead of the
		// login prompt.
		UserInfo.getInstance().save(RuntimeEnvironment.getApplication(), "bob", "0");
		ExamMainActivity a = home();
		assertEquals("历年真题", text(papers(a, R.id.ll_past_years_paper), R.id.tb_title));
		assertEquals("考前押题（一）", row(papers(a, R.id.ll_guess_exam), 0));
		Activity papers = papers(a, R.id.ll_model_exam);
		assertEquals("模拟试卷（一）", row(papers, 0));
		TopicActivity t = openBank(papers, 0, 0);
		assertTrue(t.findViewById(R.id.handinBtn).isShown());
		// Chooses option 0 on question 1, moves on two questions, chooses option 1 and hands in;
		// with the server's answers this scores 3 of 6 with 2 correct.
		PracticeTest.choose(t, 0);
		click(t, R.id.right_button);
		click(t, R.id.right_button);
		PracticeTest.choose(t, 1);
		click(t, R.id.handinBtn);
		ExamDetailActivity detail = next(t);
		assertEquals("得分：3/6", text(detail, R.id.answer_scoreInfo));
		assertEquals("答对 2 题", text(detail, R.id.correctNum));
		// The score reaches the server in the background, so the test polls until PAPERRANK for
		// bank 2001 returns exactly "bob#3".
		waitUntil(() -> ExamManager.request("PAPERRANK#2001").equals("bob#3"));

		// Redo opens a fresh TopicActivity with no analysis shown, back at question 1 of 3.
		click(detail, R.id.btn_t_redo);
		TopicActivity again = next(detail);
		assertEquals("", text(again, R.id.analyseinfo));
		assertEquals("1/3", text(again, R.id.tb_title));

		// Confirming finishes the detail screen; the RESULT_OK then delivered to t makes it open
		// the paper list and finish.
		click(detail, R.id.sure_btn);
		assertTrue(detail.isFinishing());
		shadowOf(t).receiveResult(new Intent(t, ExamDetailActivity.class), Activity.RESULT_OK, new Intent());
		Intent list = shadowOf(t).getNextStartedActivity();
		assertEquals(PreviousListActivity.class.getName(), list.getComponent().getClassName());
		assertTrue(t.isFinishing());
	}

	@Test
	public void paperRankListsBestScoresBestFirst() throws Exception {
		// Scores are submitted lower first, so the expected message shows that the ranking is
		// ordered by score rather than by submission order.
		ExamManager.request("SUBMITSCORE#ann#2002#4");
		ExamManager.request("SUBMITSCORE#cat#2002#6");
		ExamMainActivity a = home();
		click(a, R.id.ll_paper_rank);
		Activity rank = next(a);
		// Row 1 must be the paper whose scores were just submitted.
		assertEquals("模拟试卷（二）", row(rank, 1));
		clickRow(rank, R.id.categorylist, 1);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// Two lines joined by "\n" with the trailing newline trimmed: cat with 6 first, ann with 4
		// second.
		assertEquals("1. cat  6分\n2. ann  4分", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void myRankingShowsScoreAndPlaceOrThatThereIsNone() throws Exception {
		// fay scores higher on bank 3001, so eve, the signed-in user, must be shown in 2nd place.
		ExamManager.request("SUBMITSCORE#eve#3001#2");
		ExamManager.request("SUBMITSCORE#fay#3001#4");
		UserInfo.getInstance().save(RuntimeEnvironment.getApplication(), "eve", "0");
		ExamMainActivity a = home();
		click(a, R.id.ll_my_ranking);
		Activity mine = next(a);
		waitUntil(() -> ((ListView) mine.findViewById(R.id.categorylist)).getAdapter() != null);
		assertEquals("2014年真题：2分，第2名", row(mine, 0));

		// gus has no scores, so the request is made but the list ends with only the placeholder
		// row.
		UserInfo.getInstance().save(a, "gus", "0");
		click(a, R.id.ll_my_ranking);
		Activity none = next(a);
		waitUntil(() -> ((ListView) none.findViewById(R.id.categorylist)).getAdapter() != null);
		assertEquals("暂无排名，参加考试后即可查看", row(none, 0));
	}
}
