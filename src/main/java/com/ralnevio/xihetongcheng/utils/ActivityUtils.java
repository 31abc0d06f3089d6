/*
 * Locks the given activity to portrait orientation, one activity per call.
 */
package com.ralnevio.xihetongcheng.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class ActivityUtils {
	public static void setupActivity(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
