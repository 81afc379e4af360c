/*
 * Adapts e_2 events to the caller's ReportCallback, using reportWithId when b() is non-empty and
 * report otherwise.
 */
package app.report3;

import android.text.TextUtils;

import e.n.u.d.b.d.e_2;

public class ReportDispatcher implements e.n.u.d.b.d.c_2 {

    public ReportCallback callback;

    public ReportDispatcher(ReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(e_2 reportEvent) {
        if (callback == null || reportEvent == null) {
            return;
        }
        String bid = reportEvent.b();
        // With a bid, the String map from d() is passed on; without one, the Object map from e()
        // is.
        if (TextUtils.isEmpty(bid)) {
            callback.report(reportEvent.c(), reportEvent.e());
        } else {
            callback.reportWithId(reportEvent.c(), bid, reportEvent.d());
        }

    }

}
