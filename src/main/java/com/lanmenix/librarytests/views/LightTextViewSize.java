package com.lanmenix.librarytests.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanmenix.librarytests.ColorSetter;
import com.lanmenix.librarytests.R;

public class LightTextViewSize extends TextView {

    public LightTextViewSize(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The color is set after super, so it overrides any text color given in the layout.
        setTextColor(getResources().getColor(R.color.text_light));
        //Let Color Setter determine the advisable size for this text view
        this.setTextSize(ColorSetter.setTextSize(context));
    }


}
