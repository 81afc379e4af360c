/*
 * Decides whether a camera operation may run given the shared CameraState: codes 1, 2 and 3 select
 * the start, pause and stop checks, and every other code is refused.
 */
package com.tencent.rtcengine.core.common.video.videosource.camera;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Camera状态检查者
 * 检查相机采集各个阶段的状态以及各个API的可用性
 */
public class CameraStateChecker {
    public CameraState cameraState;

    public CameraStateChecker(@NonNull CameraState cameraState) {
        this.cameraState = cameraState;
    }

    public boolean checkOperation(@OPERATATION int op) {
        if (1 == op) {
            return canStart(cameraState);
        } else if (2 == op) {
            return canPause(cameraState);
        } else if (3 == op) {
            return canStop(cameraState);
        } else {
            // 未定义的操作
            return false;
        }
    }


    /**
     * States 2, 3 and 4 pass, and stop and pause accept exactly the same set, so any other state,
     * including 0 and 5, refuses both.
     */
    public final boolean canStop(CameraState state) {
        // 停止的先决条件是已经在采集过程中
        return state.isState(2)
                || state.isState(3)
                || state.isState(4);
    }

    public final boolean canPause(CameraState state) {
        // 暂停的先决条件是已经在采集过程中
        return state.isState(2)
                || state.isState(3)
                || state.isState(4);
    }

    /**
     * For example, state 5 passes start but fails stop, while state 3 fails start but passes stop.
     */
    public final boolean canStart(CameraState state) {
        // 在两种情况下可以进行摄像头采集：
        //  1. 第一次开启采集，这个刚实例化的对象是个初始状态
        //  2. 之前已经在采集过了，但是已经停止了，外部想要重新开启采集
        return state.isState(0)
                || state.isState(5);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface OPERATATION {
    }
}
