// Stand-in for the jv viewer library, written from this project's callers.
package jv.vecmath;

/**
 * A vector of whole numbers, such as the vertex indices of an element.
 */
public class PiVector {

    protected int[] m_data;

    public PiVector(int... entries) {
        m_data = entries.clone();
    }

    public int[] getEntries() {
        return m_data;
    }
}
