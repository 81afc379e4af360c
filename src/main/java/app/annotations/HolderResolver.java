/*
 * Declares a lookup that maps a package class to an annotation holder.
 */
package app.annotations;

public interface HolderResolver {
    AnnotationHolder resolve(Class<?> packageClass);
}
