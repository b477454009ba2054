// Stand-in for Gson's ReflectionHelper (reflection.ReflectionSupport: describe = constructorToString, accessFilter)
// that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package reflection;

import java.lang.reflect.Constructor;

public final class ReflectionSupport {
    public static final Object accessFilter = null;

    private ReflectionSupport() {
    }

    public static String describe(Constructor<?> constructor) {
        // Constructor.toString adds modifiers such as public, which Gson's ReflectionHelper leaves
        // out.
        return String.valueOf(constructor);
    }
}
