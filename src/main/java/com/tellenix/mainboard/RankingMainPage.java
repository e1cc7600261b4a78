/*
 * A guest gets the placeholder row without any request. Any other user sends MYRANK with their
 * name, and show() turns each "bankId#score#place" line into a row, naming the paper from
 * getAllPapers.
 */
package com.tellenix.mainboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tellenix.exam.AppConfig;
import com.tellenix.exam.ExamManager;
import com.tellenix.tools.ChapterObj;
import com.tellenix.tools.ServerTask;
import com.tellenix.tools.UserInfo;
import com.tellenix.tools.ListPage;
import com.tellenix.zhongjirenliziyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's best score and place on each paper (MYRANK).
 */
public class RankingMainPage extends Activity {
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = ListPage.open(this, R.layout.list_page, "我的排名");
		String user = UserInfo.getInstance().load(this).userName;
		// A guest has no scores, so show(null) fills in the placeholder row at once.
		if (user.equals(AppConfig.guestUsername)) {
			show(null);
			return;
		}
		new ServerTask(this, "MYRANK#" + user) {
			@Override
			protected void done(String reply) {
				show(reply);
			}
		}.start();
	}

	void show(String reply) {
		List<String> rows = new ArrayList<String>();
		// A null reply (failed request) and an empty reply both leave the rows empty, so each ends
		// with just the placeholder row.
		if (reply != null && reply.length() > 0) {
			List<ChapterObj> papers = ExamManager.getAllPapers(this);
			for (String line : reply.split("\n")) {
				String[] fields = line.split("#");
				// For example, "3001#2#2" becomes "2014年真题：2分，第2名" when paper 3001 has that title.
				rows.add(paperTitle(papers, Integer.parseInt(fields[0])) + "：" + fields[1] + "分，第" + fields[2] + "名");
			}
		}
		if (rows.isEmpty()) {
			rows.add("暂无排名，参加考试后即可查看");
		}
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}

	/**
	 * Linear search over the papers; when no paper matches, the bank id itself is shown as the
	 * title.
	 */
	private static String paperTitle(List<ChapterObj> papers, int bankId) {
		for (ChapterObj paper : papers) {
			if (paper.getBankId() == bankId) {
				return paper.getTitle();
			}
		}
		return String.valueOf(bankId);
	}
}
