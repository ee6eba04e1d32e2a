package Grapher.geom;

import Grapher.util.PuFunc_IP;

import java.awt.GridLayout;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;

public class PgGraph_CP extends PsPanel {

    protected PgGraph				m_PgGraph;			// Reference back
    protected PsPanel				m_pFunc;
    protected PsPanel				m_pDomain;

    /**
     * PgGraph_CP: Control panel to edit a PgGraph interactively.
     * Constructs a control panel to edit a PgGraph interactively.
     * Provides an interface class for the PgGraph class.
     */
    public PgGraph_CP() {
	super();
	// init runs here only for an exact PgGraph_CP. Subclasses call it themselves.
	if (getClass() == PgGraph_CP.class)
	    init();
    }

    /**
     * init: Must call super.init inside to work properly.
     * Construct interface panel for PgGraph.
     */
    public void init() {
	super.init();

	addTitle("Graph");	

	// Create function panel and add to parent
	m_pFunc = new PsPanel();
	// A one-cell grid lets the single function inspector fill the panel.
	m_pFunc.setLayout( new GridLayout(1,1) );
	add(m_pFunc);
	// Create discretization panel and add to parent
	m_pDomain = new PsPanel();
	add(m_pDomain);

	addLine(1);
    }


    /**
     * setParent: Must call super.setParent!
     * Adds the function and domain inspectors of the graph.
     */
    public void setParent(PsUpdateIf parent) {
	super.setParent(parent);
	// The parent must be a PgGraph, or the cast throws ClassCastException. Both sub-panels come
	// from init, so init must have run before this.
	m_PgGraph= (PgGraph) parent;
	setTitle("f(x,y) "+m_PgGraph.getName());

	// Add function inspector
	m_pFunc.add(new PuFunc_IP(m_PgGraph.m_func2));
	// Add domain/slice option panel
	m_pDomain.add(m_PgGraph.m_domain.assureInspector("Info", "_IP"));
    }

    /**
     * PgGraph_CP method: override:
     * Passes the update on to the super class.
     */
    public boolean update(Object event) {
	return super.update(event);
    }
}
