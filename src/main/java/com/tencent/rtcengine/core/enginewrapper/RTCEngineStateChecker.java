/*
 * Pre-checks an engine API call against the EngineStateTracker and records why it failed: codes 1,
 * 2 and 3 pick the idle, active and running checks. Each check clears the last error and computes
 * its result. On failure it sets an error code and message, so getErrorCode is only meaningful
 * right after a check.
 */
package com.tencent.rtcengine.core.enginewrapper;

import androidx.annotation.NonNull;

import e.n.v.engine.EngineStateTracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RTCEngineStateChecker {
    public EngineStateTracker engineState;
    /**
     * A value of 0 with an empty message means the last check passed, or failed in a state it has
     * no error for.
     */
    public int errorCode = 0;
    public String errorMessage = "";

    public RTCEngineStateChecker(@NonNull EngineStateTracker engineState) {
        this.engineState = engineState;
    }

    /**
     * 对引擎SDK的接口先进行一轮检查。对于检查错误的接口，进行约定的错误码和错误信息的返回
     */
    public boolean checkOperation(@RTCEngineStateChecker.OPERATATION int op) {
        if (1 == op) {
            return checkIdle(engineState);
        } else if (2 == op) {
            return checkActive(engineState);
        } else if (3 == op) {
            return checkRunning(engineState);
        } else {
            // 未定义的操作
            return false;
        }

    }

    public final boolean checkRunning(EngineStateTracker state) {
        // Clearing first keeps an error from an earlier call from leaking into this result.
        resetError();

        // Running and active accept the same states, 2 and 3.
        boolean running = state.isState(2)
                || state.isState(3);

        if (!running) {
            if (state.isState(0)) {
                errorCode = -2001004;
                errorMessage = "Invalid State";
            } else if (state.isState(1)) {
                errorCode = -2001001;
                errorMessage = "Engine is initing";
            }
        }
        return running;
    }

    public final boolean checkActive(EngineStateTracker state) {
        resetError();

        boolean active = state.isState(2)
                || state.isState(3);

        if (!active) {
            if (state.isState(0)) {
                errorCode = -2001004;
                errorMessage = "Invalid State";
            } else if (state.isState(1)) {
                errorCode = -2001001;
                errorMessage = "Engine is initing";
            }
        }

        return active;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public final boolean checkIdle(EngineStateTracker state) {
        resetError();

        // In state 2 this returns false with -2001003 "Repetitive operation", and in state 1 with
        // -2001001 "Engine is initing". In a state outside 0 to 3 it returns false with error 0.
        boolean ret = state.isState(0);
        if (!ret) {
            if (state.isState(1)) {
                errorCode = -2001001;
                errorMessage = "Engine is initing";
            } else if (state.isState(2) || state.isState(3)) {
                errorCode = -2001003;
                errorMessage = "Repetitive operation";
            }
        }
        return ret;
    }

    public final void resetError() {
        errorCode = 0;
        errorMessage = "";
    }

    /**
     * √ 预检查-检测引擎是否为空闲
     * √ 预检查-检测引擎是否为活跃
     * √ 预检查-检测引擎是否在运行中
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OPERATATION {
    }
}
