/*
 * A scheduled task that shows one web pendant act. It passes the act and the start and end values,
 * fixed at construction, to showWebPendantOnce when run.
 */
package app.resource4;

import app.pendant.model.PendantBean;

public class ShowActRunnable implements Runnable {
        public final PendantViewController controller;
        public final PendantBean act;
        public final long start;
        public final long end;

        public ShowActRunnable(PendantViewController controller, PendantBean act, long start, long end) {
            this.controller = controller;
            this.act = act;
            this.start = start;
            this.end = end;
        }

        @Override public void run() {
            PendantViewController.showWebPendantOnce(controller, act, start, end);
        }
    }
