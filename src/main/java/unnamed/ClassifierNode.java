package unnamed;

import java.util.List;

/** A declaration that types are made of: a class or a type parameter (≈ ClassifierDescriptor). */
public abstract class ClassifierNode {
    public final String name;
    private final ClassicTypeConstructor typeConstructor;

    protected ClassifierNode(String name, List<TypeParameterDeclaration> parameters) {
        this.name = name;
        this.typeConstructor = new ClassicTypeConstructor(this, parameters);
    }

    public ClassicTypeConstructor getTypeConstructor() {
        return typeConstructor;
    }

    /** The declaration before substitution: declarations here are never substituted. */
    public ClassifierNode getOriginal() {
        return this;
    }
}
