/*
 * Immutable outcome of one download action: the action, the resulting state and a success flag.
 * DownloadController hands one to each start, pause and delete request.
 */
package download.core.params;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

public class DownloadActionState {

    public final DownloadV2Action action;
    public final DownloadStateV2 state;
    public final boolean success;

    public DownloadActionState(DownloadV2Action action, DownloadStateV2 state, boolean success) {
        this.action = action;
        this.state  = state;
        this.success = success;
    }
}
