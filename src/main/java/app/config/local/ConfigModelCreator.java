/*
 * Rebuilds a ConfigModel from a Parcel by reading a long uid and then a map, which is converted to
 * a concurrent map. A Parcel keeps no field names, so this order must match the order in which the
 * model was written.
 */
package app.config.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.ilivesdk.liveconfigservice.impl.ConfigModel;

public final class ConfigModelCreator implements Parcelable.Creator<ConfigModel> {
    public ConfigModelCreator() {
    }

    @Override
    public ConfigModel createFromParcel(Parcel parcel) {
        ConfigModel configModel = new ConfigModel(parcel.readLong());
        ConfigUtils.logInfo("ConfigModel", "createFromParcel " + configModel);
        configModel.setConfigMap(ConfigUtils.toConcurrentMap(parcel.readHashMap(ConfigModelCreator.class.getClassLoader())));
        return configModel;
    }

    @Override
    public ConfigModel[] newArray(int i) {
        return new ConfigModel[i];
    }
}
