// Stand-in for Guava's TypeToken, for its type collectors (TypeToken.TypeCollector and its
// ForwardingTypeCollector), which Guava keeps private. It replaces Guava's TypeToken: Guava's
// reflect classes and EventBus, which use TypeToken, must not be used beside it.
package com.google.common.reflect;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.ClassOnlyTypeSet;

public abstract class TypeToken<T> {

    /** Collects a type and all its supertypes, each after its subtypes. */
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

        public ImmutableList<K> collectTypes(Iterable<? extends K> types) {
            Map<K, Integer> levels = new HashMap<>();
            for (K type : types) {
                collectTypes(type, levels);
            }
            return ImmutableList.sortedCopyOf(Ordering.natural().reverse().onResultOf(levels::get), levels.keySet());
        }

        /** The type's distance from the top of the hierarchy; the deepest path counts. */
        private int collectTypes(K type, Map<K, Integer> levels) {
            Integer known = levels.get(type);
            if (known != null) {
                return known;
            }
            int level = getRawType(type).isInterface() ? 1 : 0;
            for (K interfaceType : getInterfaces(type)) {
                level = Math.max(level, collectTypes(interfaceType, levels));
            }
            K superclass = getSuperclass(type);
            if (superclass != null) {
                level = Math.max(level, collectTypes(superclass, levels));
            }
            levels.put(type, level + 1);
            return level + 1;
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
