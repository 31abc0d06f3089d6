/*
 * Turns a Mapping into an explicit intent that names the target activity by class name and carries
 * the mapping's from value.
 */
package com.ralnevio.xihetongcheng.activity.item.home;

import android.content.Context;
import android.content.Intent;

import com.ralnevio.xihetongcheng.data.home.AppShortcutEntity;

public class MappingLauncher {
	/**
	 * Starts the mapping's activity with its "from"; NEW_TASK lets a receiver's context start it.
	 */
	public static void launch(Context context, AppShortcutEntity.Mapping mapping) {
		Intent intent = new Intent();
		// The name resolves within this app's package; a name with no matching activity makes
		// startActivity throw ActivityNotFoundException.
		intent.setClassName(context, mapping.getActivity());
		intent.putExtra("from", mapping.getFrom());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
