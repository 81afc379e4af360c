/*
 * Returns a new LottieProvider on every call. It attaches no context and leaves the given service
 * container unused.
 */
package app.wiring.lottie;

import app.live.component2.LottieProvider;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

public class LottieFactory implements DownloaderFactory {
	public LottieFactory() {
	}

	@Override
	public LiveComponent create(ServiceContainer resolver) {
		return new LottieProvider();
	}
}
