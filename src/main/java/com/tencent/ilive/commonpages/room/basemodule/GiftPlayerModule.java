package com.tencent.ilive.commonpages.room.basemodule;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;

/**
 * The room's gift player slot in the gift module group of the anchor boot lists. The boot lists
 * only create it; its lifecycle is RoomBizModule's.
 */
public class GiftPlayerModule extends RoomBizModule {
}
