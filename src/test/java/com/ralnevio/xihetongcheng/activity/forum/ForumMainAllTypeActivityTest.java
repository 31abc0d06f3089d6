/*
 * Robolectric tests of the forum category screen: a home result with three categories is put into
 * AppContext before the activity starts, then a category tap and a post-type tap are simulated and
 * the finished activity's result is checked. The second test relies on AppContext's default, empty
 * HomeResultBean.
 */
package com.ralnevio.xihetongcheng.activity.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnevio.xihetongcheng.AppContext;
import com.ralnevio.xihetongcheng.R;
import com.ralnevio.xihetongcheng.data.HomeResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ForumMainAllTypeActivityTest {
	@Test
	public void listsCategoriesButIdZeroAndReturnsTheTappedOneWithItsPostType() {
		String json = "{\"mForumCategory\":[{\"id\":0,\"name\":\"全部\"},{\"id\":3,\"name\":\"闲聊\"},{\"id\":7,\"name\":\"活动\"}]}";
		((AppContext) RuntimeEnvironment.getApplication()).setHomeResult(new Gson().fromJson(json, HomeResultBean.class));
		ActivityController<ForumMainAllTypeActivity> controller = Robolectric.buildActivity(ForumMainAllTypeActivity.class).setup();
		ForumMainAllTypeActivity activity = controller.get();
		ListView list = activity.findViewById(R.id.all_type_main_lv);
		// Three categories in, two rows out: the entry with id 0 is left out.
		assertEquals(2, list.getAdapter().getCount());
		// Row 0 is therefore the id-3 category, so the remaining order is kept.
		assertEquals("闲聊", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());

		// Taps row 1, the id-7 category, which opens a PostTypeDialog through
		// CategoryItemClickListener.
		list.performItemClick(null, 1, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ListView types = dialog.findViewById(android.R.id.list);
		// Reaches the dialog's list through the android.R.id.list id PostTypeDialog sets; the
		// expected text comes from the post_types resource.
		assertEquals("活动帖", types.getAdapter().getItem(1));
		// Row 1 is passed as type 1 to PostTypeListener, which dismisses the dialog and finishes
		// the activity.
		types.performItemClick(null, 1, 1);

		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		// The result carries the category id 7, not the tapped row position 1.
		assertEquals(7, result.getIntExtra("viewEntityId", -1));
		assertEquals(1, result.getIntExtra("type", -1));
		// Destroying lets BaseActivity remove the activity from the shared OActivityStack.
		controller.destroy();
	}

	@Test
	public void emptyHomeResultOpensAnEmptyList() {
		ActivityController<ForumMainAllTypeActivity> controller = Robolectric.buildActivity(ForumMainAllTypeActivity.class).setup();
		ListView list = controller.get().findViewById(R.id.all_type_main_lv);
		// No categories gives an adapter with zero rows rather than a failure.
		assertEquals(0, list.getAdapter().getCount());
		controller.destroy();
	}
}
