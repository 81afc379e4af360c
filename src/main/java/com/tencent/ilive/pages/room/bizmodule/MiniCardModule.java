package com.tencent.ilive.pages.room.bizmodule;

import com.tencent.ilive.commonpages.room.basemodule.BaseMiniCardModule;

/**
 * The anchor room's mini card (the user card opened from an avatar tap): the behaviour is
 * BaseMiniCardModule's, as for the other room's anchor modules on a common base.
 */
public class MiniCardModule extends BaseMiniCardModule {
}
