package app.live.component.rankapi;

import com.tencent.ilive.uicomponent.UIOuter;

import app.live.ui.view.RankClickListener;
import app.live.ui.view.model.RankItem;

/**
 * The anchor rank entrance of the room: shows the rank entries and tells the presenter which one
 * was clicked.
 */
public interface RankComponent extends UIOuter {

    void setRankItem(RankItem rankItem);

    void setRankPresenter(RankClickListener rankPresenter);
}
