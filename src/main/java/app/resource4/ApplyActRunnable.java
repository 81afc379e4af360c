/*
 * When run, passes one act's webPendantData to the controller's addPendingCall, so the act's data
 * can be queued from a scheduled task.
 */
package app.resource4;

import app.pendant.model.PendantBean;

public class ApplyActRunnable implements Runnable {
        public final PendantViewController controller;
        public final PendantBean act;

        public ApplyActRunnable(PendantViewController controller, PendantBean act) {
            this.controller = controller;
            this.act = act;
        }

        @Override public void run() {
            PendantViewController.addPendingCall(controller, act.webPendantData);
        }
    }
