package com.tencent.ilive.uicomponent;

import android.view.View;

/**
 * The outer face of a UI component, as the page's modules see it: created on a view (usually a
 * ViewStub that it inflates) and destroyed with the page.
 */
public interface UIOuter {

    void onCreate(View view);

    void onDestroy();
}
