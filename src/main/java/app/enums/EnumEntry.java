/*
 * Reads name and value pairs from enum-like classes by reflection into one group per class, then
 * looks entries up across all groups. The finders return null until loadValues has run.
 */
package app.enums;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class EnumEntry {

    public String name;
    public int value;

    public EnumEntry(int value, String name) {
        this.name = name;
        this.value = value;
    }

    public static ArrayList<ArrayList<EnumEntry>> groups;

    /**
     * tokens must hold at least as many elements as targets; tokens[ii] is the prefix cut from
     * each name in targets[ii].
     */
    public static void loadValues(Class<?>[] targets, String[] tokens) {
        try {
            // Each call discards earlier groups; an exception leaves only the groups built before
            // it.
            groups = new ArrayList<>();
            for (int ii = 0; ii < targets.length; ii++) {
                Class<?> target = targets[ii];
                String token = tokens[ii];
                int tokenLen = token.length();
                ArrayList<EnumEntry> group = new ArrayList<>();
                groups.add(group);

                // A target lacking __values, __value or __T throws NoSuchFieldException, which is
                // caught below.
                Field __V = target.getDeclaredField("__values");
                __V.setAccessible(true);
                Field __v = target.getDeclaredField("__value");
                __v.setAccessible(true);
                Field __T = target.getDeclaredField("__T");
                __T.setAccessible(true);

                Object enums = __V.get(null);
                int count = Array.getLength(enums);
                for (int i = 0; i < count; i++) {
                    Object eobj = Array.get(enums, i);
                    int v = __v.getInt(eobj);
                    String t = (String) __T.get(eobj);
                    // Token "AB_" turns "AB_OK" into "OK"; a name shorter than the token throws
                    // and ends loading.
                    if (tokenLen > 0) t = t.substring(tokenLen);
                    EnumEntry entry = new EnumEntry(v, t);
                    group.add(entry);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * The first match wins, scanning groups in load order, so a value shared by two classes
     * resolves to the earlier one.
     */
    public static EnumEntry findByValue(int v) {
        if (groups == null) return null;
        for (int ii = 0; ii < groups.size(); ii++) {
            ArrayList<EnumEntry> entries = groups.get(ii);
            for (EnumEntry entry : entries) {
                if (entry.getValue() == v)
                    return entry;
            }
        }
        return null;
    }

    /**
     * Matches the prefix-stripped name.
     */
    public static EnumEntry findByName(String name) {
        if (groups == null) return null;
        for (int ii = 0; ii < groups.size(); ii++) {
            ArrayList<EnumEntry> entries = groups.get(ii);
            for (EnumEntry entry : entries) {
                if (entry.toString().equals(name))
                    return entry;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
