/*
 * Lists the chapters of one section and hands clicks to ChapterSecondItemClickListener, which can
 * reach the package-private fields. onCreate creates the handler, then asks loadChapters for the
 * list. PreviousListActivity overrides loadChapters to list papers instead. The titles are kept in
 * items in the same order as the chapters.
 */
package com.tellenix.exam;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tellenix.tools.ChapterObj;
import com.tellenix.tools.SectionTitle;
import com.tellenix.tools.ListPage;
import com.tellenix.zhongjirenliziyuan.R;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The chapters of one section ("sectionId#bankId#title" in the catalogue). A chapter with no
 * local questions is downloaded and imported first.
 */
public class ChaperTitleSecond extends Activity {
	String selectedItem;
	String[] items;
	ChapterAdapter chapterAdapter;
	Handler handler;
	String filePath;
	File dbFile;
	Socket socket;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = ListPage.open(this, R.layout.list_page, null);
		handler = new DownloadMessageHandler(this);
		List<ChapterObj> chapters = loadChapters();
		// items[i] is the title of chapters.get(i), so a row's position also picks out its
		// ChapterObj from the adapter.
		items = new String[chapters.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = chapters.get(i).getTitle();
		}
		chapterAdapter = new ChapterAdapter(this, items, chapters);
		list.setAdapter(chapterAdapter);
		list.setOnItemClickListener(new ChapterSecondItemClickListener(this));
	}

	/**
	 * Sets the title and returns the chapters of the section handed in as "section".
	 */
	List<ChapterObj> loadChapters() {
		SectionTitle section = (SectionTitle) getIntent().getSerializableExtra("section");
		((TextView) findViewById(R.id.tb_title)).setText(section.getTitle());
		List<ChapterObj> chapters = new ArrayList<ChapterObj>();
		for (String item : getResources().getStringArray(R.array.chapters)) {
			String[] fields = item.split("#");
			// Only entries whose first field equals the section id are kept; for example,
			// "12#40#title" becomes a chapter with id 40 under section 12.
			if (Integer.parseInt(fields[0]) == section.getId()) {
				chapters.add(new ChapterObj(Integer.parseInt(fields[1]), fields[2]));
			}
		}
		return chapters;
	}

	void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows the titles but also keeps the ChapterObj list, so a clicked position can be turned
	 * back into the chapter's id and title.
	 */
	static class ChapterAdapter extends ArrayAdapter<String> {
		private final List<ChapterObj> chapters;

		ChapterAdapter(Context context, String[] items, List<ChapterObj> chapters) {
			super(context, android.R.layout.simple_list_item_1, items);
			this.chapters = chapters;
		}

		List<ChapterObj> getChapters() {
			return chapters;
		}
	}
}
