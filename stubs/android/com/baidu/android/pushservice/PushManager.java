// Stand-in for the push SDK's PushManager, which is not rebuilt: it only logs the start request,
// so the app's push start path runs without the push service.
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {
	public static void startWork(Context context, int loginType, String apiKey) {
		Log.i("PushManager", "startWork " + loginType + " " + apiKey);
	}
}
