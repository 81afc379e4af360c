package app.resource4;

import android.app.Activity;

import soltavex.ui.ComponentHost;
import web.config.WebOptions;

public class WebHostCallback implements ComponentHost {
        public final PendantViewController controller;

        public WebHostCallback(PendantViewController controller) {
            this.controller = controller;
        }

        /**
         * A fresh default options object is built on each call. onHostEvent below ignores every
         * host event.
         */
        @Override public WebOptions getWebOptions() {
            WebOptions.Builder build = new WebOptions.Builder();
            return build.build();
        }

        @Override public Activity getActivity() {
            return PendantViewController.getActivity(controller);
        }

        @Override public void onHostEvent() {
        }
    }
