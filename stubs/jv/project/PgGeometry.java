// Stand-in for the jv viewer library, written from this project's callers.
package jv.project;

import java.awt.Graphics;

import jv.object.PsObject;
import jv.viewer.PvDisplay;

/**
 * Base of every geometry. After any update the display that shows it repaints.
 */
public abstract class PgGeometry extends PsObject {

    protected PvDisplayIf m_display;

    /** Set by the display that shows this geometry, null when none does. */
    public void setDisplay(PvDisplayIf display) { m_display = display; }
    public PvDisplayIf getDisplay() { return m_display; }

    public boolean update(Object event) {
        PvDisplayIf display = getDisplay();
        if (display != null)
            display.update(this);
        return super.update(event);
    }

    /** Draws this geometry's lines through the display's projection. */
    public abstract void paint(Graphics g, PvDisplay display);
}
