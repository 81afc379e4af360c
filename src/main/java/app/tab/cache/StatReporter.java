/*
 * Declares an empty class with no fields, methods or shared state.
 */
package app.tab.cache;

public class StatReporter {

}
