/*
 * Common base for the app's screens: onCreate registers the activity in OActivityStack, asks the
 * subclass for its layout, fills @BindView fields, then calls initWidget, and onDestroy
 * unregisters it. Binding must follow setRootView, because findViewById finds nothing before
 * content is set.
 */
package com.ralnevio.xihetongcheng.base;

import android.app.Activity;
import android.os.Bundle;

import com.ralnevio.xihetongcheng.AppContext;
import com.ralnevio.xihetongcheng.core.ui.BindView;
import com.ralnevio.xihetongcheng.core.ui.OActivityStack;

import java.lang.reflect.Field;

public abstract class BaseActivity extends Activity {
	protected AppContext mAppcation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getApplication() must return an AppContext, or this cast throws ClassCastException.
		mAppcation = (AppContext) getApplication();
		OActivityStack.create().addActivity(this);
		setRootView();
		// getDeclaredFields sees only the concrete subclass's own fields, not those of a parent
		// activity class.
		for (Field field : getClass().getDeclaredFields()) {
			BindView bindView = field.getAnnotation(BindView.class);
			if (bindView != null) {
				try {
					field.setAccessible(true);
					// An id not in the layout leaves the field null rather than failing.
					field.set(this, findViewById(bindView.id()));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		initWidget();
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy, so topActivity stops returning this activity.
		OActivityStack.create().removeActivity(this);
		super.onDestroy();
	}

	public abstract void setRootView();

	/**
	 * Empty hook called last in onCreate, after bound fields are set.
	 */
	public void initWidget() {
	}
}
