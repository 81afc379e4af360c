/*
 * Holds two lists of device-model entries and checks the model string from AdaptiveUiUtils against
 * them. Each lookup skips null entries and entries with empty names, lowercases both the model and
 * the name, and stops at the first entry whose name is contained in the model. A regular match can
 * only give REGULAR, a fold-phone match gives that entry's own size type, and isFoldPhone reports
 * whether any fold-phone entry matched.
 */
package com.tencent.qqlive.modules.adaptive;

import android.text.TextUtils;

import androidx.annotation.Keep;

import app.base.modules.adaptive.ui.AdaptiveUiUtils;

import java.util.List;

/**
  常规机型与折叠屏机型配置；
 */
@Keep
public class AdaptiveRemoteConfig {

    public List<RegularEntry> regularList;
    public List<FoldPhoneEntry> foldPhoneList;

    public AdaptiveRemoteConfig(List<RegularEntry> regularList,List<FoldPhoneEntry> foldPhoneList) {
        this.regularList = regularList;
        this.foldPhoneList = foldPhoneList;
    }


    public UISizeType getUISizeType() {
        String systemModel = AdaptiveUiUtils.getModel();
        if (regularList != null && !regularList.isEmpty() && !TextUtils.isEmpty(systemModel)) {
            for (RegularEntry regularEntry : regularList) {
                if (regularEntry != null && !TextUtils.isEmpty(RegularEntry.getName(regularEntry))) {
                    // Substring match, so an entry named "ab" matches a model "XAB-100" as well as
                    // "ab".
                    if (systemModel.toLowerCase().contains(RegularEntry.getName(regularEntry).toLowerCase())) {
                        return UISizeType.REGULAR;
                    }
                }
            }
        }
        // Null rather than REGULAR when the list is null or empty, the model is empty, or nothing
        // matches, which keeps no rule apart from a regular match.
        return null;
    }


    public UISizeType getFoldPhoneMaxUISizeType() {
        String systemModel = AdaptiveUiUtils.getModel();
        if (foldPhoneList != null && !foldPhoneList.isEmpty() && !TextUtils.isEmpty(systemModel)) {
            for (FoldPhoneEntry foldPhoneEntry : foldPhoneList) {
                if (foldPhoneEntry != null && !TextUtils.isEmpty(FoldPhoneEntry.getName(foldPhoneEntry))) {
                    if (systemModel.toLowerCase().contains(FoldPhoneEntry.getName(foldPhoneEntry).toLowerCase())) {
                        // Returns the first match's type even if it is null; later entries are not
                        // checked.
                        return FoldPhoneEntry.getSizeType(foldPhoneEntry);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the same matching as getFoldPhoneMaxUISizeType, so it is true exactly when that method
     * finds an entry, even one whose size type is null.
     */
    public boolean isFoldPhone() {
        String systemModel = AdaptiveUiUtils.getModel();
        if (foldPhoneList != null && !foldPhoneList.isEmpty() && !TextUtils.isEmpty(systemModel)) {
            for (FoldPhoneEntry foldPhoneEntry : foldPhoneList) {
                if (foldPhoneEntry != null && !TextUtils.isEmpty(FoldPhoneEntry.getName(foldPhoneEntry))) {
                    if (systemModel.toLowerCase().contains(FoldPhoneEntry.getName(foldPhoneEntry).toLowerCase())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static class RegularEntry{
        public String name;

        /**
         * Throws NullPointerException on a null entry; the loops above check for null before
         * calling it.
         */
        public static String getName(RegularEntry regularEntry) {
            return regularEntry.name;
        }
    }

    public static class FoldPhoneEntry{
        public String name;
        public UISizeType sizeType;

        public static String getName(FoldPhoneEntry entry) {
            return entry.name;
        }

        public static UISizeType getSizeType(FoldPhoneEntry entry) {
            return entry.sizeType;
        }

    }

}
