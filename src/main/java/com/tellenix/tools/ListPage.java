package com.tellenix.tools;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tellenix.zhongjirenliziyuan.R;

/**
 * Sets up a screen of the shared list layouts: its title, a back button that closes it, and
 * its list.
 */
public class ListPage {
	public static ListView open(final Activity activity, int layout, CharSequence title) {
		activity.setContentView(layout);
		((TextView) activity.findViewById(R.id.tb_title)).setText(title);
		activity.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.finish();
			}
		});
		return (ListView) activity.findViewById(R.id.categorylist);
	}
}
