package app.tab.cache;

import android.app.Application;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;

public final class LibraryLoader implements MMKV.LibLoader {

    public final Application application;

    public LibraryLoader(Application application) {
        this.application = application;
    }

    @Override
    public void loadLibrary(String libName) {
        // Exceptions from ReLinker are rethrown as unchecked exceptions, and link failures
        // thrown as Errors still propagate.
        try {
            ReLinker.loadLibrary(application, libName);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to load native library " + libName, e);
        }
    }
}
