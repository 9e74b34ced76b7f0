package unnamed;

/** Any Kotlin type, as the type checker handles it (≈ KotlinTypeMarker). */
public interface KotlinTypeRef {
}
