/*
 * Routes a launch intent one step on: a JSON mapping extra is parsed and handed to
 * MappingLauncher, otherwise ChatMsgMainActivity is started, and this activity closes either way
 * without ever setting a layout.
 */
package com.ralnevio.xihetongcheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralnevio.xihetongcheng.activity.im.ChatMsgMainActivity;
import com.ralnevio.xihetongcheng.activity.item.home.MappingLauncher;
import com.ralnevio.xihetongcheng.core.util.StringUtil;
import com.ralnevio.xihetongcheng.data.home.AppShortcutEntity;
import com.google.gson.Gson;

/**
 * Started by MyReceiver when no activity is open: opens the pushed mapping, or else the chat list
 * with the type it was given, and finishes.
 */
public class SplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String jsonStrMapping = intent.getStringExtra("INTENT_JPUSH_EXTRA_KEY");
		// StringUtil.isEmpty treats null and "" alike, so an absent extra falls through to the
		// chat list.
		if (!StringUtil.isEmpty(jsonStrMapping)) {
			// Gson fills Mapping's private fields by name, so the extra's activity key must hold a
			// full class name for MappingLauncher.
			AppShortcutEntity.Mapping mapping = new Gson().fromJson(jsonStrMapping, AppShortcutEntity.Mapping.class);
			// The intent's from overrides the JSON; a missing extra gives 0, which the chat-click
			// test sees, against 1 for an opened notification.
			mapping.setFrom(intent.getIntExtra("from", 0));
			MappingLauncher.launch(this, mapping);
		} else {
			Intent chat = new Intent(this, ChatMsgMainActivity.class);
			chat.putExtra("type", intent.getIntExtra("type", 0));
			startActivity(chat);
		}
		// Runs right after the next screen is started, so this activity does not stay in the back
		// stack.
		finish();
	}
}
