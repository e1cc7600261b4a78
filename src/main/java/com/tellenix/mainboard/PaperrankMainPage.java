/*
 * Fills the list from ExamManager.getAllPapers and keeps that list so that a tapped position maps
 * back to its paper. A tap sends PAPERRANK with the paper's bank id through ServerTask. The reply,
 * one "name#score" line per user, becomes a numbered message in a dialog titled with the paper.
 */
package com.tellenix.mainboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tellenix.exam.ExamManager;
import com.tellenix.tools.ChapterObj;
import com.tellenix.tools.ServerTask;
import com.tellenix.tools.ListPage;
import com.tellenix.zhongjirenliziyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every paper; tapping one shows each user's best score on it (PAPERRANK), best first.
 */
public class PaperrankMainPage extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * In the same order as the adapter's titles, so a list position indexes it directly.
	 */
	List<ChapterObj> papers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = ListPage.open(this, R.layout.list_page, "试卷排行");
		papers = ExamManager.getAllPapers(this);
		List<String> titles = new ArrayList<String>();
		for (ChapterObj paper : papers) {
			titles.add(paper.getTitle());
		}
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final ChapterObj paper = papers.get(position);
		new ServerTask(this, "PAPERRANK#" + paper.getBankId()) {
			@Override
			protected void done(String reply) {
				// A null reply means the request failed, and an empty one means nobody has a score
				// yet; each of these gives a one-line message.
				StringBuilder text = new StringBuilder();
				if (reply == null) {
					text.append("网络超时，请连接网络");
				} else if (reply.length() == 0) {
					text.append("暂无排名");
				} else {
					// The server's line order is kept, so the numbering follows it: "cat#6\nann#4"
					// gives "1. cat  6分" and then "2. ann  4分".
					String[] lines = reply.split("\n");
					for (int i = 0; i < lines.length; i++) {
						String[] fields = lines[i].split("#");
						text.append(i + 1).append(". ").append(fields[0]).append("  ").append(fields[1]).append("分\n");
					}
				}
				// The trim drops the newline after the last line.
				new AlertDialog.Builder(activity).setTitle(paper.getTitle())
						.setMessage(text.toString().trim()).setPositiveButton("确定", null).show();
			}
		}.start();
	}
}
