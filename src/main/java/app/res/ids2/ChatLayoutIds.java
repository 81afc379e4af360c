package app.res.ids2;

/**
 * Layout resource ids of the chat component, taken from the generated R class.
 */
public final class ChatLayoutIds {
    public static final int landscape_chat_layout = com.tencent.videolivekaibo.R.layout.landscape_chat_layout;
    public static final int layout_chat_test_acitivity = com.tencent.videolivekaibo.R.layout.layout_chat_test_acitivity;
    public static final int listitem_chat_msg = com.tencent.videolivekaibo.R.layout.listitem_chat_msg;
    public static final int listitem_user_enter_room_msg = com.tencent.videolivekaibo.R.layout.listitem_user_enter_room_msg;
    public static final int portrait_chat_layout = com.tencent.videolivekaibo.R.layout.portrait_chat_layout;
}
