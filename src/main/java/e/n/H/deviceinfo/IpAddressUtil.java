/*
 * Text checks for IP addresses. isIpAddress uses the IPv4 check when there is no colon, and
 * otherwise the IPv6 check after stripping one pair of surrounding brackets. isIpv4 needs four
 * dot-separated decimal parts in 0..255. isIpv6 splits on colons, allows one "::" and an IPv4
 * tail, and counts groups.
 */
package e.n.H.deviceinfo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IpAddressUtil {
    public static boolean isIpv6(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        boolean hasDoubleColon = address.contains("::");
        // "::" may appear at most once
        if (hasDoubleColon && address.indexOf("::") != address.lastIndexOf("::")) {
            return false;
        }
        // A single colon at either end is rejected, for example ":1::2" or "1::2:", while a double
        // colon there is allowed.
        if (address.startsWith(":") && !address.startsWith("::") || address.endsWith(":") && !address.endsWith("::")) {
            return false;
        }
        // String.split drops trailing empty strings but keeps leading ones. So "1::" gives ["1"],
        // "::1" gives ["", "", "1"] and "::" gives an empty array. The fix-up below adds one empty
        // slot for a trailing "::" and drops one of the two leading empties.
        String[] groups = address.split(":");
        if (hasDoubleColon) {
            List<String> list = new ArrayList<>(Arrays.asList(groups));
            if (address.endsWith("::")) {
                list.add("");
            } else if (address.startsWith("::") && !list.isEmpty()) {
                list.remove(0);
            }
            groups = list.toArray(new String[list.size()]);
        }
        if (groups.length > 8) {
            return false;
        }
        int groupCount = 0;
        // emptyRun counts empty groups in a row; a second one in a row is rejected.
        int emptyRun = 0;
        for (int i = 0; i < groups.length; i++) {
            String group = groups[i];
            if (group.length() != 0) {
                // An embedded IPv4 address in the last group counts as two groups
                if (i == groups.length - 1 && group.contains(".")) {
                    if (!isIpv4(group)) {
                        return false;
                    }
                    groupCount += 2;
                    emptyRun = 0;
                    continue;
                }
                // Groups longer than four characters are rejected before parsing; text that is not
                // hex makes parseInt throw, which returns false.
                if (group.length() > 4) {
                    return false;
                }
                try {
                    int value = Integer.parseInt(group, 16);
                    if (value < 0 || value > 65535) {
                        return false;
                    }
                    emptyRun = 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            } else if (++emptyRun > 1) {
                return false;
            }
            groupCount++;
        }
        // Without "::" exactly eight groups are needed; with it, at most eight. Example:
        // "1:2:3:4:5:6:7:8" counts 8 and passes, "1:2:3" counts 3 and fails, and "1::3" counts 3
        // and passes.
        return groupCount <= 8 && (groupCount >= 8 || hasDoubleColon);
    }

    public static boolean isIpAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        if (!address.contains(":")) {
            return isIpv4(address);
        }
        // Brackets are stripped only when both are present; a lone bracket stays in and then fails
        // the group parse.
        if (address.charAt(0) != '[' || address.charAt(address.length() - 1) != ']') {
            return isIpv6(address);
        }
        return isIpv6(address.substring(1, address.length() - 1));
    }

    public static boolean isIpv4(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        // split drops trailing empty strings, so "1.2.3." yields three parts and fails the count
        // check.
        String[] split = address.split("\\.");
        if (split.length != 4) {
            return false;
        }
        for (String part : split) {
            try {
                int parseInt = Integer.parseInt(part);
                if (parseInt < 0) {
                    return false;
                }
                if (parseInt > 255) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }
}
