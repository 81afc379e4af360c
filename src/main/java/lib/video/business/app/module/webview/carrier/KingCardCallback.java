package lib.video.business.app.module.webview.carrier;

import com.tencent.videolite.android.business.webview.carrier.H5CarrierView;

import g.a.c_2;
import g.a.h_2;
import jalmerex.helper.KcHelper;

/**
 * Order result of the carrier card page shown in H5CarrierView: handed to KcHelper, which updates
 * the card state and tells its listeners.
 */
public class KingCardCallback implements c_2.a_2 {
    public final H5CarrierView view;

    public KingCardCallback(H5CarrierView view) {
        this.view = view;
    }

    @Override
    public void a(h_2 result) {
        if (result == null) {
            return;
        }
        KcHelper.handleResult(result);
    }
}
