/*
 * Holds one link-chat layout snapshot: a user name, mic status, index and seat list. equalsContent
 * compares two snapshots by their seats' anchor uids only, so name, mic status and index never
 * affect the result.
 */
package app.jalnevia.model;

import java.util.List;

import sytato.bizinfo.SeatBizInfo;

public class JalneViaInfo {
    public int index;
    public int micStatus;
    public List<SeatBizInfo> stickerList;
    public String userName;

    public JalneViaInfo(String userName, int micStatus, int index, List<SeatBizInfo> stickerList) {
        this.userName = userName;
        this.micStatus = micStatus;
        this.index = index;
        this.stickerList = stickerList;
    }

    /**
     * 判断内容是否一致
     */
    public boolean equalsContent(JalneViaInfo another) {

        if (another == null) {
            return false;
        }

        // 判空
        if (stickerList == null && another.stickerList == null) {
            // Two null seat lists count as equal content, whatever the other fields hold.
            return true;
        } else if (stickerList == null ^ another.stickerList == null) {
            // The XOR is true only when exactly one side has a null list.
            return false;
        }

        // 判断个数和userid
        return stickerList.size() == another.stickerList.size() && joinTexts("|").equals(another.joinTexts("|"));
    }

    /**
     * Appends each anchor uid followed by separator, so uids 7 and 9 give "7|9|". Entries with null
     * anchorInfo are skipped, and a null list gives "".
     */
    public String joinTexts(String separator) {
        if (stickerList == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (SeatBizInfo seatBizInfo : stickerList) {
            // Skipped seats still count toward size(), which is why equalsContent checks size as
            // well as this join: a list of seats 7, one without anchorInfo, then 9 joins to "7|9|"
            // like seats 7 and 9 but has size 3.
            if (seatBizInfo.anchorInfo == null) {
                continue;
            }
            sb.append(seatBizInfo.anchorInfo.uid);
            sb.append(separator);
        }
        return sb.toString();
    }
}
