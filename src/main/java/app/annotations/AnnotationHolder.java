/*
 * Declares a source of annotations with a target class and a parent holder, so holders can form
 * chains.
 */
package app.annotations;

import java.lang.annotation.Annotation;

public interface AnnotationHolder {
    Annotation[] getAnnotations();
    Class<?> getTargetClass();
    AnnotationHolder getParent();
}
