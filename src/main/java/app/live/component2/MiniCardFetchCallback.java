/*
 * Result callback for a mini card fetch. On success it converts the response into a
 * CustomizedMiniCardUIModel through the owning builder, then passes it to the UI callback; on
 * failure it forwards the reason text unchanged.
 */
package app.live.component2;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.UIOnQueryMiniCardInfoCallback;

import app.minicard.FetchMiniCardCallback;
import app.minicard.model2.MiniCardRspModel;

public class MiniCardFetchCallback implements FetchMiniCardCallback {
    public final UIOnQueryMiniCardInfoCallback callback;
    public final MiniCardAdapterImpl adapter;

    public MiniCardFetchCallback(MiniCardAdapterImpl adapterImpl, UIOnQueryMiniCardInfoCallback callback) {
        this.adapter = adapterImpl;
        this.callback = callback;
    }

    @Override
    public void onFetchMiniCard(MiniCardRspModel model) {
        // The conversion reads the builder's cached room and login services.
        this.callback.onFetchMiniCardSuccess(MiniCardBuilder.buildCardModel(this.adapter.owner, model));
    }

    @Override
    public void onFetchMiniCardFail(String reason) {
        this.callback.onFetchMiniCardFail(reason);
    }
}
