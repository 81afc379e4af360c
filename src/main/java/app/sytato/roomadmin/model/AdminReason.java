package app.sytato.roomadmin.model;

/**
 * One reason of a ban or kick-out menu.
 */
public class AdminReason {
    public int reasonId;
    public String desc;

    public AdminReason(int reasonId, String desc) {
        this.reasonId = reasonId;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "AdminReason{reasonId=" + reasonId + ", desc=" + desc + "}";
    }
}
