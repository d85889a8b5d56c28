/*
 * Static helpers used across the app: a styled short toast, typed reads and writes on the default
 * SharedPreferences, list building from strings, and screen measurements. Each preference write
 * opens an editor, stores one value and calls commit. Each read supplies its own default when the
 * key is missing. The Activity and Context overloads do the same work, since an Activity is a
 * Context.
 */
package com.lanmenix.librarytests;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

public class Utilities
{
	
	/**
	 * Builds a custom toast view instead of the default one: centered 17sp text in a light color,
	 * with 10 pixel padding on the toast background drawable.
	 */
	static public void showToastText(Activity activity, String text)
	{
		TextView textView = new TextView(activity);
		textView.setBackgroundResource(R.drawable.toast);
		textView.setTextColor(Color.rgb(235, 242, 199));
		textView.setPadding(10, 10, 10, 10);
		textView.setTextSize(17);
		textView.setGravity(Gravity.CENTER);
		textView.setText(text);
		Toast toast = new Toast(activity);
		toast.setView(textView);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
	
	// put a string into memory
		static public void commitPrefs(String key, String value, Activity activity)
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
			SharedPreferences.Editor prefsEditor = prefs.edit();
			prefsEditor.putString(key, value);
			// commit() stores the value synchronously before this method returns, unlike apply().
			prefsEditor.commit();
		}
		
		// put an int into memory
		static public void commitPrefs(String key, int value, Activity activity)
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
			SharedPreferences.Editor prefsEditor = prefs.edit();
			prefsEditor.putInt(key, value);
			prefsEditor.commit();
		}
		
	// put a long into memory
	static public void commitPrefs(String key, long value, Activity activity)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putLong(key, value);
		prefsEditor.commit();
	}
		
	// put a boolean into memory
	static public void commitPrefs(String key, boolean value, Activity activity)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putBoolean(key, value);
		prefsEditor.commit();
	}
	
	// get a string from memory
	static public String getPrefs(String prefName, Activity activity)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// Returns null when the key has never been stored.
		return prefs.getString(prefName, null);
	}
	
	// get a boolean from memory
	static public boolean getBooleanPrefs(String prefName, Activity activity)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// A missing key reads as false.
		return prefs.getBoolean(prefName, false);
	}
	
	// get an int from memory
	static public int getIntPrefs(String prefName, Activity activity)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// A missing key reads as 0, which cannot be told apart from a stored 0.
		return prefs.getInt(prefName, 0);
	}
	
	// get a long from memory
		static public long getLongPrefs(String prefName, Activity activity)
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
			// A missing key reads as 0 here too.
			return prefs.getLong(prefName, 0);
		}
		
		// this turns a newline-separated string into an array
		static public ArrayList<String> createArrayFromString(String list)
		{
			ArrayList<String> customArray = new ArrayList<String>();
			// Null or empty input yields an empty list rather than a list holding one empty
			// string; for example "a\nb" gives [a, b], and because String.split drops trailing
			// empty strings, "a\n" gives [a].
			if (list!= null && !list.equalsIgnoreCase(""))
			{
				String[] split = list.split("\n");
				Collections.addAll(customArray,split);
			}
			return(customArray);
		}
		
		// this turns a string array into an array list
		static public ArrayList<String> createArrayFromStringList(String[] list)
		{
			ArrayList<String> customArray = new ArrayList<String>();
			// A null array gives an empty list; otherwise the elements are copied in order.
			if (list!= null)
			{
				Collections.addAll(customArray,list);
			}
			return(customArray);
		}
		
		// put a string into memory
		static public void commitPrefs(String key, String value, Context context)
		{
			// Same as the Activity version; any Context works because only the default preferences
			// are needed.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor prefsEditor = prefs.edit();
			prefsEditor.putString(key, value);
			prefsEditor.commit();
		}
		
		// put a boolean into memory
		static public void commitPrefs(String key, boolean value, Context context)
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor prefsEditor = prefs.edit();
			prefsEditor.putBoolean(key, value);
			prefsEditor.commit();
		}
		
		// get a boolean from memory
		static public boolean getBooleanPrefs(String prefName, Context context)
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			return prefs.getBoolean(prefName, false);
		}
		
		// get a boolean from memory
		static public boolean getBooleanPrefsDefaultTrue(String prefName, Activity activity)
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
			// Unlike getBooleanPrefs, a missing key reads as true.
			return prefs.getBoolean(prefName, true);
		}
		
		static public int convertDpToPixel(int dp, Context context)
		{
		    Resources resources = context.getResources();
		    DisplayMetrics metrics = resources.getDisplayMetrics();
		    // Scales by densityDpi over 160, the baseline density, and then truncates: 10dp at
		    // 480dpi gives 10 * 3.0 = 30 pixels, while 3dp at 240dpi gives 4.5, which becomes 4.
		    return (int) (dp * (metrics.densityDpi / 160f));
		}
		
		// return the width of the screen in pixels
		static public int getDeviceWidth(Context context)
		{
			// The context must actually be an Activity, because the cast below throws
			// ClassCastException otherwise; the default display's metrics fill this object.
			DisplayMetrics displaymetrics = new DisplayMetrics();
			((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			return displaymetrics.widthPixels;
		}
		
		// return the height of the screen in pixels
		static public int getDeviceHeight(Context context)
		{
			// Uses the same Activity cast as getDeviceWidth and reads heightPixels from the
			// default display's metrics.
			DisplayMetrics displaymetrics = new DisplayMetrics();
			((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			return displaymetrics.heightPixels;
		}

}
