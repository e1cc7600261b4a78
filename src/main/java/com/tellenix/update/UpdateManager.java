/*
 * checkUpdate sends GETVERSION through ServerTask and compares the reply's first field with the
 * installed versionCode. A higher number opens a dialog whose confirm button opens CompassContent
 * with the reply's url. A null reply or one with fewer than three fields is reported as a
 * connection failure.
 */
package com.tellenix.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.tellenix.exam.CompassContent;
import com.tellenix.tools.ServerTask;

/**
 * Asks the server for the newest version (GETVERSION: versionCode#versionName#url) and offers a
 * newer one.
 */
public class UpdateManager {
	private final Context context;

	public UpdateManager(Context context) {
		this.context = context;
	}

	public void checkUpdate() {
		// ServerTask needs an Activity, so the context passed to the constructor must be one, or
		// this cast throws ClassCastException.
		new ServerTask((Activity) context, "GETVERSION") {
			@Override
			protected void done(String reply) {
				// A null reply becomes an empty array, so a single length check covers both a
				// failed request and a short reply; "12#2.1#url" gives three fields and compares
				// 12.
				String[] fields = reply == null ? new String[0] : reply.split("#");
				if (fields.length < 3) {
					Toast.makeText(context, "无法连接服务器，请检查网络", Toast.LENGTH_SHORT).show();
				} else if (Integer.parseInt(fields[0].trim()) > versionCode()) {
					showUpdateDialog(fields[1], fields[2]);
				} else {
					Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
				}
			}
		}.start();
	}

	private int versionCode() {
		try {
			// If the package isn't found the result is 0, so any server code above 0 counts as
			// newer.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	private void showUpdateDialog(String versionName, final String url) {
		new AlertDialog.Builder(context).setTitle("发现新版本")
				.setMessage("最新版本：" + versionName + "，是否立即更新？")
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(context, CompassContent.class);
						intent.putExtra("Title", "版本更新");
						intent.putExtra("url", url);
						context.startActivity(intent);
					}
				}).setNegativeButton("以后再说", null).show();
	}
}
