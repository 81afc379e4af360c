/*
 * Builds a TabDependInjector wired with Android implementations of logging, storage factory,
 * reporting, threading and networking, and exposes it through a lazily created shared instance.
 * The nested holder class is initialised by the JVM on the first getInstance call, so the injector
 * is built once for that path. The public constructors remain open, so other code can still build
 * separate holders with their own injectors.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.impl.TabDependInjector;

public final class DependInjectorHolder {
    /**
     * Class-initialisation holder: INSTANCE is created only when getInstance first touches this
     * class, and JVM class initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        public static final DependInjectorHolder INSTANCE = new DependInjectorHolder(null);

        public static DependInjectorHolder getInstance() {
            return INSTANCE;
        }
    }

    // Delegates to the no-arg constructor; used by the singleton holder.
    public DependInjectorHolder(ConstructorAccessMarker marker) {
        this();
    }

    public DependInjectorHolder() {
        AndroidTabLog logImpl = new AndroidTabLog();
        StorageFactory storageFactoryImpl = new StorageFactory();
        TabReportImpl reportImpl = new TabReportImpl();
        TabThreadImpl threadImpl = new TabThreadImpl();
        // The network implementation gets the same thread implementation that the builder
        // receives, so both share one threading object.
        TabNetworkImpl networkImpl = new TabNetworkImpl(threadImpl);
        TabDependInjector.Builder builder = new TabDependInjector.Builder();
        builder.setLogImpl(logImpl);
        builder.setStorageFactoryImpl(storageFactoryImpl);
        builder.setReportImpl(reportImpl);
        builder.setThreadImpl(threadImpl);
        builder.setNetworkImpl(networkImpl);
        this.injector = builder.build();
    }

    @NonNull public final TabDependInjector injector;

    public static DependInjectorHolder getInstance() {
        return SingletonHolder.getInstance();
    }

    @NonNull
    public TabDependInjector getDependInjector() {
        return this.injector;
    }
}
