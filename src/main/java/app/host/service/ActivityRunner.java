package app.host.service;

import android.app.Activity;

import app.live.api.LiveComponent;

/**
 * Runs work tied to a specific Activity, passed explicitly on each call.
 */
public interface ActivityRunner extends LiveComponent {

    /**
     * activity中运行
     *
     * @param activity activity
     * @param runnable 任务
     */
    void runInActivity(Activity activity, Runnable runnable);


    /**
     * 取消回调
     */
    interface CancelCallback {
        void onCancel();
    }

}
