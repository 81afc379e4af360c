package com.tencent.sona.core;

import android.os.Message;

/**
 * Told by a loaded effect when one of its parameters changes, so the process core can apply it.
 */
public interface ParameterChangeListener {
    void onParameterChange(Message msg);
}
