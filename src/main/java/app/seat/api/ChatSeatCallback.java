/*
 * Seat UI contract: receives a seat action listener and video rate options, and exposes refresh, a
 * logger holder hook and release.
 */
package app.seat.api;

import com.tencent.ilive.uicomponent.UIOuter;

import java.util.ArrayList;

import app.seat.api.model.SeatActionListener;
import app.seat.api.model.VideoRateOption;

public interface ChatSeatCallback extends UIOuter {

    void setActionListener(SeatActionListener listener);

    void setRateOptions(ArrayList<VideoRateOption> options);

    void refresh();

    void setLoggerHolder(SeatLoggerHolder h);

    void release();

}
