package Grapher.geom;

import Grapher.util.PuDomain;

import java.awt.Color;

import jv.function.PuFunction;
import jv.geom.PgPolygon;
import jv.number.PdColor;

/**
* PgPCurve is the peg class for defining parametric curves in R2 and 3. 
*/

public class PgPCurve extends PgPolygon {

    // Functions
    protected PuFunction	m_func2;
    protected PuDomain		m_domain;

    // VectorField
    protected boolean m_bHasVf=false;
    
	
	/** PgPCurve: constructor of this class */
	public PgPCurve(String name) {
		super();
		// The guard runs init only for an exact PgPCurve. A subclass constructor must call its own
		// init.
		if (getClass() == PgPCurve.class)
			init(name);
	}

	// Methods:
	
	/** 
	* initializtion of class for constructing a curve 
	*/
	public void init(String name) {
		// Allocate superclass PgPolygon 
		super.init();
		setName(name);		

		// Create the function (can have any number input vars)
		m_func2 = new PuFunction(1,3);
		m_func2.setName("Functions");
		m_func2.setVariables(new String[] { "t"  } );
		m_func2.setExpressionNames(new String[] { "x" ,"y","z" } );
		m_func2.setExpressions(new String[] { "cos(t)" ,"sin(t)","t"} );
		m_func2.setParent(this);

		// Create the domain option control
		m_domain = new PuDomain();
		m_domain.setVars(new String[] { "t" } );
		// Range 0 to 2π with 100 ticks gives a step of 2π/99. The last vertex lands on t=2π, where
		// cos and sin return to their start values.
		m_domain.setDefVals( new double[] { 0., 2.*Math.PI});
		m_domain.setDefDiscr( new int[]{100});
		m_domain.init();
		m_domain.setParent(this);
		
		// Set vertex colors and discard default vertex display  
		assureVertexColors();
		showVertexColors(true);
		showVertices(false);
		showEdgeColors(true);
		setGlobalEdgeSize(4.);
		// Builds the first curve so the polygon holds vertices before any update arrives.
		computeCurve();
	}

	public void start() {
	}
	
	/**
	* PgPCurve method:
	* Update the curve: domain or function may have changed 
	*/
	public boolean update(Object event) {
		// We got informed because this curve was changed:
		if (event == this) {
			// Recompute the curve.
			computeCurve();

			// This will propagate the change to implementing classes by calling update().
			return super.update(this);
		}
		// We got informed because our domain was changed by a user setting:

		if (event == m_domain) {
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
	* PgPCurve method:
	* Compute vertices for domain and function. 
	*/
	public void computeCurve() {

		// Get initial parameter values and parameter space increments.
		int nverts = m_domain.getDiscr(0);
		// One vertex per tick, with both ends of the range sampled.
		setNumVertices(nverts);

		double u = m_domain.getMin(0);
		double deltau = (m_domain.getMax(0) - u)/(nverts-1);
		Color c;
		for (int i=0;i<nverts;i++) {
			// Each coordinate is a separate expression of the single variable t.
			setVertex(i,
				m_func2.eval(0, u),
				m_func2.eval(1, u),
				m_func2.eval(2, u));
			// Hue runs along the curve parameter
			c = PdColor.hsv2rgb(255*i/(nverts-1),255,255);
			// Integer arithmetic: with 100 vertices, vertex 50 gets hue 255*50/99 = 128 and the
			// last vertex gets 255.
			setVertexColor(i,c);
			u += deltau;				
		}
		// Edge colours are derived from the vertex colours, so this must follow the loop.
		makeEdgeFromVertexColors();
      	
	}



}
