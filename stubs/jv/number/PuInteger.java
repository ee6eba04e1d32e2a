// Stand-in for the jv viewer library, written from this project's callers.
package jv.number;

import jv.object.PsObject;
import jv.object.PsUpdateIf;

/**
 * A named whole number within bounds, edited in its inspector PuInteger_IP.
 */
public class PuInteger extends PsObject {

    protected int m_value, m_defValue, m_min, m_max;

    public PuInteger(String name, PsUpdateIf parent) {
        setName(name);
        setParent(parent);
    }

    /** The line and page steps belong to a slider, which the stand-in's inspector does not have. */
    public void setDefBounds(int min, int max, int line, int page) {
        m_min = min;
        m_max = max;
    }

    public void setDefValue(int value) { m_defValue = value; }

    public void init() {
        super.init();
        m_value = m_defValue;
    }

    public int getValue() { return m_value; }

    /** Keeps the value within the bounds and shows it in the inspector; the parent is not told. */
    public void setValue(int value) {
        m_value = Math.max(m_min, Math.min(m_max, value));
        assureInspector("Info", "_IP").update(this);
    }

    public void setEnabled(boolean enabled) {
        ((PuInteger_IP) assureInspector("Info", "_IP")).m_text.setEnabled(enabled);
    }
}
