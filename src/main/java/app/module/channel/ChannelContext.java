/*
 * Adapts a ServiceContainer to the RoomContext interface. Each getter looks its service up in the
 * container on every call, so nothing is cached here and later container changes show through.
 */
package app.module.channel;

import app.core.ServiceContainer;
import app.sytato.roomadmin.RoomContext;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.push.PushClientFactory;

public class ChannelContext implements RoomContext {
  public final ChannelFactory factory;
  public final ServiceContainer provider;

  public ChannelContext(ChannelFactory factory, ServiceContainer provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public MessageChannel getRoomInfo() {
    // Fetches the push client factory and asks it for its message channel; if the container holds
    // no PushClientFactory, this throws NullPointerException.
    return provider.getService(PushClientFactory.class).getMessageChannel();
  }

  @Override
  public LoginService2 getPlayConfig() {
    return provider.getService(LoginService2.class);
  }

  @Override
  public SocketClient getChannel() {
    return provider.getService(SocketClient.class);
  }

  @Override
  public Logger3 getLogger() {
    return provider.getService(Logger3.class);
  }
}
