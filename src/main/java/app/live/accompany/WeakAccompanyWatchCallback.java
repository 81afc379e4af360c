/*
 * Passes AdminCallback events on to a CusAccompanyWatchModule that is held only through a weak
 * reference, so this callback does not keep the module alive. Messages go to onUrlChanged and
 * errors go to onOperateFailed. Once the module has been garbage-collected, both events are
 * silently dropped.
 */
package app.live.accompany;

import com.tencent.kaibo.openlive.livemodule.CusAccompanyWatchModule;

import e.n.f.roomapi.AdminCallback;

import java.lang.ref.WeakReference;

/**
 * 包装模块，防止内存泄漏
 */
public class WeakAccompanyWatchCallback implements AdminCallback {
    /**
     * get() returns null after collection, so each handler reads it once into a local variable and
     * checks that local before use.
     */
    public WeakReference<CusAccompanyWatchModule> moduleRef;
    public WeakAccompanyWatchCallback(CusAccompanyWatchModule module){
        moduleRef = new WeakReference<>(module);
    }

    @Override
    public void onMessage(String msgStr) {
        CusAccompanyWatchModule module = moduleRef.get();
        if (module != null) {
            module.onUrlChanged(msgStr);
        }
    }

    @Override
    public void onError(boolean isSucc, int errCode, String errMsg) {
        CusAccompanyWatchModule module = moduleRef.get();
        if (module != null) {
            module.onOperateFailed(isSucc, errCode, errMsg);
        }
    }
}
