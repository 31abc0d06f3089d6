/*
 * Read-only forum category that Gson fills from JSON: its id and display name.
 */
package com.ralnevio.xihetongcheng.data.home;

public class AppForumCategoryEntity {
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
