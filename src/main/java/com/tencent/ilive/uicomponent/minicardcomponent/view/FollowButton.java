/*
 * Horizontal button made of an icon and a label. initView inflates follow_button_layout into the
 * button itself, and every constructor calls it, so plusImg and followText are set before
 * setButtonState is used. Callers change the button's look only through setButtonState, which
 * swaps the drawable, the text and the text color together.
 */
package com.tencent.ilive.uicomponent.minicardcomponent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.tencent.videolivekaibo.R;

import app.minicard.ui.ViewIds;

public class FollowButton extends LinearLayout {

    public ImageView plusImg;
    public TextView followText;

    public FollowButton(Context context) {
        super(context);
        initView(context);
    }

    /**
     * imgId must be a drawable resource, and textColor must be a resolved ARGB color, not a color
     * resource id.
     */
    public void setButtonState(@DrawableRes int imgId, String text, @ColorInt int textColor) {
        plusImg.setImageResource(imgId);
        followText.setText(text);
        followText.setTextColor(textColor);
    }

    public final void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.follow_button_layout, this, true);
        plusImg = findViewById(ViewIds.plus_img);
        followText = findViewById(ViewIds.follow_text);
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
