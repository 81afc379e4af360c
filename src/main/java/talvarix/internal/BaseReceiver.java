package talvarix.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class BaseReceiver extends BroadcastReceiver {

	public abstract void handleReceive(Context context, Intent intent);
	
	/**
	 * Any Throwable from handleReceive is caught and logged here; subclasses cannot override this.
	 */
	@Override
	public final void onReceive(Context context, Intent intent) {
		try {
			handleReceive(context, intent);
		} catch (Throwable e) {
			Log.e("BaseReceiver", "handleReceive failed in " + getClass().getName(), e);
		}
	}

}
