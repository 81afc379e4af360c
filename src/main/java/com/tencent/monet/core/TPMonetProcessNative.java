/*
 * JNI bridge to the native process library. The static block loads the library when the class is
 * initialised and records in mMonetLoadSucess whether that worked. initMonetProcess keeps the Java
 * callback and hands the native init a WeakReference to this object. onPrintLog is a static entry
 * point through which native code sends log lines into TPMonetLog.
 */
package com.tencent.monet.core;

import com.tencent.monet.TPMonetNativeLibraryLoader;
import com.tencent.monet.utils.TPMonetLog;

import java.lang.ref.WeakReference;

public class TPMonetProcessNative {
    public static final String TAG = "[Monet]TPMonetProcessNative";

    /**
     * Set false only for UnsupportedOperationException; any other Throwable from loading escapes
     * the static block and fails class initialisation.
     */
    public static boolean mMonetLoadSucess;

    public static final int TEXTURE_TYPE_OES = 1000;
    public static final int TEXTURE_TYPE_2D = 1001;

    public long mNativeMonetContext = 0L;
    public long mNativeMonetCallback = 0L;
    public ITPMonetProcessCallback mMonetProcessCallback = null;

    static {
        try {
            //load the monet native lib
            TPMonetNativeLibraryLoader.loadLibIfNeeded(null);
            mMonetLoadSucess = true;
        } catch (UnsupportedOperationException e) {
            TPMonetLog.e(TAG, "load monet" + e.toString());
            mMonetLoadSucess = false;
        }
    }

    public TPMonetProcessNative() {
        TPMonetLog.i(TAG, "TPMonetProcessNative!");
    }

    /**
     * Decodes the first tagLen and contentLen bytes as UTF-8 and maps levels 0 to 4 onto error,
     * warn, info, debug and verbose; e.g. level 2 goes to TPMonetLog.i. Any other level is dropped
     * silently.
     */
    public static void onPrintLog(int logLevel, byte[] tagArray, int tagLen, byte[] contentArray, int contentLen) {
        try {
            // A length greater than its array throws IndexOutOfBoundsException, which the
            // Throwable catch below logs.
            String tag = new String(tagArray, 0, tagLen, "UTF-8");
            String content = new String(contentArray, 0, contentLen, "UTF-8");
            if (0 == logLevel)
                TPMonetLog.e(tag, content);
            else if (1 == logLevel)
                TPMonetLog.w(tag, content);
            else if (2 == logLevel)
                TPMonetLog.i(tag, content);
            else if (3 == logLevel)
                TPMonetLog.d(tag, content);
            else if (4 == logLevel)
                TPMonetLog.v(tag, content);
        } catch (OutOfMemoryError e) {
            TPMonetLog.e(TAG, e.toString());
        } catch (Throwable e) {
            TPMonetLog.e(TAG, e.toString());
        }
    }

    public void deInitMonetProcess() {
        try {
            // The callback is cleared before the native deInit; a failure in either step is only
            // logged.
            mMonetProcessCallback = null;
            deInit();
        } catch (Throwable e) {
            TPMonetLog.e(TAG, "deInitMonetProcess failed" + e.toString());
        }
    }

    public boolean initMonetProcess(ITPMonetProcessCallback callback) {
        boolean ret = true;
        try {
            mMonetProcessCallback = callback;
            // A WeakReference lets the native side refer to this object without keeping it
            // reachable.
            ret = initProcess(new WeakReference<TPMonetProcessNative>(this));

        } catch (Throwable e) {
            TPMonetLog.e(TAG, "initMonetProcess failed" + e.toString());
            ret = false;
        }

        return ret;
    }

    /**
     * If the library did not load, calling any of these native methods throws
     * UnsatisfiedLinkError.
     */
    public native boolean initProcess(Object callback);

    public native boolean registerProcessProtocol(String netName, byte[] netInfoArray, int netInfoLen);

    public native boolean run(String netName);

    public native void setParams(String paramName, byte[] paramInfoArray, int paramInfoLen);

    public native void setData(String dataName, TPMonetData monetData);

    public native TPMonetTexture createMonetTextureWithProto(String name, byte[] protoArray, int protoLen, int width, int height, int type);

    public native TPMonetTexture createMonetTexture(String name, int type, int format, int width, int height);

    public native long getDataCallbackHandler();

    public native void deInit();
}
