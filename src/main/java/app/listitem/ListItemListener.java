/*
 * Callback interface that receives the id and model of a selected list item.
 */
package app.listitem;

public interface ListItemListener {
    void onSelect(int id, ListItemModel item);
}
