/*
 * Supplies a single integer value; ValueItem implements it.
 */
package app.filter.item;

public interface IntProvider {

    int getValue();
}
