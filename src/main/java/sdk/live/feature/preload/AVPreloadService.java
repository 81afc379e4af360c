package sdk.live.feature.preload;

/**
 * The audio/video preload engine that a preload service (ObdeTroServiceInterface.setListener) is
 * handed; its callers use no member of it.
 */
public interface AVPreloadService {
}
