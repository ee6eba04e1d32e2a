/*
 * Builds the project's control panel with two tabs. The Graph tab creates, selects and removes
 * graphs and shows the selected graph's config panel; the Bounds tab handles clipping, the frame,
 * the axes, axis scaling, camera centering and the clip-domain inspector. init builds the Graph
 * tab, and setParent, which needs the PjViewer and its m_clipbounds, fills the Bounds tab and adds
 * both tabs, so init must run first. The m_selector choice mirrors the keys of the project's
 * m_graphs, and the two listeners keep them in step as graphs are added or removed.
 */
package Grapher.Viewer;

import Grapher.util.ImageSelection;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;
import jv.objectGui.PsSlotLayout;
import jv.objectGui.PsTabPanel;
import jv.project.PgGeometry;
import jv.project.PjProject_IP;
import jv.project.PvDisplayIf;
import jv.viewer.PvDisplay;

/**
 * This class is responsible to display the infopanels, e.g. the panel with
 * checkboxes for the single geometries. And it creates actions for Buttons and
 * Checkboxes that communicate with the real algorithm before Events are
 * processed in this class itself.
 */
public class PjViewer_IP extends PjProject_IP
        implements ItemListener, ActionListener {

    /**
     * These values match the PjViewer constants of the same names; m_typetable refers to the
     * PjViewer ones directly.
     */
    public static final int TYPE_FUNC = 1;
    public static final int TYPE_PSURF = 2;
    public static final int TYPE_PCURVE = 3;
    public static final int TYPE_IMPSURF = 4;
    public static final int TYPE_VF = 5;
    public static final int TYPE_VFOS = 6;
    public static final int TYPE_IMPCYL = 7;
    public static final int TYPE_IMPSPH = 8;

    /**
     * store the containing Project.
     */
    protected PjViewer m_PjViewer;

    /**
     * Choices to select graphs.
     */
    protected Choice m_selector, m_cNew;

    /**
     * Checkbox to toggle clipbounds and coordinate frame.
     */
    protected Checkbox m_cClip, m_cShowFrame;

    /**
     * Checkbox to toggle boundbox and axes.
     */
    protected Checkbox m_cShowAxes;

    /**
     * Flag whether system clipboard is writable.
     */
    protected boolean m_bCanUseClipboard = false;

    protected PsTabPanel m_tabpanel;

    /**
     * panel to display all info page elements.
     */
    protected PsPanel m_pMain, m_pSel, cps, cp, m_pBnds;

    /**
     * buttons for zooming to fit and removing a plot
     */
    protected Button m_bZoomFit, m_bRemove, m_bToClipboard, m_bGetClip;

    /**
     * Checkbox for special Scaling/Rasterisation
     */
    protected Checkbox m_bSclAxes;

    protected Button m_bSetCenter;

    /**
     * Strings to create popup-menu.
     */
    protected String[] m_typenames = {
        "Choose a graph to add","Parametric Curve","Parametric Surface",
                "z=f(x,y) Surface","Implicit Surface","Implicit Cylindrical",
                "Implicit Spherical","Vector Field","Vector Field on Selected"
    };

    /**
     * TypeTable for Popup menu of new graphs.
     */
    protected int[] m_typetable = {0,PjViewer.TYPE_PCURVE,PjViewer.TYPE_PSURF,
                    PjViewer.TYPE_FUNC,PjViewer.TYPE_IMPSURF,PjViewer.TYPE_IMPCYL,
                    PjViewer.TYPE_IMPSPH,PjViewer.TYPE_VF,PjViewer.TYPE_VFOS};

    /**
     * Short names for use in new graphs.
     */
    protected String[] m_typeshortnames = {"None","PCurve","PSurf","Func",
                    "ImpSurf","ImpCyl","ImpSph","VF","VF on"
    };

    /**
     * PjViewer_IP constructor
     */
    public PjViewer_IP() {
        // As in PjViewer, init runs here only when the exact class is constructed, not for a
        // subclass.
        if (getClass() == PjViewer_IP.class) {
            init();
        }
    }

    /**
     * Method to initialize the class.
     */
    public void init() {
        super.init();

        m_tabpanel = new PsTabPanel();
        add(m_tabpanel);
        m_tabpanel.init();

        m_pMain = new PsPanel();
        PsPanel gp = new PsPanel(new PsSlotLayout(3));
        gp.add("1",new Label("New graph:"));
        m_cNew = new Choice();
        m_cNew.addItemListener( this );
        // Entry 0 is the prompt text, which itemStateChanged treats as "no selection".
        for(int i=0; i<m_typenames.length;i++) {
            m_cNew.add(m_typenames[i]);
        }
        gp.add("2",m_cNew);

        m_pMain.add(gp);

        PsPanel sp = new PsPanel(new PsSlotLayout(3));
        sp.add("1",new Label("Select Existing:"));
        m_selector = new Choice();
        m_selector.addItemListener( this );

        sp.add("2", m_selector);
        m_pMain.add(sp);

        // Holds at most one child, the config panel of the selected graph, which changeCP swaps
        // in.
        cps= new PsPanel(new GridLayout(1,1));
        cps.setName("cps");
        cps.setVisible(true);
        cps.setBorderType(0);
        m_pMain.add(cps);


        m_pBnds = new PsPanel();

        m_bZoomFit = new Button("Zoom Fit");
        m_bZoomFit.addActionListener( this );
        m_bRemove = new Button("Remove Selected");
        m_bRemove.addActionListener( this );

        // With no SecurityManager the clipboard is assumed usable. If the check throws, the flag
        // stays false and m_bToClipboard is never created.
        try  {
            SecurityManager security = System.getSecurityManager();
            if(security != null) {
                security.checkSystemClipboardAccess();
            }
            m_bCanUseClipboard = true;
            m_bToClipboard = new Button("Copy to Clipboard");
            m_bToClipboard.addActionListener(this);
        } catch(SecurityException e) {
        }

        // The panel uses a 2x2 grid holding three buttons when copying is allowed, and one row of
        // two buttons otherwise.
        PsPanel panel = new PsPanel();
        if(m_bCanUseClipboard) {
            panel.setLayout(new java.awt.GridLayout(2,2));
            panel.add(m_bZoomFit);
            panel.add(m_bRemove);
            panel.add(m_bToClipboard);
        } else {
            panel.setLayout(new java.awt.GridLayout(1,2));
            panel.add(m_bZoomFit);
            panel.add(m_bRemove);
        }
        m_pMain.add(panel);

        addTitle("");
    }

    /**
     * Store the containing project
     */
    public void setParent(PsUpdateIf parent) {
        super.setParent(parent);
        // The parent must be a PjViewer, because the Bounds tab built below reads its
        // m_clipbounds.
        m_PjViewer = (PjViewer) parent;

        m_cClip = new Checkbox("Use Clip Bounds");
        m_cClip.addItemListener(this);
        m_pBnds.add(m_cClip);

        m_cShowFrame = new Checkbox("Show XYZ Frame");
        m_cShowFrame.addItemListener(this);
        m_pBnds.add(m_cShowFrame);

        m_cShowAxes = new Checkbox("Show BoundBox and axes");
        m_cShowAxes.addItemListener(this);
        m_pBnds.add(m_cShowAxes);


        // Embeds the info inspector of the clip domain, so editing bounds here reaches
        // PjViewer.update through that domain.
        m_pBnds.add(m_PjViewer.m_clipbounds.assureInspector("Info","_IP"));

        m_bSclAxes = new Checkbox("Scale Axes to current Bounds");
        m_bSclAxes.addItemListener( this );
        m_pBnds.add(m_bSclAxes);

        m_bSetCenter = new Button("Center Camera on current Bounds");
        m_bSetCenter.addActionListener( this );
        m_pBnds.add(m_bSetCenter);

        m_tabpanel.addPanel("Graph", m_pMain);
        m_tabpanel.addPanel("Bounds", m_pBnds);
        m_tabpanel.validate();
    }

    /**
     * Method changeCP exchanges the superior panel cps holding the config
     * panel of the graph selected by the given identifier name.
     */
    public void changeCP(String name) {
        // Clears the previous panel before adding, so cps never shows two graphs; name must be a
        // key of m_graphs.
        cps.removeAll();
        PgGeometry graph = (PgGeometry)m_PjViewer.m_graphs.get(name);
        cps.add(graph.assureInspector("Config","_CP"));

      validate();
    }

    /**
     * ItemListener interface.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // ignore events if project is not set
        if(m_project == null)
            return;

        Object source = e.getSource();
        if(source == m_selector)  {
            changeCP(m_selector.getSelectedItem());
        } else if(source == m_cNew) {
            int off;
            boolean insert = false;
            String name;
            // Choosing the prompt entry does nothing.
            if((off = ((Choice)source).getSelectedIndex()) == 0) return;

            if(m_typetable[off] == PjViewer.TYPE_VFOS) {
                // A vector field needs a target graph, so nothing happens while the selector is
                // empty (index -1).
                if(m_selector.getSelectedIndex() == -1) {
                    return;
                } else {
                    String onto = m_selector.getSelectedItem();
                    name = "VF on "+onto;

                    insert = true;
                    // The "VF" prefix matches both "VF on" entries and plain vector fields named
                    // "VF" plus a number, so neither can carry a field; a graph carries one at most.
                    if(onto.startsWith("VF") || m_PjViewer.m_graphs.containsKey(name)) {
                        insert = false;
                    } else {
                        // The selected graph's own name is passed, and addGraph derives the "VF on
                        // " key from it.
                        m_PjViewer.addGraph(m_selector.getSelectedItem(),m_typetable[off]);
                    }
                }
            } else {
                // Index off maps through m_typetable to a type and through m_typeshortnames to a
                // prefix. For example, with m_gDef at 1, choosing "Parametric Surface" (off 2)
                // creates "PSurf1", and the next graph gets number 2.
                name = m_typeshortnames[off]+Integer.toString(m_PjViewer.m_gDef);
                m_PjViewer.addGraph(name,m_typetable[off]);
                insert=true;
            }
            if(insert) {
                // The count taken before adding equals the new item's index, so select(num)
                // selects the entry just appended.
                int num = m_selector.getItemCount();
                m_selector.add(name);
                m_selector.select(num);
                changeCP(name);
            }
            // reset the new choice to the initial name, no matter if graph
            // has been inserted or not.
            m_cNew.select(0);
        }
        else if(source == m_bSclAxes) {
            // Turning scaling on refits and redraws the display; turning it off only disables the
            // box ratio.
            if(m_bSclAxes.getState()) {
                m_PjViewer.setScl();
                m_PjViewer.fitDisplays();
                m_PjViewer.update(m_PjViewer);
            } else {
                m_PjViewer.unsetScl();
            }
        }

        // These checks are separate ifs, not part of the chain above, but each compares the source
        // with a different widget, so at most one of them matches.
        if(source == m_cClip) {
            m_PjViewer.setClip(m_cClip.getState());
        }
        if(source == m_cShowFrame) {
            if(m_cShowFrame.getState()) {
                m_PjViewer.getDisplay().showFrame(true);
            } else {
                m_PjViewer.getDisplay().showFrame(false);
            }
        }
        if(source == m_cShowAxes) {
            PvDisplayIf display = m_PjViewer.getDisplay();
            if(m_cShowAxes.getState()) {
                display.showAxes(true);
                display.showBndBox(true);
                ((PvDisplay)display).getAxes().setMode(2);
                ((PvDisplay)display).getAxes().update(((PvDisplay)display).getAxes());

            } else  {
                display.showAxes(false);
                display.showBndBox(false);
            }
        }
    }

    /**
     * Interface to ActionListener
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if(source == m_bZoomFit) {
            m_PjViewer.fitDisplays();
            m_PjViewer.update(m_PjViewer);
        }

        if(source == m_bRemove) {
            if(m_selector.getItemCount() >0) {
                // A true result means the graph's "VF on " entry was dropped too, so that entry is
                // removed from the list before the graph itself.
                if(m_PjViewer.removeGraph(m_selector.getSelectedItem())) {
                    m_selector.remove("VF on " + m_selector.getSelectedItem());
                }
                m_selector.remove(m_selector.getSelectedIndex());

                // After a removal the first remaining graph is shown; when none is left, the
                // config area is cleared.
                if (m_selector.getItemCount() > 0) {
                    m_selector.select(0);
                    changeCP(m_selector.getSelectedItem());
                } else {
                    cps.removeAll();
                }
            }
        }
        if(source == m_bGetClip) {
        }

        // Copies the current display image to the system clipboard, with no clipboard owner to
        // notify.
        if(source == m_bToClipboard) {
            PvDisplayIf display = m_PjViewer.getDisplay();
            ImageSelection is = new ImageSelection(display.getImage());
            Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
            cb.setContents(is, null);
        }

        // Does the same as Zoom Fit: it refits the displays to the geometry and redraws.
        if(source == m_bSetCenter) {
            m_PjViewer.fitDisplays();
            m_PjViewer.update(m_PjViewer);
        }
    }

}
