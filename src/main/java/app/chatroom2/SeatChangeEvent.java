package app.chatroom2;

/**
 * The AV room entry parameters of a seat change: the TRTC user signature, the stream id and the
 * TRTC string of the reply. All three stay null until assigned.
 */
public class SeatChangeEvent {

    public String trtcSig;

    public String streamId;

    public String trtcStr;
}
