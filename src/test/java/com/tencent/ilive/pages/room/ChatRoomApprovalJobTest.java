package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;

import chatroom.anchor.option.ResourceIds;

/** I9: the chat room's approval setting, from the start. */
public class ChatRoomApprovalJobTest extends ChatRoomFromStart {

    /** I9: the chat room's settings switch 上麦需要审核 on; the setting reads back on when opened again. */
    @Test
    public void approvalSwitchIsSaved() throws Exception {
        startChatRoom();
        tap(roomScreen(), "多人聊天");
        tap(dialog("ChatRoomAnchorOptionDialog"), "设置");
        SwitchCompat verify = dialog("ChatRoomSettingDialog").findViewById(ResourceIds.switch_need_verify);
        assertFalse(verify.isChecked());
        tap(dialog("ChatRoomSettingDialog"), "上麦需要审核");
        waitFor(() -> false); // the setting reaches the servers

        tap(roomScreen(), "多人聊天");
        tap(dialog("ChatRoomAnchorOptionDialog"), "设置");
        SwitchCompat again = dialog("ChatRoomSettingDialog").findViewById(ResourceIds.switch_need_verify);
        assertTrue(again.isChecked());
    }
}
