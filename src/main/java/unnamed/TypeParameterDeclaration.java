package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A type parameter (≈ TypeParameterDescriptor); its upper bounds are its type constructor's supertypes. */
public class TypeParameterDeclaration extends ClassifierNode implements TypeParameterRef {
    public TypeParameterDeclaration(String name, KotlinTypeBase... upperBounds) {
        super(name, Collections.emptyList());
        getUpperBounds().addAll(Arrays.asList(upperBounds));
    }

    public List<KotlinTypeBase> getUpperBounds() {
        return getTypeConstructor().getSupertypes();
    }
}
