/*
 * Debug-menu click handler that reports the click and then shows one toast holding two ids: the
 * video vuid from AccountManager and the uid from CreatorManager.
 */
package app.debug.menu;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import app.account.AccountManager;
import app.circle.request.CreatorManager;
import app.report.click.ClickReporter;
import toast.ui.ToastUtils;

public class VuidClickListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public VuidClickListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // The newline puts each id on its own line of the toast.
        String msg = "视频vuid：" + AccountManager.getInstance().getVuserId() + "\n中台vuid：" + CreatorManager.getInstance().getUid();
        ToastUtils.showText(activity, msg);
    }
}
