/*
 * Shows one question at a time from the loaded list, takes an answer, and writes the answer state,
 * mark and favourite flags through the database opened in onCreate and closed in onDestroy. Every
 * button goes through onClick, which redraws the same question with show after a change, so the
 * labels and result text come from the QuestionItem fields just set. On paper types, handIn totals
 * the values, posts the score for users other than the guest and opens the result screen, whose
 * confirm returns here through onActivityResult.
 */
package com.tellenix.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.tellenix.database.QuestionDatabase;
import com.tellenix.mainboard.ExamMainActivity;
import com.tellenix.mainboard.SoftRegister;
import com.tellenix.tools.ServerTask;
import com.tellenix.tools.UserInfo;
import com.tellenix.zhongjirenliziyuan.R;

import java.util.List;

/**
 * Answers the questions of the list that ExamListLoader loads, from ExamManager.pageIndex on.
 * A user who has not paid sees the first AppConfig.freeQuestionCount questions only.
 */
public class TopicActivity extends Activity implements View.OnClickListener {
	/** One-shot: the next load shows every question unanswered. */
	public static boolean forceUnanswered = false;
	/**
	 * Mark state by list position; show takes the mark label from this array, not from markFlag.
	 */
	public static boolean[] questionFlags = new boolean[1];

	List<QuestionItem> questions;
	int index;
	QuestionDatabase db;
	TextView titleText, contentText, resultText, markButton, favoriteButton;
	ViewGroup radioGroup, checkGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topic);
		titleText = (TextView) findViewById(R.id.tb_title);
		contentText = (TextView) findViewById(R.id.text_item_info);
		resultText = (TextView) findViewById(R.id.analyseinfo);
		markButton = (TextView) findViewById(R.id.tv_flag);
		favoriteButton = (TextView) findViewById(R.id.collectBtn);
		radioGroup = (ViewGroup) findViewById(R.id.RadioGroup1);
		checkGroup = (ViewGroup) findViewById(R.id.ll_answer_content);
		for (int id : new int[] { R.id.back_btn, R.id.btn_previous, R.id.right_button, R.id.submit_answer,
				R.id.tv_flag, R.id.collectBtn, R.id.handinBtn }) {
			findViewById(id).setOnClickListener(this);
		}
		if (ExamManager.isPaperType(ExamManager.currentType)) {
			findViewById(R.id.handinBtn).setVisibility(View.VISIBLE);
		}
		db = new QuestionDatabase(this);
		db.open();
		questions = new ExamListLoader(this).loadQuestions();
		// Cleared right after the load, so the unanswered view applies to one load only.
		forceUnanswered = false;
		// An empty list shows "0/0" and stops here; onClick then ignores every button except back.
		if (questions.isEmpty()) {
			titleText.setText("0/0");
			contentText.setText("暂无试题");
			return;
		}
		// Clamped to the last question, so pageIndex 12 with 5 questions opens position 4.
		show(Math.min(ExamManager.pageIndex, questions.size() - 1));
	}

	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}

	/**
	 * Shows the question at position; past the free questions a user who has not paid goes back
	 * to the home screen, which offers the recharge.
	 */
	void show(int position) {
		// The limit applies by position, so tapping a row past the free count sends an unpaid user
		// home even from a flagged list.
		if (position >= AppConfig.freeQuestionCount
				&& !"9".equals(UserInfo.getInstance().getUserType(this))) {
			Intent home = new Intent(this, ExamMainActivity.class);
			home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(home);
			finish();
			ExamMainActivity.instance.showRechargeDialog("暂不充值", "立即充值", "提示", home,
					new Intent(this, SoftRegister.class));
			return;
		}
		index = position;
		QuestionItem q = questions.get(index);
		titleText.setText((index + 1) + "/" + questions.size());
		contentText.setText(q.content);
		// Both groups are emptied so that only one of them holds options; selectedAnswer relies on
		// this to pick the group.
		radioGroup.removeAllViews();
		checkGroup.removeAllViews();
		// Types 1 and 3 take one choice and get radio buttons; other types get check boxes.
		boolean single = q.type == 1 || q.type == 3;
		// Options are split on a literal '|', escaped because split takes a regex; option i is
		// labelled 'A' + i.
		String[] options = q.options.split("\\|");
		for (int i = 0; i < options.length; i++) {
			CompoundButton option = single ? new RadioButton(this) : new CheckBox(this);
			option.setText((char) ('A' + i) + ". " + options[i]);
			(single ? radioGroup : checkGroup).addView(option);
		}
		markButton.setText(questionFlags[index] ? "取消标记" : "标记");
		favoriteButton.setText("1".equals(q.favoriteFlag) ? "取消收藏" : "收藏");
		showResult(q);
	}

	private void showResult(QuestionItem q) {
		if ("N".equals(q.answerState)) {
			resultText.setText("");
		} else {
			resultText.setText(("Y".equals(q.answerState) ? "回答正确" : "回答错误")
					+ "\n正确答案：" + q.answer + "\n解析：" + q.analysis);
		}
	}

	private String selectedAnswer() {
		StringBuilder answer = new StringBuilder();
		ViewGroup group = radioGroup.getChildCount() > 0 ? radioGroup : checkGroup;
		for (int i = 0; i < group.getChildCount(); i++) {
			if (((CompoundButton) group.getChildAt(i)).isChecked()) {
				// Letters follow option order, so checking B and D gives "BD", and the stored
				// answer matches only when written the same way.
				answer.append((char) ('A' + i));
			}
		}
		return answer.toString();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.back_btn) {
			finish();
		} else if (questions.isEmpty()) {
			return;
		} else if (id == R.id.handinBtn) {
			handIn();
		} else if (id == R.id.btn_previous) {
			if (index == 0) {
				Toast.makeText(this, "已经是第一题", Toast.LENGTH_SHORT).show();
			} else {
				show(index - 1);
			}
		} else if (id == R.id.right_button) {
			if (index == questions.size() - 1) {
				Toast.makeText(this, "已经是最后一题", Toast.LENGTH_SHORT).show();
			} else {
				show(index + 1);
			}
		} else {
			QuestionItem q = questions.get(index);
			if (id == R.id.submit_answer) {
				String answer = selectedAnswer();
				if (answer.length() == 0) {
					Toast.makeText(this, "请选择答案", Toast.LENGTH_SHORT).show();
					return;
				}
				// Exact string comparison: "BD" against a stored "BD" is right, and any other
				// selection is wrong.
				q.answerState = answer.equals(q.answer) ? "Y" : "W";
				db.setFlag(q.questionId, "state", q.answerState);
			} else if (id == R.id.tv_flag) {
				questionFlags[index] = !questionFlags[index];
				q.markFlag = questionFlags[index] ? "1" : "0";
				db.setFlag(q.questionId, "mark", q.markFlag);
			} else {
				q.favoriteFlag = "1".equals(q.favoriteFlag) ? "0" : "1";
				db.setFlag(q.questionId, "favorite", q.favoriteFlag);
			}
			// Redraws the current question so the result and the button labels reflect the change.
			show(index);
		}
	}

	private void handIn() {
		int score = 0, total = 0, right = 0;
		for (QuestionItem q : questions) {
			// Values 2, 2 and 5 with the first and last answered right give score 7, total 9 and
			// right 2.
			total += q.value;
			if ("Y".equals(q.answerState)) {
				score += q.value;
				right++;
			}
		}
		String user = UserInfo.getInstance().load(this).userName;
		// The guest's score is not sent, and the server's reply is ignored.
		if (!user.equals(AppConfig.guestUsername)) {
			new ServerTask(this, "SUBMITSCORE#" + user + "#" + ExamManager.bankId + "#" + score) {
				@Override
				protected void done(String reply) {
				}
			}.start();
		}
		Intent intent = new Intent(this, ExamDetailActivity.class);
		intent.putExtra("score", score);
		intent.putExtra("total", total);
		intent.putExtra("right", right);
		// Request code 0; onActivityResult does not check it.
		startActivityForResult(intent, 0);
	}

	/**
	 * The result screen's confirm goes back to the paper list.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Clears the flag ExamDetailActivity set; any result other than RESULT_OK, such as the
		// back key's RESULT_CANCELED, keeps this screen open.
		forceUnanswered = false;
		if (resultCode == RESULT_OK) {
			Intent list = new Intent(this, PreviousListActivity.class);
			list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(list);
			finish();
		}
	}
}
