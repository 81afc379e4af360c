package e.n.H.security.model;

import java.util.Map;

/**
 * 功能描述：0rtt和1rtt的回包解析
 */
public class ServerHello {

    /**
     * 服务端返回的随机数
     */
    public byte[] serverRandom;

    /**
     * 服务器下发票据ticket
     */
    public byte[] ticket;

    /**
     * 服务器下发的pskAdd
     */
    public byte[] pskAdd;

    /**
     * 服务器下发的pskKey
     */
    public byte[] pskKey;

    /**
     * 编码版本号
     */
    public int version;

    /**
     * 标志位
     */
    public int flags;

    /**
     * PskKey的超时时间
     */
    public int timeoutSec;

    /**
     * 结构化编码最大长度
     */
    public int maxLength;

    /**
     * 编码的字段对应的加密类型服务端下发的handshake数据
     */
    public Map<Integer, byte[]> encryptTags;

    /**
     * 回包码,错误码
     */
    public int retCode;
}
