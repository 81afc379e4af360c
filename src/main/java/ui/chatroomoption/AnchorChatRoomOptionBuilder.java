/*
 * Component builder that returns a new anchor chat room option component on each build, with no
 * services injected.
 */
package ui.chatroomoption;

import com.tencent.ilive.chatroomoptioncomponent.AnchorChatRoomOptionComponentImpl;

import app.builder.ComponentBuilder;

public class AnchorChatRoomOptionBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new AnchorChatRoomOptionComponentImpl();
    }
}
