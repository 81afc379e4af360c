/*
 * Maps three search modes to the protobuf integers 0, 1 and 2, which ADAPTER uses to encode them.
 */
package com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SearchType implements WireEnum {
  HotMode(0),

  TextMode(1),

  HotSearch(2);

  public static final ProtoAdapter<SearchType> ADAPTER = ProtoAdapter.newEnumAdapter(SearchType.class);

  public final int value;

  SearchType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any other number, such as 3, returns null rather than throwing.
   */
  public static SearchType fromValue(int value) {
    switch (value) {
      case 0: return HotMode;
      case 1: return TextMode;
      case 2: return HotSearch;
      default: return null;
    }
  }
}
