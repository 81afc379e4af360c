/*
 * Gson type token for reading and writing a list of LabelInfo.
 */
package app.label.presenter

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

class LabelListToken: com.google.gson.reflect.TypeToken<List<LabelInfo>>() {}
