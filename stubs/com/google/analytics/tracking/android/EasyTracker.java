// Stand-in for the Google Analytics v2 EasyTracker: records started activities in memory, sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class EasyTracker {

	private static final EasyTracker instance = new EasyTracker();
	public final List<Activity> startedActivities = new ArrayList<Activity>();

	public static EasyTracker getInstance() {
		return instance;
	}

	public void activityStart(Activity activity) {
		startedActivities.add(activity);
	}

	public void activityStop(Activity activity) {
		startedActivities.remove(activity);
	}
}
