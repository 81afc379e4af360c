/*
 * Gathers what the chat component takes from its host: network, socket channel, logging, login,
 * reporting, image loading, lifecycle tracking, session info and message filtering. It also
 * provides room facts such as the anchor id, room type and orientation flags.
 */
package com.tencent.ilive.uicomponent.chatcomponentinterface;

import app.live.api.lifecycle.ActivityTracker;
import app.live.api.sdk.SocketClient;
import app.image2.ImageLoader;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.net.HttpClient;
import app.session.AppSession;
import app.live.api.login.LoginService2;
import app.live.service.filter.MessageFilter;

public interface ChatComponentAdapter {
    HttpClient getHttp();
    Logger3 getLogger();
    long getAnchorId();
    int getRoomType();
    SocketClient getChannel();
    LoginService2 getLoginService();
    ReportService getDataReport();
    ImageLoader getImageLoaderInterface();
    boolean isShowLandFlexibleChatItem();
    ActivityTracker getActivityLifeService();
    AppSession getAppGeneralInfoService();
    MessageFilter getMessageFilter();
    boolean isLandscape();
}
