/*
 * Shows the forum categories from the home result held by mAppcation in a ListView, leaving out
 * the category with id 0, and passes item taps to CategoryItemClickListener.
 */
package com.ralnevio.xihetongcheng.activity.forum;

import android.widget.ListView;

import com.ralnevio.xihetongcheng.R;
import com.ralnevio.xihetongcheng.adapter.forum.ForumCategoryAdapter;
import com.ralnevio.xihetongcheng.base.BaseActivity;
import com.ralnevio.xihetongcheng.core.ui.BindView;
import com.ralnevio.xihetongcheng.data.HomeResultBean;
import com.ralnevio.xihetongcheng.data.home.AppForumCategoryEntity;
import com.ralnevio.xihetongcheng.utils.ActivityUtils;
import com.ralnevio.xihetongcheng.view.dialog.PostTypeDialog;

import java.util.ArrayList;
import java.util.List;

public class ForumMainAllTypeActivity extends BaseActivity {
	@BindView(id = R.id.all_type_main_lv)
	private ListView allTypeLv;

	List<AppForumCategoryEntity> categoryList;


	/**
	 * Gives the dialog a PostTypeListener built from this activity, the dialog and the given id.
	 */
	final void setPutPost(PostTypeDialog dialog, int viewEntityId) {
		dialog.setPostTypeListener(new PostTypeListener(this, dialog, viewEntityId));
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_forum_alltype_main);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		ActivityUtils.setupActivity(this);
		// The bean and its category list are used without null checks, so both must exist here.
		HomeResultBean bean = mAppcation.getHomeResult();
		categoryList = new ArrayList<AppForumCategoryEntity>();

		// Leave out the category with id 0
		for (int i = 0; i < bean.getmForumCategory().size(); i++) {
			// For example, ids 0, 3 and 5 leave 3 and 5, kept in their original order.
			if (bean.getmForumCategory().get(i).getId() != 0) {
				categoryList.add(bean.getmForumCategory().get(i));
			}
		}
		// An empty list still gets an adapter, which leaves the ListView with no rows.
		if (categoryList != null) {
			ForumCategoryAdapter adapter = new ForumCategoryAdapter(allTypeLv, categoryList);
			allTypeLv.setAdapter(adapter);
		}
		allTypeLv.setOnItemClickListener(new CategoryItemClickListener(this));
	}


}
