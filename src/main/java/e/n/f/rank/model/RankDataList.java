/*
 * Mutable RankData list that starts empty and is handed to the rank listener.
 */
package e.n.f.rank.model;

import java.util.ArrayList;

public class RankDataList {
    public ArrayList<RankData> rankList = new ArrayList<>();
}
