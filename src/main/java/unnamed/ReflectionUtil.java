package unnamed;

import java.lang.reflect.Field;

public final class ReflectionUtil {
    /** Reads the field {@code name} that {@code owner} declares, on {@code target}. */
    public static Object getFieldValue(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
