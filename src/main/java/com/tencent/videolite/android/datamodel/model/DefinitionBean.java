/*
 * Models video quality tiers as a fixed set of shared instances plus per-stream clones. Each tier
 * pairs a rank value with one or more stream names and a parallel array of indexes. The static
 * block registers the tiers in DefinitionBeanS, and values() returns that same array. The lookups
 * scan it from AUDIO to AUTO. Every lookup except valueof returns a clone carrying the matched
 * name, and unknown input falls back to an MSD clone. Equality and hashing depend on value alone.
 */
package com.tencent.videolite.android.datamodel.model;

import android.text.TextUtils;

import app.res.ResourceIds;
import app.network.AppUtils;
import app.network.StringUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 画质信息，对视频画质进行划分定义.
 */
public class DefinitionBean implements Cloneable {
    public static final String TAG = "DefinitionBean";

    public static final int VIDEO_DOLBY_VISION = 4;
    public static final int VIDEO_SDR_PLUS = 6;// SDR+
    public static final int VIDEO_SDR = 7;// SDR

    public static final int VALUE_AUTO = -1;
    public static final int VALUE_AUDIO = 0;
    public static final int VALUE_MSD = 1;
    public static final int VALUE_SD = 2;
    public static final int VALUE_HD = 3;
    public static final int VALUE_SHD = 4;
    public static final int VALUE_BD = 5;
    public static final int VALUE_DOLBY = 6;


    public static final int SPECIAL_definition_ACTION_ONE = 1;
    /**
     * The rank used by clearThan, equals and hashCode. AUTO is -1, so it ranks below AUDIO, which
     * is 0.
     */
    public final int value;
    public final String[] names;
    /**
     * Parallel to names: namesIndex[i] is the index for names[i]. HD has two entries: "hd" maps to
     * 2 and "mp4" maps to 5.
     */
    public final int[] namesIndex;
    /**
     * Records which entry of names selected this copy; the clone helpers set it.
     */
    public String matchedName;
    public String sName;
    public String lName;
    public String eName;
    public String streamId;// 画质id
    public long fileSize;// 画质对应的文件大小
    public int videoCode;
    public boolean isVip;

    /**
     * The tiers are built during class initialization, so each getString3 call runs once, when the
     * class loads.
     */
    public static final DefinitionBean AUTO = new DefinitionBean(VALUE_AUTO, new String[]{""}, new int[]{7}, "", "", "auto");
    public static final DefinitionBean AUDIO = new DefinitionBean(VALUE_AUDIO, new String[]{"audio"}, new int[]{6}, StringUtils.getString3(ResourceIds.definition_audio_abbr), StringUtils.getString3(ResourceIds.definition_audio), "audio");
    public static final DefinitionBean MSD = new DefinitionBean(VALUE_MSD, new String[]{"msd"}, new int[]{0}, StringUtils.getString3(ResourceIds.definition_msd_abbr), StringUtils.getString3(ResourceIds.definition_msd), "msd");
    public static final DefinitionBean SD = new DefinitionBean(VALUE_SD, new String[]{"sd"}, new int[]{1}, StringUtils.getString3(ResourceIds.definition_sd_abbr), StringUtils.getString3(ResourceIds.definition_sd), "sd");
    public static final DefinitionBean HD = new DefinitionBean(VALUE_HD, new String[]{"hd", "mp4"}, new int[]{2, 5}, StringUtils.getString3(ResourceIds.definition_hd_abbr), StringUtils.getString3(ResourceIds.definition_hd), "hd");
    public static final DefinitionBean SHD = new DefinitionBean(VALUE_SHD, new String[]{"shd"}, new int[]{3}, StringUtils.getString3(ResourceIds.definition_shd_abbr), StringUtils.getString3(ResourceIds.definition_shd), "shd");
    public static final DefinitionBean BD = new DefinitionBean(VALUE_BD, new String[]{"fhd"}, new int[]{4}, StringUtils.getString3(ResourceIds.definition_bd_abbr), StringUtils.getString3(ResourceIds.definition_bd), "bd");
    public static final DefinitionBean DOLBY = new DefinitionBean(VALUE_DOLBY, new String[]{"dolby"}, new int[]{8}, StringUtils.getString3(ResourceIds.definition_dolby_abbr), StringUtils.getString3(ResourceIds.definition_dolby_abbr), "dolby");
    /**
     * Eight slots, one per tier. They stay null until the static block at the end of the class
     * fills them.
     */
    public static final DefinitionBean[] DefinitionBeanS = new DefinitionBean[8];

