package app.sytato.panel;

import android.app.Activity;
import android.content.Context;

import com.tencent.videolite.android.webview.H5CommonJsApi;

/**
 * The script bridge of the link-mic (PK) page: the common bridge of the app's pages, bound to the
 * activity that shows the panel (none when the context is not an activity).
 */
public class SytaToJsApi extends H5CommonJsApi {

    public SytaToJsApi(Context context) {
        super(context instanceof Activity ? (Activity) context : null);
    }
}
