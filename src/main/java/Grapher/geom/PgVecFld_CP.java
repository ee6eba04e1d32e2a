package Grapher.geom;

import Grapher.util.PuFunc_IP;

import java.awt.GridLayout;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;
import jv.objectGui.PsTabPanel;

public class PgVecFld_CP extends PsPanel{

	protected PgVecFld m_PgVecFld;

	protected PsPanel	m_pFunc;
	protected PsPanel	m_pDomain;
	protected PsTabPanel m_tabpanel;

	/**
	* Default constructor of this class.
	*/
	public PgVecFld_CP(){
		// init runs only for this exact class; subclasses must call it themselves.
		if (this.getClass() == PgVecFld_CP.class)
			init();
	}

	/**
	* Init object with default values.
	* Implementation assumes that layout is set accordingly.
	*/
	public void init(){
		super.init();

		this.addTitle("Graph");

		m_tabpanel=new PsTabPanel();
		this.add(m_tabpanel);
		m_tabpanel.init();
		m_pFunc=new PsPanel();
		m_pFunc.setLayout(new GridLayout(1,1));
		m_pDomain=new PsPanel();
		
		this.addLine(1);
	}

	/**
	* Set parent geometry of this inspector.
	* Implementation assumes that reference is of subclass PgVecFld.
	* @param ui parent which has to be a PgVecFld.
	*/
	public void setParent(PsUpdateIf ui){
		super.setParent(ui);
		// Throws ClassCastException unless the parent is a PgVecFld.
		m_PgVecFld=(PgVecFld)ui;
		this.setTitle("Vector Field "+m_PgVecFld.getName());
		m_pFunc.add(new PuFunc_IP(m_PgVecFld.m_func2));
		// Reads m_func2 and m_domain directly, which relies on sharing their package.
		m_pDomain.add(m_PgVecFld.m_domain.assureInspector("Info","_IP"));
		
		// The tabs are added only here, after both panels are filled. Before setParent the tab
		// panel stays empty.
		m_tabpanel.addPanel("Function",m_pFunc);
		m_tabpanel.addPanel("Domain",m_pDomain);
		m_tabpanel.validate();
	}

	/**
	* Update layout and reconstruct graph.
	*/
	public boolean update(Object event){
		return super.update(event);
	}
	
}
