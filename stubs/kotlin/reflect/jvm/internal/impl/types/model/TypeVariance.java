// Stand-in for kotlin-reflect's TypeVariance: the variance the type checker reads off an argument.
package kotlin.reflect.jvm.internal.impl.types.model;

public enum TypeVariance {
    IN, OUT, INV
}
