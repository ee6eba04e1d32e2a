package Grapher.geom;

import Grapher.util.PuDomain;

import java.awt.Color;

import jv.function.PuFunction;
import jv.geom.PgElementSet;

/**
* PgGraph is the peg class for defining functions of two real variables. 
* This produces a drawable surface defined by the graph of the function.
*/

public class PgGraph extends PgElementSet {

    // Functions
    protected PuFunction	m_func2;
    protected PuDomain		m_domain;

    // VectorField
    protected boolean m_bHasVf=false;
    
	/** PgGraph: constructor of this class */
	public PgGraph(String name) {
		super();
		// The guard runs init only for an exact PgGraph. A subclass constructor must call its own
		// init, which keeps initialisation from running twice.
		if (getClass() == PgGraph.class)
			init(name);
	}

	// Methods:
	
	/** 
	* initializtion of class for constructing a graph 
	*/
	public void init(String name) {
		// Allocate superclass PgElementSet
		super.init();
		setName(name);		
		// Set some defaults for displaying:
		setGlobalEdgeColor(Color.black);

		// Create the function (can have any number input vars)
		m_func2 = new PuFunction(2,1);
		m_func2.setName("Functions");
		m_func2.setVariables(new String[] { "x", "y" } );
		m_func2.setExpressionNames(new String[] { "z" } );
		// Default expression. computeSurf reads this single output with eval(0, ...) as the height
		// z over (x, y).
		m_func2.setExpressions(new String[] { "x^2+y^2" } );
		m_func2.setParent(this);

		// Create the domain option control
		m_domain = new PuDomain();
		m_domain.setVars(new String[] { "x", "y" } );
		m_domain.setAllowSlices(true);
		m_domain.init();
		m_domain.setParent(this);
		
		// Set element colors and discard default vertex display
		assureElementColors();
		showElementColors(true);
		showVertices(false);
		// Builds the first surface so the geometry holds vertices before any update arrives.
		computeSurf();
	}

	public void start() {
	}
	
	/**
	* PgGraph method:
	* Update the graph: domain or function may have changed 
	*/
	public boolean update(Object event) {
		// We got informed because this graph was changed:
		if (event == this) {
			// Recompute the surface.
			computeSurf();

			// This will propagate the change to implementing classes by calling update().
			return super.update(this);
		}
		// We got informed because our domain was changed by a user setting:

		if (event == m_domain) {
			// Domain and function changes both go through update(this), so recomputation and
			// propagation happen in one place. These events are not passed on to the superclass.
			update(this);
			return true;
		}

		// We got informed because function was changed: 
		if (event == m_func2) {
			update(this);
			return true;
		}
		
		// The super class might need updating based on the
		// changed parameters. Ask it to pass on the intend.
		return super.update(event);
	}
	
	/**
	* PgGraph method:
	* Compute vertices for domain and function. 
	*/
	public void computeSurf() {

		int i,iu,iv;

		// Domain section
		// --------------
		// We need two loops:
		// Run the vars umin to umax first through discretization umax-umin ticks
		// For each of these ticks run the vmin to vmax through (vmax-vmin) ticks
		// Then evaluate the function.
		// Get initial parameter values and parameter space increments.
		double umin = m_domain.getMin(0);
		double vmin = m_domain.getMin(1);
		double u = umin;
		double v = vmin;
		int ndiv0, ndiv1;

		double deltau,deltav;
		// Check for none or degenerate slices
		// 2 points are required for surfaces (not closed):
		if (m_domain.isSliced(0)) {
			// A sliced axis still gets two samples 0.1 apart, so the grid keeps at least one row
			// of quadrangles.
			ndiv0 = 2;
			deltau = 0.1;
		} else {
			ndiv0 = m_domain.getDiscr(0);
			// The spacing puts the last tick on the maximum. For example, min -1, max 1 and 11
			// ticks give a step of 0.2.
			deltau = (m_domain.getMax(0) - umin)/(ndiv0-1);
		}
		// 2 points are required for surfaces (not closed):
		if (m_domain.isSliced(1)) {
			ndiv1 = 2;
			deltav = 0.1;
		} else {
			ndiv1 = m_domain.getDiscr(1);
			deltav = (m_domain.getMax(1) - vmin)/(ndiv1-1);
		}
		
		int nverts = ndiv0 * ndiv1;
		// Only one vertex => no surface to render
		if (nverts == 1) {
			// Returns before resizing, so the previous vertices stay unchanged.
			return;
		}
		setNumVertices(nverts);
		
		// Now compute the vertices
		i=0;
		// v runs fastest, so the vertex index is iu*ndiv1+iv, the order that
		// makeQuadrConn(ndiv0,ndiv1) connects.
		for (iu=0; iu<ndiv0; iu++) {
			for (iv=0; iv<ndiv1; iv++) {
				double evalparam[] = new double[2];
				evalparam[0]=u; evalparam[1]=v; 
				
				// try to fill the vertex pos directly
				setVertex(i,u,v,m_func2.eval(0, evalparam));
				
				
				// Increment inner loop and index.
				v += deltav;
				i++;
			}
			// Increment outer loop and reset inner loop.
			v = vmin;
			// u and v advance by repeated addition, so the last sample can miss the maximum by
			// rounding.
			u += deltau;
		}

		// Compute the surface connectivity of the quadrangle grid.
		makeQuadrConn(ndiv0,ndiv1);

		// Compute the normals of all quadrangles and vertices
		makeElementNormals();
		makeVertexNormals();
		// Colours are taken from coordinates, so this must come after all vertices are set.
		makeElementColorsFromXYZ();
      	
	}

}
