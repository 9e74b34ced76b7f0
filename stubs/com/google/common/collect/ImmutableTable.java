// Stand-in for Guava's ImmutableTable, for its nested collector state (obfuscated oO0oO0oo), which the
// jar does not have under that name. It replaces Guava's ImmutableTable: Guava's own table classes
// (RegularImmutableTable, TableCollectors, ...) must not be used beside it.
package com.google.common.collect;

public abstract class ImmutableTable<R, C, V> {

    /** The state a table collector fills: one per collection, made by the collector's supplier. */
    public static final class oO0oO0oo<R, C, V> {
        public oO0oO0oo(Object unused) {
        }
    }
}
