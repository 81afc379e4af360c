/*
 * A view behaviour carrying a string that an installed adapter can override, with a fallback
 * default.
 */
package com.tencent.ilive.uicomponent.custom.ability;

import com.tencent.ilive.uicomponent.UIOuter;

import e.n.e.wb.binding.model.ViewBehavior;

public class StringCustom extends ViewBehavior {
    public String defaultString = "";
    public StringAdapter stringAdapter;
    /**
     * The constructor's argument replaces the empty-string initializer, so a null argument leaves
     * the default null.
     */
    public StringCustom(String id, Class<? extends UIOuter> targetCls, String defaultString) {
        super(id, targetCls);
        this.defaultString = defaultString;
    }

    /**
     * Any adapter set in stringAdapter takes priority, even if it returns null; defaultString is
     * used only when no adapter is set.
     */
    public String resolveString() {
        if (stringAdapter != null) {
            return stringAdapter.getCustomString();
        }
        return defaultString;
    }

    public interface StringAdapter {
        String getCustomString();
    }

}
