/*
 * Accumulator for building an ImmutableListMultimap: each accepted element is mapped by the two
 * functions to a key and a value, which are put into the builder passed as the first argument,
 * keeping every value under a repeated key.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class KeyValueCollector implements BiConsumer {

    public final Function keyFunction;

    public final Function valueFunction;


    public KeyValueCollector(Function keyFunction, Function valueFunction) {
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
    }

    @Override
    public final void accept(Object mapBuilder, Object object) {

        ((ImmutableListMultimap.Builder) mapBuilder)
                .put(keyFunction.apply(object), valueFunction.apply(object));
    }
}
