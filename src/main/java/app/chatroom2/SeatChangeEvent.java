package app.chatroom2;

/**
 * All three fields are plain strings and stay null until assigned.
 */
public class SeatChangeEvent {

    public String type;

    public String name;

    public String value;
}
