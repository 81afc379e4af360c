package jsoncallback;

/**
 * Implements RequestCallback; sendRequest takes a URL and a JsonResponseListener.
 */
public class RequestSender implements RequestCallback {
    public void sendRequest(String url, JsonResponseListener listener) {
        throw null;
    }
}
