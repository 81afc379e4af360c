/*
 * Abstract PlayListener that adds four callbacks: one takes an int, one an int with a Bundle, one
 * a Bundle, and one a String.
 */
package player.callback;

import android.os.Bundle;

import media.live.player.PlayListener;

public abstract class PlayerCallback extends PlayListener {
    public abstract void onInt(int i);

    public abstract void onIntBundle(int i, Bundle bundle);

    public abstract void onBundle(Bundle bundle);

    public abstract void onString(String s);
}
