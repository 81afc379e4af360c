/*
 * Plain holder for a permission's display name and description, which PermissionItemAdapter rows
 * show.
 */
package personalcenter.settings;

/**
 * 权限项
 */
public class PermissionItem {

    public String name;
    public String description;


    public PermissionItem(String name, String description) {
        this.name = name;
        this.description = description;
    }


}
