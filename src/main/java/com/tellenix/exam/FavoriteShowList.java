/*
 * Shows one flagged list, filters it by question type and opens TopicActivity at a tapped row. The
 * list is rebuilt from QuestionDatabase.getTitles on every onResume, so flags changed on the
 * question screen show up on return. The type filter is kept in ExamManager.questionType, which
 * onCreate and reload reset to 0 for all types. Clearing asks for confirmation first, then runs
 * refresh through FavoriteRefreshListener.
 */
package com.tellenix.exam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellenix.database.QuestionDatabase;
import com.tellenix.tools.ListPage;
import com.tellenix.zhongjirenliziyuan.R;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Wrong redo (kind 2), my favourites (kind 1) or challenging exercises (kind 5), chosen by
 * ExamManager.currentType, filtered by question type.
 */
public class FavoriteShowList extends Activity implements AdapterView.OnItemClickListener {
	TextView modeTextView;
	ListView listView;
	int kind;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int type = ExamManager.currentType;
		// Wrong redo maps to kind 2, my favourites to kind 1, and any other type to kind 5.
		kind = type == ExamManager.wrongRedoType ? 2 : type == ExamManager.myFavoriteType ? 1 : 5;
		listView = ListPage.open(this, R.layout.favorite_list, kind == 2 ? "错题重做" : kind == 1 ? "我的收藏" : "疑难习题");
		findViewById(R.id.waset_clearall_btn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new AlertDialog.Builder(FavoriteShowList.this).setTitle("注意").setMessage("确定要清空列表吗？")
						.setPositiveButton("确定", new FavoriteRefreshListener(FavoriteShowList.this))
						.setNegativeButton("取消", null).show();
			}
		});
		modeTextView = (TextView) findViewById(R.id.listMode);
		modeTextView.setOnClickListener(new FavoriteClickListener(this));
		listView.setOnItemClickListener(this);
		// Reset here, so each new visit starts with all types shown.
		ExamManager.questionType = 0;
		modeTextView.setText("全部题型");
	}

	@Override
	protected void onResume() {
		super.onResume();
		load();
	}

	private void load() {
		try {
			loadFavorites();
		} catch (IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
		}
	}

	void loadFavorites() throws IllegalBlockSizeException, BadPaddingException {
		List<String> rows = new ArrayList<String>();
		for (String title : QuestionDatabase.getTitles(this, ExamManager.questionType, kind)) {
			String[] sub = title.split("#");
			// A title "7#3#content#answer" shows as "3. content", using the 1-based position in
			// the list.
			rows.add(sub[1] + ". " + sub[2]);
		}
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		// An empty list under type 0 just shows no rows; only a type filter with no matches brings
		// up the dialog.
		if (rows.isEmpty() && ExamManager.questionType != 0) {
			new AlertDialog.Builder(this).setTitle("提示").setMessage("该题型暂无试题")
					.setPositiveButton("确定", new FavoriteReloadListener(this)).show();
		}
	}

	void showModePopup(View anchor) {
		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// Listeners and labels are matched by index, so button i gets listeners[i]; the popup
		// offers only the three labelled types.
		View.OnClickListener[] listeners = { new FavoriteModeTwoListener(this, popup),
				new FavoriteModeThreeListener(this, popup), new FavoriteModeFourListener(this, popup) };
		String[] labels = { ExamManager.typeTwoLabel, ExamManager.typeThreeLabel, ExamManager.typeFourLabel };
		for (int i = 0; i < labels.length; i++) {
			Button button = new Button(this);
			button.setText(labels[i]);
			button.setOnClickListener(listeners[i]);
			content.addView(button);
		}
		popup.showAsDropDown(anchor);
	}

	/**
	 * Clears the list in the database and loads it again.
	 */
	void refresh() {
		// Clears the flags in the database first, then reloads, so the emptied list is read back
		// from the table.
		QuestionDatabase db = new QuestionDatabase(this);
		db.open();
		db.clearList(kind, ExamManager.questionType);
		db.close();
		load();
	}

	/**
	 * Back to all question types.
	 */
	void reload() {
		ExamManager.questionType = 0;
		modeTextView.setText("全部题型");
		load();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Uses the pseudo bank id of the same list and the tapped position as pageIndex, so
		// TopicActivity opens at the clicked question.
		ExamManager.bankId = kind == 2 ? ExamManager.typeTwoBankId
				: kind == 1 ? ExamManager.typeOneBankId : ExamManager.typeFiveBankId;
		ExamManager.pageIndex = position;
		// Set so the loaded list shows its questions unanswered; TopicActivity clears it right
		// after loading.
		TopicActivity.forceUnanswered = true;
		startActivity(new Intent(this, TopicActivity.class));
	}
}
