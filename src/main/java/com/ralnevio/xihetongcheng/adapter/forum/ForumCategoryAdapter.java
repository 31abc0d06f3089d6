/*
 * Backs a list of forum categories: count and items come straight from the list given at
 * construction, and each row is a platform simple_list_item_1 TextView, reused when the list
 * offers one.
 */
package com.ralnevio.xihetongcheng.adapter.forum;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnevio.xihetongcheng.data.home.AppForumCategoryEntity;

import java.util.List;

/**
 * One row a category, showing its name.
 */
public class ForumCategoryAdapter extends BaseAdapter {
	/**
	 * Used only for its Context when inflating rows.
	 */
	private final AbsListView listView;
	/**
	 * Held by reference, so later edits to the list show once notifyDataSetChanged is called.
	 */
	private final List<AppForumCategoryEntity> categoryList;

	public ForumCategoryAdapter(AbsListView listView, List<AppForumCategoryEntity> categoryList) {
		this.listView = listView;
		this.categoryList = categoryList;
	}

	@Override
	public int getCount() {
		return categoryList.size();
	}

	@Override
	public Object getItem(int position) {
		return categoryList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id; a category's own id is read from its item instead.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// simple_list_item_1's root is a TextView, which the cast below relies on; a recycled
			// convertView is reused as is.
			convertView = LayoutInflater.from(listView.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(categoryList.get(position).getName());
		return convertView;
	}
}
