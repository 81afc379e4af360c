/*
 * Plain data holder for a member's uin, charm, gift total, today's income and label, with a
 * toString that prints all five fields.
 */
package room.callback.model;

public class MemberInfo {

    // uin
    public long uin;

    // 魅力值
    public long charm;

    // 礼物值
    public int giftTotal;

    // 今日收益
    public int todayIncome;

    // 标签
    public String label;

    @Override
    public String toString() {
        return "charm:" + charm + " giftTotal:" + giftTotal + " todayIncome:" + todayIncome+ " uin:" + uin
                + " label:" + label;
    }
}
