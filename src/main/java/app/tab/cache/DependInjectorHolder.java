package app.tab.cache;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.impl.TabDependInjector;

public final class DependInjectorHolder {
    /**
     * INSTANCE is built when this nested class is first initialized, which is the first
     * getInstance call. JVM class initialization makes that happen once.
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

    /**
     * Each call builds a separate injector, distinct from the singleton's.
     */
    public DependInjectorHolder() {
        AppLogImpl logImpl = new AppLogImpl();
        AppStorageFactoryImpl storageFactoryImpl = new AppStorageFactoryImpl();
        AppReportImpl reportImpl = new AppReportImpl();
        AppThreadImpl threadImpl = new AppThreadImpl();
        // The network implementation shares the same thread implementation instance that is
        // registered beside it.
        AppNetworkImpl networkImpl = new AppNetworkImpl(threadImpl);
        TabDependInjector.a_2 builder = new TabDependInjector.a_2();
        builder.a(logImpl);
        builder.a(storageFactoryImpl);
        builder.a(reportImpl);
        builder.a(threadImpl);
        builder.a(networkImpl);
        this.injector = builder.a();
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
