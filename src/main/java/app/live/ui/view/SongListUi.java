package app.live.ui.view;

import app.live.ui.view.model.RankItem;
import com.tencent.ilive.uicomponent.UIOuter;

public interface SongListUi  extends UIOuter {

    /**
     * Takes a single RankItem; the entries to show are in its items list, which may be empty.
     */
    void showSongs(RankItem list);

    void attachView(RankClickListener rankClickListener);

}
