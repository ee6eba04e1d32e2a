package Grapher.geom;

import Grapher.util.PuDomain;

import jv.function.PuFunction;
import jv.geom.PgElementSet;

/**
* PgPSurf is the peg class for defining parametric surfaces in R2 or R3. 
* The surface given by the parametrization is drawn in a 3D scene. 
*/

public class PgPSurf extends PgElementSet {

    // Functions
    protected PuFunction	m_func2;
    protected PuDomain		m_domain;

    // VectorField
    protected boolean m_bHasVf=false;
    
	/** PgPSurf: constructor of this class */
	public PgPSurf(String name) {
        // Vertices of this element set have three coordinates.
        super(3);
		// The guard runs init only for an exact PgPSurf. A subclass constructor must call its own
		// init.
		if (getClass() == PgPSurf.class)
			init(name);
	}

	// Methods:
	
	/** 
	* initializtion of class for constructing a parametric surf 
	*/
	public void init(String name) {
		// Allocate superclass PgElementSet
		super.init();
		setName(name);		

		// Create the function
		m_func2 = new PuFunction(2,3);
		m_func2.setName("Functions");
		m_func2.setVariables(new String[] { "u","v"  } );
		m_func2.setExpressionNames(new String[] { "x" ,"y", "z" } );
		m_func2.setExpressions(new String[] { "u*cos(v)" ,"u*sin(v)", "v" } );
		m_func2.setParent(this);

		// Create the domain option control
		m_domain = new PuDomain();
		m_domain.setVars(new String[] { "u", "v" } );
		// Range 0 to 2π, so by default v sweeps one full turn of cos and sin.
		m_domain.setDefVals( new double[] { 0., 2.*Math.PI});
		m_domain.setAllowSlices(true);
		m_domain.init();
		m_domain.setParent(this);
		
		// Set element colors and discard default vertex display  
		assureElementColors();
		showElementColors(true);
		showVertices(false);
		computeSurf();
	}
	
	/**
	* PgPSurf method:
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
			// The last tick lands on the maximum. For example, 0 to 2π with 21 ticks gives a step
			// of π/10.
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
		// v runs fastest, so the vertex index is iu*ndiv1+iv, matching makeQuadrConn(ndiv0,ndiv1).
		for (iu=0; iu<ndiv0; iu++) {
			for (iv=0; iv<ndiv1; iv++) {
				double evalparam[] = new double[2];
				evalparam[0]=u; evalparam[1]=v; 
				
				// try to fill the vertex pos directly
				setVertex(i,m_func2.eval(0, evalparam),m_func2.eval(1, evalparam),m_func2.eval(2, evalparam));
				
				
				// Increment inner loop and index.
				v += deltav;
				i++;
			}
			// Increment outer loop and reset inner loop.
			v = vmin;
			// Repeated addition can leave the last sample slightly off the maximum.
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

	public void start() {
	}
	
	/**
	* PgPSurf method:
	* Update the surface: domain or function may have changed 
	*/
	public boolean update(Object event) {
		// We got informed because this surface was changed:
		if (event == this) {
			// Recompute the surface.
			computeSurf();

			// This will propagate the change to implementing classes by calling update().
			return super.update(this);
		}
		// We got informed because our domain was changed by a user setting:

		if (event == m_domain) {
			// Domain and function changes go through update(this). Events from other sources go
			// to the superclass.
			update(this);
			return true;
		}

		// We got informed because function was changed: 
		if (event == m_func2) {
			update(this);
			return true;
		}		
		return super.update(event);
	}			
}
