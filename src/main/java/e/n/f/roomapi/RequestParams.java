/*
 * Request settings for controlVideoPlay; pageSize through flags default to 1, 2, 3 and 4.
 */
package e.n.f.roomapi;

public class RequestParams {
    public int retryCount;
    public long timeoutMs;
    public double ratio;
    public long pageSize = 1;
    public long pageIndex = 2;
    public long sortOrder = 3;
    public long flags = 4;
}
