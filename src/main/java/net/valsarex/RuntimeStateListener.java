/*
 * Copies each runtime-state change into the manager and then acts on the stored state. Background
 * posts handler messages 7 and 15, but only while the current session has a busy request.
 * PowerSaving snapshots the provider state and enters power saving. Foreground clears the
 * background flag, leaves power saving if it came from there, and resets TCP detection timing.
 */
package net.valsarex;

import com.tencent.wnsnetsdk.service.WnsGlobal;

/**
 * WnsGlobal的状态变化监听
 *
 */
public class RuntimeStateListener implements WnsGlobal.RuntimeStateObserver {
    public final SessionManager manager;

    public RuntimeStateListener(SessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRuntimeStateChanged(WnsGlobal.RuntimeState oldState, WnsGlobal.RuntimeState newState) {
        SessionManager.setRuntimeState(manager, newState);

        if (SessionManager.getRuntimeState(manager) == WnsGlobal.RuntimeState.Background) {    // 进入后台
            Session session = SessionManager.getCurrentSession(manager);
            // The handler is null-checked here, so entering background before it exists sends
            // nothing.
            if (session != null && session.isRequestBusy() && SessionManager.getHandler() != null) {
                SessionManager.getHandler().sendEmptyMessage(7);
                SessionManager.getHandler().sendEmptyMessage(15);
            }
        } else if (SessionManager.getRuntimeState(manager) == WnsGlobal.RuntimeState.PowerSaving) {    // 省电模式
            if (SessionManager.getStateProvider(manager) != null) {
                // The provider state is captured before enterPowerSaving runs, and only when a
                // provider is set.
                SessionManager.setProviderState(manager, SessionManager.getStateProvider(manager).getState());
            }

            SessionManager.enterPowerSaving(manager);
        } else if (SessionManager.getRuntimeState(manager) == WnsGlobal.RuntimeState.Foreground) {
            SessionManager.setBackgroundFlag(manager, false);

            // Exiting power saving is tied to the previous state, so a Background to Foreground
            // change skips it.
            if (oldState == WnsGlobal.RuntimeState.PowerSaving) {
                SessionManager.exitPowerSaving(manager);
            }

            manager.onForeground();

            // TcpDetectTask treats a zero last-detect time as no previous probe. A first-try
            // detection then runs without the 30-minute wait.
            SessionManager.setLastTcpDetectTime(manager, 0L);
        }
    }
}
