// Stand-in for the jv viewer library, written from this project's callers.
package jv.project;

import jv.object.PsObject;
import jv.viewer.PvDisplay;

/**
 * A project shows its geometries in the display of the viewer it was added to.
 */
public class PjProject extends PsObject {

    protected PvDisplay m_display;

    /** Does not call init(): subclasses do. */
    public PjProject(String name) {
        setName(name);
    }

    /** Nothing to start in the base class. */
    public void start() {
    }

    /** Set by the viewer that the project is added to. */
    public void setDisplay(PvDisplay display) { m_display = display; }
    public PvDisplayIf getDisplay() { return m_display; }

    public void addGeometry(PgGeometry geometry) { m_display.addGeometry(geometry); }
    public void selectGeometry(PgGeometry geometry) { m_display.selectGeometry(geometry); }
    public void removeGeometry(PgGeometry geometry) { m_display.removeGeometry(geometry); }

    /** The display fits its view to the geometries, or to the clip bounds while clipping is on. */
    public void fitDisplays() { m_display.fit(); }
}
