package Grapher.util;

import java.awt.Checkbox;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;

public class PuDomain_IP extends PsPanel  implements ItemListener{

	protected PuDomain m_PuDomain;

	protected PsPanel m_pBounds;
	protected PsPanel m_pOptions;
	protected PsPanel m_pSlice;
	
	protected Checkbox m_cSclVecs;
	protected Checkbox[] m_cShowSlice;

	public PuDomain_IP() {
		if (this.getClass() == PuDomain_IP.class)
			init();
	}

	/**
	* Init panel by creating elements and layout.
	*/
	public void init() {
		super.init();
		m_pSlice=new PsPanel();
		this.add(m_pSlice);
		m_pBounds=new PsPanel();
		this.add(m_pBounds);
		m_pOptions=new PsPanel();
		this.add(m_pOptions);
	}

	/**
	* Set parent of this panel to given parent. The panel is initialized
	* according to the properties of the parent.
	* @param ui PuDomain, the parent domain
	*/
	public void setParent(PsUpdateIf ui) {
		super.setParent(ui);
		m_PuDomain = (PuDomain)ui;
		// default options for vector fields
		if (m_PuDomain.m_bIsVF) {
			m_cSclVecs = new Checkbox("Scale Vecs to one length");
			m_cSclVecs.addItemListener(this);
			m_pOptions.add(m_cSclVecs);
		}
		
		// clear previously added inspectors
		m_pBounds.removeAll();
		for (int i=0;i<m_PuDomain.numvariables;i++){
			m_pBounds.add(m_PuDomain.m_var[i][0].assureInspector("Info","_IP"));
			m_pBounds.add(m_PuDomain.m_var[i][1].assureInspector("Info","_IP"));
			// Per-variable discretization fields appear only in mode -1. Mode 1 adds its single
			// shared field after the loop.
			if (m_PuDomain.m_numDiscr == -1) {
				m_pBounds.add(m_PuDomain.m_discr[i].assureInspector("Info","_IP"));
			}
		}
		if (m_PuDomain.m_numDiscr == 1) {
			m_pBounds.add(m_PuDomain.m_discr[0].assureInspector("Info","_IP"));
		}
		if (m_PuDomain.m_bIsVF) {
			m_pBounds.add(m_PuDomain.m_veclength.assureInspector("Info","_IP"));
		}
		if (m_PuDomain.m_bAllowSlices){
			m_pSlice.setLayout(new GridLayout(1,m_PuDomain.numvariables));
			m_cShowSlice=new Checkbox[m_PuDomain.numvariables];
			for (int i=0;i<m_PuDomain.numvariables;i++){
				m_cShowSlice[i] = new Checkbox("Show "+m_PuDomain.m_varNames[i]+" slice");
				m_cShowSlice[i].addItemListener(this);
				m_pSlice.add(m_cShowSlice[i]);
			}
		} 

	} // setParent


	/**
	* Respond on update events sent by parent.
	* @param ui superclass PsUpdateIf.
	* @see jv.object.PsObject#update
	*/
	public boolean update(Object ui){
		return super.update(ui);
	} // update

	// methods to handle listeners if panel is the listener
	public void itemStateChanged(ItemEvent ie){
		Object source=ie.getSource();
		if (source==m_cSclVecs) {
			m_PuDomain.m_bSclVecs = m_cSclVecs.getState();
			// The domain update makes the owning geometry recompute its vectors.
			m_PuDomain.update(m_PuDomain);
		}
		// m_cShowSlice is created only when slices are allowed, so it must not be read otherwise.
		if (m_PuDomain.m_bAllowSlices) {
			for (int i=0;i<m_PuDomain.numvariables;i++){
				if (source==m_cShowSlice[i]) {
					m_PuDomain.m_bShowSlice[i] = m_cShowSlice[i].getState();

					// enable or disable discretization fields accordingly
					m_PuDomain.m_var[i][1].setEnabled(!m_PuDomain.m_bShowSlice[i]);
					if (m_PuDomain.m_numDiscr == -1) {
						m_PuDomain.m_discr[i].setEnabled(!m_PuDomain.m_bShowSlice[i]);
					}

					// Change m_varValBU and m_var[i][0] values to change
					//   the default value for when building slices
					if (m_PuDomain.m_bShowSlice[i]) {
						// The swap keeps one value for slicing and one for the range. With min -5
						// and backup 0, turning slicing on gives min 0 and backup -5, and turning
						// it off restores -5. The first backup is the array default 0.0.
						double tmp = m_PuDomain.m_varValBU[i];
						m_PuDomain.m_varValBU[i] = m_PuDomain.m_var[i][0].getValue();
						m_PuDomain.m_var[i][0].setValue(tmp);
					} else {
						double tmp = m_PuDomain.m_var[i][0].getValue();
						m_PuDomain.m_var[i][0].setValue(m_PuDomain.m_varValBU[i]);
						m_PuDomain.m_varValBU[i] = tmp;
					}

					// rebuild geometry
					m_PuDomain.update(m_PuDomain);
				}
			}
		}
	}
	
}
