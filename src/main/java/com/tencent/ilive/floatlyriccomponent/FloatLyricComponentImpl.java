/*
 * Float-lyric component built on UIBaseComponent with no view or view model of its own: getView
 * and getViewModel both return null.
 */
package com.tencent.ilive.floatlyriccomponent;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import live.floatlyric.FloatLyricComponent;

public class FloatLyricComponentImpl extends UIBaseComponent implements FloatLyricComponent {

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }
}
