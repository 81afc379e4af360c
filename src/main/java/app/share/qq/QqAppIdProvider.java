/*
 * Supplies the QQ app id that QqSdkImpl reads at construction and in onCreate.
 */
package app.share.qq;

public interface QqAppIdProvider {
    String getAppId();
}
