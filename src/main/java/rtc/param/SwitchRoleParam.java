/*
 * Role-switch payload with a numeric role code and a role name; the two are set independently and
 * nothing checks that they match.
 */
package rtc.param;

public class SwitchRoleParam extends BaseParam {
    public int roleCode;
    public String roleName;

    public static class Builder {
        public SwitchRoleParam instance = new SwitchRoleParam();

        public Builder setRoleCode(int code) {
            instance.roleCode = code;
            return this;
        }

        public Builder setRoleName(String name) {
            instance.roleName = name;
            return this;
        }

        public SwitchRoleParam build() { return instance; }
    }
}
