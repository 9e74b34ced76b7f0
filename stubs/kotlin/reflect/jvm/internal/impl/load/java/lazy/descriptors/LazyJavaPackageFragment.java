// Stand-in for kotlin-reflect's LazyJavaPackageFragment: a package and the binary classes found for
// it (keyed by internal name); its text is the package name.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.LinkedHashMap;
import java.util.Map;

public class LazyJavaPackageFragment {
    public final String fqName;
    private final Map<String, Class<?>> binaryClasses = new LinkedHashMap<>();

    public LazyJavaPackageFragment(String fqName, Class<?>... classes) {
        this.fqName = fqName;
        for (Class<?> c : classes) {
            binaryClasses.put(c.getName().replace('.', '/'), c);
        }
    }

    public Map<String, Class<?>> getBinaryClasses() {
        return binaryClasses;
    }

    @Override
    public String toString() {
        return fqName;
    }
}
