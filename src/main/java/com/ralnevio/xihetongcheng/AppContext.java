/*
 * Application subclass holding one HomeResultBean for the whole process; screens reach it by
 * casting getApplication(), as BaseActivity does.
 */
package com.ralnevio.xihetongcheng;

import android.app.Application;

import com.ralnevio.xihetongcheng.data.HomeResultBean;

public class AppContext extends Application {
	// The home result comes from the app's server; it is empty until one is set.
	private HomeResultBean homeResult = new HomeResultBean();

	public HomeResultBean getHomeResult() {
		return homeResult;
	}

	public void setHomeResult(HomeResultBean homeResult) {
		this.homeResult = homeResult;
	}
}
