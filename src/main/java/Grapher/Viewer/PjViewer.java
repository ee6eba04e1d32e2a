/*
 * Keeps the viewer's graphs in m_graphs, keyed by name, together with a three-variable domain,
 * m_clipbounds, whose minima and maxima become the display's clip bounds for x, y and z. addGraph
 * builds a geometry of the requested type, registers it with the project and selects it. A vector
 * field for an existing graph is instead attached to that graph and stored under "VF on " plus the
 * graph's name, and removeGraph undoes both kinds. Changes to m_clipbounds reach update and call
 * updateClip, which reapplies the bounds and the axis scaling to the display.
 */
package Grapher.Viewer;

import Grapher.geom.PgGraph;
import Grapher.geom.PgImpSurf;
import Grapher.geom.PgPCurve;
import Grapher.geom.PgPSurf;
import Grapher.geom.PgVecFld;
import Grapher.geom.PgVecFldOn;
import Grapher.util.PuDomain;

import java.awt.Color;
import java.util.Hashtable;

import jv.geom.PgPointSet;
import jv.project.PjProject;
import jv.project.PvDisplayIf;
import jv.vecmath.PdVector;

/**
 * This class represents a project to view parameteric functions in JavaView
 */

public class PjViewer extends PjProject {

    /**
     * Constant specifing graph of type parametric function.
     */
    public static final int TYPE_FUNC = 1;

    /**
     * Constant specifing graph of type parametric surface.
     */
    public static final int TYPE_PSURF = 2;

    /**
     * Constant specifing graph of type parametric curve.
     */
    public static final int  TYPE_PCURVE = 3;

    /**
     * Constant specifing graph of type implicit surface.
     */
    public static final int TYPE_IMPSURF = 4;

    /**
     * Constant specifing graph of type vector field.
     */
    public static final int TYPE_VF = 5;

    /**
     * Constant specifing graph of type vector field on another graph.
     */
    public static final int TYPE_VFOS = 6;

    /**
     * Constant specifing graph of type implicitcyl.
     */
    public static final int TYPE_IMPCYL = 7;

    /**
     * Constant specifing graph of type implicit sphere.
     */
    public static final int TYPE_IMPSPH = 8;

    /**
     * hold the graphs.
     */
    protected Hashtable m_graphs;

    /**
     * store bounds of viewer
     */
    protected PuDomain m_clipbounds;

    /**
     * Unique graph number.
     */

    protected int m_gDef=TYPE_FUNC;

    /**
     * PjViewer constructor
     */

    public PjViewer() {
        super("Parametrized Surface");
        m_graphs = new Hashtable();
        // init() runs here only for an exact PjViewer, not for a subclass.
        if (getClass() == PjViewer.class) {
            init();
        }

    }
    /**
     * Method to initialize the class.
     */
    public void init() {
        super.init();

        // The domain has three variables, x, y and z, and index i in start, updateClip and setScl
        // runs over them as 0, 1 and 2.
        m_clipbounds = new PuDomain();

        m_clipbounds.setVars(new String[]{"x","y","z"});
        // Preset maximal bounds.
        m_clipbounds.setDefBnds(new double[]{-1000,1000,1,5});
        // Preset default multipliers.
        m_clipbounds.setDefVals(new double[]{-5,5});
        m_clipbounds.setNumDiscr(0);
        m_clipbounds.init();
        // This project is set as the domain's parent; update tells the domain's events apart by
        // comparing the event with m_clipbounds.
        m_clipbounds.setParent(this);
    }
    /**
     * Method to start the project.
     */
    public void start() {
        super.start();
        PvDisplayIf display = getDisplay();
        display.setBackgroundColor(Color.white);

        // Copies each variable's [min, max] from m_clipbounds into the display's clip bounds for
        // that axis.
        for (int i=0; i<3; i++)
            display.setClipBounds(i, new double[]{m_clipbounds.getMin(i), m_clipbounds.getMax(i)} );
    }

    /**
     * An event from m_clipbounds is handled here with updateClip and is not passed on to super;
     * every other event, including this project itself, goes to super.update.
     */
    public boolean update(Object event) {
        if(event == this)
            return super.update(this);
        else
            if(event == m_clipbounds) {
                updateClip();
                return true;
            }
            else
                return super.update(event);
    }

