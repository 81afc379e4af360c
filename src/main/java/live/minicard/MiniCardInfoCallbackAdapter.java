/*
 * Relays a fetched mini-card response to the UI callback after MiniCardBuilder turns it into a
 * MiniCardUIModel, and forwards fetch failures with their message unchanged.
 */
package live.minicard;

import app.minicard.FetchMiniCardCallback;
import app.minicard.model2.MiniCardRspModel;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.UIOnQueryMiniCardInfoCallback;

public class MiniCardInfoCallbackAdapter implements FetchMiniCardCallback {

    public MiniCardInfoCallbackAdapter(MiniCardAdapterImpl adapter, UIOnQueryMiniCardInfoCallback callback){
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onFetchMiniCard(MiniCardRspModel miniCardRspModel) {
        // The conversion reads the builder's cached room and login services, so it depends on
        // build() having filled them.
        callback.onFetchMiniCardSuccess(MiniCardBuilder.getUIModel(adapter.builder, miniCardRspModel));
    }

    @Override
    public void onFetchMiniCardFail(String msg) {
        callback.onFetchMiniCardFail(msg);
    }

    public final MiniCardAdapterImpl adapter;
    public final UIOnQueryMiniCardInfoCallback callback;

}
