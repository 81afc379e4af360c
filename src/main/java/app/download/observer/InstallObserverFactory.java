/*
 * Creates InstallObserver instances for the shared factory mechanism, always passing null to the
 * constructor and ignoring any arguments given to create.
 */
package app.download.observer;

import com.tencent.videolite.android.downloadimpl.observer.InstallObserver;

import app.core.factory.ObjectFactory;

public final class InstallObserverFactory extends ObjectFactory<InstallObserver> {

    @Override
    public InstallObserver create(Object... args) {
        return new InstallObserver(null);
    }
}
