// Stand-in for the jv viewer library, written from this project's callers.
package jv.object;

import java.util.Hashtable;

/**
 * Base of the objects that have a name, a parent that hears of their changes, and inspector panels.
 */
public class PsObject implements PsUpdateIf {

    protected String m_name;
    protected PsUpdateIf m_parent;
    /** Inspector panels by type, each made once by assureInspector. */
    protected Hashtable<String, PsPanel> m_inspector = new Hashtable<String, PsPanel>();

    public PsObject() {
    }

    /** Nothing to set up in the base class; subclasses reset their own state. */
    public void init() {
    }

    public void setName(String name) { m_name = name; }
    public String getName() { return m_name; }
    public void setParent(PsUpdateIf parent) { m_parent = parent; }

    /**
     * Tells the parent, if there is one, that this object changed.
     */
    public boolean update(Object event) {
        if (m_parent != null)
            m_parent.update(this);
        return true;
    }

    /**
     * Returns the inspector panel of this type, made the first time from the class named after this
     * object's class and the suffix, e.g. Grapher.util.PuDomain and _IP give Grapher.util.PuDomain_IP.
     */
    public PsPanel assureInspector(String type, String suffix) {
        PsPanel panel = m_inspector.get(type);
        if (panel == null) {
            try {
                panel = (PsPanel) Class.forName(getClass().getName() + suffix).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("No inspector " + suffix + " for " + getClass().getName(), e);
            }
            m_inspector.put(type, panel);
            panel.setParent(this);
        }
        return panel;
    }
}
