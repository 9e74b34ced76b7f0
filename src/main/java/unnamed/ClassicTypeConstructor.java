package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a type is made of, apart from its arguments and nullability (≈ TypeConstructor). A constructor
 * without a declaration is an unresolved (error) type's.
 */
public class ClassicTypeConstructor implements TypeConstructorRef {
    private final ClassifierNode declaration;
    private final List<TypeParameterDeclaration> parameters;
    private final List<KotlinTypeBase> supertypes = new ArrayList<>();

    public ClassicTypeConstructor(ClassifierNode declaration, List<TypeParameterDeclaration> parameters) {
        this.declaration = declaration;
        this.parameters = parameters;
    }

    public ClassifierNode getDeclarationDescriptor() {
        return declaration;
    }

    public List<TypeParameterDeclaration> getParameters() {
        return parameters;
    }

    public List<KotlinTypeBase> getSupertypes() {
        return supertypes;
    }

    public boolean isDenotable() {
        return declaration != null;
    }

    public boolean isError() {
        return declaration == null;
    }

    @Override
    public String toString() {
        return declaration != null ? declaration.name : "[Error]";
    }
}
