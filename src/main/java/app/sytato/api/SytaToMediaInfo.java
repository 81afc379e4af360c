/*
 * Mutable holder for SytaTo media settings that starts disabled. toString prints the signature
 * array's reference, not its bytes.
 */
package app.sytato.api;

public class SytaToMediaInfo {
    public boolean enabled;
    public long uid;
    public long roomId;
    public String businessUid;
    public byte[] sytaToSig;
    public int sytaToType;

    public SytaToMediaInfo() {
        this.enabled = false;
    }

    @Override
    public String toString() {
        return "SytaToMediaInfo is [uid= " + this.uid + ", roomId =" + this.roomId + ",businessUid= " + this.businessUid + ",sytaToSig= " + this.sytaToSig + ",sytaToType= " + this.sytaToType + "]";
    }
}
