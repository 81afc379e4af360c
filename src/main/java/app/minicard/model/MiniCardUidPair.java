/*
 * Mutable holder for two MiniCardUidInfo values, each with an int position; the positions default
 * to 0 and the infos to null.
 */
package app.minicard.model;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;

public class MiniCardUidPair {
    public MiniCardUidInfo fromUidInfo;
    public MiniCardUidInfo toUidInfo;
    public int fromPosition;
    public int toPosition;
}
