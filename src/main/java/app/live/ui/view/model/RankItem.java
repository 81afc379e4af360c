/*
 * Wraps a list of RankClickInfo; items starts empty, not null.
 */
package app.live.ui.view.model;

import java.util.ArrayList;

public class RankItem {
    public ArrayList<RankClickInfo> items = new ArrayList<> ();
}
