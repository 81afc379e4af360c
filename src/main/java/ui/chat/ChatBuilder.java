/*
 * Component builder whose build creates a new chat component with no further setup.
 */
package ui.chat;

import com.tencent.ilive.uicomponent.chatcomponent.ChatComponentImpl;

import app.builder.ComponentBuilder;

public class ChatBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new ChatComponentImpl();
    }
}
