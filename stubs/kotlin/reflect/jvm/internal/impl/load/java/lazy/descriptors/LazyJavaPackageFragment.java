// Stand-in for kotlin-reflect's LazyJavaPackageFragment: a package and the binary classes found for
// it (obfuscated ooO00o0, keyed by internal name), and its source element.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.PackageFragmentBase;
import unnamed.PackageFragmentSource;

public class LazyJavaPackageFragment {
    public final String fqName;
    private final Map<String, Class<?>> binaryClasses = new LinkedHashMap<>();

    public LazyJavaPackageFragment(String fqName, Class<?>... classes) {
        this.fqName = fqName;
        for (Class<?> c : classes) {
            binaryClasses.put(c.getName().replace('.', '/'), c);
        }
    }

    public Map<String, Class<?>> ooO00o0() {
        return binaryClasses;
    }

    public PackageFragmentBase getSource() {
        return new PackageFragmentSource(this);
    }

    @Override
    public String toString() {
        return "Lazy Java package fragment: " + fqName;
    }
}
