// Stand-in for the jv viewer library, written from this project's callers.
package jv.viewer;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.ScrollPane;

import jv.object.PsPanel;
import jv.project.PjProject;
import jv.project.PvDisplayIf;

/**
 * The viewer: one display, the projects shown in it and the current project's control panel.
 */
public class PvViewer {

    protected PvDisplay m_display = new PvDisplay();
    protected PjProject m_project;

    /** The stand-in's display and panel need neither the applet nor its frame. */
    public PvViewer(Applet applet, Frame frame) {
    }

    public PvDisplayIf getDisplay() { return m_display; }

    /** The project gets this viewer's display. */
    public void addProject(PjProject project) { project.setDisplay(m_display); }

    /** Makes the project the current one. */
    public void selectProject(PjProject project) { m_project = project; }

    /**
     * The control panel, i.e. the current project's inspector, in a scroll pane so that a tall panel
     * can be scrolled. The stand-in has no other panel, whatever the id.
     */
    public Component getPanel(int id) {
        final PsPanel panel = m_project.assureInspector("Info", "_IP");
        ScrollPane scroll = new ScrollPane() {
            public Dimension getPreferredSize() {
                Dimension size = panel.getPreferredSize();
                return new Dimension(size.width + getVScrollbarWidth(), size.height);
            }
        };
        scroll.add(panel);
        return scroll;
    }

    public void start() { m_project.start(); }

    /** Nothing runs in the stand-in that would need stopping. */
    public void stop() {
    }

    /** Nothing is held in the stand-in that would need freeing. */
    public void destroy() {
    }
}
