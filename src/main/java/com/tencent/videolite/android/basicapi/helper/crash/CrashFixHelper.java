/*
 * Works around a crash on Huawei devices. The static block installs DefaultFixer only when
 * OemUtils reports a Huawei device; on other devices fixer stays null and applyFixes only records
 * its trace. DefaultFixer uses reflection to get HwNsdImpl.getDefault() and swaps that object's
 * mMapCheckResult field for an HWSafeHashMap, whose lookups return 0 instead of null.
 */
package com.tencent.videolite.android.basicapi.helper.crash;

import app.device.util.OemUtils;
import e.n.E.a.e.view.ReflectUtils;
import app.trace.Trace;

import java.util.HashMap;

/**
 * BUG修复帮助类
 */
public final class CrashFixHelper {

  public static final String TAG = CrashFixHelper.class.getSimpleName();

  /**
   * Apply all necessary fixes if needed
   */
  public static void applyFixes() {
    Trace.begin(TAG);
    if (fixer != null) {
      fixer.apply();
    }
    // Trace.end runs whether or not a fixer exists, so the begin/end pair stays matched.
    Trace.end(TAG);
  }

  /**
   * Assigned only in the static block below, so applyFixes must check for null.
   */
  public static Fixer fixer;

  static {
    if (OemUtils.isHuawei()) {
      fixer = new DefaultFixer();
    }
  }

  interface Fixer {

    void apply();
  }

  static class DefaultFixer implements Fixer {

    @Override
    public void apply() {
      // Replace mMapCheckResult of HwNsdImpl with a map that returns 0 for missing keys
      Object value = ReflectUtils.invokeStaticMethod("android.view.HwNsdImpl", "getDefault", new Class[]{}, new Object[]{});
      // When the reflective call yields null, no field is written and the method ends.
      if (value != null) {
        ReflectUtils.setFieldValue(value, "mMapCheckResult", new HWSafeHashMap());
      }
    }
  }

  /**
   * 形成安全的Map 当对key获取value 为null时返回0
   */
  static class HWSafeHashMap extends HashMap<String, Integer> {

    @Override
    public Integer get(Object key) {
      // A key stored with a null value is also reported as 0, because only the return value of
      // super.get is checked. Example: get("missing") returns 0.
      Integer ret = super.get(key);
      if (ret == null) {
        ret = 0;
      }
      return ret;
    }
  }
}
