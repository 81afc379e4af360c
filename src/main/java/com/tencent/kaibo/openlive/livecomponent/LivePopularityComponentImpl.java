/*
 * Fills a ViewStub with the popularity entry layout and adds a PopularityView to it in onCreate;
 * the interface's info and listener setters have empty bodies, and onDestroy only logs.
 */
package com.tencent.kaibo.openlive.livecomponent;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import app.log.api.Logger2;
import app.sytato.panel.PopularityView;
import app.res4.LayoutRes2;
import e.n.e.popularity.PopularityListener;
import e.n.e.popularity.info.PopularityInfo;

/**
 * 人气入口实现类
 */
public class LivePopularityComponentImpl extends UIBaseComponent implements
        e.n.e.popularity.PopularityView {

    public PopularityView popularityView;

    /**
     * Null until onCreate has run.
     */
    public PopularityView getPopularityView() {
        return popularityView;
    }

    /**
     * Empty body: popularity info passed here is not stored or shown.
     */
    @Override
    public void setPopularityInfo(PopularityInfo popularityInfo) {

    }

    @Override
    public void setPopularityListener(PopularityListener listener) {

    }

    @Override
    public void onCreate(View contentView) {
        Logger2.warnIfEnabled("PopularityCustomizedComponent", "onCreate");
        super.onCreate(contentView);

        // contentView must be a ViewStub whose layout inflates to a FrameLayout, or these casts
        // throw; a ViewStub can be inflated only once, so onCreate runs once per stub.
        ViewStub viewStub = (ViewStub) contentView;
        viewStub.setLayoutResource(LayoutRes2.popularity_entrance_layout);
        FrameLayout parent = (FrameLayout) viewStub.inflate();

        // The panel view is built in code and becomes the inflated frame's child.
        popularityView = new PopularityView(contentView.getContext());
        parent.addView(popularityView);
    }

    @Override
    public void onDestroy() {
        // Only logs; popularityView is left attached to its parent.
        Logger2.warnIfEnabled("PopularityCustomizedComponent", "onDestroy");
    }

}
