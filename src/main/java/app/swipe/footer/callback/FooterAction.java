/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package app.swipe.footer.callback;

public interface FooterAction {
}
