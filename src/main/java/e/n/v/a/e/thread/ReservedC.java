/*
 * Empty class with no fields, methods or constructors declared.
 */
package e.n.v.a.e.thread;

public class ReservedC {
}
