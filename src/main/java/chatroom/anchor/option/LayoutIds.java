package chatroom.anchor.option;

/**
 * Layouts of the chat-room option dialogs, under the R.layout names.
 */
public final class LayoutIds {
    public static final int dialog_chat_room_anchor_option = R.layout.dialog_chat_room_anchor_option;
    public static final int dialog_chat_room_setting = R.layout.dialog_chat_room_setting;
    public static final int dialog_chat_room_start = R.layout.dialog_chat_room_start;
    public static final int item_apply_list = R.layout.item_apply_list;
}
