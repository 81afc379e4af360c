package app.live.ui.anchorfinishinterface;

import java.util.ArrayList;

import dorroro.model.OverStatItem;

/**
 * What the finish page shows: the anchor's nick name, head and cover image urls, the formatted
 * live time and the live's figures.
 */
public class LiveOverData {
    public String nickname;
    public String headerUrl;
    public String coverUrl;
    public String liveTime;
    public ArrayList<OverStatItem> items;
}
