/*
 * Type collector that leaves out interfaces. It reports no interfaces for any type, and it filters
 * interface types out of its input before passing the rest, in order, to the delegate's
 * collectTypes.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.TypeToken;

import java.util.Iterator;

public class ClassOnlyTypeSet extends TypeToken.TypeCollector.ForwardingTypeCollector {
    public ClassOnlyTypeSet(TypeToken.TypeCollector collector, TypeToken.TypeCollector delegate) {
        super(delegate);
    }

    @Override
    public Iterable getInterfaces(Object obj) {
        return ImmutableSet.of();
    }

    @Override
    public ImmutableList collectTypes(Iterable iterable) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Class<?> rawType = getRawType(next);
            // getRawType maps each entry to its Class, so generic type tokens can be tested as
            // well as plain classes.
            if (!rawType.isInterface()) {
                builder.add(next);
            }
        }
        return super.collectTypes(builder.build());
    }
}
