/*
 * Type-bounds view that exposes its upper bounds as a non-null collection of type parameters.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface UpperBoundedType extends JavaTypeBounds {

    @NotNull
    Collection<JavaTypeParameter> getUpperBounds();
}
