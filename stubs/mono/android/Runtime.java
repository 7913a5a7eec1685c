// Stand-in for the Mono runtime for Android: register binds each peer's n_* native methods (see
// monodroid.c). Where the app's managed handler would run, dispatch logs the call and runs the base
// class's method, as a managed override that calls base would.
package mono.android;

import android.util.Log;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime {
    /** The native signatures monodroid.c serves, each object type written as L. */
    private static final List<String> SHAPES = List.of("()V", "(L)V", "(LL)V", "(IIL)V", "(L)Z");
    /** Class, method name and signature to the managed type and handler. */
    private static final Map<String, String[]> handlers = new ConcurrentHashMap<>();

    static {
        System.loadLibrary("monodroid");
    }

    public static void register(String managedType, Class<?> javaClass, String methods) {
        for (String line : methods.split("\n")) {
            String[] method = line.split(":");
            handlers.put(javaClass.getName() + "." + method[0] + method[1], new String[]{managedType, method[2]});
            bind(javaClass, method[0], method[1], SHAPES.indexOf(method[1].replaceAll("L[^;]+;", "L")));
        }
    }

    private static native void bind(Class<?> javaClass, String name, String signature, int shape);

    /** Called from monodroid.c by every bound native method, which is the frame below this one. */
    private static Object dispatch(Object peer, Object[] args) throws Throwable {
        StackWalker.StackFrame caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(frames -> frames.skip(1).findFirst()).get();
        Class<?> peerClass = caller.getDeclaringClass();
        String[] handler = handlers.get(peerClass.getName() + "." + caller.getMethodName() + caller.getDescriptor());
        Log.i("monodroid", handler[0] + " " + handler[1] + " " + Arrays.toString(args));
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(peerClass, MethodHandles.lookup());
        String name = caller.getMethodName().substring(2);
        MethodHandle base = lookup.findVirtual(peerClass.getSuperclass(), name, caller.getMethodType());
        if (Modifier.isAbstract(lookup.revealDirect(base).getModifiers())) {
            return null;
        }
        return lookup.findSpecial(peerClass.getSuperclass(), name, caller.getMethodType(), peerClass).bindTo(peer).invokeWithArguments(args);
    }
}
