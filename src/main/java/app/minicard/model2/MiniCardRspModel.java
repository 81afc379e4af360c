/*
 * Plain data model of a mini card, passed to FetchMiniCardCallback, with profile fields, counts
 * and follow state in public fields; toString lists every field.
 */
package app.minicard.model2;

public class MiniCardRspModel {

    /**
     * logoUrl and userFromStr start as empty strings, while the other string fields start as null,
     * so toString prints null for those until they are set.
     */
    public String logoUrl = "";

    public String userNick;

    public  int  userGender;

    public String residentCity;

    public long explicitUid;

    public int totalFans;

    public int totalFollows;

    public long hotValue;

    public int heroValue;

    /**
     * isFollowed is an int here, unlike the boolean follow fields in FollowQueryResult and
     * FollowUserResult.
     */
    public int  isFollowed;

    public long uin;

    public int initialClientType;

    public String userFromStr = "";

    public boolean isGuest;

    @Override
    public String toString() {
        return "MiniCardRspModel{" +
                "logoUrl='" + logoUrl + '\'' +
                ", userNick='" + userNick + '\'' +
                ", userGender=" + userGender +
                ", residentCity='" + residentCity + '\'' +
                ", explicitUid=" + explicitUid +
                ", totalFans=" + totalFans +
                ", totalFollows=" + totalFollows +
                ", hotValue=" + hotValue +
                ", heroValue=" + heroValue +
                ", isFollowed=" + isFollowed +
                ", uin=" + uin +
                ", initialClientType=" + initialClientType +
                ", userFromStr='" + userFromStr + '\'' +
                ", isGuest=" + isGuest +
                '}';
    }
}
