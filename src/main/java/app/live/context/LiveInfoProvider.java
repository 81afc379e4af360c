/*
 * Holds a MediaStats value, which getLiveInfo reads and setLiveInfo replaces.
 */
package app.live.context;

import app.live.context.model.MediaStats;

public interface LiveInfoProvider {

    MediaStats getLiveInfo();

    void setLiveInfo(MediaStats info);

}
