/*
 * Checks the home screen without any server: the section labels and guest header, the first-run
 * toast, a start from a push message, the slide menu and back key, the menu's outside screens, and
 * the VIP header. Each test builds ExamMainActivity through home(), and the harness resets
 * firstLaunch and rootPath before each one. rootPath changing from "" to the files directory
 * therefore shows that the startup task has run on its own thread.
 */
package com.tellenix.mainboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenix.exam.ExamManager;
import com.tellenix.tools.SlideMenu;
import com.tellenix.tools.UserInfo;
import com.tellenix.zhongjirenliziyuan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppHarness {
	@Test
	public void startShowsSectionsGuestAndFirstRunToastOnce() throws Exception {
		ExamMainActivity a = home();
		assertEquals("章节练习", text(a, R.id.tv_exam_database));
		assertEquals("模拟考试", text(a, R.id.tv_model_exam));
		assertEquals("历年真题", text(a, R.id.tv_past_years_paper));
		assertEquals("考前押题", text(a, R.id.tv_guess_exam));
		assertEquals("Guest", text(a, R.id.account_title));
		assertEquals("Guest", text(a, R.id.tv_name));
		assertEquals("账号登录", text(a, R.id.log_off));
		// The first start shows this toast. A second home() in the same test shows none, so
		// whatever records the first run outlives the activity.
		assertEquals("一次充值，终生使用", ShadowToast.getTextOfLatestToast());
		waitUntil(() -> ExamManager.rootPath.equals(a.getFilesDir().getAbsolutePath()));

		ShadowToast.reset();
		home();
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void aPushMessageDialogRunsTheStartupTask() throws Exception {
		// The two push extras make home open a dialog titled with the push title. rootPath stays
		// "" until button -1, BUTTON_POSITIVE, is pressed, and only then does the startup task
		// run.
		Intent intent = new Intent(Intent.ACTION_MAIN)
				.putExtra("com.baidu.push.title", "考试通知").putExtra("com.baidu.push.description", "报名开始了");
		ExamMainActivity a = org.robolectric.Robolectric.buildActivity(ExamMainActivity.class, intent).setup().get();
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("考试通知", dialog.getTitle());
		assertEquals("", ExamManager.rootPath);
		ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
		waitUntil(() -> ExamManager.rootPath.equals(a.getFilesDir().getAbsolutePath()));
	}

	@Test
	public void slideMenuAndBackKey() throws Exception {
		ExamMainActivity a = home();
		SlideMenu menu = (SlideMenu) a.findViewById(R.id.slide_menu);
		// back_button opens the menu, hiding the content, and each click on the top picture
		// toggles it. The back key pressed with the menu open closes the menu instead of leaving.
		click(a, R.id.back_button);
		assertFalse(menu.isContentShowing());
		click(a, R.id.iv_main_top_pic);
		assertTrue(menu.isContentShowing());
		click(a, R.id.iv_main_top_pic);
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isContentShowing());
		assertFalse(a.isFinishing());

		// With the content showing, the first back press only warns with a toast, and the second
		// finishes the activity.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
	}

	@Test
	public void shareCommentOtherProductsAndAbout() throws Exception {
		ExamMainActivity a = home();
		click(a, R.id.layout_share);
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The shared text is the publicity_language string resource.
		assertEquals(a.getString(R.string.publicity_language), share.getStringExtra(Intent.EXTRA_TEXT));

		click(a, R.id.layout_comment);
		assertEquals("market://details?id=com.tellenix.zhongjirenliziyuan",
				shadowOf(a).getNextStartedActivity().getData().toString());

		click(a, R.id.layout_other_product);
		assertEquals("系列产品", ((TextView) next(a).findViewById(R.id.tb_title)).getText().toString());

		click(a, R.id.layout_about);
		AboutUs about = next(a);
		assertEquals("中级人力资源", ((TextView) about.findViewById(R.id.tb_title)).getText().toString());
		assertEquals("版本：1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
	}

	@Test
	public void headerShowsVipAvatarOnlyForTypeNine() throws Exception {
		UserInfo.getInstance().save(org.robolectric.RuntimeEnvironment.getApplication(), "alice", "9");
		ExamMainActivity a = home();
		ImageView top = (ImageView) a.findViewById(R.id.iv_main_top_pic);
		// User type "9" selects the VIP drawable for both the header background and the table
		// icon.
		assertEquals(R.drawable.user_herder_vip, shadowOf(top.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.user_herder_vip,
				shadowOf(((ImageView) a.findViewById(R.id.table_iconView)).getDrawable()).getCreatedFromResId());
		assertEquals("alice", text(a, R.id.account_title));

		// Saving type "0" and calling onResume by hand restores the ordinary avatar and keeps the
		// logged-in name and log-off label.
		UserInfo.getInstance().save(a, "alice", "0");
		a.onResume();
		assertEquals(R.drawable.user_head_icon, shadowOf(top.getBackground()).getCreatedFromResId());
		assertEquals("alice", text(a, R.id.tv_name));
		assertEquals("退出登录", text(a, R.id.log_off));
	}
}
