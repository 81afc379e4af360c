/*
 * Hosts the anchor rank view. onCreate inflates the rank layout from a ViewStub root, gives the
 * RankCtrlView its logger and data reporter from componentContext, and attaches bridge listeners
 * built around this component. setRankItem forwards the item list to the view. The static
 * accessors expose the fields to code that holds an instance.
 */
package com.tencent.ilive.anchorrankcomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.anchorrankcomponent.view.RankCtrlView;
import com.tencent.ilive.uicomponent.UIBaseComponent;

import com.tencent.videolivekaibo.R;

import e.n.e.welnotro.IdRes;
import e.n.e.welnotro.RankRootClickListener;
import e.n.e.welnotro.RankViewBridge;
import app.live.component.rankapi.ComponentContext;
import app.live.ui.view.RankClickListener;
import app.live.component.rankapi.RankComponent;
import app.live.ui.view.model.RankItem;

public class WelnoTroComponentImpl extends UIBaseComponent implements RankComponent {
    public ComponentContext componentContext;
    public RankCtrlView rankCtrlView;
    public RankClickListener rankPresenter;
    public View rankView;

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        // Only a ViewStub root is inflated; with any other root, rankView and rankCtrlView stay
        // null.
        if (root instanceof ViewStub) {
            ViewStub stub = (ViewStub) root;
            stub.setLayoutResource(R.layout.layout_anchor_rank);
            this.rankView = stub.inflate();
            this.rankCtrlView = (RankCtrlView) this.rankView.findViewById(IdRes.anchor_rank);
            // componentContext must already be set at this point, because both services are read
            // from it during creation.
            this.rankCtrlView.setLogger(this.componentContext.getLogger());
            this.rankCtrlView.setDataReporter(this.componentContext.getDataReporter());
            this.rankCtrlView.setRankCtrlListener(new RankViewBridge(this));
            this.rankView.setOnClickListener(new RankRootClickListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setRankItem(RankItem rankItem) {
        this.rankCtrlView.showRankList(rankItem.items);
    }

    @Override
    public void setRankPresenter(RankClickListener rankPresenter) {
        // The presenter is only stored here. Other code reads it through getRankPresenter.
        this.rankPresenter = rankPresenter;
    }

    public static ComponentContext getComponentContext(WelnoTroComponentImpl owner) {
        return owner.componentContext;
    }

    public static RankClickListener getRankPresenter(WelnoTroComponentImpl owner) {
        return owner.rankPresenter;
    }

    public static RankCtrlView getRankCtrlView(WelnoTroComponentImpl owner) {
        return owner.rankCtrlView;
    }

    public static View getRankView(WelnoTroComponentImpl owner) {
        return owner.rankView;
    }
}
