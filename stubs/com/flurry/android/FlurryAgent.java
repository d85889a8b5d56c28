// Stand-in for the Flurry analytics SDK: records sessions and events in memory, sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {

	public static int openSessions;
	public static final List<String> events = new ArrayList<String>();

	public static void onStartSession(Context context, String apiKey) {
		openSessions++;
	}

	public static void onEndSession(Context context) {
		if (openSessions > 0)
			openSessions--;
	}

	public static void onEvent(String eventId, Map<String, String> parameters) {
		events.add(eventId + " " + parameters);
	}
}
