/*
 * Backend contract that Logger2 forwards each level to; setLogTimeout is what Logger2's flush path
 * ends in.
 */
package app.log.api;

public interface LogDelegate {
    int debug(String tag, String logContent);

    void setLogTimeout(long millis);

    int info(String tag, String logContent);

    int trace(String tag, String logContent);

    int warn(String tag, String logContent);

    int verbose(String tag, String logContent);
}
