/*
 * Live component that binds a TextInfo with a PushCallback and reports finish and traffic stats to
 * its one listener.
 */
package app.push.api;

import app.live.api.LiveComponent;
import app.push.api.model.TextInfo;
import app.push.api.model.TrafficStat;

public interface PushManager extends LiveComponent {
    void setListener(Listener listener);
    void bind(TextInfo info, PushCallback callback);

    interface Listener {
        void onFinish();
        void onData(TrafficStat stat);

    }

}
