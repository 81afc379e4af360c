package app.login.service;

import com.tencent.qqlive.modules.login.LoginConstants;

/**
 * Receives the messages mapped in LoginServiceClient.callbackListeners. There accountType 2 is QQ
 * and 1 is WX, and asMain is true for message ids 30 to 43. The client accepts only one listener.
 */
public interface LoginServiceListener {

    /**
     * @param asMain 是否是主帐号登录
     * @param accountType 登录类型
     */
    void onLoginCompleted(boolean asMain, @LoginConstants.AccountType int accountType);

    /**
     *
     * @param asMain 是否是主帐号登录
     * @param accountType 登录类型
     * @param errCode 错误码
     * @param errMsg 错误消息
     */
    void onLoginFailed(boolean asMain, @LoginConstants.AccountType int accountType, int errCode, String errMsg);

    /**
     *
     * @param asMain 是否是主帐号登录
     * @param accountType  登录类型
     * @param errCode  错误码
     * @param errMsg 错误消息
     */
    void onInnerError(boolean asMain, @LoginConstants.AccountType int accountType, int errCode, String errMsg);

    /**
     *
     * @param asMain 是否是主帐号登录
     * @param accountType 登录类型
     * @param errCode 错误码
     * @param errMsg 错误消息
     */
    void onRefreshError(boolean asMain, @LoginConstants.AccountType int accountType, int errCode, String errMsg);

    /**
     * 登录出错
     * @param msgId 消息id
     * @param errCode 错误码
     * @param errMsg 错误消息
     */
    void onLoginError(int msgId, int errCode, String errMsg);

}
