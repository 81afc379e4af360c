/*
 * Holds the messages and current state for a list footer that can show a loading, empty or retry
 * layout, and renders itself through a FooterItem. refreshStatus selects the layout and starts as
 * loading unless the four-argument constructor sets another value. listener holds the callback for
 * a retry click.
 */
package com.tencent.videolite.android.component.refreshmanager.datarefresh.defaultimpl;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import recycler.simple.adapter.SimpleItem;
import app.swipe.footer.item.FooterItem;

public class FooterModel extends SimpleModel {

    /**
     * These are three distinct codes, 1 to 3, that are stored in refreshStatus.
     */
    public static final int STATUS_SHOW_LOADING_LAYOUT = 0x01;
    public static final int STATUS_SHOW_EMPTY_LAYOUT = 0x02;
    public static final int STATUS_SHOW_RETRY_LAYOUT = 0x03;

    public String loadingMsg;
    public String retryMsg;
    public String emptyMsg;
    public int refreshStatus = STATUS_SHOW_LOADING_LAYOUT;
    public RetryListener listener;

    public FooterModel(String loadingMsg, String emptyMsg, String retryMsg) {
        // The three-argument form always starts in the loading state.
        this(loadingMsg, emptyMsg, retryMsg, STATUS_SHOW_LOADING_LAYOUT);
    }

    @Override
    public SimpleItem createItem() {
        // Each call builds a new FooterItem bound to this same model.
        return new FooterItem(this);
    }

    public FooterModel(String loadingMsg, String emptyMsg, String retryMsg, int refreshStatus) {
        // No origin data is attached, so getTag() returns null for a footer.
        super(null);
        this.loadingMsg = loadingMsg;
        this.emptyMsg = emptyMsg;
        this.retryMsg = retryMsg;
        this.refreshStatus = refreshStatus;

    }


    /**
     * 重试的监听器
     */
    public interface RetryListener {
        /**
         * 用户点击了重试
         */
        void onRetry();
    }

    public void setRetryListener(RetryListener listener) {
        this.listener = listener;
    }

}
