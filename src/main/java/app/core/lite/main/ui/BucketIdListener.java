/*
 * Click handler that reports the click, then toasts the current value of the platBucketId config
 * key on the debug activity.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: shows the bucket id the server gave this device.
 */
public class BucketIdListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public BucketIdListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // The value is read at click time, so the toast shows whatever the config holds now.
        ToastUtils.showText(activity, "BucketId：" + BusinessConfigKeys.platBucketId.get());
    }
}
