/*
 * A UI component that displays a Message or a LabelInfoHolder event, reports through a
 * LabelListener, and takes a DataProvider.
 */
package app.live.ui.events;

import app.live.ui.events.payload.Message;
import com.tencent.ilive.uicomponent.UIOuter;

public interface LabelComponent extends UIOuter {

    //显示消息
    void showMessage(Message message);

    void showEvent(LabelInfoHolder labelInfoHolder);

    //设置事件监听器
    void setMessageListener(LabelListener listener);

    //设置数据提供者
    void setProvider(DataProvider dataProvider);

    //设置全屏显示
    void setFullscreen(boolean fullscreen);
}
