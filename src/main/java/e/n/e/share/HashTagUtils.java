/*
 * Turns a heading into hash tags. splitTags cuts the text into plain runs and '#…#' pieces.
 * formatTags then wraps every piece that isHashWrapped rejects in a pair of '#' and copies
 * accepted ones unchanged. Example: "a#b#c" splits into ["a", "#b#", "c"], which formats to
 * "#a##b##c#".
 */
package e.n.e.share;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HashTagUtils {
    public static String formatTags(String heading) {
        if (TextUtils.isEmpty(heading)) {
            return "";
        }
        List<String> arrayList = splitTags(heading, null);
        StringBuilder stringBuilder = new StringBuilder();
        if (arrayList == null) {
            return stringBuilder.toString();
        }

        int count = arrayList.size();
        for (int index = 0; index < count; index++) {
            String content = arrayList.get(index);
            boolean isLastBoolean = index == count - 1;
            if (!isHashWrapped(content, isLastBoolean)) {
                stringBuilder.append("#");
                stringBuilder.append(content);
                stringBuilder.append("#");
            } else {
                stringBuilder.append(content);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The heading must be non-null, since indexOf on null throws. A passed ArrayList is cleared
     * and refilled; any other list type is ignored and a new list is returned.
     */
    public static List<String> splitTags(String heading, List<String> list) {
        List<String> arrayList = null;
        if (list instanceof ArrayList) {
            list.clear();
            arrayList = (ArrayList) list;
        } else {
            arrayList = new ArrayList<String>();
        }
        int start = 0;
        int openIndex = heading.indexOf('#');
        while (true) {
            if (openIndex == -1) {
                break;
            }
            int afterOpen = openIndex + 1;
            int closeIndex = heading.indexOf('#', afterOpen);
            // If a '#' has no closing mark, scanning stops and the rest becomes plain text.
            if (closeIndex == -1) {
                break;
            } else if (closeIndex == afterOpen) {
                openIndex = closeIndex;
            } else {
                if (start < openIndex) {
                    arrayList.add(heading.substring(start, openIndex));
                }
                start = closeIndex + 1;
                arrayList.add(heading.substring(openIndex, start));
                openIndex = heading.indexOf('#', start);
            }
        }
        if (start < heading.length()) {
            arrayList.add(heading.substring(start));
        }
        return arrayList;
    }

    /**
     * Accepts a piece of at least three characters that starts and ends with '#' and has no '#'
     * second. For example "#b#" is accepted, while "##" is rejected.
     */
    public static boolean isHashWrapped(String heading, boolean flag) {
        int strLength = heading.length();
        return strLength >= 3 && heading.charAt(0) == '#' && heading.charAt(strLength - 1) == '#' && '#' != heading.charAt(1);
    }
}
