/*
 * Declares a panel UI component that has no view or view model of its own; getView and
 * getViewModel both return null.
 */
package com.tencent.ilive.authcomponent;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import room.component.PanelComponent;

public class AuthComponentImpl extends UIBaseComponent implements PanelComponent {

    @Override
    public UIView getView() {
        return null;
    }


    @Override
    public UIViewModel getViewModel() {
        return null;
    }
}
