/*
 * Component builder whose build step creates a new anchor chat audience seat component, with no
 * services wired in.
 */
package ui.anchorseat;

import com.tencent.ilive.chataudienceseatcomponent.AnchorChatAudienceSeatComponentImpl;

import app.builder.ComponentBuilder;

public class AnchorChatAudienceSeatBuilder extends ComponentBuilder {

    @Override
    public Object build() {
        return new AnchorChatAudienceSeatComponentImpl();
    }
}
