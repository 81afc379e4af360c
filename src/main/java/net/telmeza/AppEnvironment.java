/*
 * Reports the app's version and debug mode, and receives update notices with a force flag and a
 * code.
 */
package net.telmeza;

public interface AppEnvironment {
    String getVersionName();

    int getVersionCode();

    boolean isDebug();

    void notifyUpdate(boolean bForce, int retCode);
}
