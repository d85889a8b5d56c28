/*
 * Spinner that reads the screen-size bucket from the resource configuration in its constructor and
 * swaps in the spinnerlarge background drawable only when that bucket is extra large.
 * getDeviceSize masks the screenLayout bits and maps them to the private codes SMALL to XLARGE,
 * with any size other than small, large or extra large reported as MEDIUM.
 */
package com.lanmenix.librarytests.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.Spinner;

import com.lanmenix.librarytests.R;

/*
 * Spinner that switches to a larger background drawable on extra large screens.
 */
public class CustomSpinner extends Spinner {
    /**
     * Codes rise with screen size from 1 to 4, so 0 is free to mean that no bucket was chosen.
     */
    private static final int SMALL = 1;
    private static final int MEDIUM = 2;
    private static final int LARGE = 3;
    private static final int XLARGE = 4;
    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The check runs once, during construction, so the background is fixed for the life of
        // this instance.
        if (getDeviceSize() == XLARGE) {
            this.setBackgroundDrawable(
                    this.getResources().getDrawable(R.drawable.spinnerlarge));
        }
    }

    //returns the screen size category of the device
     public int getDeviceSize() {

            int deviceSize = 0;
            if (deviceSize == 0) {
                // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits, so other flags
                // packed into screenLayout do not disturb the comparison.
                if ((this.getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK) ==
                        Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    deviceSize = XLARGE;

                } else if ((this.getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK) ==
                        Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    deviceSize = LARGE;

                } else if ((this.getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK) ==
                        Configuration.SCREENLAYOUT_SIZE_SMALL) {
                    deviceSize = SMALL;

                }
                else deviceSize = MEDIUM;
            }

            return deviceSize;
        }
}
