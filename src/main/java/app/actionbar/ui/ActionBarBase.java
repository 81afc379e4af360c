/*
 * Abstract class with no members, so it cannot be instantiated directly and adds no fields or
 * methods to any subclass.
 */
package app.actionbar.ui;

public abstract class ActionBarBase{

}
