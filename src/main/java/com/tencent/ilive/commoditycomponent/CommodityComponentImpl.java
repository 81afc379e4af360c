/*
 * Shows one commodity label inflated from a ViewStub and colors its text from a label provider.
 * The host passes in the provider and the click callback through the setters. Clicks on the
 * inflated view go to a listener object that holds this instance.
 */
package com.tencent.ilive.commoditycomponent;

import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import e.n.e.commodity.CommodityClickListener;
import com.tencent.videolivekaibo.R;

import e.n.e.commodity.ui.ClickCallback;
import e.n.e.commodity.ui.CommodityView;
import e.n.e.commodity.ui.LabelProvider;

public class CommodityComponentImpl extends UIBaseComponent implements CommodityView {
    public TextView commodityText;
    public LabelProvider colorProvider;
    public ClickCallback listener;
    public View commodityView;

    // Lets the click listener reach the registered callback
    public static ClickCallback getClickCallback(CommodityComponentImpl impl) {
        return impl.listener;
    }

    @Override
    public void showLoading() {
        // Needs setLabelProvider to have run first. Color.parseColor throws
        // IllegalArgumentException when the provider returns a string it cannot read as a color,
        // such as one missing the leading # of #RRGGBB.
        commodityText.setTextColor(Color.parseColor(colorProvider.getPrimaryLabel()));
    }

    @Override
    public void setLabel(String text) {
        commodityText.setText(text);
    }

    @Override
    public void refresh() {
        // Does the same lookup as showLoading but uses the secondary label, so the two calls
        // switch the text between the provider's two colors.
        commodityText.setTextColor(Color.parseColor(colorProvider.getSecondaryLabel()));
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        // Views are inflated only when the root is a ViewStub. For any other root, commodityView
        // and commodityText stay null, and showLoading, setLabel and refresh all use
        // commodityText.
        if (rootView instanceof ViewStub) {
            ViewStub viewStub = (ViewStub) rootView;
            viewStub.setLayoutResource(R.layout.commodity_layout);
            commodityView = viewStub.inflate();
            commodityText = commodityView.findViewById(R.id.tv_commodity);
            commodityView.setOnClickListener(new CommodityClickListener(this));
        }
    }

    @Override
    public void setLabelProvider(LabelProvider labelProvider) {
        colorProvider = labelProvider;
    }

    @Override
    public void setClickCallback(ClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public UIView getView() {
        // Returns null here and in getViewModel; the component keeps its views in its own fields
        // instead.
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }
}
