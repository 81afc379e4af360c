package app.liveover;

/**
 * One distribution channel's share of the show's popularity.
 */
public class HarvestDetail {
    public String appId;
    public String name;
    public long popularity;
    public String unit;

    @Override
    public String toString() {
        return "HarvestDetail{appId=" + appId + ", name=" + name + ", popularity=" + popularity + ", unit=" + unit + "}";
    }
}
