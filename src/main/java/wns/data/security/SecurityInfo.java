/*
 * Holds one user's security material: id, PSK key, IV and add data, tag, ticket, creation and
 * expiry times, and whether system-key encryption is used. All fields are public, and the setters
 * store the given arrays by reference without copying, so a caller that later changes an array
 * changes the stored value too.
 */
package wns.data.security;

public final class SecurityInfo {
    public long     id;            //用户id
    public byte[]   pskKey;        //Psk Key
    public byte[]   encryptTag;    //TAG
    public byte[]   ticket;        //Ticket
    public byte[]   pskIv;         // psk中的iv矢量
    public byte[]   pskAdd;        // psk中的add
    public long     createTime;    // 创建时间
    public long     expireTime;    // 过期时间
    public boolean  useSysEncrypt; // 标识是否使用系统密钥加密

    public void setUseSysEncrypt(boolean useSysEncrypt) {
        this.useSysEncrypt = useSysEncrypt;
    }

    public void setPskAdd(byte[] add) {
        pskAdd = add;
    }

    public void setPskIv(byte[] iv) {
        pskIv = iv;
    }

    public long getId() {
        return id;
    }

    public byte[] getPskAdd() {
        return pskAdd;
    }

    public byte[] getPskIv() {
        return pskIv;
    }

    public byte[] getPskKey() {
        return pskKey;
    }

    public byte[] getTicket() {
        return ticket;
    }

    public boolean isUseSysEncrypt() {
        return this.useSysEncrypt;
    }

    @Override
    public String toString() {
        // Only array lengths are printed, with "N" for null, so byte contents never appear in the
        // text; a 16-byte key shows as pskKey=16.
        return "SecurityInfo{" +
                "id=" + id +
                ", pskKey=" + (null == pskKey ? "N" : pskKey.length) +
                ", encryptTag=" + (null == encryptTag ? "N" : encryptTag.length) +
                ", ticket=" + (null == ticket ? "N" : ticket.length) +
                ", pskIv=" + (null == pskIv ? "N" : pskIv.length) +
                ", pskAdd=" + (null == pskAdd ? "N" : pskAdd.length) +
                ", createTime=" + createTime +
                ", expireTime=" + expireTime +
                ", useSysEncrypt=" + useSysEncrypt +
                '}';
    }

    public void setEncryptTag(byte[] tag) {
        this.encryptTag = tag;
    }

    public byte[] getEncryptTag() {
        return encryptTag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPskKey(byte[] key) {
        this.pskKey = key;
    }

    public void setTicket(byte[] ticket) {
        this.ticket = ticket;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
