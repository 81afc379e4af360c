package app.cloudconfig.transport;

/**
 * JSON编解码器接口
 * 负责JSON格式数据的序列化与反序列化功能
 */
public interface JsonCodec {
    
    /**
     * 将对象编码为JSON字符串
     * 
     * @param obj 需要编码的对象
     * @return 对象的JSON字符串表示
     */
    String encode(Object obj);
    
    /**
     * 将JSON字符串解码为对象
     * 
     * @param json JSON字符串数据
     * @return 解码后的对象，具体类型由实现决定
     */
    Object decode(String json);
}
