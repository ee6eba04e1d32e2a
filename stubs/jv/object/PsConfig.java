// Stand-in for the jv viewer library, written from this project's callers.
package jv.object;

/**
 * Facts about the viewer library.
 */
public class PsConfig {
    public static String getVersion() {
        return "stand-in 1.0";
    }
}
