/*
 * Builds its list in code from the post_types string array and reports a tap as the row position
 * to one listener set after construction; it never dismisses itself, leaving that to the listener.
 */
package com.ralnevio.xihetongcheng.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralnevio.xihetongcheng.R;

/**
 * Lists the post types and hands the chosen position to its listener.
 */
public class PostTypeDialog extends Dialog {
	public interface OnPostTypeListener {
		void onPostType(int type);
	}

	/**
	 * Must be set before show(), since the row click calls it directly.
	 */
	private OnPostTypeListener postTypeListener;

	public PostTypeDialog(Context context) {
		super(context);
		ListView listView = new ListView(context);
		// The fixed id lets findViewById(android.R.id.list) on the dialog reach this list, as the
		// test does.
		listView.setId(android.R.id.list);
		listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1,
				context.getResources().getStringArray(R.array.post_types)));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is passed on as the type, so the order of post_types defines the
				// type numbers: index 1 is the second entry.
				postTypeListener.onPostType(position);
			}
		});
		setContentView(listView);
	}

	public void setPostTypeListener(OnPostTypeListener postTypeListener) {
		this.postTypeListener = postTypeListener;
	}
}
