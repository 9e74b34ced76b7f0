package unnamed;

/** A type that can stand for a type variable and be replaced (≈ CustomTypeVariable). */
public interface CustomTypeVariableType {
    boolean isTypeVariable();

    KotlinTypeBase combineWithReplacement(KotlinTypeBase replacement);
}
