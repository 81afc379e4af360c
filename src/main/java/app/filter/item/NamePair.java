/*
 * Holds a name and a value; only the name is exposed through NameProvider.
 */
package app.filter.item;

public class NamePair implements NameProvider {

    public String name;
    public String value;


    public NamePair(String name, String value) {
        this.name = name;
        this.value = value;
    }


    @Override
    public String getName() {
        return name;
    }
}
