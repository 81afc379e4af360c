/*
 * Wraps the native processing entry points and forwards native log output into SonaLog. Class
 * initialization tries to load the library once and records the outcome in sonaLoadSucess. Every
 * public wrapper checks that flag first and returns false or null rather than calling a native
 * method that is not linked. Exceptions from native calls are caught and logged, and they produce
 * the same false or null results.
 */
package com.tencent.sona.core;

import android.util.Log;

import com.tencent.sona.SonaNativeLibraryLoader;
import com.tencent.sona.api.SonaPacket;
import com.tencent.sona.utils.SonaLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SonaProcessNative {
    public long nativeSonaContext = 0;
    public static boolean sonaLoadSucess = false;
    public static String TAG = "SonaProcessNative";
    public SonaProcessNative() {
        Log.i(TAG, "SonaProcessNative!");
    }
    static {
        // Runs once, when the class is initialized. A failure here is never retried by this class,
        // even if the library is loaded later by another path.
        try {
            SonaNativeLibraryLoader.loadLibIfNeeded(null);
            sonaLoadSucess = true;
        } catch (UnsupportedOperationException e) {
            SonaLog.e(TAG, "load sona so failed! " + e.toString());
            sonaLoadSucess = false;
        } catch (UnsatisfiedLinkError error) {
            SonaLog.e(TAG, "load sona so failed! " + error.toString());
            sonaLoadSucess = false;
        }
    }

    // Called from native code to forward its log output
    public static void onPrintLog(int logLevel, byte[] tagInputData,int tagLen, byte[] messageInputData,int msgLen) {
        // Decodes the tag and message as UTF-8, using only the given lengths. Levels 0 to 4 map to
        // error, warn, info, debug and verbose, and any other level is dropped. Every Throwable is
        // caught and logged, so nothing propagates back into the native caller.
        try {
            String tag = new String(tagInputData,0,tagLen, "UTF-8");
            String message = new String(messageInputData,0,msgLen, "UTF-8");
            if (0 == logLevel) {
                SonaLog.e(tag, message);
            } else if (1 == logLevel) {
                SonaLog.w(tag, message);
            } else if (2 == logLevel) {
                SonaLog.i(tag, message);
            } else if (3 == logLevel) {
                SonaLog.d(tag, message);
            } else if (4 == logLevel) {
                SonaLog.v(tag, message);
            }
        } catch (OutOfMemoryError t) {
            SonaLog.e(TAG, t.toString());
        } catch (Throwable t) {
            SonaLog.e(TAG, t.toString());
        }
    }

    private native boolean initProcess(Object object,byte[] hex,int hexLength);

    public boolean initSonaProcess(byte[] hexdata) {
        if (!sonaLoadSucess) {
            Log.e(TAG, "initSonaProcess failed! so load failed!");
            return false;
        }
        boolean ret = false;
        try {
            // The native side receives a weak reference to this wrapper, which does not by itself
            // keep the wrapper reachable. A null hexdata throws NullPointerException at .length
            // inside the try block, so the method returns false.
            ret = initProcess(new WeakReference<>(this),hexdata,hexdata.length);
        } catch (Throwable t) {
            Log.e(TAG, "initSonaProcess failed:" + t.toString());
        }

        return ret;
    }

    public boolean releaseSona() {
        if (!sonaLoadSucess) {
            Log.e(TAG, "initSonaProcess failed! so load failed!");
            return false;
        }
        try {
            // A throw from the native release is logged, but true is still returned, unlike
            // flushSona, which returns false in that case.
            release();
        } catch (Throwable t) {
            Log.e(TAG, "releaseSona failed:" + t.toString());
        }
        return true;
    }

    private native void flush();

    private native void release();

    public boolean flushSona() {
        if (!sonaLoadSucess) {
            Log.e(TAG, "initSonaProcess failed! so load failed!");
            return false;
        }
        try {
            flush();
        } catch (Throwable t) {
            Log.e(TAG, "releaseSona failed:" + t.toString());
            return false;
        }
        return true;
    }

    private native ArrayList<SonaPacket> processData(
        ArrayList<SonaPacket> inputData);

    public ArrayList<SonaPacket> processSonaData(ArrayList<SonaPacket> inputData) {

            // Null is returned both here and when the native call throws; SonaProcessCore turns
            // that null into an IllegalStateException.
            if (!sonaLoadSucess) {
                Log.e(TAG, "initSonaProcess failed! so load failed!");
                return null;
            }
            ArrayList<SonaPacket> outputData;
            try {
                outputData = processData(inputData);
            } catch (Throwable t) {
                Log.e(TAG, "processSonaData failed:" + t.toString());
                return null;
            }

        return outputData;
    }
}
