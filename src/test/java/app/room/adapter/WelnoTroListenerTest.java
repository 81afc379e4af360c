/*
 * Feeds WelnoTroListener's onRankDataLoaded first null and then a two-entry RankDataList. A Proxy
 * rank view captures the RankItem that WelnoTroModule passes to setRankItem. The null load must
 * not reach setRankItem, and the real load must turn each RankData into a RankClickInfo carrying
 * its id, url and activity id, in list order.
 */
package app.room.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.ilive.pages.room.bizmodule.WelnoTroModule;

import org.junit.Test;

import java.lang.reflect.Proxy;

import app.live.component.rankapi.RankComponent;
import app.live.ui.view.model.RankClickInfo;
import app.live.ui.view.model.RankItem;
import e.n.f.rank.model.RankData;
import e.n.f.rank.model.RankDataList;

/**
 * G9: loaded rank data reaches the anchor rank entrance as one click entry per rank, in order; a
 * null load leaves the entrance as it was.
 */
public class WelnoTroListenerTest {

    /**
     * Derives the activity id from the id ("act-week"), so each field of the converted entry can
     * be told apart in the checks.
     */
    static RankData rank(String id, String url) {
        RankData data = new RankData();
        data.rankId = id;
        data.rankUrl = url;
        data.rankActId = "act-" + id;
        return data;
    }

    @Test
    public void loadedRanksAreShownInOrder() {
        // A one-element array lets the proxy's lambda store the item it receives, since captured
        // locals must be effectively final.
        RankItem[] shown = new RankItem[1];
        WelnoTroModule module = new WelnoTroModule();
        module.rankView = (RankComponent) Proxy.newProxyInstance(RankComponent.class.getClassLoader(),
                new Class<?>[]{RankComponent.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setRankItem")) {
                        shown[0] = (RankItem) args[0];
                    }
                    return null;
                });
        WelnoTroListener listener = new WelnoTroListener(module);

        // Checked before any real load, so a null shown[0] means setRankItem was never called.
        listener.onRankDataLoaded(null);
        assertNull(shown[0]);

        RankDataList list = new RankDataList();
        list.rankList.add(rank("week", "https://rank.example/week"));
        list.rankList.add(rank("day", "https://rank.example/day"));
        listener.onRankDataLoaded(list);

        // Two ranks in, two entries out; "week" comes first because it was added first.
        assertEquals(2, shown[0].items.size());
        RankClickInfo first = shown[0].items.get(0);
        assertEquals("week", first.rankId);
        assertEquals("https://rank.example/week", first.rankUrl);
        assertEquals("act-week", first.rankActId);
        assertEquals("day", shown[0].items.get(1).rankId);
    }
}
