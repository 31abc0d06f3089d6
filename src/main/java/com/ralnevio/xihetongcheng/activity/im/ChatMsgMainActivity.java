/*
 * Gives BaseActivity a bare ListView as its whole content; the type extra it is started with is
 * not read here.
 */
package com.ralnevio.xihetongcheng.activity.im;

import android.widget.ListView;

import com.ralnevio.xihetongcheng.base.BaseActivity;

/**
 * The chat message list; the chat service that fills it is outside this part of the program.
 */
public class ChatMsgMainActivity extends BaseActivity {
	@Override
	public void setRootView() {
		setContentView(new ListView(this));
	}
}
