/*
 * Empty class with no members or behaviour.
 */
package app.tab.cache;

public class EmptyStub {
}
