/*
 * Component contract that combines LiveComponent and AudioMixer and adds a way to receive a logger
 * source.
 */
package e.n.f.channelapi;

import app.live.api.LiveComponent;
import app.live.core.base.api.audio.AudioMixer;

public interface ChannelHost extends LiveComponent, AudioMixer {
  void setLogger(HasLogger hasLogger);
}
