/*
 * Process-wide singleton list of activities: BaseActivity adds itself on create and removes itself
 * on destroy, and topActivity gives the latest one still registered.
 */
package com.ralnevio.xihetongcheng.core.ui;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, in the order they were created.
 */
public class OActivityStack {
	/**
	 * Built when the class loads, so create() always returns this same instance despite its name.
	 */
	private static final OActivityStack instance = new OActivityStack();
	private final Stack<Activity> activityStack = new Stack<Activity>();

	public static OActivityStack create() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		// Removes the first equal entry; one never added changes nothing.
		activityStack.remove(activity);
	}

	/**
	 * The last activity added, or null when none is open.
	 */
	public Activity topActivity() {
		return activityStack.isEmpty() ? null : activityStack.lastElement();
	}
}
