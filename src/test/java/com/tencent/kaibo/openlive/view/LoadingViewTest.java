package com.tencent.kaibo.openlive.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.AppContext;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewTest {

    @Test
    public void staysHiddenUntilStartedAndWrapsToIndicatorSize() {
        AppContext.init(RuntimeEnvironment.getApplication(), false, 0, "main");
        LoadingView view = new LoadingView(RuntimeEnvironment.getApplication());
        assertEquals(View.INVISIBLE, view.getVisibility());

        view.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
        assertEquals(LoadingView.indicatorWidth, view.getMeasuredWidth());
        assertEquals(500, view.getMeasuredHeight());
    }
}
