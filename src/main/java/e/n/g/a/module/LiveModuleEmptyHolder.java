/*
 * An empty class with no fields or methods.
 */
package e.n.g.a.module;

public class LiveModuleEmptyHolder {
}
