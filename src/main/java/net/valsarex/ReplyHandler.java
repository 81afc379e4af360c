package net.valsarex;

/**
 * 不同应用的回包处理
 *
 */
public interface ReplyHandler {
    /**
     * 告知错误码
     *
     * @param bidErrCode
     */
    public boolean checkCode(int bidErrCode);

    /**
     * 告知拿到请求包或push包的返回包
     *
     * @param isPush
     * @param bidErrCode
     * @param buffer
     */
    public boolean handleReply(boolean isPush, boolean withAppSeq, boolean isAppProto, int bidErrCode, byte[] buffer);

    /**
     * 检查本次包中是否有该应用的数据
     *
     * @param buffer
     */
    public boolean checkData(byte[] buffer);
}
