// Stand-in for the jv viewer library, written from this project's callers.
package jv.vecmath;

/**
 * A vector of real numbers.
 */
public class PdVector {

    protected double[] m_data;

    public PdVector(double... entries) {
        m_data = entries.clone();
    }

    public double[] getEntries() {
        return m_data;
    }
}
