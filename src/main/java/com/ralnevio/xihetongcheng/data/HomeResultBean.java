/*
 * Gson fills mForumCategory by that exact JSON key; the list starts empty, so a default AppContext
 * result gives zero categories.
 */
package com.ralnevio.xihetongcheng.data;

import com.ralnevio.xihetongcheng.data.home.AppForumCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home result from the app's server, read with Gson.
 */
public class HomeResultBean {
	private List<AppForumCategoryEntity> mForumCategory = new ArrayList<AppForumCategoryEntity>();

	public List<AppForumCategoryEntity> getmForumCategory() {
		return mForumCategory;
	}
}
