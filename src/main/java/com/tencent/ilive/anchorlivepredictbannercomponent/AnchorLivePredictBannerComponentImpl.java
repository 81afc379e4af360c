/*
 * Drives a predict banner that onCreate inflates from a ViewStub: a title, a time line and an
 * enter button. show gives the button its active look and hide gives it a grey waiting look. Every
 * setter uses the views cached in onCreate, so onCreate must run first.
 */
package com.tencent.ilive.anchorlivepredictbannercomponent;

import com.tencent.videolivekaibo.R;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import live.uicomponent.entrance.SytaToEntranceButton;

public class AnchorLivePredictBannerComponentImpl extends UIBaseComponent implements SytaToEntranceButton {
    /**
     * -1 means no custom background has been set, and show then uses the default drawable.
     */
    @DrawableRes
    public int backgroundRes = -1;
    public Context context;
    public Button enterButton;
    public View rootView;
    public TextView timeText;
    public TextView titleText;

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        // The layout resource is set on the stub before inflate. inflate returns the banner view
        // that the three child lookups search.
        ViewStub stub = (ViewStub) root;
        stub.setLayoutResource(R.layout.layout_anchor_predict_banner);
        this.context = root.getContext();
        this.rootView = stub.inflate();
        this.enterButton = (Button) this.rootView.findViewById(R.id.btn_enter_predict_btn);
        this.titleText = (TextView) this.rootView.findViewById(R.id.tv_predict_title);
        this.timeText = (TextView) this.rootView.findViewById(R.id.tv_predict_time);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.enterButton.setOnClickListener(listener);
    }

    @Override
    public void setIconResource(@DrawableRes int resId) {
        // Only stored here. It is applied the next time show runs.
        this.backgroundRes = resId;
    }

    @Override
    public void setTitle(String title) {
        this.titleText.setText(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        // The subtitle is written to the time text view.
        this.timeText.setText(subtitle);
    }

    @Override
    public void setVisible(boolean isVisible) {
        // Hiding uses GONE, so a hidden banner takes no space.
        this.rootView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hide() {
        // backgroundRes is kept, so a later show restores the custom background.
        this.enterButton.setBackgroundResource(R.drawable.bg_predict_btn_grey);
        this.enterButton.setText(R.string.predict_btn_text_wait);
    }

    @Override
    public void show() {
        // falls back to the default background when none was set
        int background = this.backgroundRes == -1 ? R.drawable.bg_predict_btn : this.backgroundRes;
        this.enterButton.setBackgroundResource(background);
        this.enterButton.setText(R.string.predict_btn_text);
    }
}
