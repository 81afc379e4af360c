/*
 * Receives the fetched mini card model on success, or an error message on failure.
 */
package app.minicard;

import app.minicard.model2.MiniCardRspModel;

public interface FetchMiniCardCallback {

    void onFetchMiniCard(MiniCardRspModel rspModel);

    void onFetchMiniCardFail(String msg);
}
