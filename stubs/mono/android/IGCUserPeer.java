// Stand-in for the Mono runtime for Android: the interface its Java peers implement so that the
// managed garbage collector can keep their references alive.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
