package alverex;

import android.text.TextUtils;

import e.n.p.request.SensorCallback;

public class ResultHandler implements SensorCallback {

    public final AlverexManager alverex;

    public ResultHandler(AlverexManager alverex) {
        this.alverex = alverex;
    }

    @Override
    public void onResult(Boolean result, String msg) {
        if (result) {
            if (AlverexManager.getReportState(alverex).compareAndSet(1, 2)) {
                if (!TextUtils.isEmpty(AlverexManager.getAlverexCache(alverex))) {
                    AlverexManager.getCacheUsed(alverex).compareAndSet(false, true);
                }
                AlverexManager.reportEvent(alverex, AlverexManager.getAlverexCache(alverex), msg);
            }
        } else {
            AlverexManager.getReportState(alverex).compareAndSet(1, 0);
        }
    }

}
