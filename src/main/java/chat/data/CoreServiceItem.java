/*
 * Plain data holder for one core service entry with a type, name, numeric value and visibility;
 * toString prints each field on its own line.
 */
package chat.data;

/**
 * 核心数据服务项
 * Item类型 itemType
 * Item名字 itemName
 * 服务参数 itemValue
 * 是否显示 visible
 */
public class CoreServiceItem {
    public int itemType;
    
    public String itemName;
    
    public long itemValue;

    public boolean visible;
    
    public CoreServiceItem() {
    }
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder("CoreDataServiceItem:").append("\n");
        
        buffer.append("itemType = ").append(itemType).append("\n");
        
        buffer.append("itemName = ").append(itemName).append("\n");
        
        buffer.append("itemValue = ").append(itemValue).append("\n");

        // The visible field is printed under the label isShow.
        buffer.append("isShow = ").append(visible).append("\n");

        return buffer.toString();
    }
}
