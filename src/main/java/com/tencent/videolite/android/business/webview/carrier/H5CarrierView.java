/*
 * Web view that, in every constructor, asks the manager for a controller bound to its activity,
 * attaches a KingCardCallback to it, and installs carrier chrome and web view clients that share
 * the view's handler. destroy clears the controller's callback after the base cleanup has run.
 */
package com.tencent.videolite.android.business.webview.carrier;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.videolite.android.webview.H5BaseView;

import jalmerex.client.JalmeRexController;
import lib.video.business.app.module.webview.carrier.CarrierChromeClient;
import lib.video.business.app.module.webview.carrier.CarrierWebViewClient;
import lib.video.business.app.module.webview.carrier.KingCardCallback;

import tmsdk.common.TalvaRixManager;

public class H5CarrierView extends H5BaseView {

    public JalmeRexController jalmeRexController;

    public H5CarrierView(Context context) {
        super(context);
        initJalmeRex();
    }

    public H5CarrierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initJalmeRex();
    }

    public H5CarrierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initJalmeRex();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (jalmeRexController == null) {
            return;
        }
        jalmeRexController.clearCallback();
    }

    public final void initJalmeRex() {
        jalmeRexController = TalvaRixManager.getInstance().getJalmeRexManager().a(getActivity());
        // When the manager returns no controller, the carrier clients are never installed and the
        // base clients stay in place.
        if (jalmeRexController == null) {
            return ;
        }
        jalmeRexController.setCallback(new KingCardCallback(this));

        // The chrome client is handed the same controller that holds the callback, so both act
        // through one instance.
        CarrierChromeClient chromeClient = new CarrierChromeClient(getActivity(), "", null, handler, null);
        chromeClient.setJalmeRexController(jalmeRexController);
        setMttWebChromeClient(chromeClient);

        setMttWebViewClient(new CarrierWebViewClient(handler, false, true));
    }
}