    /**
     * Returns true for each of the eight type constants and false for any other value, which adds
     * nothing. Every branch except TYPE_VFOS stores the geometry under name, adds and selects it,
     * and increments m_gDef, which the info panel appends to generated names. A name that is
     * already present has its map entry replaced.
     */
    public boolean addGraph(String name, int type) {
        switch (type) {
            case TYPE_FUNC:
                PgGraph fg = new PgGraph(name);
                m_graphs.put(name,fg);
                addGeometry(fg);
                selectGeometry(fg);
                m_gDef++;
                return true;
            case TYPE_PSURF:
                PgPSurf ps = new PgPSurf(name);
                m_graphs.put(name,ps);
                addGeometry(ps);
                selectGeometry(ps);
                m_gDef++;
                return true;

            case TYPE_PCURVE:
                PgPCurve pc = new PgPCurve(name);
                m_graphs.put(name,pc);
                addGeometry(pc);
                selectGeometry(pc);
                m_gDef++;
                return true;
            case TYPE_IMPSURF:
                // The three implicit variants share PgImpSurf and differ only by the type constant
                // passed in.
                PgImpSurf is = new PgImpSurf(name,TYPE_IMPSURF);
                m_graphs.put(name,is);
                addGeometry(is);
                selectGeometry(is);
                m_gDef++;
                return true;
            case TYPE_IMPCYL:
                PgImpSurf ic = new PgImpSurf(name,TYPE_IMPCYL);
                m_graphs.put(name,ic);
                addGeometry(ic);
                selectGeometry(ic);
                m_gDef++;
                return true;
            case TYPE_IMPSPH:
                PgImpSurf ish = new PgImpSurf(name,TYPE_IMPSPH);
                m_graphs.put(name,ish);
                addGeometry(ish);
                selectGeometry(ish);
                m_gDef++;
                return true;
            case TYPE_VF:
                PgVecFld vf = new PgVecFld(name);
                m_graphs.put(name,vf);
                addGeometry(vf);
                selectGeometry(vf);
                m_gDef++;
                return true;
            case TYPE_VFOS:
                // Here name must already be a key of m_graphs holding a PgPointSet. The field is
                // linked to that graph in both directions and stored as "VF on " plus name; it is
                // neither added as a separate geometry nor counted in m_gDef.
                PgVecFldOn vfos = new PgVecFldOn("VF on "+name);
                PgPointSet gs =(PgPointSet)m_graphs.get(name);
                vfos.setGeometry(gs);
                gs.addVectorField(vfos);
                vfos.update(vfos);
                m_graphs.put("VF on "+name,vfos);
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true only when removing a plain graph also dropped its "VF on " entry, so the caller
     * can remove that entry from its list as well. For example, removing "PSurf2" that carries a
     * field removes "VF on PSurf2" and returns true, while removing "VF on PSurf2" strips the
     * fields from PSurf2 and returns false.
     */
    public boolean removeGraph(String name) {
        boolean ret = false;

        if (name.startsWith("VF on ")) {
            // Six is the length of the "VF on " prefix, so gname is the name of the graph that
            // carries the field.
            String gname = name.substring(6);
            PgPointSet pg = (PgPointSet)m_graphs.get(gname);
            pg.removeAllVectorFields();
            pg.update(pg);
        } else {
            removeGeometry((PgPointSet)m_graphs.get(name));
        }
        if (m_graphs.containsKey("VF on "+name)) {
            m_graphs.remove("VF on "+name);
            ret = true;
        }
        m_graphs.remove(name);
        return ret;
    }

    /**
     * Scale Axes to current Bounds.
     */
    public void setScl() {
        // Shrinks each axis by the smallest span divided by its own span. For example, spans of
        // 10, 10 and 40 give a box ratio of (1, 1, 0.25).
        PvDisplayIf display = getDisplay();
        display.setEnabledBoxRatio(true);
        double snx=m_clipbounds.getMax(0)-m_clipbounds.getMin(0);
        double sny=m_clipbounds.getMax(1)-m_clipbounds.getMin(1);
        double snz=m_clipbounds.getMax(2)-m_clipbounds.getMin(2);
        double min=Math.min(snx,Math.min(sny,snz));
        display.setBoxRatio(new PdVector(min/snx, min/sny, min/snz));
        // some geometry specific intialization might be necessary
        update(this);
        display.update(display);
    }

    /**
     * Only turns the box ratio off; the ratio values set by setScl are left as they are.
     */
    public void unsetScl() {
        PvDisplayIf display = getDisplay();
        display.setEnabledBoxRatio(false);
        display.update(display);
    }

    /**
     * Method to initialize the display with the new clip bounds
     */
    public void updateClip() {
        PvDisplayIf display = getDisplay();
        for (int i=0; i<3; i++)
            display.setClipBounds(i, new double[]{m_clipbounds.getMin(i), m_clipbounds.getMax(i)});
        // Reinitialize scaling factors for scaled axes
        if (display.isEnabledBoxRatio())
            setScl();
        fitDisplays();
        display.update(display);
    }

    /**
     * Both branches differ only in the flag passed to setEnabledClipBounds; each then refits and
     * redraws the display.
     */
    public void setClip(boolean bClip) {
        if(bClip) {
            PvDisplayIf display = getDisplay();
            display.setEnabledClipBounds(true);
            fitDisplays();
            display.update(display);
        } else {
            PvDisplayIf display = getDisplay();
            display.setEnabledClipBounds(false);
            fitDisplays();
            display.update(display);
        }
    }

}
