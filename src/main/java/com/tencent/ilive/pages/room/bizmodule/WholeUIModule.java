/*
 * A room module that adds nothing to its base class and defers isEnabled to it.
 */
package com.tencent.ilive.pages.room.bizmodule;

public class WholeUIModule extends RoomBizModule {



    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

}
