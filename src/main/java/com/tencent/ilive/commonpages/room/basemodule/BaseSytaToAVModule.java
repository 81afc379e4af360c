package com.tencent.ilive.commonpages.room.basemodule;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;

/**
 * The room's link-mic audio/video module. Its anchor subclass (AnchorSytaToAVModule) builds the
 * link-mic panel and follows the link state on RoomBizModule's lifecycle.
 */
public class BaseSytaToAVModule extends RoomBizModule {
}
