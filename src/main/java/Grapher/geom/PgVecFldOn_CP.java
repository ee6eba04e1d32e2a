package Grapher.geom;

import Grapher.util.PuFunc_IP;

import java.awt.GridLayout;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;

public class PgVecFldOn_CP extends PsPanel {

	protected PgVecFldOn m_PgVecFldOn;

	protected PsPanel	m_pFunc;
	protected PsPanel	m_pDomain;

	/**
	* Default constructor of this class.
	*/
	public PgVecFldOn_CP() {
		// init runs only for this exact class; subclasses must call it themselves.
		if (this.getClass() == PgVecFldOn_CP.class)
			init();
	}

	/**
	* Init object with default values.
	* Implementation assumes that layout is set accordingly.
	*/
	public void init() {
		super.init();
		this.addTitle("Graph");
		m_pFunc=new PsPanel();
		// A single cell lets the function inspector fill the whole panel.
		m_pFunc.setLayout(new GridLayout(1,1));
		this.add(m_pFunc);
		m_pDomain=new PsPanel();
		this.add(m_pDomain);
		this.addLine(1);
	}

	/**
	* Set parent geometry of this inspector.
	* Implementation assumes that reference is of subclass PgVecFldOn.
	* @param ui parent which has to be a PgVecFldOn.
	*/
	public void setParent(PsUpdateIf ui) {
		super.setParent(ui);
		// Throws ClassCastException unless the parent is a PgVecFldOn.
		m_PgVecFldOn=(PgVecFldOn)ui;
		this.setTitle(m_PgVecFldOn.getName());
		// Fills panels created in init, so setParent must come after init.
		m_pFunc.add(new PuFunc_IP(m_PgVecFldOn.m_func2));
		m_pDomain.add(m_PgVecFldOn.m_domain.assureInspector("Info","_IP"));
	}

	/**
	* Update layout and reconstruct graph.
	*/
	public boolean update(Object event){
		return super.update(event);
	}
	
}
