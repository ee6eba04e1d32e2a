// Stand-in for the jv viewer library, written from this project's callers.
package jv.project;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;

/**
 * Inspector panel of a project.
 */
public class PjProject_IP extends PsPanel {

    /** The inspected project, null until setParent. */
    protected PjProject m_project;

    public void setParent(PsUpdateIf parent) {
        super.setParent(parent);
        m_project = (PjProject) parent;
    }
}
