/*
 * Starts the background channel reads on the shared ChannelConfig.
 */
package e.n.E.a.g.a.channel;

public class ChannelConfigLoader {

    public static void init(){
        ChannelConfig.getInstance().initAsync();
    }

}
