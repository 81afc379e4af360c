package app.chatroom2;

/**
 * 连麦操作结果回调
 */
public interface JoinCallback {
    /**
     * 操作成功回调
     */
    void onSuccess();

    /**
     * 操作失败回调
     * @param code 错误码
     * @param msg 错误信息
     */
    void onError(int code, String msg);
}
