/*
 * Registers UI customizations when initComponents runs. It adds four share icon tags and one
 * visibility behavior each for the tag_share_to_sina_icon tag on ShareView and the screen-capture
 * tab on StartOpListener. A kick-out tag and a custom success text for KickOutView complete the
 * set.
 */
package e.n.g.a.host;

import com.tencent.ilive.uicomponent.custom.ability.StringCustom;

import live.uicomponent.UIComponentBase;
import e.n.e.wb.binding.model.VisibilityBehavior;
import app.kickout.KickOutTags;
import app.kickout.KickOutView;
import app.live.tab.ui.StartOpListener;
import e.n.e.share.ShareIconTags;
import e.n.e.share.ShareView;

public class UiCustomRegistry extends UIComponentBase {
    @Override
    public void initComponents() {
        addComponent(ShareIconTags.wechatIconTag);
        addComponent(ShareIconTags.momentsIconTag);
        addComponent(ShareIconTags.qqIconTag);
        addComponent(ShareIconTags.qzoneIconTag);
        addComponent(new VisibilityBehavior("tag_share_to_sina_icon", ShareView.class, 8));
        addComponent(KickOutTags.invisibleTag);
        // The live-type tabs of the prepare page (phone and screen-capture live)
        addComponent(new VisibilityBehavior("tag_show_screen_cap", StartOpListener.class, 0));
        //强制下播文案自定义
        addComponent(new StringCustom("tag_prepare_kick_out_success_text", KickOutView.class, "已强制结束，当前直播信息可能会有变更，请注意检查！"));
    }
}
