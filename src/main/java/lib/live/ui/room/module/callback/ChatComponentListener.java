/*
 * Answers the chat component by reading the room's chat module on each call: the service getters
 * fetch from the module's service manager at call time, the anchor comes from the module's room
 * component holder, and orientation from the module's context, so nothing is cached here.
 */
package lib.live.ui.room.module.callback;

import android.content.res.Configuration;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponentAdapter;

import app.image2.ImageLoader;
import app.live.api.lifecycle.ActivityTracker;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.sdk.SocketClient;
import app.live.service.filter.MessageFilter;
import app.net.HttpClient;
import app.roominfo.model.AnchorInfoState;
import app.session.AppSession;

/**
 * What the chat component gets from the room: the room's services, its anchor and orientation.
 */
public class ChatComponentListener implements ChatComponentAdapter {
    /**
     * The chat module whose services, logger, context and room holder every answer is taken from.
     */
    public final BaseChatModule module;

    public ChatComponentListener(BaseChatModule module) {
        this.module = module;
    }

    @Override
    public HttpClient getHttp() {
        return module.getServiceManager().getService(HttpClient.class);
    }

    @Override
    public Logger3 getLogger() {
        // The module's own logger, not one from the service manager.
        return module.getLog();
    }

    /**
     * The anchor's uid of the current room; 0 before the room info is there.
     */
    @Override
    public long getAnchorId() {
        // A missing holder and a missing anchor state both give 0.
        AnchorInfoState anchor = module.getRoomComponentHolder() == null ? null : module.getRoomComponentHolder().getLiveComponent();
        return anchor == null ? 0 : anchor.uid;
    }

    /**
     * The room type of the live rooms, as the room context (app.module.room.RoomInfoContext) gives it.
     */
    @Override
    public int getRoomType() {
        return 3;
    }

    @Override
    public SocketClient getChannel() {
        return module.getServiceManager().getService(SocketClient.class);
    }

    @Override
    public LoginService2 getLoginService() {
        return module.getServiceManager().getService(LoginService2.class);
    }

    @Override
    public ReportService getDataReport() {
        return module.getServiceManager().getService(ReportService.class);
    }

    @Override
    public ImageLoader getImageLoaderInterface() {
        return module.getServiceManager().getService(ImageLoader.class);
    }

    /**
     * The flexible chat rows are the landscape ones.
     */
    @Override
    public boolean isShowLandFlexibleChatItem() {
        // Read at call time, so the answer follows rotation without the component being told.
        return isLandscape();
    }

    @Override
    public ActivityTracker getActivityLifeService() {
        return module.getServiceManager().getService(ActivityTracker.class);
    }

    @Override
    public AppSession getAppGeneralInfoService() {
        return module.getServiceManager().getService(AppSession.class);
    }

    @Override
    public MessageFilter getMessageFilter() {
        return module.getServiceManager().getService(MessageFilter.class);
    }

    @Override
    public boolean isLandscape() {
        // Without a context the answer is false, so the flexible landscape rows stay off too.
        return module.getContext() != null
                && module.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
