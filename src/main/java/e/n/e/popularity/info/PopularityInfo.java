package e.n.e.popularity.info;

public class PopularityInfo {
    public String label;

    public long popularity;

    public int giftTotal;

    public int todayIncome;
    public long uin;

    @Override
    public String toString() {
        // uin is not included, so two records with the same text can still differ in user.
        return "PopularityInfo{" +
                "label='" + label + '\'' +
                ", popularity=" + popularity +
                ", giftTotal=" + giftTotal +
                ", todayIncome=" + todayIncome +
                '}';
    }
}
