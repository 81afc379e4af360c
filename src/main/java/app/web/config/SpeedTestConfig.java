/*
 * Process-wide mutable settings: a target host and three feature switches, all false until some
 * code sets them.
 */
package app.web.config;

public class SpeedTestConfig {
    public static String host = "speed.host.example";

    public static boolean pingEnabled;

    public static boolean downloadEnabled;

    public static boolean uploadEnabled;
}
