/*
 * Message module that, in onCreate, registers a GearChangeHandler for command 175 on the hub's
 * channel. That handler forwards decoded notifications to gearListener, and setMessageHub must be
 * called before onCreate.
 */
package live.gear;

import android.content.Context;

import live.dispatch.MessageHub;
import live.dispatch.MessageModule;
import live.dispatch.gear.GearNotificationListener;

public class GearModule implements MessageModule {

    public MessageHub messageHub;
    public GearNotificationListener gearListener;

    public static GearNotificationListener getGearListener(GearModule module) {
        return module.gearListener;
    }

    @Override
    public void onCreate(Context context) {
        //注册档位变更消息(175)的处理器
        messageHub.getRegistry().open(175, new GearChangeHandler(this));
    }

    @Override
    public void setMessageHub(MessageHub messageHub) {
        this.messageHub = messageHub;
    }

    @Override
    public void onDestroy() {
    }

}
