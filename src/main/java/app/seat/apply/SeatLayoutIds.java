package app.seat.apply;

/**
 * Layouts of the seat dialogs, taken from the generated R class.
 */
public final class SeatLayoutIds {
    public static final int seat_operate_dialog = com.tencent.videolivekaibo.R.layout.seat_operate_dialog;
    public static final int seat_apply_dialog = com.tencent.videolivekaibo.R.layout.seat_apply_dialog;
}
