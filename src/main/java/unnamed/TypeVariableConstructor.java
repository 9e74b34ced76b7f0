package unnamed;

/** The constructor of a type variable of inference (≈ NewTypeVariableConstructor). */
public interface TypeVariableConstructor {
}
