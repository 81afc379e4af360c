/*
 * Guards each native process call with a catch of Throwable, so native failures, including
 * UnsatisfiedLinkError when the library is absent, become a log line and a default result: false,
 * 0 or null. It also supplies array lengths taken from the Java arrays, so callers pass only the
 * bytes. The process model calls these methods from its handler thread.
 */
package com.tencent.monet.core;

import com.tencent.monet.utils.TPMonetLog;

public class TPMonetProcessNativeWrapper {
    public static final String TAG = "[Monet]TPMonetProcessNativeWrapper";
    public TPMonetProcessNative mMonetProcessNative = null;

    public TPMonetProcessNativeWrapper() {
        mMonetProcessNative = new TPMonetProcessNative();
    }

    public boolean initProcess(ITPMonetProcessCallback callback) {
        boolean ret = false;
        try {
            ret = mMonetProcessNative.initMonetProcess(callback);
        } catch (Throwable e) {
            TPMonetLog.e(TAG, e.toString());
            ret = false;
        }
        return ret;
    }

    public boolean registerProcessProtocol(String netName, byte[] netInfoArray) {
        boolean ret = false;
        try {
            // The length comes from the array itself; a null array throws NullPointerException
            // inside the try, so the result is false.
            ret = mMonetProcessNative.registerProcessProtocol(netName, netInfoArray, netInfoArray.length);
        } catch (Throwable e) {
            TPMonetLog.e(TAG, e.toString());
            ret = false;
        }
        return ret;
    }

    public boolean run(String netName) {
        boolean ret = false;
        try {
            ret = mMonetProcessNative.run(netName);
        } catch (Throwable e) {
            //exception safety
            TPMonetLog.e(TAG, e.toString());
            ret = false;
        }
        return ret;
    }

    public void setParams(String paramName, byte[] paramInfoArray) {
        try {
            // Failures are logged and swallowed, so the caller has no way to learn that the
            // parameters were not applied.
            mMonetProcessNative.setParams(paramName, paramInfoArray, paramInfoArray.length);
        } catch (Throwable e) {
            TPMonetLog.e(TAG, e.toString());
        }
    }

    public void setData(String dataName, TPMonetData monetData) {
        try {
            mMonetProcessNative.setData(dataName, monetData);
        } catch (Throwable e) {
            TPMonetLog.e(TAG, e.toString());
        }
    }

    /**
     * Returns 0 on any failure, which callers cannot tell apart from a native result of 0.
     */
    public long getDataCallbackHandler() {
        long ret = 0;
        try {
            ret = mMonetProcessNative.getDataCallbackHandler();
        } catch (Throwable e) {
            TPMonetLog.e(TAG, e.toString());
            ret = 0;
        }
        return ret;
    }


    public void deInit() {
        try {
            mMonetProcessNative.deInitMonetProcess();
        } catch (Throwable e) {
            TPMonetLog.e(TAG, e.toString());
        }
    }

    /**
     * Returns null on failure; TPMonetProcessModel treats null as leaving its preallocated texture
     * untouched.
     */
    public TPMonetTexture createMonetTexture(String name, int type, int format, int width, int height) {
        TPMonetTexture texture = null;
        try {
            texture = mMonetProcessNative.createMonetTexture(name, type, format, width, height);
        } catch (Throwable e) {
            TPMonetLog.e(TAG, e.toString());
            texture = null;
        }
        return texture;
    }

    /**
     * Routes to the native variant that takes a serialized description; a null infoArray fails on
     * length and yields null.
     */
    public TPMonetTexture createMonetTexture(String name, byte[] infoArray, int w, int h, int type) {
        TPMonetTexture texture = null;
        try {
            texture = mMonetProcessNative.createMonetTextureWithProto(name, infoArray, infoArray.length, w, h, type);
        } catch (Throwable e) {
            TPMonetLog.e(TAG, e.toString());
            texture = null;
        }
        return texture;
    }
}
