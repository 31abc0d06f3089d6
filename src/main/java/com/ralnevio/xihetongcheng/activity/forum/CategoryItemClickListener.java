/*
 * Opens a PostTypeDialog for a tapped category row, letting the activity wire the dialog to that
 * category's id before it is shown.
 */
package com.ralnevio.xihetongcheng.activity.forum;

import android.view.View;
import android.widget.AdapterView;

import com.ralnevio.xihetongcheng.view.dialog.PostTypeDialog;

/**
 * A tapped category asks for its post type.
 */
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	private final ForumMainAllTypeActivity activity;

	public CategoryItemClickListener(ForumMainAllTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PostTypeDialog dialog = new PostTypeDialog(activity);
		// position indexes activity.categoryList directly, so that list must match the adapter's
		// rows in order; setPutPost runs before show() so the listener is in place first.
		activity.setPutPost(dialog, activity.categoryList.get(position).getId());
		dialog.show();
	}
}
