/*
 * Mutable holder that parseVolumeSei fills from a volume payload.
 */
package e.n.f.db.sei;

public class VolumeSei {
    public String subType;
    public String uid;
    public long volume;
}
