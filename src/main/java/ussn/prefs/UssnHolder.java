/*
 * Declares an empty class; it has no fields or methods.
 */
package ussn.prefs;

public class UssnHolder {
}
