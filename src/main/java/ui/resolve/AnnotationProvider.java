/*
 * Declares annotation lookups: a descriptor by id, a presence check by name, and every annotation
 * on a qualified name.
 */
package ui.resolve;

import java.util.Collection;

import descriptors.Descriptor;
import names.DescriptorId;
import names.QualifiedName;
import names.SimpleName;

public interface AnnotationProvider {
    Descriptor resolveAnnotation(DescriptorId id);

    boolean hasAnnotation(QualifiedName name, SimpleName annotationName);

    Collection<Descriptor> findAnnotations(QualifiedName name);
}
