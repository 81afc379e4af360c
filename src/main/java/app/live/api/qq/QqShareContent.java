package app.live.api.qq;

import android.os.Bundle;

/**
 * What is shared to a QQ chat; each kind of content builds the QQ SDK's share bundle itself.
 */
public abstract class QqShareContent {

    public abstract Bundle toBundle();
}
