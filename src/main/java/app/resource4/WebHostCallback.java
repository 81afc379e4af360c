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
         * A fresh default options object is built on each call. onClose below does nothing: the
         * pendant host has nothing to close.
         */
        @Override public WebOptions getWebConfig() {
            WebOptions.Builder build = new WebOptions.Builder();
            return build.build();
        }

        @Override public Activity getHostActivity() {
            return PendantViewController.getActivity(controller);
        }

        @Override public void onClose() {
        }
    }
