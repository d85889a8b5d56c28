/*
 * Gives a fixed background color resource id, and a text size of 30 for visually impaired users or
 * else the converted stored size.
 */
package com.lanmenix.librarytests;

import android.content.Context;
import android.content.ContextWrapper;

public class ColorSetter  {
	
		protected int fetchDarkColor() {
			return Constants.BACKGROUND;
			}
			
		public static int setTextSize(Context c) {int textSize;
			// The cast requires c to be a ContextWrapper, such as an Activity, or a
			// ClassCastException is thrown.
			String size = Settings.size(((ContextWrapper) c).getBaseContext());
			boolean visuallyImpaired = Settings.visuallyimpaired(c);
			if (visuallyImpaired){textSize = 30;} else {
				textSize = Settings.sizeToInt(size); }			
			return textSize;
		} 
	}
