/*
 * A single callback receiving a status and a code for a uin and a value.
 */
package app.request;

public interface StatusListener {
    void onStatus(long uin, long value, int status, int code);
}
