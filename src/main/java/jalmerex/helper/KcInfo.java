/*
 * Card details filled from a detection result. parseResult fills the card type and the id strings
 * only when KcResultParser.isJalmeRex accepts the result; otherwise it just sets status to 1.
 * KcHelper reuses one instance across results, so any field that is not overwritten keeps its
 * earlier value.
 */
package jalmerex.helper;

import g.a.h_2;

public class KcInfo {
    public int status = 3;

    public int cardType = -1;

    public int enabledFlag = 1;
    public int activeFlag = 1;

    public String phoneNumber = "";
    public String accountId = "";
    public String subscriberId;

    public void markStatusReady() {
        status = 1;
    }

    public void parseResult(h_2 result) {
        if (KcResultParser.isJalmeRex(result)) {
            parseCardType(result);
            parseInfo(result);
        } else {
            markStatusReady();
        }
    }

    public final void parseInfo(h_2 result) {
        // A null c is stored as an empty string in all three fields.
        phoneNumber = result.c == null ? "" : result.c;
        accountId = result.c == null ? "" : result.c;
        subscriberId = result.c == null ? "" : result.c;
    }

    // Maps known product codes to a card type; other codes leave it unchanged
    public final void parseCardType(h_2 result) {
        // For example, b 90155946 gives 2, and an unlisted code keeps the type from an earlier
        // parse, or -1 if there was none.
        switch (result.b) {
            case 90046637:
            case 90046638:
                cardType = 1;
                break;
            case 90155946:
            case 90350506:
            case 90063345:
                cardType = 2;
                break;
        }
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getCardType() {
        return cardType;
    }
}
