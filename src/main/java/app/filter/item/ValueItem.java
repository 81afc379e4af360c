/*
 * Wraps one public, mutable int and returns it through IntProvider.
 */
package app.filter.item;

public class ValueItem implements IntProvider {

    public int value;

    public ValueItem(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
