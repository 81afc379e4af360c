package app.log.api;

/**
 * Backend that Logger2 forwards each level to. Logger2 ignores the int results.
 */
public interface LogDelegate {
    int debug(String str, String str2);

    void setLogTimeout(long j);

    int info(String str, String str2);

    int trace(String str, String str2);

    int warn(String str, String str2);

    int verbose(String str, String str2);
}
