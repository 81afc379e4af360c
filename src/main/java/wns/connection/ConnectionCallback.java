/*
 * Callbacks a connection reports to: data, errors, progress, results, start, stop, status and
 * retries, each returning a boolean.
 */
package wns.connection;

public interface ConnectionCallback {
    boolean onData(byte[] data);

    boolean onError(int code);

    boolean onProgress(int sendLen, int recvLen);

    boolean onResult(boolean result, int code);

    boolean onStart();

    boolean onStatus(int status);

    boolean onStop();

    boolean onRetry(int retryCount);
}
