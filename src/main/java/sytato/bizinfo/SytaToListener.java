/*
 * Events of a multi-anchor session: its start with the layout, its close, and an anchor joining.
 * It also receives the accepted, rejected, cancelled and timed-out outcomes of an action, each
 * with the room id and an ActionBizInfo.
 */
package sytato.bizinfo;

public interface SytaToListener {
    public void onSytaToStart(long code, String msg, MiviRexBizInfo miviRexBizInfo);
    public void onSytaToClosed(String msg);
    public void onAnchorJoined(String roomId, ActionBizInfo anchorInfoList);
    public void onActionAccepted(String roomId, ActionBizInfo anchorInfo);
    public void onActionRejected(String roomId, ActionBizInfo anchorInfo);
    public void onActionCancelled(String roomId, ActionBizInfo anchorInfo);
    public void onActionTimeout(String roomId, ActionBizInfo anchorInfo);
}
