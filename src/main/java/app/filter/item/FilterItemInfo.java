/*
 * Holds a filter item's position, a path exposed through PathProvider, and a filterEnumIndex that
 * the constructor leaves at zero; toString prints only the enum index and path.
 */
package app.filter.item;

public class FilterItemInfo implements PathProvider {

    public int index;
    public int filterEnumIndex;
    public String path;


    public FilterItemInfo(int index, String path) {
        this.index = index;
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "PTFilterItemInfo{" +
                ", filterEnumIndex=" + filterEnumIndex +
                ",path:" + path +
                '}';
    }
}
