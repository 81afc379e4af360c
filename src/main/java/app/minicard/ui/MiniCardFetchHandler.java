/*
 * Receives the result of a mini card info fetch. A failure is only logged. On success, the
 * response becomes the component's current UI model. It is then stamped with the clicked uid and
 * click source from the component's stored query info. Next it gets a style chosen by comparing
 * the two sides of this handler's own queryInfo. Finally the optional callback runs.
 */
package app.minicard.ui;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.UIOnQueryMiniCardInfoCallback;

import app.minicard.model.MiniCardUidPair;

public class MiniCardFetchHandler implements UIOnQueryMiniCardInfoCallback {

    public final MiniCardUidPair queryInfo;
    public final MiniCardComponentImpl.QueryMiniCardCallback callback;
    public final MiniCardComponentImpl impl;

    public MiniCardFetchHandler(MiniCardComponentImpl impl, MiniCardUidPair queryInfo, MiniCardComponentImpl.QueryMiniCardCallback queryMiniCardCallback) {
        this.impl = impl;
        this.queryInfo = queryInfo;
        this.callback = queryMiniCardCallback;
    }

    @Override
    public void onFetchMiniCardFail(String errMsg) {
        MiniCardComponentImpl.getAdapter(impl)
                .getLogger().e("minicard", "onFetchMiniCardFail--errMsg=" + errMsg);
    }

    @Override
    public void onFetchMiniCardSuccess(MiniCardUIModel respModel) {
        MiniCardComponentImpl.getAdapter(impl)
                .getLogger().e("minicard", "onFetchMiniCardSuccess--respModel=" + respModel);
        // This must come before the writes below, because they modify the model through
        // getCurMiniCardUIModel.
        MiniCardComponentImpl.setCurMiniCardUIModel(impl, respModel);
        MiniCardComponentImpl.getCurMiniCardUIModel(impl).clickedUid = MiniCardComponentImpl.getQueryInfo(impl).uidInfo;
        MiniCardComponentImpl.getCurMiniCardUIModel(impl).clickFrom = MiniCardComponentImpl.getQueryInfo(impl).clickFrom;
        //判断双方是否同壳
        if ((queryInfo.fromUidInfo.clientType == queryInfo.toUidInfo.clientType)
                || queryInfo.fromUidInfo.uid == queryInfo.toUidInfo.uid) {
            // SAME_PLAT_STYLE applies when the client types match or the uids are equal. For
            // example, equal uids with different client types still get SAME_PLAT_STYLE.
            MiniCardComponentImpl.getCurMiniCardUIModel(impl).styleType = MiniCardUIModel.SAME_PLAT_STYLE;
        }else {
            // Reached only when both the client types and the uids differ.
            MiniCardComponentImpl.getCurMiniCardUIModel(impl).styleType = MiniCardUIModel.DIFF_PLAT_STYLE;
        }
        // The callback may be null; the model is then updated without notifying anyone.
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
