package e.n.H.security.model;

/**
 * PSK参数
 */
public class PskParams {

    /**
     * 版本
     */
    public int version;

    /**
     * pskIv
     */
    public byte[] pskIv;

    /**
     * pskAdd
     */
    public byte[] pskAdd;

    /**
     * pskKey
     */
    public byte[] pskKey;
}
