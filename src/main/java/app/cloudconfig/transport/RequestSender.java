package app.cloudconfig.transport;

import java.util.HashMap;

/**
 * 网络请求发送器接口
 * 业务侧需要实现此接口来自行进行网络请求发送。
 */
public interface RequestSender {
    
    /**
     * 发送网络请求
     * 
     * @param urlString 请求地址
     * @param reqParam 请求参数
     * @param bodyParam body参数
     * @param resultCallback 请求结果回调，用于处理请求结果
     */
    void send(String urlString, HashMap<String, String> reqParam, HashMap<String, String> bodyParam, ResultCallback resultCallback);
}
