/*
 * Wraps one private SharedPreferences file, choosing int or string storage by the value's runtime
 * type on write and by the requested class on read.
 */
package com.ralnevio.xihetongcheng.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The named SharedPreferences: Integers are kept as ints, any other value as its string.
 */
public class PreferenceStore {
	private final SharedPreferences preferences;

	public PreferenceStore(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public Object get(String key, Class<?> type) {
		if (type == Integer.class) {
			// A key never written reads as 0, so 0 and absent can't be told apart.
			return preferences.getInt(key, 0);
		}
		return preferences.getString(key, null);
	}

	public void put(String key, Object value) {
		SharedPreferences.Editor editor = preferences.edit();
		if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else {
			// String.valueOf turns null into the text "null"; a Long or Boolean is read back only
			// as its string.
			editor.putString(key, String.valueOf(value));
		}
		// commit() writes synchronously on the calling thread.
		editor.commit();
	}
}
