// Stand-in for the outside WNS network SDK (e.n.H.store.CertInfoCache), written from its caller
// com/tencent/wnsnetsdk/security/SecurityBuilder: the server certificates by version (base version 0,
// with a debug-environment variant). The SDK's built-in and downloaded certificates are not in the
// tree, so the stand-in holds none: getCert finds no certificate and there is nothing to purge.
package e.n.H.store;

public class CertInfoCache {

    public static byte[] getCert(int version, boolean debugIp) {
        return null;
    }

    public static void purgeCerts() {
    }
}
