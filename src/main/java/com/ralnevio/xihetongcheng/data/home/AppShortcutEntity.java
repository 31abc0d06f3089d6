/*
 * Wraps Mapping, the target used by SplashActivity and MappingLauncher: Gson fills activity from
 * JSON, while from is set afterwards from intent extras.
 */
package com.ralnevio.xihetongcheng.data.home;

public class AppShortcutEntity {
	/**
	 * The screen to open, by its activity's class name, and where the request came from.
	 */
	public static class Mapping {
		private String activity;
		private int from;

		public String getActivity() {
			return activity;
		}

		public int getFrom() {
			return from;
		}

		public void setFrom(int from) {
			this.from = from;
		}
	}
}
