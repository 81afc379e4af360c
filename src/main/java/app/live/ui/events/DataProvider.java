/*
 * Supplies a Logger3 and a name; LabelComponent.setProvider receives it.
 */
package app.live.ui.events;

import app.live.api.log.Logger3;

//数据提供者接口
public interface DataProvider {

    //获取日志接口
    Logger3 getLogger();

    String getName();

}
