// Stand-in for Guava's TypeToken, for its type collectors (TypeToken.TypeCollector and its
// ForwardingTypeCollector), which Guava keeps private. It replaces Guava's TypeToken: Guava's
// reflect classes and EventBus, which use TypeToken, must not be used beside it.
package com.google.common.reflect;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ClassOnlyTypeSet;

public abstract class TypeToken<T> {

    /** Collects types and their superclasses, each once and after its subtypes. */
    public abstract static class TypeCollector<K> {
        public static final TypeCollector<Class<?>> FOR_RAW_TYPE = new TypeCollector<Class<?>>() {
            @Override
            public Class<?> getRawType(Class<?> type) {
                return type;
            }

            @Override
            public Iterable<? extends Class<?>> getInterfaces(Class<?> type) {
                return Arrays.asList(type.getInterfaces());
            }

            @Override
            public Class<?> getSuperclass(Class<?> type) {
                return type.getSuperclass();
            }
        };

        public abstract Class<?> getRawType(K type);

        public abstract Iterable<? extends K> getInterfaces(K type);

        public abstract K getSuperclass(K type);

        /** This collector without interfaces. */
        public final TypeCollector<K> classesOnly() {
            return new ClassOnlyTypeSet(this, this);
        }

        /** A type met again moves to the end, so it stays after every subtype walked since. */
        public ImmutableList<K> collectTypes(Iterable<? extends K> types) {
            List<K> collected = new ArrayList<>();
            for (K type : types) {
                for (K t = type; t != null; t = getSuperclass(t)) {
                    collected.remove(t);
                    collected.add(t);
                }
            }
            return ImmutableList.copyOf(collected);
        }

        public static class ForwardingTypeCollector<K> extends TypeCollector<K> {
            private final TypeCollector<K> delegate;

            public ForwardingTypeCollector(TypeCollector<K> delegate) {
                this.delegate = delegate;
            }

            @Override
            public Class<?> getRawType(K type) {
                return delegate.getRawType(type);
            }

            @Override
            public Iterable<? extends K> getInterfaces(K type) {
                return delegate.getInterfaces(type);
            }

            @Override
            public K getSuperclass(K type) {
                return delegate.getSuperclass(type);
            }
        }
    }
}
