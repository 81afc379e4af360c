/*
 * Abstract ExtendedListener that adds nine callbacks, each taking a different mix of Bundle, int,
 * long, String and boolean arguments. A concrete subclass must implement all nine.
 */
package player.callback;

import android.os.Bundle;

import media.live.player.ExtendedListener;

public abstract class ExtendedPlayerCallback extends ExtendedListener {
    public abstract void onBundle(Bundle bundle);

    public abstract void onIntBundle(int i, Bundle bundle);

    public abstract void onLong(long value);

    public abstract void onString(String s);

    public abstract void onStringInt(String s, int i);

    public abstract void onStringIntBoolean(String s, int i, boolean flag);

    public abstract void onStringBoolean(String s, boolean flag);

    public abstract void onCodeB(int id);

    public abstract void onCodeC(int id);
}
