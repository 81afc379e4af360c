/*
 * Empty type whose only shown use is as DependInjectorHolder's constructor parameter, always
 * passed null.
 */
package app.tab.cache;

public class ConstructorAccessMarker {}
