// Stand-in for the Mono runtime for Android: where that runtime would create the managed object
// behind a Java peer, this logs the managed type, constructor signature and arguments.
package mono.android;

import android.util.Log;

import java.util.Arrays;

public final class TypeManager {
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        Log.i("monodroid", "Activate " + typeName + " (" + signature + ") " + Arrays.toString(args));
    }
}
