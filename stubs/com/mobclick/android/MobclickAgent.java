// Stand-in for the analytics and update service's agent: the app reports page views, errors and
// events to it, and asks it for updates. This replacement sends nothing and only lets the pages run.
package com.mobclick.android;

import android.content.Context;

public class MobclickAgent {

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void update(Context context) {
	}

	public static void onError(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onEvent(Context context, String eventId, String label) {
	}
}
