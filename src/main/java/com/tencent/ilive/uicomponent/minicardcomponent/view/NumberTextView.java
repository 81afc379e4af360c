/*
 * Vertical pair of a value line and a caption, inflated from number_text_layout by initView, which
 * every constructor calls. setNumValue shortens counts of 10000 and above into units of ten
 * thousand followed by a w.
 */
package com.tencent.ilive.uicomponent.minicardcomponent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.videolivekaibo.R;

import app.minicard.ui.ViewIds;

public class NumberTextView extends LinearLayout {

    public TextView valueText;
    public TextView descText;

    public NumberTextView(Context context) {
        super(context);
        initView(context);
    }

    public void setNumValue(int numValue) {
        String showNum;
        // Numbers below 10000 show as they are, negatives included. For example, 12345 becomes
        // 1.2345 and is formatted to one decimal as 1.2w, and 15000 becomes 1.5w. String.format
        // uses the default locale here, so the decimal mark may be a comma.
        if (numValue < 10000) {
            showNum = String.valueOf(numValue);
        } else {
            double num = numValue / (double) 10000;
            showNum = String.format("%.1f", num) + "w";
        }
        valueText.setText(showNum);
    }

    public void setNumDesc(String desc) {
        descText.setText(desc);
    }

    public final void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.number_text_layout,this, true);
        valueText = (TextView)findViewById(ViewIds.number_value);
        descText = (TextView)findViewById(ViewIds.number_desc);
    }

    public NumberTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NumberTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
