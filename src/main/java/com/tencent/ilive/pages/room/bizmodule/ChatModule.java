/*
 * Anchor chat module whose only behavior of its own is reporting a sent comment; onCreate and
 * onEnterRoom pass through to BaseChatModule.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;

import app.live.api.report.EventBuilder;

public class ChatModule extends BaseChatModule {


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onEnterRoom(boolean isShow) {
        super.onEnterRoom(isShow);
    }

    @Override
    public void reportCommentSent(String text) {
        // Nothing is reported when chatService is null. Otherwise a sync room_page event with key
        // anchor_success carries the comment text as zt_str1.
        if (chatService != null) {
            EventBuilder eventBuilder = chatService.newEvent();
            eventBuilder.setTag("room_page");
            eventBuilder.setSubCategory("直播间");
            eventBuilder.setName("comment");
            eventBuilder.setMessage("弹幕发送（有可能不过审）");
            eventBuilder.setKey("anchor_success");
            eventBuilder.setValue("主播弹幕发布成功时");
            eventBuilder.addKeyValue("zt_str1", text);
            eventBuilder.setSync(true);
            eventBuilder.send();
        }
    }

}
