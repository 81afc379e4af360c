/*
 * Connects file-upload callbacks to the Android system file picker and returns the chosen URIs. A
 * caller stores its callback through openSingleChooser or openMultiChooser, and both then call
 * launchChooser to start a GET_CONTENT chooser with request code 60001. The hosting activity must
 * route that request's result into onActivityResult. That method serves a pending single-URI
 * callback first and otherwise the multi-URI one. Each handler clears its callback after
 * delivering, so a later result is never sent to it twice.
 */
package app.web.filechooser;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.tencent.smtt.sdk.ValueCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class FileChooserHandler {
    /**
     * Held weakly so a pending chooser does not keep a destroyed activity alive; launchChooser
     * does nothing once the activity has been collected.
     */
    public final WeakReference<Activity> mActivityRef;
    public ValueCallback<Uri> mSingleUpload;
    public ValueCallback<Uri[]> mMultiUpload;

    public FileChooserHandler(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
    }

    public final Activity getActivity() {
        return mActivityRef.get();
    }

    /**
     * Builds the URI array from the single data string or, if that is absent, from every ClipData
     * item. A cancelled or empty result delivers null. Requires mMultiUpload to be non-null, which
     * onActivityResult checks before calling.
     */
    public final void handleMultiResult(int resultCode, Intent data) {
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            } else {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
            }
        }
        mMultiUpload.onReceiveValue(results);
        mMultiUpload = null;
    }

    /**
     * With neither callback pending, the result is ignored.
     */
    public void onActivityResult(int resultCode, Intent data) {
        if (mSingleUpload != null) {
            handleSingleResult(resultCode, data);
        } else if (mMultiUpload != null) {
            handleMultiResult(resultCode, data);
        }
    }

    public final void handleSingleResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            mSingleUpload.onReceiveValue(null);
            mSingleUpload = null;
            return;
        }
        // A RESULT_OK with no intent still completes the callback, with null.
        Uri result = data == null ? null : data.getData();
        mSingleUpload.onReceiveValue(result);
        mSingleUpload = null;
    }

    public void openSingleChooser(ValueCallback<Uri> callback, String acceptType) {
        mSingleUpload = callback;
        launchChooser(new String[]{acceptType}, false);
    }

    public final void launchChooser(String[] mimeTypes, boolean allowMulti) {
        final Activity activity = getActivity();
        if (activity == null)
            return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");

        if (mimeTypes != null && mimeTypes.length != 0) {
            ArrayList<String> types = new ArrayList<>();
            for (String acceptTypes : mimeTypes) {
                if (acceptTypes != null && !"".equals(acceptTypes) && !"NULL".equalsIgnoreCase(acceptTypes)) {
                    types.addAll(Arrays.asList(acceptTypes.trim().split("\\s*,\\s*")));
                }
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[types.size()]));
        } else {
            // With no accept types at all, the picker is limited to images.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        }
        // EXTRA_ALLOW_MULTIPLE needs API 18, so older devices fall back to single selection even
        // when multiple files are allowed.
        if (allowMulti && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(Intent.createChooser(intent, "文件选择器"), 60001);
    }

    public void openMultiChooser(ValueCallback<Uri[]> uploadMsg, String[] accepts, boolean allowMulti) {
        mMultiUpload = uploadMsg;
        launchChooser(accepts, allowMulti);
    }
}
