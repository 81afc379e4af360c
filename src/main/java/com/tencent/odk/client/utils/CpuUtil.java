/*
 * Gathers CPU facts for device reports by reading kernel files again on each call, and turns any
 * failure into a fallback value. The core count counts the cpuN directories and falls back to the
 * runtime's processor count. The name is the first matching key in cpuinfo. Both frequencies come
 * from readFrequency and are read for cpu0 only.
 */
package com.tencent.odk.client.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * CPU facts read from /proc and /sys: core count, processor name and frequency range in Hz
 * (0 or "" when unreadable).
 */
public class CpuUtil {

    public static int getCpuCount() {
        try {
            // The regex leaves out entries such as cpufreq and cpuidle that share this directory.
            // For example, cpu0 through cpu7 give 8.
            File[] cores = new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
                final Pattern pattern = Pattern.compile("cpu[0-9]+");

                @Override
                public boolean accept(File file) {
                    return pattern.matcher(file.getName()).matches();
                }
            });
            if (cores != null && cores.length > 0) {
                return cores.length;
            }
        } catch (Throwable t) {
            OdkLogger.warn("getCpuCount", t);
        }
        // This is reached when the directory is unreadable or holds no cpuN entry.
        return Runtime.getRuntime().availableProcessors();
    }

    public static String getCpuName() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    String key = line.substring(0, colon).trim();
                    // The first of these three keys in file order wins. If a file lists Processor
                    // before Hardware, the Processor value is returned.
                    if ("Hardware".equals(key) || "model name".equals(key) || "Processor".equals(key)) {
                        return line.substring(colon + 1).trim();
                    }
                }
            }
        } catch (Throwable t) {
            OdkLogger.warn("getCpuName", t);
        } finally {
            CommonUtils.closeQuietly(reader);
        }
        return "";
    }

    public static int getMaxFrequency() {
        return readFrequency("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
    }

    public static int getMinFrequency() {
        return readFrequency("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq");
    }

    /**
     * The files hold kHz; the result is Hz, capped at Integer.MAX_VALUE.
     */
    public static int readFrequency(String path) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            String line = reader.readLine();
            if (line != null) {
                // For example, a file holding 1804800 (kHz) gives 1804800000 Hz, which fits in an
                // int. A file holding 2500000 gives 2500000000, which is above 2147483647, so the
                // result is 2147483647.
                long hz = Long.parseLong(line.trim()) * 1000L;
                return (int) Math.min(hz, Integer.MAX_VALUE);
            }
        } catch (Throwable t) {
            // Non-numeric text ends here through NumberFormatException and returns 0, as an empty
            // file does.
            OdkLogger.debug("read cpu frequency " + path + ": " + t);
        } finally {
            CommonUtils.closeQuietly(reader);
        }
        return 0;
    }
}
