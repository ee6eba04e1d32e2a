// Stand-in for the jv viewer library, written from this project's callers.
package jv.number;

import jv.object.PsObject;
import jv.object.PsUpdateIf;

/**
 * A named real number within bounds, edited in its inspector PuDouble_IP.
 */
public class PuDouble extends PsObject {

    protected double m_value, m_defValue, m_min, m_max;

    public PuDouble(String name, PsUpdateIf parent) {
        setName(name);
        setParent(parent);
    }

    /** The line and page steps belong to a slider, which the stand-in's inspector does not have. */
    public void setDefBounds(double min, double max, double line, double page) {
        m_min = min;
        m_max = max;
    }

    public void setDefValue(double value) { m_defValue = value; }

    public void init() {
        super.init();
        m_value = m_defValue;
    }

    public double getValue() { return m_value; }

    /** Keeps the value within the bounds and shows it in the inspector; the parent is not told. */
    public void setValue(double value) {
        m_value = Math.max(m_min, Math.min(m_max, value));
        assureInspector("Info", "_IP").update(this);
    }

    public void setEnabled(boolean enabled) {
        ((PuDouble_IP) assureInspector("Info", "_IP")).m_text.setEnabled(enabled);
    }
}
