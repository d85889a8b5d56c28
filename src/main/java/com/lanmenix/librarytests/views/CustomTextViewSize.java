/*
 * Banner text view that picks a pixel text size and a bottom padding from orientation, screen-size
 * bucket and display density, then shows a fixed title in landscape. The size bucket is cached in
 * the static deviceSize, which every instance in the process shares, so getDeviceSize reads the
 * configuration only while that value is still 0. Sizes are converted from dp to pixels by
 * Utilities.convertDpToPixel and applied in pixel units.
 */
package com.lanmenix.librarytests.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.lanmenix.librarytests.Utilities;

public class CustomTextViewSize extends TextView{
    /**
     * A value of 0 means the bucket has not been computed; an undefined screen size matches no
     * branch in getDeviceSize, so the value stays 0 and is looked up again on the next call.
     */
    public static int deviceSize;
    public static final int SMALL=1;
    public static final int MEDIUM=2;
    public static final int LARGE=3;
    public static final int XLARGE=4;
    /**
     * These are this class's own codes, not the Configuration orientation constants;
     * getOrientation translates between them.
     */
    public static final int PORTRAIT = 2;
    public static final int LANDSCAPE = 1;

    public CustomTextViewSize(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int density=metrics.densityDpi;
        Utilities.getDeviceWidth(context);
        // The 20dp default is kept when no branch below matches, for example when getDeviceSize
        // returns 0 for an undefined size.
        float deviceTextSize = Utilities.convertDpToPixel(20, context);
        // The padding stays 0 unless the screen is extra large in portrait.
        int appBannerPadding=0;

        //if device size/orientation is this then set textsize to this
        if (this.getOrientation() ==PORTRAIT&& getDeviceSize()==SMALL){
            deviceTextSize = Utilities.convertDpToPixel(20, context);
            appBannerPadding = 0;
        }
        else if (this.getOrientation() ==PORTRAIT&& getDeviceSize()==MEDIUM){
            // Density is compared against 320 dpi, and screens at or above it get a smaller dp
            // value: a normal screen in portrait at 240 dpi gets 28dp, while one at 480 dpi gets
            // 14dp.
            if (density<320) {
                deviceTextSize = Utilities.convertDpToPixel(28, context);
            }
            else {deviceTextSize = Utilities.convertDpToPixel(14, context);}
        }
        else if (this.getOrientation() ==PORTRAIT&& getDeviceSize()==LARGE) {
            if (density < 320) {
                deviceTextSize = Utilities.convertDpToPixel(40, context);
            }
            else {deviceTextSize = Utilities.convertDpToPixel(22, context);}
        }
        else if (this.getOrientation() ==PORTRAIT&& getDeviceSize()==XLARGE){
            deviceTextSize = Utilities.convertDpToPixel(30, context);
            // This 30 is passed straight to setPadding, so it is raw pixels and is not scaled by
            // density.
            appBannerPadding=30;
        }
        else if (this.getOrientation() ==LANDSCAPE&&  getDeviceSize()==SMALL){
            deviceTextSize = Utilities.convertDpToPixel(20, context);
            appBannerPadding=0;
        }
        else if (this.getOrientation() ==LANDSCAPE&&  getDeviceSize()==MEDIUM){
            if (density<320) {
                deviceTextSize = Utilities.convertDpToPixel(25, context);
            }
            else {deviceTextSize = Utilities.convertDpToPixel(14, context);}
        }
        else if (this.getOrientation() ==LANDSCAPE&&  getDeviceSize()==LARGE) {
            if (density < 320) {
                deviceTextSize = Utilities.convertDpToPixel(35, context);
            }
            else {deviceTextSize = Utilities.convertDpToPixel(22, context);}
        }
        else if (this.getOrientation() ==LANDSCAPE&&  getDeviceSize()==XLARGE){
            deviceTextSize = Utilities.convertDpToPixel(30, context);
            appBannerPadding=0;
        }

        // In landscape the text from the layout is replaced by the long title.
        if (this.getOrientation() ==LANDSCAPE){
            setText("KNOW YOURSELF PERSONALITY TESTS");
        }

        // COMPLEX_UNIT_PX is used because deviceTextSize is already in pixels; the one-argument
        // setTextSize would treat it as sp and scale it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, deviceTextSize);
        // Left, top and right padding are reset to 0, which overrides any padding set in the
        // layout.
        this.setPadding(0,0,0,appBannerPadding);
    }

    public int getDeviceSize() {
        if (deviceSize == 0) {
            if ((this.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                setDeviceSize(XLARGE);

            } else if ((this.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                setDeviceSize(LARGE);

            }
            else if ((this.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_SMALL) {
                setDeviceSize(SMALL);

            }
            else if ((this.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                // Only NORMAL maps to MEDIUM, so an undefined size leaves the cache at 0.
                setDeviceSize(MEDIUM);

            }

        }
        return deviceSize;

    }

    /**
     * The write lands in the static field, so it changes the result for every instance, and later
     * getDeviceSize calls skip the configuration lookup.
     */
    protected void setDeviceSize(int size){
        deviceSize=size;
    }

    /**
     * Landscape maps to LANDSCAPE, and every other orientation value, including undefined, maps to
     * PORTRAIT.
     */
    public int getOrientation(){
        if (this.getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE){
            return LANDSCAPE;
        }
        else return PORTRAIT;
    }

}
