/*
 * Plain holder for a key's version, type number and raw key bytes, with no validation of its own.
 */
package e.n.H.security.model;

/**
 * 密钥参数数据
 */
public class KeyParams {
    public int version;
    public int keyType;
    public byte[] keyBytes;
}
