/*
 * Supplies a string name; NamePair returns its name field.
 */
package app.filter.item;

public interface NameProvider {

    String getName();

}
