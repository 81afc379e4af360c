/*
 * Public front end that drives one process core created from the given context. An effect model is
 * loaded with loadAudioFxModel, frames go through processSync, and flush or releaseModel finish
 * the work. Parameter changes raised by the loaded effect reach the core through
 * parameterChangeListener, which is attached only after the core accepts the effect's serialized
 * form.
 */
package com.tencent.sona.api;

import android.content.Context;
import android.os.Message;

import com.tencent.sona.api.effect.ISonaAudioFx;
import com.tencent.sona.core.ISonaProcessCore;
import com.tencent.sona.core.ParameterChangeListener;
import com.tencent.sona.core.SonaProcessFactory;
import com.tencent.sona.core.effect.ISonaAudioFxInternal;

import java.util.ArrayList;

public class SonaProcessor {
    public enum ErrorCode {
        ERROR_CODE_OK,
        ERROR_CODE_GENERAL_ERROR
    }

    public static final String TAG = "SonaProcessor";
    public ISonaProcessCore processCore;
    public ISonaAudioFxInternal effect;

    /**
     * Forwards each Message from the effect to the core's setParameters; the returned code is
     * ignored.
     */
    public ParameterChangeListener parameterChangeListener = new ParameterChangeListener() {
        @Override
        public void onParameterChange(Message msg) {
            processCore.setParameters(msg);
        }
    };

    /**
     * Constructor
     *
     * @param appContext context used to create the process core
     */
    public SonaProcessor(Context appContext) {
        this.processCore = SonaProcessFactory.createSonaProcessCore(appContext);
    }

    /**
     * Flushes the processing state of the process core.
     */
    public boolean flush() {
        return processCore.flush();
    }

    public boolean loadAudioFxModel(ISonaAudioFx effect) {
        boolean isOk = false;
        // The cast requires the effect to also implement ISonaAudioFxInternal, otherwise it throws
        // ClassCastException. The field is set before prepare, so it stays set even when prepare
        // fails.
        this.effect = (ISonaAudioFxInternal)effect;
        ErrorCode code = processCore.prepare(this.effect.getSerializedEffect());
        if (code == ErrorCode.ERROR_CODE_OK) {
            this.effect.setParameterChangeListener(parameterChangeListener);
            isOk = true;
        }
        return isOk;
    }

    /**
     * Call this interface to process each incoming data frame
     *
     * @param inputData Input data frame
     */
    public ArrayList<SonaPacket> processSync(ArrayList<SonaPacket> inputData) throws IllegalStateException {
        // Returns the core's output list as is; the declared IllegalStateException passes through
        // from the core.
        return processCore.processData(inputData);
    }

    /**
     * Remove effect model
     */
    public void releaseModel() {
        processCore.release();
    }

}
