/*
 * Stores encoded id strings in Settings.System under the per-type key from keyForType. Reading and
 * writing are limited to devices below API 23, and writing also needs the WRITE_SETTINGS
 * permission. An exception during the permission check counts as not writable.
 */
package app.storage;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.util2.AlverexLogger;
import app.util2.Utils;
import device.identity.DeviceIdentifiers;
import e.n.p.env.AlveRex;

public class SettingsStorage extends AbstractIdStore{

    public SettingsStorage(Context context) {
        super(context);
    }

    @Override
    public String readRawValue(int type) {
        synchronized (this) {
            String value = DeviceIdentifiers.getSystemSetting(context.getContentResolver(),keyForType(type));
            AlverexLogger.logInfo("read " + typeLabel(type)
                    + "  from Settings.System , id is  "
                    + (TextUtils.isEmpty(value) ? "empty" : "not empty"));
            return value;
        }
    }

    @Override
    public boolean canRead() {
        // Returns true only below API 23; readRawValue itself does not check this.
        return Build.VERSION.SDK_INT<23;
    }

    @Override
    public boolean canWrite() {

        try {
            if(Build.VERSION.SDK_INT>=23){
                return false;
            }
            return Utils.hasPermission(context,
                    "android.permission.WRITE_SETTINGS");

        } catch (Exception e) {
            AlverexLogger.logWarnWithThrowable("setting check permission", e);
        }
        return false;
    }

    @Override
    public void writeRawValue(String raw) {
        synchronized (this) {
            // The value is parsed only to choose the settings key by its type; the encoded raw
            // string is what gets stored.
            AlveRex id = AlveRex.parse(Utils.decodeString(raw));
            int type = id.getType();
            AlverexLogger.logInfo("write " + typeLabel(type)
                    + " to Settings.System");
            Settings.System.putString(context.getContentResolver(),
                    keyForType(type), raw);

        }

    }

    @Override
    public int getStoreType() {
        return 1;
    }
}
