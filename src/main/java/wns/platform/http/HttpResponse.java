package wns.platform.http;

/**
 * Outcome of an HttpRequest: resultCode 0 when the exchange took place (then httpStatus and body
 * hold the answer), a negative code with errorInfo when it failed.
 */
public class HttpResponse {

    public static final int ERR_CONNECT = -1;
    public static final int ERR_IO = -2;

    public int resultCode;
    public int httpStatus;
    public String errorInfo = "";
    public byte[] body;
}
