package app.settings.listener;

import android.view.View;

import com.tencent.videolite.android.business.personalcenter.ui.NotificationSettingActivity;

import e.n.E.a.e.view.ScreenUtils;

/**
 * Hides the notification page's toast view. It does nothing once the activity is finishing, so the
 * views of a closing screen are not touched.
 */
public class NotificationRefreshTask implements Runnable {

    public final NotificationSettingActivity activity;

    public NotificationRefreshTask(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        ScreenUtils.setVisibilityIfNeeded(NotificationSettingActivity.getToastView(activity), View.GONE);
    }
}
