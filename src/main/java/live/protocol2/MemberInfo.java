/*
 * Plain mutable holder for one member's level, type, name and role.
 */
package live.protocol2;

public class MemberInfo {
  public int level;
  public int type;
  public String name;
  public int role;
}
