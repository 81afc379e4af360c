/*
 * Declares the prepare page view: setters for room info, seat list, size and loading state, plus a
 * container lookup keyed by a position string.
 */
package e.n.e.fenrerix.view;

import android.view.ViewGroup;

import com.tencent.ilive.uicomponent.UIOuter;

import app.live.ui.seat.SeatInfo;

import java.util.List;

/**
 * Contract for the live prepare page view. User actions and state queries go back through the
 * PrepareListener passed to setListener.
 */
public interface FenreRixView extends UIOuter {

    void setListener(PrepareListener listener);

    void showRoomInfo(String roomName, long roomId);

    void updateModules(List<SeatInfo> roomInfo);

    void setSize(int width, int height);

    ViewGroup getContainer(String pos);

    void setLoadingVisible(boolean visible);

    interface PrepareListener {
        boolean isReady();

        long getUid();

        boolean isCameraEnabled();

        boolean isMicEnabled();

        boolean isFloatEnabled();

        /**
         * The three room selection callbacks differ only in what they carry: the id alone, the id
         * with a name, or the id with a name and a flag.
         */
        void onRoomSelectedWithName(long id, String name);

        void onRoomSelectedWithFlag(long id, String name, boolean flag);

        void onRoomSelected(long roomId);

        void onStateChanged(int state);

        void onStartLive();

        void onCancel();
    }
}
