/*
 * Memoizes reflective lookups in static maps. Lookup.forName loads and caches classes by name.
 * Lookup.getMethod resolves a declared method through forName, makes it accessible, caches it and
 * returns null on any failure.
 */
package clarity.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ReflectionCache {

    public static final HashMap<String, Class<?>> classCache = new HashMap();

    public static final HashMap<Pair<String, String>, Method> methodCache = new HashMap();

    public static final HashMap<Pair<String, String>, Field> fieldCache = new HashMap();

    static {
        new HashMap<>();
    }

    public static final class Lookup {

        /**
         * A missing class throws ClassNotFoundException and leaves nothing cached, so the next
         * call tries again.
         */
        public static Class forName(String className) throws ClassNotFoundException {
            HashMap<String, Class<?>> cache = ReflectionCache.classCache;

            if (cache.get(className) == null) {
                cache.put(className, Class.forName(className));
            }

            Object obj = cache.get(className);
            Intrinsics.checkNotNull(obj);
            return (Class) obj;
        }

        public static Method getMethod(String className, String methodName, Class... parameterTypes) {
            Method method;
            try {
                // The key holds only the class and method names, so once one overload is cached,
                // calls with other parameter types get that same Method.
                Pair key = new Pair<>(className, methodName);
                HashMap methodCache = ReflectionCache.methodCache;
                if (methodCache.get(key) == null) {
                    Class c = forName(className);
                    Class[] types = parameterTypes;
                    // getDeclaredMethod sees only methods declared on that class itself, not
                    // inherited ones.
                    Method m = c.getDeclaredMethod(methodName, Arrays.copyOf(types, types.length));
                    Intrinsics.checkNotNullExpressionValue(m, "getClass(cls).getDeclare\u2026(method, *parameterTypes)");
                    methodCache.put(key, m);
                    Object cached = methodCache.get(key);
                    Intrinsics.checkNotNull(cached);

                    ((Method) cached).setAccessible(true);
                }

                Object result = methodCache.get(key);
                Intrinsics.checkNotNull(result);
                method = (Method) result;
            } catch (Exception e) {
                // Any lookup failure yields null with nothing cached, so callers must check for
                // null.
                method = null;
            }

            return method;
        }
    }
}
