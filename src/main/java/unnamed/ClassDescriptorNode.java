package unnamed;

import java.util.Arrays;

/** A class (≈ ClassDescriptor). Its supertypes are its type constructor's. */
public class ClassDescriptorNode extends ClassifierNode {
    public final boolean isInterface;
    /** The type an inline class wraps; null for other classes. */
    public KotlinTypeBase underlyingType;

    public ClassDescriptorNode(String name, boolean isInterface, TypeParameterDeclaration... parameters) {
        super(name, Arrays.asList(parameters));
        this.isInterface = isInterface;
    }
}
