/*
 * Tests how ShareAdapter builds WeChat share content from the current room. adapter() fills in the
 * room, its anchor, a business uid and a client type through proxy services. The first test checks
 * the title, description, room id, image and the query parameters of the target link. The second
 * checks that the copy-link channel gets no content.
 */
package app.live.component2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import app.core.ServiceContainer;
import app.live.api.share.ShareContent2;
import app.live.room.api.GiftResService;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.session.AppSession;

/** Job G12 (share the live room): the share content and link are built from the current room. */
@RunWith(RobolectricTestRunner.class)
public class ShareAdapterTest {

    /**
     * The proxy answers the named method with result and any getClientType call with 3. Every
     * other call returns null.
     */
    static <T> T fake(Class<T> type, String method, Object result) {
        return type.cast(Proxy.newProxyInstance(ShareAdapterTest.class.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getName().equals(method) ? result
                        : m.getName().equals("getClientType") ? 3 : null));
    }

    /**
     * The container returns the service only when the requested class matches it, and null
     * otherwise.
     */
    static ServiceContainer container(Object service) {
        return (ServiceContainer) Proxy.newProxyInstance(ShareAdapterTest.class.getClassLoader(),
                new Class<?>[]{ServiceContainer.class},
                (p, m, a) -> ((Class<?>) a[0]).isInstance(service) ? service : null);
    }

    static ShareAdapter adapter() {
        RoomAudienceInfo live = new RoomAudienceInfo();
        live.anchorInfo = new AnchorInfoState();
        live.anchorInfo.nickName = "Ann";
        live.roomInfo = new RoomComponent();
        live.roomInfo.roomId = 1001;
        live.roomInfo.roomName = "Night show";
        live.roomInfo.programId = "p 7";
        live.roomInfo.coverUrl = "http://img/cover.png";
        ShareComponentBuilder builder = new ShareComponentBuilder();
        // Two containers are given: one holds an AppSession whose business uid is "v42", the other
        // a GiftResService whose live info is the room above. The first and last arguments are
        // null.
        builder.setServices(null, container(fake(AppSession.class, "getBusinessUid", "v42")),
                container(fake(GiftResService.class, "getLiveInfo", live)), null);
        return new ShareAdapter(builder);
    }

    @Test
    public void wxContentCarriesTheRoomAndItsLink() {
        ShareContent2 content = adapter().getShareContent(ShareChannel.WX);
        // The title is the anchor's nickname followed by a fixed phrase.
        assertEquals("Ann正在直播，快来看看！", content.title);
        assertEquals("Night show", content.description);
        assertEquals(1001, content.roomId);
        assertEquals("http://img/cover.png", content.imageUrl);

        // The link's query parameters come from the room and the services. client_type "3" comes
        // from the proxy's getClientType answer. The pid "p 7" keeps its space after Uri decodes
        // the query.
        Uri link = Uri.parse(content.targetUrl);
        assertEquals("1001", link.getQueryParameter("roomid"));
        assertEquals("3", link.getQueryParameter("client_type"));
        assertEquals("v42", link.getQueryParameter("from_vuid"));
        assertEquals("p 7", link.getQueryParameter("pid"));
    }

    @Test
    public void copyLinkChannelGetsNoContent() {
        // The LINK channel returns null content.
        assertNull(adapter().getShareContent(ShareChannel.LINK));
    }
}
