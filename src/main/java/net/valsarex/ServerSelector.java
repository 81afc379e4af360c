package net.valsarex;

import com.tencent.wnsnetsdk.session.ServerProfile;

/**
 * 多IP外层的代理
 *
 */
public abstract class ServerSelector {

    /**
     * 获取服务器列表
     */
    public abstract ServerProfile[] getServers(boolean isConnectInBackground, boolean isUseDefaultIP);

    /**
     * 获取下一个机会服务器
     *
     * @param failedServer
     * @param failType
     */
    public abstract ServerProfile[] getNextServers(ServerProfile failedServer, int failType);

    /**
     * 判断当前是否需要更新日常ip
     */
    public abstract boolean needsRefresh();

    /**
     * 保存日常ip
     *
     * @param sp
     */
    public abstract boolean saveRecent(ServerProfile sp);

}
