/*
 * Checks that FollowManager turns a user-card reply into a UserInfoHolder and a follow state, and
 * turns a follow reply into a result. Two static builders make the protobuf replies. tag makes one
 * numbered relation tag. reply wraps a fixed user named Ann with account id "4242", any tags and a
 * follow status. Each test feeds these to a fresh manager and reads the fields back.
 */
package app.live.sytato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.qqlive.protocol.pb.AccountInfo;
import com.tencent.qqlive.protocol.pb.FollowStatus;
import com.tencent.qqlive.protocol.pb.NumberTagText;
import com.tencent.qqlive.protocol.pb.UserCenterTagType;
import com.tencent.qqlive.protocol.pb.UserInfo;
import com.tencent.qqlive.protocol.pb.UserInfoCardResponse;
import com.tencent.videolite.android.datamodel.litejce.FollowRequest;
import com.tencent.videolite.android.datamodel.litejce.FollowResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.live.model2.UserInfoHolder;

/** Job G6 (user mini card): the card reply becomes the card's model and follow state. */
@RunWith(RobolectricTestRunner.class)
public class FollowManagerTest {

    /**
     * Stores the enum's wire value rather than the enum, so the manager has to map the int back to
     * FOLLOW or FANS. A null number leaves the tag's count unset.
     */
    static NumberTagText tag(UserCenterTagType type, Long number) {
        return new NumberTagText.Builder().number_tag_type(type.getValue()).number(number).build();
    }

    static UserInfoCardResponse reply(FollowStatus status, NumberTagText... tags) {
        UserInfo user = new UserInfo.Builder()
                .user_name("Ann")
                .user_image_url("http://img/ann.png")
                .account_info(new AccountInfo.Builder().account_id("4242").build())
                .build();
        return new UserInfoCardResponse.Builder()
                .user_info(user)
                .relation_tag_list(Arrays.asList(tags))
                .follow_status(status)
                .erro_msg("ok")
                .build();
    }

    @Test
    public void cardReplyFillsTheCardModel() throws Exception {
        FollowManager manager = new FollowManager();

        // Three tags are passed, and the null FANS tag comes after the 120 one. The assertions
        // expect 120 to survive, so a tag without a number must not overwrite a count already
        // read.
        UserInfoHolder card = manager.buildUserCard(reply(FollowStatus.FOLLOW_STATUS_FOLLOW_EACH,
                tag(UserCenterTagType.USER_CENTER_TAG_TYPE_FOLLOW, 7L),
                tag(UserCenterTagType.USER_CENTER_TAG_TYPE_FANS, 120L),
                tag(UserCenterTagType.USER_CENTER_TAG_TYPE_FANS, null)));

        assertEquals("Ann", card.userNick);
        assertEquals("http://img/ann.png", card.logoUrl);
        assertEquals(7, card.totalFollows);
        assertEquals(120, card.totalFans);
        // The string account id "4242" is expected as the long 4242 in both explicitUid and uin.
        assertEquals(4242L, card.explicitUid);
        assertEquals(4242L, card.uin);
        // FOLLOW_EACH gives isFollowed 1, while the next test shows UN_FOLLOW gives 2.
        assertEquals(1, card.isFollowed);
        assertEquals("Ann", card.getUserInfo().user_name);
    }

    @Test
    public void followStateOnlyCountsFollowedOrMutual() throws Exception {
        FollowManager manager = new FollowManager();

        assertEquals(2, manager.buildUserCard(reply(FollowStatus.FOLLOW_STATUS_UN_FOLLOW)).isFollowed);
        // With no tags at all, the fan count stays at its default of 0.
        assertEquals(0, manager.buildUserCard(reply(FollowStatus.FOLLOW_STATUS_UN_FOLLOW)).totalFans);
        // fans is true for FOLLOWED and false for UNSPECIFIED.
        assertTrue(manager.buildFollowState(reply(FollowStatus.FOLLOW_STATUS_FOLLOWED)).fans);
        assertFalse(manager.buildFollowState(reply(FollowStatus.FOLLOW_STATUS_UNSPECIFIED)).fans);
    }

    @Test
    public void followReplyReportsTheRequestedDirection() {
        FollowManager manager = new FollowManager();
        FollowResponse response = new FollowResponse();
        // The same response, with errCode 5, is reused for every call below. ret copies it
        // whatever the direction.
        response.errCode = 5;

        // Operation 1 in the request yields followed true and 2 yields false, so the direction
        // comes from the request and not from the response.
        assertTrue(manager.buildFollowResult(new FollowRequest("me", "you", 1), response).followed);
        assertFalse(manager.buildFollowResult(new FollowRequest("me", "you", 2), response).followed);
        assertEquals(5, manager.buildFollowResult(new FollowRequest("me", "you", 2), response).ret);
    }
}
