// Stand-in for the jv viewer library, written from this project's callers.
package jv.object;

/**
 * An object that is told of changes by the objects it owns.
 */
public interface PsUpdateIf {
    boolean update(Object event);
}
