/*
 * Pairs a numeric uid with a business uid string, and toString prints both in a bracketed form.
 */
package app.minicard.model2;

public class MiniCardUidInfo2 {

    public long uid;

    public String businessUid;

    /**
     * Both values are stored as given, without checks, so businessUid may be null.
     */
    public MiniCardUidInfo2(long uid, String businessUid) {
        this.uid = uid;
        this.businessUid = businessUid;
    }

    @Override
    public String toString() {
        return "[MiniCardUidInfo:uid=" + this.uid + ";businessUid=" + this.businessUid + "]";
    }
}
