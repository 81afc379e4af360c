/*
 * Receives one loaded page of PendantInfo, its index and end flag.
 */
package app.pendant.api;

import java.util.List;

public interface PendantListCallback {
    void onPendantListLoaded(List<PendantInfo> beanList, int pageIndex, boolean isFinish);
}
