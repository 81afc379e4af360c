package app.annotations;

import app.PreloadHost;

public interface AnnotationHolder {
    PreloadHost[] getAnnotations();
    Class<?> getTargetClass();
    /**
     * Returns another holder of the same type, so holders can form a chain.
     */
    AnnotationHolder getParent();
}
