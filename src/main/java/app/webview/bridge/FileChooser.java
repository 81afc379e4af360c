/*
 * Opens a system content picker and hands the chosen Uri or Uris back through a platform
 * ValueCallback. openChooser stores a single-Uri callback and openMultiChooser stores a Uri-array
 * callback. Both then call launchChooser, which builds an ACTION_GET_CONTENT intent from the
 * accept types and starts it for result on the weakly held activity. The result is later fed to
 * onActivityResult, which serves the single callback if it is set, else the multi one. Each
 * handler clears its callback after one delivery, so the two callback fields are the only state
 * carried from the open call to the result.
 */
package app.webview.bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;

import app.network.DeviceUtil;
import app.network.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileChooser {

    private static final int REQUEST_CODE = 60001;
    public ValueCallback<Uri> singleCallback;
    public ValueCallback<Uri[]> multiCallback;
    /**
     * A weak reference does not keep the activity alive; once the activity is collected,
     * launchChooser returns without opening anything.
     */
    public WeakReference<Activity> activityRef;

    public FileChooser(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * The single callback takes priority: if both callbacks are set, only singleCallback gets this
     * result and multiCallback stays pending.
     */
    public void onActivityResult(int resultCode, Intent data) {
        if (null != singleCallback) {
            handleSingleResult(resultCode, data);
        } else if (null != multiCallback) {
            handleMultiResult(resultCode, data);
        }

    }

    /**
     * A data string gives a one-element array; otherwise each ClipData item gives one Uri. A
     * non-OK result, a null intent, or no data at all delivers null. For example, three picked
     * files with no data string yield an array of length 3.
     */
    public final void handleMultiResult(int resultCode, Intent intent) {
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData;
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                } else {
                    // ClipData is read only when DeviceUtil reports support; otherwise results
                    // stays null.
                    if (DeviceUtil.isClipDataSupported()) {
                        clipData = intent.getClipData();
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }
                    }

                }
            }
        }
        multiCallback.onReceiveValue(results);
        // The callback is cleared so that a later result cannot be delivered to it a second time.
        multiCallback = null;
    }

    /**
     * Any result code but RESULT_OK, including cancel, delivers null; otherwise the intent's data
     * Uri is delivered, or null when there is no intent.
     */
    public final void handleSingleResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            singleCallback.onReceiveValue(null);
            singleCallback = null;
            return;
        }

        Uri result = data == null ? null : data.getData();
        singleCallback.onReceiveValue(result);
        singleCallback = null;
    }

    /**
     * Wraps the one accept type in an array and never asks for multiple selection.
     */
    public void openChooser(ValueCallback<Uri> callback, String acceptType) {
        singleCallback = callback;
        launchChooser(new String[]{acceptType}, false);
    }

    public void openMultiChooser(ValueCallback<Uri[]> callback, String[] acceptType, boolean multiSelect) {
        multiCallback = callback;
        launchChooser(acceptType, multiSelect);
    }

    public final void launchChooser(String[] accepts, boolean multiSelect) {
        Activity activity = getActivity();
        if (activity == null)
            return;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType("*/*");
            if (accepts != null && accepts.length != 0) {
                List<String> acceptList = new ArrayList<>();
                String[] acceptArray = accepts;
                int count = accepts.length;

                for (int index = 0; index < count; ++index) {
                    String accept = acceptArray[index];
                    if (!StringUtils.isNullOrEmpty(accept)) {
                        String[] split = accept.trim().split("\\s*,\\s*");
                        acceptList.addAll(Arrays.asList(split));
                    }
                }
                // If every entry was null or empty, this puts an empty array in the extra.
                intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptList.toArray(new String[acceptList.size()]));
            } else {
                // With no accept types at all, the picker falls back to images only.
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
            }
        } else {
            StringBuilder sb = new StringBuilder();
            if (accepts != null && accepts.length != 0) {
                // first suppresses the separator before the first non-empty entry, so
                // ["image/png", "", "video/mp4"] becomes "image/png,video/mp4".
                boolean first = true;

                for (String accept : accepts) {
                    if (!StringUtils.isNullOrEmpty(accept)) {
                        if (first) {
                            first = false;
                        } else {
                            sb.append(",");
                        }
                        if (accept.contains("*/*")) {
                            sb.append("image/*");
                        } else {
                            sb.append(accept);
                        }
                    }
                }
            } else {
                sb = new StringBuilder("image/*");
            }

            intent.setType(sb.toString());
        }

        // Multiple selection is requested only when asked for and only on JELLY_BEAN_MR2 or later;
        // on older versions the picker stays single-select.
        if (multiSelect && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        // The intent is wrapped in a chooser with a fixed title, and results return to the
        // activity under REQUEST_CODE.
        activity.startActivityForResult(Intent.createChooser(intent, "文件选择器"), REQUEST_CODE);
    }

    public final Activity getActivity() {
        if (activityRef == null)
            return null;

        return activityRef.get();
    }


}
