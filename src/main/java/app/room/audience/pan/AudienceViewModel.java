/*
 * Holds the room's rank, or top, users in two places: rankAdapter renders them into the bound
 * AudienceTopView, and rankUsers keeps a copy that the audience list panel reads. updateRankUsers
 * refreshes both from one server list.
 */
package app.room.audience.pan;

import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceUIModelInterface;

import app.image2.ImageLoader;
import app.live.api.log.Logger3;
import audience.ui.adapter.TopAudienceAdapter;
import room.audience.ui.AudienceInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * bindTopView must come before createRankAdapter so the adapter gets the top view.
 * createRankAdapter must come before getTopUsers or updateRankUsers, which use rankAdapter.
 */
public class AudienceViewModel implements UIViewModel, RoomAudienceUIModelInterface {
    /**
     * Stays null until createRankAdapter runs.
     */
    public TopAudienceAdapter rankAdapter;
    public AudienceTopView topView;
    public Logger3 logger;

    @Override
    public List<AudienceInfo> getRankUsers() {
        return rankUsers;
    }

    /**
     * getRankUsers returns this same instance, so callers see later updates. updateRankUsers
     * clears and refills it rather than replacing it.
     */
    public List<AudienceInfo> rankUsers = new LinkedList<>();

    public AudienceViewModel(Logger3 logger) {
        this.logger = logger;
    }

    public void bindTopView(AudienceTopView topView) {
        this.topView = topView;
        // Gives the top view a back reference to this model.
        topView.bind(this);
    }

    @Override
    public void initUserList(List<AudienceInfo> users) {
    }

    public void onUserEntered(AudienceInfo user) {
    }

    public void onUserExited(AudienceInfo user) {
    }

    @Override
    public List<AudienceInfo> getTopUsers() {
        return rankAdapter.getItems();
    }

    public TopAudienceAdapter createRankAdapter(ImageLoader imageLoader) {
        rankAdapter = new TopAudienceAdapter(topView, imageLoader);
        return rankAdapter;
    }

    public void updateRankUsers(List<AudienceInfo> users) {
        logger.i("RoomAudienceViewModel", "initRankUserList: " + users.size());
        // The adapter is updated before rankUsers, and a null list throws at users.size() before
        // either one changes.
        rankAdapter.replaceItems(users);
        rankAdapter.notifyDataSetChanged();

        rankUsers.clear();
        rankUsers.addAll(users);
    }
}
