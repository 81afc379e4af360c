/*
 * Receives the outcome of a request: an error code with a message, or members.
 */
package live.protocol2;

import java.util.List;

public interface SytaToCallback {
  void onError(int code, String message);
  void onMembers(List<MemberInfo> members);
}
