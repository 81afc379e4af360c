/*
 * Inflates a controller layout into the given ViewStub and swaps between a close icon and a show
 * icon, passing each swap to a registered ActionCallback. onCreate must run before onClick,
 * because it fills controllerView and both icon fields and registers this object as their click
 * listener; it also leaves the controller collapsed. A click on the close icon hides it, shows the
 * show icon and calls onAccept, while a click on the show icon does the reverse and calls
 * onCancel.
 */
package com.tencent.ilive.pendantcontrollercomponent;

import com.tencent.videolivekaibo.R;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import e.n.e.commodity.panel.ActionCallback;
import e.n.e.commodity.panel.ActionPanel;
import app.pendant.res.ResIds;
import app.report.click.ClickReporter;

public class PendantControllerComponentImpl extends UIBaseComponent
        implements ActionPanel, View.OnClickListener {
    public ImageView closeIcon;
    public ImageView showIcon;
    public View controllerView;
    public ActionCallback listener;

    @Override
    public void setActionListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void setExpanded(boolean expanded) {
        if (controllerView != null) {
            // The null check makes a call before onCreate do nothing; GONE also removes the
            // controller from layout instead of only hiding it.
            controllerView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Every click is reported first, including clicks whose id matches neither branch below.
        ClickReporter.getInstance().onViewClicked(view);
        if (view.getId() == ResIds.iv_close) {
            closeIcon.setVisibility(View.GONE);
            showIcon.setVisibility(View.VISIBLE);
            // The listener is optional; without one, only the icons swap.
            if (listener != null) {
                listener.onAccept();
            }
        } else if (view.getId() == ResIds.iv_show) {
            closeIcon.setVisibility(View.VISIBLE);
            showIcon.setVisibility(View.GONE);
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        ViewStub stub = (ViewStub) contentView;
        stub.setLayoutResource(R.layout.layout_pendant_controller);
        controllerView = stub.inflate();

        closeIcon = controllerView.findViewById(ResIds.iv_close);
        closeIcon.setOnClickListener(this);

        showIcon = controllerView.findViewById(ResIds.iv_show);
        showIcon.setOnClickListener(this);

        // The controller starts collapsed, even though both icons are already wired.
        setExpanded(false);
    }
}
