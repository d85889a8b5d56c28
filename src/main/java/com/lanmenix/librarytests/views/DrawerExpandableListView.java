/*
 * Expandable list that styles itself in its constructor with a medium-colored divider and a dark
 * background.
 */
package com.lanmenix.librarytests.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.lanmenix.librarytests.R;

public class DrawerExpandableListView extends ExpandableListView {
    public DrawerExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setDivider(new ColorDrawable(getResources().getColor(R.color.background_medium)));
        // The divider height is given in pixels, so it does not scale with density.
        this.setDividerHeight(2);
        this.setBackgroundColor(getResources().getColor(R.color.background_dark));
        // Setting the cache color hint to the background color lets scrolling draw with the same
        // dark color.
        this.setCacheColorHint(getResources().getColor(R.color.background_dark));
        this.setDrawingCacheBackgroundColor(getResources().getColor(R.color.background_dark));
    }
}
