package Grapher.geom;

import Grapher.util.PuFunc_IP;

import java.awt.GridLayout;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;

public class PgPCurve_CP extends PsPanel {

    protected PgPCurve				m_PgPCurve;			// Reference back
    protected PsPanel				m_pFunc;
    protected PsPanel				m_pDomain;

    /**
     * PgPCurve_CP: Control panel to edit a PgPCurve interactively.
     * Constructs a control panel to edit a PgPCurve interactively.
     * Provides an interface class for the PgPCurve class.
     */
    public PgPCurve_CP() {
	super();
	if (getClass() == PgPCurve_CP.class)
	    init();
    }

    /**
     * init: Must call super.init inside to work properly.
     * Construct interface panel for PgPCurve.
     */
    public void init() {
	super.init();

	addTitle("Graph");	

	// Create function panel and add to parent
	m_pFunc = new PsPanel();
	m_pFunc.setLayout( new GridLayout(1,1) );
	add(m_pFunc);
	// Create discretization panel and add to parent
	m_pDomain = new PsPanel();
	add(m_pDomain);

	addLine(1);
    }


    /**
     * setParent: Must call super.setParent!
     * Adds the function and domain inspectors of the curve.
     */
    public void setParent(PsUpdateIf parent) {
	super.setParent(parent);
	m_PgPCurve= (PgPCurve) parent;
	setTitle("Parametric Curve "+m_PgPCurve.getName());

	// Add function inspector
	m_pFunc.add(new PuFunc_IP(m_PgPCurve.m_func2));
	// Add domain/slice option panel
	m_pDomain.add(m_PgPCurve.m_domain.assureInspector("Info", "_IP"));
    }

    /**
     * PgPCurve_CP method: override:
     * Passes the update on to the super class.
     */
    public boolean update(Object event) {
	return super.update(event);
    }
}
