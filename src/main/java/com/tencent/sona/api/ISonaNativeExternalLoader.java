package com.tencent.sona.api;

/**
 * Loads the Sona native library from where the host keeps it (SonaManager.setLibLoader).
 */
public interface ISonaNativeExternalLoader {
    /**
     * @param libName the library's name prefix ("sona")
     * @param version the core version the SDK was built against
     * @return true when the library is loaded
     */
    boolean loadLib(String libName, String version);
}
