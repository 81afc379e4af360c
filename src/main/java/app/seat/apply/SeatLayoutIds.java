package app.seat.apply;

/**
 * Layouts of the seat component and its dialogs, taken from the generated R class.
 */
public final class SeatLayoutIds {
    public static final int seat_operate_dialog = com.tencent.videolivekaibo.R.layout.seat_operate_dialog;
    public static final int seat_apply_dialog = com.tencent.videolivekaibo.R.layout.seat_apply_dialog;
    public static final int chat_room_layout = com.tencent.videolivekaibo.R.layout.chat_room_layout;
    public static final int chat_room_seat_item = com.tencent.videolivekaibo.R.layout.chat_room_seat_item;
}
