/*
 * Describes a partial-rebind payload as a type, a subtype and a list of arguments, with helpers to
 * build one and to pick payloads of a given type out of the list that RecyclerView passes to
 * onBindViewHolder.
 */
package recycler.simple.adapter;

import app.core.AppContext;

import java.util.ArrayList;
import java.util.List;

public class ItemPayload {

  public int type;
  public int subType;
  public List<Object> args;

  public ItemPayload(int type, int subType, List<Object> args) {
    this.type = type;
    this.subType = subType;
    this.args = args;
  }

  /**
   * Entries that are not ItemPayload are ignored, and every match is kept in list order.
   */
  public static List<ItemPayload> filterByType(int type, List payloads) {
    List<ItemPayload> result = new ArrayList<>();
    for (Object payload : payloads) {
      if (payload instanceof ItemPayload && ((ItemPayload) payload).type == type) {
        result.add(((ItemPayload) payload));
      }
    }
    return result;
  }

  public static ItemPayload of(int type, int subType, Object... args) {
    List<Object> _args = new ArrayList<>();
    if (args != null) {
      for (Object o : args) {
        _args.add(o);
      }
    }
    return new ItemPayload(type, subType, _args);
  }

  /**
   * Returns the first match, or null if there is none.
   */
  public static ItemPayload findByType(int type, List payloadList) {
    for (Object o : payloadList) {
      if (o instanceof ItemPayload && ((ItemPayload) o).type == type) {
        return (ItemPayload) o;
      }
    }
    return null;
  }

  public <T> T getArg(int index) {
    // An index outside the list gives null. An exception from the lookup is rethrown in debug
    // builds and otherwise printed, and then null is returned.
    if (index >= 0 && index < args.size()) {
      try {
        return (T) args.get(index);
      } catch (Exception e) {
        if (AppContext.isDebug()) {
          throw e;
        } else {
          e.printStackTrace();
        }
      }
    }
    return null;
  }
}
