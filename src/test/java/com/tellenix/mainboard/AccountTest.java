/*
 * Exercises login, log-off, registration, password change, feedback and the licence screen against
 * the stub server. The server runs from @BeforeClass to @AfterClass, so any account registered
 * there or in a test stays registered for later tests. send() clears the toast record before each
 * click, so a wait only matches the reply to that click. Server replies are checked through
 * ExamManager.request, which returns the raw reply text such as FAIL or OK#0.
 */
package com.tellenix.mainboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.tellenix.exam.ExamManager;
import com.tellenix.exam.PreviousListActivity;
import com.tellenix.tools.UserInfo;
import com.tellenix.zhongjirenliziyuan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

public class AccountTest extends AppHarness {
	@BeforeClass
	public static void server() throws Exception {
		startServer();
		// Registering here, before any test runs, gives the login tests an account whose password
		// is already known.
		ExamManager.request("REGISTER#bob#secret");
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Clicks the button and waits for the toast that the server's reply brings. */
	static void send(Activity a, int button, String toast) throws Exception {
		// Without this reset, a toast left by an earlier send with the same text, such as the
		// second login success, would end the wait at once.
		ShadowToast.reset();
		click(a, button);
		waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void logInFromAPaperPromptAfterTheMenuLoginWasLeftAndFromTheMenu() throws Exception {
		ExamMainActivity a = home();
		// Leaving the menu's login screen with back, and then taking the model-exam prompts
		// (negative, then positive), opens login from a paper prompt. After success that path goes
		// on to the papers list.
		click(a, R.id.layout_log_off);
		next(a).onBackPressed();
		click(a, R.id.ll_model_exam);
		answer(DialogInterface.BUTTON_NEGATIVE);
		answer(DialogInterface.BUTTON_POSITIVE);
		LoginActivity login = next(a);
		send(login, R.id.login_btn, "用户名和密码不能为空");
		type(login, R.id.lgoin_accounts, "bob");
		type(login, R.id.login_password, "wrong");
		send(login, R.id.login_btn, "用户名或密码错误");
		type(login, R.id.login_password, "secret");
		send(login, R.id.login_btn, "登录成功");
		PreviousListActivity papers = next(login);
		assertEquals("模拟考试", text(papers, R.id.tb_title));

		// Saving the guest user again lets the menu login be tried. That path finishes without
		// starting another screen, and onResume is called by hand so the header shows the new
		// name.
		UserInfo.getInstance().save(a, "guestZJRenLi", "0");
		click(a, R.id.layout_log_off);
		login = next(a);
		type(login, R.id.lgoin_accounts, "bob");
		type(login, R.id.login_password, "secret");
		send(login, R.id.login_btn, "登录成功");
		assertTrue(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
		a.onResume();
		assertEquals("bob", text(a, R.id.tv_name));
		assertEquals("退出登录", text(a, R.id.log_off));
	}

	@Test
	public void logOffAsksThenMakesTheGuestTheUser() throws Exception {
		UserInfo.getInstance().save(org.robolectric.RuntimeEnvironment.getApplication(), "bob", "0");
		ExamMainActivity a = home();
		click(a, R.id.layout_log_off);
		// Log-off first asks for confirmation, and only the positive button saves the guest
		// account as the current user.
		assertEquals("您确定要退出登录吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Guest", text(a, R.id.account_title));
		assertEquals("账号登录", text(a, R.id.log_off));
		assertEquals("guestZJRenLi", UserInfo.getInstance().load(a).userName);
	}

	@Test
	public void registerSignsInANewNameAndRefusesATakenOne() throws Exception {
		ExamMainActivity a = home();
		click(a, R.id.layout_register);
		RegisterActivity register = next(a);
		type(register, R.id.register_user_edit, "carol");
		type(register, R.id.register_passwd_edit, "pw");
		send(register, R.id.register_btn, "注册成功");
		assertEquals("carol", UserInfo.getInstance().load(a).userName);
		// The same fields are still filled, so the second press registers a name the server
		// already has.
		send(register, R.id.register_btn, "该用户名已被注册");
	}

	@Test
	public void securitySettingsChangeThePassword() throws Exception {
		// This test registers its own account, so changing its password leaves the shared account
		// untouched. The final requests show the server refuses the old password and accepts the
		// new one.
		ExamManager.request("REGISTER#dave#old");
		UserInfo.getInstance().save(org.robolectric.RuntimeEnvironment.getApplication(), "dave", "0");
		ExamMainActivity a = home();
		click(a, R.id.layout_security_settings);
		SecuritySetActivity security = next(a);
		send(security, R.id.modify_submit, "新密码不能为空");
		type(security, R.id.newpwdedit, "new");
		type(security, R.id.newpwdsure, "other");
		send(security, R.id.modify_submit, "两次输入的密码不一致");
		type(security, R.id.newpwdsure, "new");
		send(security, R.id.modify_submit, "密码修改成功");
		assertEquals("FAIL", ExamManager.request("LOGIN#dave#old"));
		assertEquals("OK#0", ExamManager.request("LOGIN#dave#new"));
	}

	@Test
	public void feedbackReachesTheServer() throws Exception {
		ExamMainActivity a = home();
		click(a, R.id.layout_error_feedback);
		FeedbackActivity feedback = next(a);
		send(feedback, R.id.submit_btn, "请填写问题描述");
		type(feedback, R.id.error_describe_edit, "第三题答案有误");
		send(feedback, R.id.submit_btn, "感谢您的反馈");
		// startServer sends the server's output to target/server.log, so finding the description
		// there shows the feedback reached it.
		assertTrue(new String(Files.readAllBytes(Paths.get("target/server.log")), "UTF-8").contains("第三题答案有误"));
	}

	@Test
	public void softRegisterAsksGuestsToLogInAndTheLicenceServerRefusesCodes() throws Exception {
		ExamMainActivity a = home();
		click(a, R.id.ll_past_years_paper);
		// Two negative answers dismiss the past-paper prompts, leaving the user a guest for the
		// licence-screen check.
		answer(DialogInterface.BUTTON_NEGATIVE);
		answer(DialogInterface.BUTTON_NEGATIVE);
		click(a, R.id.ll_soft_register);
		assertEquals("亲！登录后即可使用此功能，请问您是否要登录？",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		answer(DialogInterface.BUTTON_POSITIVE);
		LoginActivity login = next(a);
		type(login, R.id.lgoin_accounts, "bob");
		type(login, R.id.login_password, "secret");
		send(login, R.id.login_btn, "登录成功");
		// Login started from the licence prompt finishes without starting a screen, so a second
		// click is needed to reach SoftRegister.
		assertTrue(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());

		click(a, R.id.ll_soft_register);
		SoftRegister soft = next(a);
		send(soft, R.id.sure_btnActivation, "请输入激活码");
		type(soft, R.id.edtCDcode, "ABCD-1234");
		send(soft, R.id.sure_btnActivation, "激活码无效");
		// An invalid code leaves the saved user type at "0".
		assertEquals("0", UserInfo.getInstance().getUserType(a));
	}
}
