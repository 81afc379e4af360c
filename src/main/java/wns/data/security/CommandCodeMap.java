/*
 * Keeps a fixed two-way table between command names and short codes, shared through a lazily
 * created singleton. toCommandCode turns a name into its code, and toCommandName turns a code back
 * into a name. Either one returns its input unchanged when it finds no match, so unmapped commands
 * such as "wns.echo" pass through as they are.
 */
package wns.data.security;

import java.util.HashMap;
import java.util.Map;

public class CommandCodeMap {
    public static CommandCodeMap instance;
    public Map<String, String> commandMap = new HashMap<>();
    public boolean enabled = false;

    public CommandCodeMap() {
        if (null != commandMap) {
            commandMap.put("wns.login", "$A1");
            commandMap.put("wns.deviceReport", "$A2");
            commandMap.put("wns.logoff", "$A3");
            commandMap.put("wns.deviceCut", "$A4");
            commandMap.put("wns.heartbeat", "$A5");
            commandMap.put("wns.serverlist", "$A7");
            commandMap.put("wns.speed4test", "$A8");
            commandMap.put("wns.push.register", "$A9");
            commandMap.put("wns.pushrsp", "$AA");
            commandMap.put("wns.logupload", "$AB");
            commandMap.put("wns.logcontrol", "$AC");
            commandMap.put("wns.forceReportLog", "$AD");
            commandMap.put("wns.getconfig", "$AE");
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized CommandCodeMap getInstance() {
        if (null == instance) {
            instance = new CommandCodeMap();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
    }

    public boolean isEnabled() {
        return false;
    }

    /**
     * 转换传递过来的指令码
     */
    public String toCommandName(String commandCode) {
        if (null == commandMap) {
            return commandCode;
        }
        // Input that is already a name is returned at once, before the scan over values.
        if (commandMap.containsKey(commandCode)) {
            return commandCode;
        }
        for (Map.Entry<String, String> entry : commandMap.entrySet()) {
            String commandName = entry.getKey();
            String code = entry.getValue();
            // Codes match ignoring case, so "$a5" gives "wns.heartbeat". A null input matches
            // nothing and comes back as null.
            if (code != null && code.equalsIgnoreCase(commandCode)) {
                if (commandName != null) {
                    return commandName;
                } else {
                    break;
                }
            }
        }
        return commandCode;
    }

    public String toCommandCode(String command) {
        if (commandMap != null && command != null) {
            // The lookup is exact and case-sensitive: "wns.login" gives "$A1", while "WNS.LOGIN"
            // is returned unchanged.
            String code = commandMap.get(command);
            if (code != null) {
                return code;
            }
        }
        return command;
    }

}