    public static final int UNKOWN_DefinitionBean = -1;

    public DefinitionBean(int value, String[] names, int[] namesIndex, String sName, String lName, String eName) {
        this.value = value;
        this.names = names;
        this.namesIndex = namesIndex;
        this.sName = sName;
        this.lName = lName;
        this.eName = eName;
    }

    /**
     * Object.clone makes a shallow copy. The names and namesIndex arrays stay shared with the
     * source tier, while any field set afterwards changes only the copy. Returns null if cloning
     * throws.
     */
    public static DefinitionBean clone(DefinitionBean definitionBean, String matched) {
        DefinitionBean resultDef = null;
        try {
            resultDef = (DefinitionBean) definitionBean.clone();
            resultDef.setMatchedName(matched);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return resultDef;
    }

    /**
     * Adds fileSize to the copy only when the two-argument clone succeeded. Otherwise it passes
     * the null through.
     */
    public static DefinitionBean clone(DefinitionBean definitionBean, String matched, long fileSize) {
        DefinitionBean resultDef = clone(definitionBean, matched);

        if (resultDef != null) {
            resultDef.setFileSize(fileSize);
        }
        return resultDef;
    }

    /**
     * Copies the tier and sets five per-stream fields. If clone throws, nothing is set and null is
     * returned.
     */
    public static DefinitionBean clone(DefinitionBean definitionBean, String matched, String lName, boolean isVip, long fileSize, int videoCode) {
        DefinitionBean resultDef = null;
        try {
            resultDef = (DefinitionBean) definitionBean.clone();
            resultDef.setMatchedName(matched);
            resultDef.setlName(lName);
            resultDef.setVip(isVip);
            resultDef.setFileSize(fileSize);
            resultDef.setVideoCode(videoCode);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return resultDef;
    }

    /**
     * True when this tier's value is at least the other's, and also when the other is null. For
     * example, SHD (4) is at least HD (3), so the result is true.
     */
    public boolean clearThan(DefinitionBean definition) {
        if (definition == null) {
            return true;
        }

        return this.value >= definition.value;
    }

    /**
     * Compares value only, so a clone with a different matchedName, fileSize or isVip still equals
     * its tier.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (DefinitionBean.class != obj.getClass()) {
            return false;
        }

        final DefinitionBean other = (DefinitionBean) obj;

        if (this.value != other.value) {
            return false;
        }

        return true;
    }

    public String getEName() {
        return eName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getLName() {
        return lName;
    }

    /**
     * Finds matchedName in names and returns the index at the same position. For HD, "mp4" gives 5
     * and "hd" gives 2. If matchedName is empty or not found, it returns namesIndex[0].
     */
    public int getMatchedIndex() {
        if (!TextUtils.isEmpty(matchedName)) {
            for (int i = 0; i < names.length; i++) {
                if (matchedName.equals(names[i])) {
                    return namesIndex[i];
                }
            }
        }
        return namesIndex[0];
    }

    /**
     * Falls back to the first name, then to "". For AUTO, whose only name is "", both fallbacks
     * give "".
     */
    public String getMatchedName() {
        if (!TextUtils.isEmpty(matchedName)) {
            return matchedName;
        }

        if (!AppUtils.isEmptyArray(names)) {
            return names[0];
        }

        return "";
    }

    public String[] getNames() {
        return names;
    }

    public int[] getNamesIndex() {
        return namesIndex;
    }

    public String getStreamId() {
        return streamId;
    }

    public int getVideoCode() {
        return videoCode;
    }

    public String getlName() {
        return lName;
    }

    public String getsName() {
        return sName;
    }

    /**
     * Hashes value alone, consistent with equals. For example, HD gives 31 * 1 + 3 = 34.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + value;
        return result;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * Overwrites lName on the shared tier instances, so every later clone inherits the new text.
     * When a tier has several names present in the JSON, the last one wins; for HD that is "mp4"
     * over "hd". A matching key whose value is not an object with "name" throws JSONException.
     */
    public static void parserDisplay(JSONObject json) throws JSONException {
        for (final DefinitionBean definition : DefinitionBean.values()) {
            for (String name : definition.names) {
                if (json.has(name)) {
                    definition.lName = json.getJSONObject(name).getString("name");
                }
            }
        }
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setMatchedName(String matchedName) {
        this.matchedName = matchedName;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setVideoCode(int videoCode) {
        this.videoCode = videoCode;
    }

    public void setVip(boolean vip) {
        this.isVip = vip;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    @Override
    public String toString() {
        return super.toString() + "{" + "sName:" + sName + ", isVip:" + isVip + ", value:" + value + ", names:" + Arrays.toString(names) + ", namesIndex:" + Arrays.toString(namesIndex) + ", matchedName:" + matchedName + ", lName:" + lName + "}";
    }

    public int value() {

        return value;
    }

    /**
     * Returns the shared instance itself rather than a copy, so changes made through the result
     * reach every user. Returns null when no tier has the value.
     */
    public static DefinitionBean valueof(final int value) {
        for (final DefinitionBean definition : DefinitionBean.values()) {
            if (definition.value == value) {
                return definition;
            }
        }

        return null;
    }

    /**
     * Scans tiers in array order and clones the first one that contains the index, naming it after
     * that position. For example, 5 finds HD's second slot and gives HD matched as "mp4". An index
     * found nowhere, such as 9, gives an MSD clone. If cloning throws, it returns null, not the
     * fallback.
     */
    public static DefinitionBean valueofMatchIndex(final int matchedIndex) {
        for (final DefinitionBean definition : DefinitionBean.values()) {
            for (int i = 0; i < definition.namesIndex.length; i++) {
                if (matchedIndex == definition.namesIndex[i]) {
                    DefinitionBean definitionBean = null;
                    try {
                        definitionBean = (DefinitionBean) definition.clone();
                        definitionBean.setMatchedName(definition.names[i]);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    return definitionBean;
                }
            }
        }
        return clone(MSD, MSD.names[0]);
    }

    /**
     * Uses an exact, case-sensitive match. equals is called on the stored name, so a null argument
     * matches nothing and yields the MSD fallback.
     */
    public static DefinitionBean fromNames(String name) {
        for (DefinitionBean def : DefinitionBean.values()) {
            for (String names : def.names) {
                if (names.equals(name)) {
                    return clone(def, names);
                }
            }
        }
        return clone(DefinitionBean.MSD, DefinitionBean.MSD.names[0]);
    }

    /**
     * Names the copy with the shared tier's getMatchedName. Unless matchedName was set on that
     * shared instance, this is the first name; for example, HD gives "hd".
     */
    public static DefinitionBean fromValue(int definitionValue) {
        for (DefinitionBean def : DefinitionBean.values()) {
            if (definitionValue == def.value) {
                return clone(def, def.getMatchedName());
            }
        }
        return clone(DefinitionBean.MSD, DefinitionBean.MSD.names[0]);
    }

    /**
     * Returns the live array, not a copy, so a write by any caller changes what every lookup sees.
     */
    public static DefinitionBean[] values() {
        return DefinitionBeanS;
    }

    static {
        // Static initializers run in textual order, so this block must stay below the tier fields.
        // Moved above them, it would store nulls.
        DefinitionBeanS[0] = AUDIO;
        DefinitionBeanS[1] = MSD;
        DefinitionBeanS[2] = SD;
        DefinitionBeanS[3] = HD;
        DefinitionBeanS[4] = SHD;
        DefinitionBeanS[5] = BD;
        DefinitionBeanS[6] = DOLBY;
        DefinitionBeanS[7] = AUTO;

    }
}
