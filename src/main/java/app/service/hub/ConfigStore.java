/*
 * Key-value configuration lookups: a readiness check, single keys resolved plainly or with a
 * Bundle, all values, per-key maps, and a non-null prefix.
 */
package app.service.hub;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ConfigStore {

    boolean isReady();

    String resolve(String key);

    String resolveWithBundle(String key, Bundle extras);

    Map<String, String> getAllValues();

    @NonNull
    String getPrefix();

    Map<String, String> getValues(String key);
}
