/*
 * Each instance captures its runtime class's simple name and the KingCardManager singleton's
 * config when constructed.
 */
package com.tencent.pipeline.core;

import androidx.lifecycle.LifecycleObserver;

import vendor.kingcard.core.manager.KingCardManager;

public abstract class PipeRoot implements LifecycleObserver {
    public String simpleName = this.getClass().getSimpleName();
    public KingCardManager.Config config = KingCardManager.getInstance().getConfig();
}
