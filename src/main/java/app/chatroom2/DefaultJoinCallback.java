/*
 * No-op JoinCallback for callers that ignore both success and error results.
 */
package app.chatroom2;

public class DefaultJoinCallback implements JoinCallback {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(int code, String msg) {

    }
}
