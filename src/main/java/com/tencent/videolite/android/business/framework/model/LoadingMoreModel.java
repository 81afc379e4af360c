/*
 * Footer row model for paged lists that passes the no-more, network-error and empty messages, plus
 * an optional jumpType, straight to FooterModel, and draws them through a LoadingMoreItem built on
 * each createItem call.
 */
package com.tencent.videolite.android.business.framework.model;

import com.tencent.videolite.android.business.framework.model.item.LoadingMoreItem;
import com.tencent.videolite.android.component.refreshmanager.datarefresh.defaultimpl.FooterModel;

import recycler.simple.adapter.SimpleItem;

public class LoadingMoreModel extends FooterModel {

    public LoadingMoreModel(String no_more_msg, String net_error_msg, String empty_msg) {
        super(no_more_msg, net_error_msg, empty_msg);
    }

    public LoadingMoreModel(String no_more_msg, String net_error_msg, String empty_msg, int jumpType) {
        super(no_more_msg, net_error_msg, empty_msg, jumpType);
    }

    @Override
    public SimpleItem createItem() {
        return new LoadingMoreItem(this);
    }
}
