/*
 * Mutable record of one audience member's data whose equality and hash depend on userId alone, so
 * instances sharing a userId match in sets and maps.
 */
package room.audience.ui;

/**
 * 观众信息
 */
public class AudienceInfo {
    public long userId;
    public String nickname;
    public int level;
    public long roomId;
    public int count;
    public String avatarUrl;
    public long timestamp;
    public byte[] data;

    /**
     * 标题
     */
    public String title;

    /**
     * 内容
     */
    public String content;

    public int type;
    public boolean muted = false;
    public boolean visible = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof AudienceInfo) {
            return userId == ((AudienceInfo) o).userId;
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit userId into 32 bits as Long.hashCode does; e.g. userId 1L<<32 gives 1.
        return (int) (userId ^ (userId >>> 32));
    }
}
