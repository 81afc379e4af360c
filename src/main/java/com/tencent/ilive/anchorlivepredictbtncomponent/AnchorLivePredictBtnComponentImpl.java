/*
 * Wraps a button that opens the predict list, plus a red-dot image, both inflated from a ViewStub
 * in onCreate. setLoadingVisible toggles only the red dot, and setContentVisible toggles the whole
 * inflated view. The listener and visibility calls use the views cached in onCreate, so onCreate
 * must run first.
 */
package com.tencent.ilive.anchorlivepredictbtncomponent;

import com.tencent.videolivekaibo.R;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import app.live.module.res.ViewIds;
import app.overlay.OverlayView;

public class AnchorLivePredictBtnComponentImpl extends UIBaseComponent implements OverlayView {
    public Context context;
    public Button enterListButton;
    public ImageView redDotView;
    public View rootView;

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        // The root must be a ViewStub. inflate returns the layout that holds the button and the
        // red dot.
        ViewStub stub = (ViewStub) root;
        stub.setLayoutResource(R.layout.anchor_predict_btn);
        this.context = root.getContext();
        this.rootView = stub.inflate();
        this.enterListButton = (Button) this.rootView.findViewById(ViewIds.btn_enter_predict_list_btn);
        this.redDotView = (ImageView) this.rootView.findViewById(ViewIds.iv_red_dot);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.enterListButton.setOnClickListener(listener);
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        this.redDotView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setContentVisible(boolean isVisible) {
        // Hiding uses INVISIBLE, so the hidden button keeps its space; the red dot uses GONE.
        this.rootView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
