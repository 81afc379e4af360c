package wns.net.sdk.push;

import java.util.HashMap;

import e.n.H.service.WnsNotify;

/**
 * Tells the client process about an account's session events (registration results of the push
 * channel): event 15 with the values under the keys the client's WnsMessageObserver reads.
 */
public class PushNotifier {

    public static final PushNotifier instance = new PushNotifier();

    public static PushNotifier getInstance() {
        return instance;
    }

    /** False when no client messenger is there to take it. */
    public boolean notifySessionEvent(String uid, boolean isAnony, int wnsCode, int bizCode, int scene) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("key_push_args_uid", uid);
        args.put("key_push_args_is_anony", Boolean.valueOf(isAnony));
        args.put("key_push_args_wns_code", Integer.valueOf(wnsCode));
        args.put("key_push_args_biz_code", Integer.valueOf(bizCode));
        args.put("key_push_args_scene", Integer.valueOf(scene));
        return WnsNotify.sendEventWithExtra(15, 0, args);
    }
}
