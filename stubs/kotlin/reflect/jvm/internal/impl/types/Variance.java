// Stand-in for kotlin-reflect's Variance: the projection kind of a type argument.
package kotlin.reflect.jvm.internal.impl.types;

public enum Variance {
    INVARIANT(""), IN_VARIANCE("in"), OUT_VARIANCE("out");

    public final String label;

    Variance(String label) {
        this.label = label;
    }
}
