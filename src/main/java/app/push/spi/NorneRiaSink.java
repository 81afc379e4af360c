/*
 * Live component contract: bound to a ReportContext, it feeds Receivers with times, single items
 * with ids and IntRange lists, takes a white-list updater and maps a cmd number to a name.
 */
package app.push.spi;

import app.live.api.LiveComponent;
import app.live.room.spi.model.IntRange;
import java.util.ArrayList;
import java.util.List;

public interface NorneRiaSink extends LiveComponent {

    void bind(ReportContext context);
    void setReceiver(Receiver r);
    void setWhiteListUpdater(WhiteListUpdater updater);
    void removeReceiver(Receiver r);
    String cmdName(int cmd);


    interface WhiteListUpdater {
        void updateWhiteList(List<Integer> mWhiteList);
    }

    interface Receiver {
        void onTime(long time);

        void onItem(String item, int id);

        void onItems(ArrayList<IntRange> roomInfoList);
    }


}
