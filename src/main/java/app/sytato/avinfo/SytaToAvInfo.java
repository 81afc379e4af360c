package app.sytato.avinfo;

/**
 * The linked anchor whose audio and video are shown: its room and uid, and the link's type,
 * signature and flag.
 */
public class SytaToAvInfo {
    public int sytaToType;
    public long roomId;
    public long uid;
    public String businessUid;
    public byte[] sytaToSig;
    public boolean sytaToFlag;
    /** Id of the own room at the time of the link. */
    public long sequence;

    @Override
    public String toString() {
        return "SytaToAvInfo{sytaToType=" + sytaToType + ", roomId=" + roomId + ", uid=" + uid
                + ", businessUid=" + businessUid + ", sytaToFlag=" + sytaToFlag + ", sequence=" + sequence + "}";
    }
}
