package app.live.api.qq;

import android.os.Bundle;

/**
 * What is shared to Qzone; each kind of content builds the QQ SDK's share bundle itself.
 */
public abstract class QzoneShareContent {

    public abstract Bundle toBundle();
}
