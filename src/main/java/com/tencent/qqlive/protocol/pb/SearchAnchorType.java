/*
 * Lists the search types a SearchAnchorRequest can carry, each tied to a fixed wire number from 0
 * to 3.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SearchAnchorType implements WireEnum {
  /**
   * 默认值
   */
  SEARCH_ANCHOR_TYPE_DEFAULT(0),

  SEARCH_ANCHOR_TYPE_ONLINE(1),

  SEARCH_ANCHOR_TYPE_RECENT(2),

  SEARCH_ANCHOR_TYPE_SHIELD(3);

  public static final ProtoAdapter<SearchAnchorType> ADAPTER = ProtoAdapter.newEnumAdapter(SearchAnchorType.class);

  public final int value;

  private SearchAnchorType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its constant and returns null for any number outside 0 to 3, such
   * as 4, so callers must handle a null result.
   */
  public static SearchAnchorType fromValue(int value) {
    switch (value) {
      case 0: return SEARCH_ANCHOR_TYPE_DEFAULT;
      case 1: return SEARCH_ANCHOR_TYPE_ONLINE;
      case 2: return SEARCH_ANCHOR_TYPE_RECENT;
      case 3: return SEARCH_ANCHOR_TYPE_SHIELD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
