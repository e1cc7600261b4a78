/*
 * Reads the user name and the video folder from intent extras, then fetches the list with
 * GETVIDEOLIST; names holds one file name per reply line, indexed by list position. A tapped video
 * already in the folder plays at once. Otherwise a background thread fetches its bytes with
 * GETVIDEO and writes the file, and back on the UI thread it either plays the video or deletes the
 * file and shows a toast.
 */
package com.tellenix.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.VideoView;

import com.tellenix.exam.ExamManager;
import com.tellenix.tools.ServerTask;
import com.tellenix.tools.ListPage;
import com.tellenix.zhongjirenliziyuan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Lists the server's videos (GETVIDEOLIST); a tapped one is downloaded into the video folder when
 * absent (GETVIDEO) and played.
 */
public class VideoMainActivity extends Activity implements AdapterView.OnItemClickListener {
	String videoPath;
	/**
	 * Starts empty so it is never null before the list arrives or when the request fails.
	 */
	String[] names = new String[0];
	ListView list;
	VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = ListPage.open(this, R.layout.video_main, "视频课堂");
		String user = getIntent().getStringExtra("com.tellenix.polyv_intent.username");
		videoPath = getIntent().getStringExtra("com.tellenix.polyv_intent.videopath");
		list.setOnItemClickListener(this);
		videoView = (VideoView) findViewById(R.id.playerSurfaceView);
		new ServerTask(this, "GETVIDEOLIST#" + user) {
			@Override
			protected void done(String reply) {
				if (reply == null) {
					Toast.makeText(activity, "网络超时，请连接网络", Toast.LENGTH_SHORT).show();
					return;
				}
				// "".split("\n") would give one empty name, so an empty reply is turned into an
				// empty array instead.
				names = reply.length() == 0 ? new String[0] : reply.split("\n");
				list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names));
			}
		}.start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Existence of a file with this name is the only cache test; such a file plays without any
		// request.
		final File file = new File(videoPath, names[position]);
		if (file.exists()) {
			play(file);
			return;
		}
		new Thread() {
			@Override
			public void run() {
				// True only when the write finished and the reply had bytes; an empty reply leaves
				// an empty file, which the failure branch deletes.
				boolean done;
				try {
					byte[] bytes = ExamManager.requestBytes("GETVIDEO#" + file.getName());
					try (FileOutputStream out = new FileOutputStream(file)) {
						out.write(bytes);
					}
					done = bytes.length > 0;
				} catch (IOException e) {
					done = false;
				}
				final boolean downloaded = done;
				// The video view and toast are touched only back on the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						if (downloaded) {
							play(file);
						} else {
							// Removes any file the output stream created, so a failed download
							// isn't later taken for a saved video.
							file.delete();
							Toast.makeText(VideoMainActivity.this, "视频下载失败，请检查网络", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}.start();
	}

	void play(File file) {
		videoView.setVideoPath(file.getAbsolutePath());
		videoView.start();
	}
}
