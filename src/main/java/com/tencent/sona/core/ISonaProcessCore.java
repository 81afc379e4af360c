package com.tencent.sona.core;

import android.os.Message;

import com.tencent.sona.api.SonaPacket;
import com.tencent.sona.api.SonaProcessor;

import java.util.ArrayList;

/**
 * The processing core behind SonaProcessor: prepared with a serialized effect graph, then fed
 * packets frame by frame.
 */
public interface ISonaProcessCore {
    boolean flush();

    SonaProcessor.ErrorCode setParameters(Message message);

    SonaProcessor.ErrorCode prepare(byte[] hex);

    ArrayList<SonaPacket> processData(ArrayList<SonaPacket> inputData) throws IllegalStateException;

    void release();
}
