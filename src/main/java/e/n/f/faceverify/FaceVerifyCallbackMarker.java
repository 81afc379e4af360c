package e.n.f.faceverify;

/**
 *  标记
 *
 */

public interface FaceVerifyCallbackMarker {
}
