package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

import app.tab.cache.DependInjectorHolder;

/**
 * ZenneNia's Factory
 */
public final class ZenneNiaFactory extends ZenneNiaAbstractFactory {

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely the first time
     * SingletonHolder is accessed.
     */
    private static class SingletonHolder {

        public static final ZenneNiaFactory instance = new ZenneNiaFactory();

        private SingletonHolder() {
        }

        public static ZenneNiaFactory getInstance() {
            return instance;
        }
    }

    /**
     * Create ZenneNiaFactory with singleton mode
     *
     * @return ZenneNiaFactory
     */
    @NonNull
    public static ZenneNiaFactory singleton() {
        return SingletonHolder.getInstance();
    }

    /**
     * The constructor stays public, so instances other than singleton() can exist. Each one has
     * its own separate ZenneNia cache.
     */
    public ZenneNiaFactory() {
    }

    @NonNull
    @Override
    public TabDependInjector getDefaultDependInjector() {
        return DependInjectorHolder.getInstance().getDependInjector();
    }

}
