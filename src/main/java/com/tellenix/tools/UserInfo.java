package com.tellenix.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellenix.exam.AppConfig;

/**
 * The signed-in account, kept in SharedPreferences. The guest name means nobody is signed in;
 * user type "9" is a paid user.
 */
public class UserInfo {
	private static final UserInfo instance = new UserInfo();
	public String userName = AppConfig.guestUsername;

	public static UserInfo getInstance() {
		return instance;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	}

	public UserInfo load(Context context) {
		userName = prefs(context).getString("userName", AppConfig.guestUsername);
		return this;
	}

	public String getUserType(Context context) {
		return prefs(context).getString("userType", "0");
	}

	public void save(Context context, String name, String type) {
		userName = name;
		prefs(context).edit().putString("userName", name).putString("userType", type).commit();
	}
}
