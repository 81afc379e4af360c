/*
 * Holds one constant: a relative three-level log directory path joined with the platform file
 * separator.
 */
package wns.data.security;

import java.io.File;

public interface LogPaths {
    String logDirPath = "Tencent" + File.separator + "wns" + File.separator + "Logs";
}
