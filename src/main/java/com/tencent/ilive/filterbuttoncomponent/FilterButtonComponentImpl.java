/*
 * Inflates the filter button from a ViewStub root and stores the program listener given by the
 * host. The static getListener lets the click handler read that listener from its owner. If the
 * root is not a ViewStub, nothing is inflated and button stays null.
 */
package com.tencent.ilive.filterbuttoncomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import e.n.e.program.FilterButtonComponent;
import e.n.e.program.FilterButtonListener;
import com.tencent.videolivekaibo.R;
import app.ui.filter.FilterClickListener;

public class FilterButtonComponentImpl extends UIBaseComponent implements FilterButtonComponent {
    public View button;
    public FilterButtonListener listener;

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        if (!(root instanceof ViewStub)) {
            return;
        }
        ViewStub stub = (ViewStub) root;
        stub.setLayoutResource(R.layout.filter_button_layout);
        button = stub.inflate();

        button.setOnClickListener(new FilterClickListener(this));
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    /**
     * Until this is called, getListener returns null.
     */
    @Override
    public void setProgramContext(FilterButtonListener params) {
        listener = params;
    }

    public static FilterButtonListener getListener(FilterButtonComponentImpl owner) {
        return owner.listener;
    }
}
