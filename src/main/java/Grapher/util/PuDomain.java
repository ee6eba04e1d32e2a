/*
 * Holds a graph domain: a min/max pair of bounded numbers per variable, discretization counts, an
 * optional vector length and per-variable slice flags. The setters only store defaults, so they
 * must be called before init, which builds the number objects from them. Changes to a bound come
 * back through update, which keeps each min below its max and then notifies the parent.
 */
package Grapher.util;

import jv.number.PuDouble;
import jv.number.PuInteger;
import jv.object.PsObject;

/**
* PuDomain Class, defines a graph domain. Should be used with PuDomain_IP as default inspector.
*/
public class PuDomain extends PsObject {

	/**
	 * Two entries give every variable the same min and max. Otherwise entries 2*i and 2*i+1 are
	 * the min and max of variable i.
	 */
	protected double[] m_defVals 		= new double[] {-5.0 ,  5.0};
	/**
	 * Passed as the four default-bound values to every min and max number.
	 */
	protected double[] m_defBnds 		= new double[] {-20.0,  20.0, 0.1, 1.0};
	/**
	 * A single entry applies to every variable, otherwise entry i goes to variable i.
	 */
	protected int[] m_defDiscr 	= new int[] {20};

	protected int m_type;
	/**
	 * An m_numDiscr of -1 gives one discretization per variable, and 1 gives a single shared one.
	 * The vector field uses 0 and gets none.
	 */
	protected int numvariables, m_numDiscr=-1;	
	protected boolean m_bIsVF = false;
	protected boolean m_bAllowSlices = false;

	protected String[] m_varNames = new String[] {"x","y"};

	// storage for min/max values
	protected PuDouble[][] m_var;
	/**
	 * Holds a second value per variable, swapped with the min value by the inspector when a slice
	 * is turned on or off.
	 */
	protected double[] m_varValBU;
	protected PuInteger[] m_discr;
	protected PuDouble m_veclength;
	protected boolean m_bSclVecs = false;

	// storage for slices
	protected boolean[] m_bShowSlice;

	public PuDomain() {
	}

	public void init() {
		super.init();

		// The variable count comes from m_varNames, so setVars must come first.
		numvariables = m_varNames.length;
		m_var = new PuDouble[numvariables][2];
		m_varValBU = new double[numvariables];
		if (m_numDiscr == -1) {
			m_discr = new PuInteger[numvariables];
		} else {
			m_discr = new PuInteger[m_numDiscr];
		}
		m_bShowSlice = new boolean[numvariables];
		for (int i=0;i<numvariables;i++){
			// define min and max bounds
			m_var[i][0] = new PuDouble(m_varNames[i]+" min",this);
			m_var[i][0].setDefBounds(m_defBnds[0],m_defBnds[1],m_defBnds[2],m_defBnds[3]);
			// Same two-entry rule as m_defVals: shared values or per-variable pairs.
			if (m_defVals.length==2)
				m_var[i][0].setDefValue(m_defVals[0]);
			else
				m_var[i][0].setDefValue(m_defVals[2*i  ]);
			m_var[i][0].init();
			//
			m_var[i][1] = new PuDouble(m_varNames[i]+" max",this);
			m_var[i][1].setDefBounds(m_defBnds[0],m_defBnds[1],m_defBnds[2],m_defBnds[3]);
			if (m_defVals.length==2)
				m_var[i][1].setDefValue(m_defVals[1]);
			else
				m_var[i][1].setDefValue(m_defVals[2*i+1]);
			m_var[i][1].init();
			// discretization for this particular variable
			if (m_numDiscr == -1) {
				m_discr[i] = new PuInteger(m_varNames[i]+" discr",this);
				// Discretization is limited to 2 through 300 steps.
				m_discr[i].setDefBounds(2, 300, 1, 5);
				if (m_defDiscr.length==1)
					m_discr[i].setDefValue(m_defDiscr[0]);
				else
					m_discr[i].setDefValue(m_defDiscr[i  ]);
				m_discr[i].init();
			}
			// booleans for slices
			m_bShowSlice[i] = false;
		}
		// global discretization for all variables
		if (m_numDiscr == 1) {
			// The shared count takes the first default entry.
			m_discr[0] = new PuInteger("discr",this);
			m_discr[0].setDefBounds(2, 300, 1, 5);
			m_discr[0].setDefValue(m_defDiscr[0]);
			m_discr[0].init();
		}
		// vector length (for vector fields)
		if (m_bIsVF){
			// Only built for vector fields, so getVeclength needs setIsVF(true) before init.
			m_veclength = new PuDouble("Vector Length",this);
			m_veclength.setDefBounds(0.0, 4.0, 0.1, 0.5);
			m_veclength.setDefValue(1.0);
			m_veclength.init();
		}

	}
	
	public void setDefVals(double[] defvals){ m_defVals = defvals; }
	public void setDefBnds(double[] defbnds){ m_defBnds = defbnds; }
	public void setDefDiscr(int[] defdiscr){ m_defDiscr = defdiscr; }
	public void setVars(String[] vars){ m_varNames = vars; }
	public void setAllowSlices(boolean b){ m_bAllowSlices=b; }
	public void setNumDiscr(int n){ m_numDiscr = n; }
	public void setIsVF(boolean p_bIsVF){ m_bIsVF = p_bIsVF; }
	
	public boolean isSclVecs(){ return m_bSclVecs; }
	public double getVeclength(){ return m_veclength.getValue(); }
	public int getDiscr(int i){ return m_discr[i].getValue(); }
	public int[] getDiscr(){
		int[] res = new int[numvariables];
		for (int i=0;i<numvariables;i++) {
			res[i] = m_discr[i].getValue();
		}
		return res;
	}
	public double getMin(int i){ return m_var[i][0].getValue(); }
	public double getMax(int i){ return m_var[i][1].getValue(); }
	public boolean isSliced(int i){ return m_bShowSlice[i]; }

	public boolean update(Object ui) {
		if (ui == this) {
			super.update(this);
			return true;
		} else {
			if (ui == m_discr) {
				update(this);
				return true;
			}
			for (int i=0;i<numvariables;i++) {
				// make sure min<max
				if (ui== m_var[i][0]) {
					// If min is set to 3 while max is 2, min becomes 1.99.
					if (m_var[i][0].getValue() >= m_var[i][1].getValue()) {
						m_var[i][0].setValue(m_var[i][1].getValue()-0.01);
					}
				} else if (ui== m_var[i][1]) {
					if (m_var[i][0].getValue() >= m_var[i][1].getValue()) {
						// If max is set to -1 while min is 0, max becomes 0.01.
						m_var[i][1].setValue(m_var[i][0].getValue()+0.01);
					}
				}
			}
			// After a bound is corrected, the domain notifies its parent as if it had changed
			// itself.
			super.update(this);
			return true;
		}
	}

}
