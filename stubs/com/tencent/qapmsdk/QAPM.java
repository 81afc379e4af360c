// Stand-in for the outside QAPM performance monitoring SDK (com.tencent.qapmsdk), written from its
// callers: properties are kept and scenes are noted, nothing is measured or uploaded.
package com.tencent.qapmsdk;

import android.util.SparseArray;

public final class QAPM {
    public static final int PropertyKeyAppInstance = 201;
    public static final int PropertyKeyAppId = 101;
    public static final int PropertyKeyAppVersion = 103;
    public static final int PropertyKeyUserId = 104;
    public static final int PropertyKeySymbolId = 102;

    private static final SparseArray<Object> PROPERTIES = new SparseArray<>();
    private static String scene;
    private static int sceneMode;

    private QAPM() {
    }

    public static synchronized boolean setProperty(int key, Object value) {
        PROPERTIES.put(key, value);
        return true;
    }

    public static boolean setProperty(int key, int value) {
        return setProperty(key, (Object) value);
    }

    public static synchronized Object getProperty(int key) {
        return PROPERTIES.get(key);
    }

    public static synchronized boolean beginScene(String name, int mode) {
        scene = name;
        sceneMode = mode;
        return true;
    }

    public static synchronized boolean endScene(String name, int mode) {
        if (name != null && name.equals(scene)) {
            scene = null;
            return true;
        }
        return false;
    }
}
