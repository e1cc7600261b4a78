package com.tellenix.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellenix.exam.AppConfig;

import java.util.UUID;

/**
 * This install's identity for the server: an id made once, the app key, and the activation code
 * (empty until an activation succeeds).
 */
public class ClientInfo {
	private static final ClientInfo instance = new ClientInfo();
	public String id;
	public String key = AppConfig.appPrefix;
	public String code;

	public static ClientInfo getInstance() {
		return instance;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("ClientInfo", Context.MODE_PRIVATE);
	}

	public ClientInfo load(Context context) {
		SharedPreferences prefs = prefs(context);
		id = prefs.getString("id", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString("id", id).commit();
		}
		code = prefs.getString("code", "");
		return this;
	}

	public void saveCode(Context context, String code) {
		this.code = code;
		prefs(context).edit().putString("code", code).commit();
	}
}
