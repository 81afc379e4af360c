/*
 * Represents a single filter dimension: a required key, a required list of FilterOption values and
 * an optional display name at tag 2. writeTo writes the two required tags unconditionally and
 * skips a null name. readFrom decodes the options using the one-element prototype list.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 视频过滤项
 */
public final class VideoFilterItem extends JceStruct  {


    public String filterItemKey;


    public ArrayList<FilterOption> optionList;


    public String filterName;


    public VideoFilterItem() {
        filterItemKey = "";
        optionList = null;
        filterName = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are both required, so an item missing its key or its options fails to
        // decode.
        filterItemKey = jceInputStream.readString(0, true);
        optionList = (ArrayList<FilterOption>) jceInputStream.read(cache_optionList, 1, true);
        filterName = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(filterItemKey, 0);
        jceOutputStream.write(optionList, 1);
        if (null != filterName) {
            jceOutputStream.write(filterName, 2);
        }

    }

    public VideoFilterItem(String filterItemKey, ArrayList<FilterOption> optionList, String filterName) {
        this.filterItemKey = filterItemKey;
        this.optionList = optionList;
        this.filterName = filterName;
    }

    public static ArrayList<FilterOption> cache_optionList;
    static {
        // The one default FilterOption in this list only tells the reader the element type for tag
        // 1.
        cache_optionList = new ArrayList<FilterOption>();
        FilterOption option = new FilterOption();
        cache_optionList.add(option);
    }
}
