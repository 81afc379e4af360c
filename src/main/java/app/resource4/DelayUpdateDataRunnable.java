/*
 * Sends web pendant data to the page in batches, once a second. Each run copies the pending call
 * strings into the deferred list and resets the pending calls. It parses every non-null entry as a
 * JSON object into one array and calls the page's setActData with that array. When there is
 * nothing pending, it clears the timer flag and returns before reposting, which ends the cycle.
 */
package app.resource4;

import app.common.TaskScheduler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 延迟更新web挂件数据
 */
public class DelayUpdateDataRunnable implements Runnable {
    public final PendantViewController controller;

    public DelayUpdateDataRunnable(PendantViewController controller) {
        this.controller = controller;

    }

    @Override
    public void run() {
        try {
            // This return is inside the try block, so the repost at the end is skipped and the
            // timer flag tells the scheduler that no run is pending.
            if (PendantViewController.getPendingCalls(controller).size() == 0) {
                PendantViewController.setTimerScheduled(controller, false);
                return;
            }

            PendantViewController.getDeferredCalls(controller).clear();
            PendantViewController.getDeferredCalls(controller).addAll(PendantViewController.getPendingCallsSnapshot(controller));
            PendantViewController.resetPendingCalls(controller);

            // isCompat stays true only while every parsed entry passes hasValidRedirects, and one
            // failure switches the whole batch to callJs. For example, if entry 0 passes and entry
            // 1 fails, the batch goes through callJs. Entries that fail to parse are logged and
            // left out without affecting the flag.
            boolean isCompat = true;
            JSONArray array = new JSONArray();
            for (int

                 i = 0; i < PendantViewController.getDeferredCalls(controller).size(); i++) {
                if (PendantViewController.getDeferredCalls(controller).get(i) != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(PendantViewController.getDeferredCalls(controller).get(i));
                        array.put(jsonObject);
                        isCompat &= PendantViewController.hasValidRedirects(controller, jsonObject);
                    } catch (Exception ex) {
                        PendantViewController.getComponent(controller).getLog().e("PendantViewController", "Exception " + ex.getMessage());
                    }
                }
            }
            // With no web view attached, the batch built here is not sent anywhere.
            if (PendantViewController.getWebView(controller) != null) {
                String value = array.toString();
                PendantViewController.getComponent(controller).getLog().i("PendantViewController", "mDelayUpdateDataRunnable setActData:\n" + value);
                if (isCompat) {
                    PendantViewController.callJsOld(controller, "setActData", value);
                } else {
                    PendantViewController.callJs(controller, "setActData", value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            PendantViewController.getComponent(controller).getLog().e("PendantViewController", msg);
        }
        // The repost runs after both a normal run and a caught exception, so one bad batch does
        // not stop the one-second cycle.
        TaskScheduler.postDelayed(controller, PendantViewController.getDelayedTask(controller), 1000L);
    }
}
