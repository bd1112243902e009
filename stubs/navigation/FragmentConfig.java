// Stand-in for the Fragmentation library's global settings builder (Fragmentation.builder(), kept
// under the app's name navigation.FragmentConfig): the debug switch and the depth of the page
// stack that the library's debug view shows. The stand-in has no debug view, so the settings
// change nothing.
package navigation;

public class FragmentConfig {

    public static FragmentConfig get() {
        return new FragmentConfig();
    }

    public FragmentConfig debug(boolean debug) {
        return this;
    }

    public FragmentConfig stackDepth(int stackDepth) {
        return this;
    }

    public void install() {
    }
}
