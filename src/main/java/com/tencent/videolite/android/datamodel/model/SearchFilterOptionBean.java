/*
 * Holds a single map of search filter options, typed as Gson's insertion-ordered LinkedTreeMap.
 */
package com.tencent.videolite.android.datamodel.model;

import com.google.gson.internal.LinkedTreeMap;

public class SearchFilterOptionBean {
    public LinkedTreeMap<String,String> option;
}
