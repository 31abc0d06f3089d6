/*
 * Bridges the dialog to the activity result: each instance is tied to one dialog and one category
 * id, and the dialog's pick closes both.
 */
package com.ralnevio.xihetongcheng.activity.forum;

import android.app.Activity;
import android.content.Intent;

import com.ralnevio.xihetongcheng.view.dialog.PostTypeDialog;

/**
 * Ends the screen with the chosen category and post type as its result.
 */
public class PostTypeListener implements PostTypeDialog.OnPostTypeListener {
	private final ForumMainAllTypeActivity activity;
	private final PostTypeDialog dialog;
	/**
	 * The category's own id, not its row position; the test expects 7 for the second listed row.
	 */
	private final int viewEntityId;

	public PostTypeListener(ForumMainAllTypeActivity activity, PostTypeDialog dialog, int viewEntityId) {
		this.activity = activity;
		this.dialog = dialog;
		this.viewEntityId = viewEntityId;
	}

	@Override
	public void onPostType(int type) {
		// Dismissed first; the test checks the dialog no longer shows after the pick.
		dialog.dismiss();
		Intent data = new Intent();
		data.putExtra("viewEntityId", viewEntityId);
		// type is the row position in the dialog's list, so 1 means the second post type.
		data.putExtra("type", type);
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
