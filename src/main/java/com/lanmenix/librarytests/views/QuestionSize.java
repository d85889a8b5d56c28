/*
 * Text view for question text whose constructor picks an sp text size from the class-wide static
 * deviceSize code: 18 for SMALL, 22 for MEDIUM, 26 for LARGE and 32 for XLARGE. Nothing in the
 * constructor fills that cache. getDeviceSize(Activity) must have stored a bucket before
 * inflation, or deviceSize is still 0 and the layout's size is left unchanged.
 */
package com.lanmenix.librarytests.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.TextView;

/*
 * Sizes the question text according to the stored device size.
 */
public class QuestionSize extends TextView {
    /**
     * The shared cache holds 0 until getDeviceSize stores a bucket, and it is kept apart from the
     * identically named fields in the sibling classes.
     */
    public static int deviceSize;
    public static final int SMALL=1;
    public static final int MEDIUM=2;
    public static final int LARGE=3;
    public static final int XLARGE=4;

    public QuestionSize(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(deviceSize==SMALL){
           // The size is given in sp, so the user's font scale multiplies it.
           this.setTextSize(18);
        }
        else if(deviceSize==MEDIUM){
            this.setTextSize(22);
           }
           else if(deviceSize==LARGE){
            this.setTextSize(26);
           }
           else if(deviceSize==XLARGE){
            this.setTextSize(32);
           }


    }

    /**
     * This reads the screenLayout of the given activity, and only while the cache is 0; a small,
     * large, extra-large or normal size fills the cache, while an undefined size leaves 0 and
     * repeats the lookup next time.
     */
    public int getDeviceSize(Activity activity) {
        if (deviceSize == 0) {
            if ((activity.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_XLARGE) {
               setDeviceSize(XLARGE);

            } else if ((activity.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                setDeviceSize(LARGE);

            }
            else if ((activity.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_SMALL) {
                setDeviceSize(SMALL);

            }
            else if ((activity.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                setDeviceSize(MEDIUM);

            }

        }
        return deviceSize;

    }

    /**
     * The setter writes the static field, so each QuestionSize created afterwards uses the new
     * code.
     */
    protected void setDeviceSize(int size){
        deviceSize=size;
    }

}
