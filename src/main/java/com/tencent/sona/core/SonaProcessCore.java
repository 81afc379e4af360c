/*
 * Implements the process core on top of one SonaProcessNative instance created with it. The native
 * wrapper reports problems as false or null, and this class turns those results into ErrorCode
 * values and exceptions.
 */
package com.tencent.sona.core;

import android.content.Context;
import android.os.Message;

import com.tencent.sona.api.SonaPacket;
import com.tencent.sona.api.SonaProcessor;

import java.util.ArrayList;

/**
 * AudioProcess Core
 *
 */

public class SonaProcessCore implements ISonaProcessCore {
    public Context context;
    public SonaProcessNative sonaProcessNative;

    public SonaProcessCore(Context context) {
        this.context = context;
        sonaProcessNative = new SonaProcessNative();
    }

    @Override
    public boolean flush() {
        return sonaProcessNative.flushSona();
    }


    @Override
    public SonaProcessor.ErrorCode setParameters(Message message) {
        return null;
    }

    @Override
    public SonaProcessor.ErrorCode prepare(final byte[] hex) {
        SonaProcessor.ErrorCode code = SonaProcessor.ErrorCode.ERROR_CODE_OK;
        // False from native init, including when the library failed to load, becomes
        // ERROR_CODE_GENERAL_ERROR.
        boolean bRet = sonaProcessNative.initSonaProcess(hex);
        if (!bRet) {
            code = SonaProcessor.ErrorCode.ERROR_CODE_GENERAL_ERROR;
        }
        return code;
    }

    @Override
    public ArrayList<SonaPacket> processData(
        ArrayList<SonaPacket> inputData) throws IllegalStateException {
        ArrayList<SonaPacket> outputData = sonaProcessNative.processSonaData(inputData);
        // The native wrapper returns null when the library is not loaded or when the native call
        // throws. That null is raised here as an exception, so callers never receive a null list.
        if (outputData == null) {
            throw new IllegalStateException("process error!");
        }

        return outputData;
    }

    @Override
    public void release() {
        // The boolean result of the native release is discarded.
        sonaProcessNative.releaseSona();
    }
}
