/*
 * Shared status codes held as public static ints; they are not final, so any assignment changes
 * them everywhere.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.common;

public class PlayerCodes {
    public static int statusNone = 0;
    public static int statusOk = 1;
    public static int statusWarning = 2;
    public static int statusErrorStart = 101;
    public static int statusErrorEnd = 102;
}
