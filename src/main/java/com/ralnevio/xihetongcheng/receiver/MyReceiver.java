/*
 * Receives JPush broadcasts and an in-app chat click broadcast, and dispatches on the intent
 * action. An arriving notification raises a pending-message count kept in the APP_SPLASH_INFO
 * preferences and announces it with a local broadcast, and opening a notification lowers that
 * count. Opening a notification or clicking a chat message then routes the user. When no activity
 * is on the stack it goes through SplashActivity; otherwise it opens the target described by a
 * JSON mapping, or the chat message list.
 */
package com.ralnevio.xihetongcheng.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ralnevio.xihetongcheng.SplashActivity;
import com.ralnevio.xihetongcheng.activity.im.ChatMsgMainActivity;
import com.ralnevio.xihetongcheng.activity.item.home.MappingLauncher;
import com.ralnevio.xihetongcheng.core.util.PreferenceStore;
import com.ralnevio.xihetongcheng.core.util.StringUtil;
import com.ralnevio.xihetongcheng.core.ui.OActivityStack;
import com.ralnevio.xihetongcheng.data.home.AppShortcutEntity;
import com.ralnevio.xihetongcheng.data.im.ChatMsgEntity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d("JPush",
					"收到的Registration Id!!!!!!!!!"
							+ bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d("JPush",
					"[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			onCustomMessage(context, bundle);
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d("JPush",
					"[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d("JPush",
					"[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

			try {
				// The count lives under one fixed key, and the same store and key are used when a
				// notification is opened.
				PreferenceStore store = new PreferenceStore(context, "APP_SPLASH_INFO");
				int curMsgCount = (Integer) store.get("com.ralnevio.xihetongcheng.KEY_PUSH_MSGCOUNT", Integer.class);
				// A stored 3 becomes 4, while zero or a negative value restarts the count at 1.
				// Any exception from the store leaves the count unchanged.
				if (curMsgCount > 0) {
					curMsgCount++;
					store.put("com.ralnevio.xihetongcheng.KEY_PUSH_MSGCOUNT", curMsgCount);
				} else {
					store.put("com.ralnevio.xihetongcheng.KEY_PUSH_MSGCOUNT", 1);
				}
			} catch (Exception e) {
			}

			// Sent whether or not the count update succeeded, and it carries no extras; the count
			// itself exists only in the store.
			Intent mIntent = new Intent("com.ralnevio.xihetongcheng.MSG_ACTION_JPUSH");
			LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 用户点击打开了通知");

			try {
				PreferenceStore store = new PreferenceStore(context, "APP_SPLASH_INFO");
				int curMsgCount = (Integer) store.get("com.ralnevio.xihetongcheng.KEY_PUSH_MSGCOUNT", Integer.class);
				// The decrement stops at zero: a stored 1 becomes 0, and 0 or below is written
				// back as 0.
				if (curMsgCount > 0) {
					curMsgCount--;
					store.put("com.ralnevio.xihetongcheng.KEY_PUSH_MSGCOUNT", curMsgCount);
				} else {
					store.put("com.ralnevio.xihetongcheng.KEY_PUSH_MSGCOUNT", 0);
				}
			} catch (Exception e) {
			}

			String jsonStrExtra = bundle.getString(JPushInterface.EXTRA_EXTRA);
			String jsonStrMapping;
			// Only text starting with '{' is parsed. A missing mapping key yields an empty string
			// from optString, which the later isEmpty checks treat as no mapping.
			if (!StringUtil.isEmpty(jsonStrExtra) && jsonStrExtra.startsWith("{")) {
				try {
					JSONObject json = new JSONObject(jsonStrExtra);
					jsonStrMapping = json.optString("mapping");
				} catch (JSONException e) {
					jsonStrMapping = null;
				}
			}else jsonStrMapping = null;
			//TODO test 极光推送的额外数据
			Log.d("test", String.valueOf(jsonStrExtra));

			Activity topActivity = null;
			try {
				// A failure reading the activity stack counts as no activity on top, which sends
				// the user through the splash screen.
				topActivity = OActivityStack.create().topActivity();
			} catch (Exception e) {
			}
			if (topActivity == null) {
				Intent tent = new Intent(context, SplashActivity.class);
				// The splash screen receives either the raw mapping JSON with from set to 1, or
				// only type 1 when there is no mapping.
				if (!StringUtil.isEmpty(jsonStrMapping)) {
					tent.putExtra("INTENT_JPUSH_EXTRA_KEY", jsonStrMapping);
					tent.putExtra("from", 1);// 极光
				} else {
					tent.putExtra("type", 1);// 极光
				}
				tent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// NEW_TASK is required when starting an activity from a receiver's context,
				// because that context is not an activity.
				tent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(tent);
			} else {
				if (!StringUtil.isEmpty(jsonStrMapping)) {
					Gson gson = new Gson();
					// While the app is running, the mapping is parsed with Gson and opened
					// directly, marked as coming from a push.
					AppShortcutEntity.Mapping mapping = gson.fromJson(jsonStrMapping, AppShortcutEntity.Mapping.class);
					mapping.setFrom(1);// 极光
					MappingLauncher.launch(context, mapping);
				} else {
					// The incoming intent is reused, keeping its push extras, and is redirected to
					// the chat message list.
					intent.setClass(context, ChatMsgMainActivity.class);
					intent.putExtra("type", 1);// 极光
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			}

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			Log.d("JPush",
					"[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
							+ bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
		} else if ("com.ralnevio.xihetongcheng.MSG_ACTION_CLICK".equals(intent.getAction())) {// 即时通讯点击
			Activity topActivity = null;
			try {
				topActivity = OActivityStack.create().topActivity();
			} catch (Exception e) {
			}
			Bundle mbundle = intent.getExtras();
			// The click broadcast is expected to carry a ChatMsgEntity under obj, and its mapping
			// string decides the destination.
			ChatMsgEntity chatMsgEntity = (ChatMsgEntity) mbundle.getSerializable("obj");
			String mapping = chatMsgEntity.getMapping();
			if (topActivity == null) {
				Intent tent = new Intent(context, SplashActivity.class);
				if (!StringUtil.isEmpty(mapping)) {
					tent.putExtra("INTENT_JPUSH_EXTRA_KEY", chatMsgEntity.getMapping());
				} else {
					// Type 0 marks a chat click, while the push paths use type 1.
					tent.putExtra("type", 0);// 即时通讯
				}
				tent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				tent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(tent);
			} else {
				if (!StringUtil.isEmpty(mapping)) {
					Gson gson = new Gson();
					AppShortcutEntity.Mapping mappingEntity = gson.fromJson(mapping, AppShortcutEntity.Mapping.class);
					// Unlike the splash path of this branch, the direct launch sets from to 1.
					mappingEntity.setFrom(1);
					MappingLauncher.launch(context, mappingEntity);
				} else {
					intent.setClass(context, ChatMsgMainActivity.class);
					intent.putExtra("type", 0);// 即时通讯
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			}
		} else {
			Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	private void onCustomMessage(Context context, Bundle bundle) {
	}

}
