/*
 * Robolectric tests of MyReceiver driven by real broadcasts: send() broadcasts an intent, drains
 * the main looper so the receiver runs, and returns the next activity the application was asked to
 * start, or null. Each push case is run with no BaseActivity open, where the receiver goes through
 * SplashActivity, and with one open, where it starts the target directly. The notification count
 * lives in the APP_SPLASH_INFO preferences under COUNT_KEY.
 */
package com.ralnevio.xihetongcheng.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.ralnevio.xihetongcheng.SplashActivity;
import com.ralnevio.xihetongcheng.activity.im.ChatMsgMainActivity;
import com.ralnevio.xihetongcheng.data.im.ChatMsgEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
	private static final String FORUM = "com.ralnevio.xihetongcheng.activity.forum.ForumMainAllTypeActivity";
	/**
	 * Holds only the activity key; from is never in it, so any from seen later comes from the
	 * receiver or SplashActivity.
	 */
	private static final String MAPPING = "{\"activity\":\"" + FORUM + "\"}";
	private static final String CHAT = ChatMsgMainActivity.class.getName();
	private static final String COUNT_KEY = "com.ralnevio.xihetongcheng.KEY_PUSH_MSGCOUNT";
	private final Application app = RuntimeEnvironment.getApplication();

	private Intent send(Intent intent) {
		app.sendBroadcast(intent);
		// The broadcast is delivered on the main looper, so idling it makes onReceive run before
		// the started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Also consumes that intent, so each call sees only what was started since the last one.
		return shadowOf(app).getNextStartedActivity();
	}

	private Intent opened(String extra) {
		// The extra is the raw JSON text the push carries, or null for none.
		return send(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extra));
	}

	private Intent chatClicked(String mapping) {
		// Built through Gson so the private mapping field is set; toJson quotes the mapping text,
		// and null becomes a JSON null.
		return send(new Intent("com.ralnevio.xihetongcheng.MSG_ACTION_CLICK").putExtra("obj",
				new Gson().fromJson("{\"mapping\":" + new Gson().toJson(mapping) + "}", ChatMsgEntity.class)));
	}

	private int count() {
		// Reads the same file and key the receiver writes, with 0 when nothing is stored.
		return app.getSharedPreferences("APP_SPLASH_INFO", Context.MODE_PRIVATE).getInt(COUNT_KEY, 0);
	}

	private void assertStarted(String activity, String key, int value, Intent started) {
		assertEquals(activity, started.getComponent().getClassName());
		// -1 as the default tells a missing extra apart from a real 0.
		assertEquals(value, started.getIntExtra(key, -1));
	}

	/** Creates the SplashActivity that the receiver started and gives what it starts in turn. */
	private Intent throughSplash(Intent started) {
		assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
		// Only create() runs: SplashActivity does all its work in onCreate and must have called
		// finish() by then.
		assertTrue(Robolectric.buildActivity(SplashActivity.class, started).create().get().isFinishing());
		// What SplashActivity starts is read from the same application-wide queue as the
		// receiver's starts.
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void notificationReceivedCountsUpAndTellsLocalListeners() {
		// An array so the anonymous receiver can change a value it captures.
		final int[] told = {0};
		LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				told[0]++;
			}
		}, new IntentFilter("com.ralnevio.xihetongcheng.MSG_ACTION_JPUSH"));
		// One intent sent twice shows the count adds one per notification rather than being set to
		// 1.
		Intent received = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 9);

		// A received notification starts no activity; it only counts up and sends the local
		// broadcast.
		assertNull(send(received));
		assertEquals(1, count());
		assertEquals(1, told[0]);
		send(received);
		assertEquals(2, count());
		assertEquals(2, told[0]);
	}

	@Test
	public void notificationOpenedWithNoActivityCountsDownAndStartsFromSplash() {
		// Seeds the count at 1 so opening can be seen to bring it to 0.
		app.getSharedPreferences("APP_SPLASH_INFO", Context.MODE_PRIVATE).edit().putInt(COUNT_KEY, 1).commit();

		Intent started = opened("{\"mapping\":" + MAPPING + "}");
		assertEquals(0, count());
		// With no activity open, SplashActivity gets the mapping object re-serialized to the same
		// JSON text, and from 1.
		assertEquals(MAPPING, started.getStringExtra("INTENT_JPUSH_EXTRA_KEY"));
		assertEquals(1, started.getIntExtra("from", -1));
		assertStarted(FORUM, "from", 1, throughSplash(started));

		// A null extra falls back to the chat list with type 1; the count, already 0, does not go
		// below 0.
		started = opened(null);
		assertEquals(0, count());
		assertEquals(1, started.getIntExtra("type", -1));
		assertStarted(CHAT, "type", 1, throughSplash(started));
	}

	@Test
	public void notificationOpenedWithAnActivityOpenGoesStraightToTheScreen() {
		// Any open BaseActivity fills OActivityStack, which switches the receiver to direct
		// starts.
		ActivityController<ChatMsgMainActivity> open = Robolectric.buildActivity(ChatMsgMainActivity.class).setup();
		assertStarted(FORUM, "from", 1, opened("{\"mapping\":" + MAPPING + "}"));
		// Text that is not JSON is handled like no mapping and opens the chat list.
		assertStarted(CHAT, "type", 1, opened("not json"));
		assertStarted(CHAT, "type", 1, opened(null));
		assertEquals(0, count());
		open.destroy();
	}

	@Test
	public void chatMessageClickRoutesLikeAnOpenedPushWithTypeZero() {
		// A chat click carries its mapping in the serializable obj extra instead of a push extra.
		Intent started = chatClicked(MAPPING);
		assertEquals(MAPPING, started.getStringExtra("INTENT_JPUSH_EXTRA_KEY"));
		// Through SplashActivity a chat click arrives with from 0, while the direct start below
		// gives from 1.
		assertStarted(FORUM, "from", 0, throughSplash(started));
		assertStarted(CHAT, "type", 0, throughSplash(chatClicked(null)));

		ActivityController<ChatMsgMainActivity> open = Robolectric.buildActivity(ChatMsgMainActivity.class).setup();
		assertStarted(FORUM, "from", 1, chatClicked(MAPPING));
		// The chat list gets type 0 for a chat click on either path.
		assertStarted(CHAT, "type", 0, chatClicked(null));
		open.destroy();
	}

	@Test
	public void otherPushActionsStartNothing() {
		// Registration, custom message, rich push and connection actions start nothing and leave
		// the count at 0.
		assertNull(send(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "r1")));
		assertNull(send(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "m")));
		assertNull(send(new Intent(JPushInterface.ACTION_RICHPUSH_CALLBACK).putExtra(JPushInterface.EXTRA_EXTRA, "{}")));
		assertNull(send(new Intent(JPushInterface.ACTION_CONNECTION_CHANGE).putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true)));
		assertEquals(0, count());
	}
}
