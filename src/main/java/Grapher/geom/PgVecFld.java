package Grapher.geom;

import Grapher.util.PuDomain;

import java.awt.Color;

import jv.function.PuFunction;
import jv.geom.PgPointSet;
import jv.geom.PgVectorField;

/**
* PgVecFld is the peg class for defining a generic vector field in R3. 
* This is the simplest possible example for a vector field with samples on a regular grid. 
* The discretization of the grid is obtained by an instance of PuDomain.  
* The vector field is defined (closed form) by an instance of PuFunction.  
*/

public class PgVecFld extends PgPointSet {
    // Functions
    protected PuFunction		m_func2;
    protected PuDomain			m_domain;
    
	// Vector field
	protected PgVectorField m_vf;

	public PgVecFld(String name) {
		super(3);   // PgVecFld is a point set in 3D
		if (getClass() == PgVecFld.class)
			init(name);
	}

	public void init(String name) {
		super.init();
		setName(name);

		// Created before computeVf, which sizes and fills it. It is attached to this point set
		// only after the first computation.
		m_vf = new PgVectorField(3,0);

		// Create the function (can have any number input vars)
		m_func2 = new PuFunction(3,3);
		m_func2.setName("Functions");
		m_func2.setVariables(new String[] { "x", "y", "z" } );
		m_func2.setExpressionNames(new String[] { "dx", "dy", "dz" } );
		m_func2.setExpressions(new String[] { "-y", "x", "z" } );
		m_func2.setParent(this);

		// Create the domain option control
		m_domain = new PuDomain();
		m_domain.setVars(new String[] { "x","y", "z" } );
		m_domain.setDefVals(new double[] { -5,5});
		// With 7 ticks per axis over -5 to 5, the grid holds 7*7*7 = 343 points spaced 10/6 apart.
		m_domain.setDefDiscr( new int[]{7});
		m_domain.setAllowSlices(true);
		m_domain.setIsVF(true);
		m_domain.init();
		m_domain.setParent(this);
		
		assureVertexColors();
		showVertexColors(true);		
		// Set some defaults for displaying:
		showVertices(false);

		m_vf.assureVectorColors();
		m_vf.showIndividualMaterial(true);    // Individual scaling/coloring of vectors.
		m_vf.showVectorArrows(true);
		m_vf.setGlobalVectorColor(Color.black);

		// Compute the field and attach it to the enclosing PgPointSet shell.
		computeVf();
      m_vf.setGeometry(this);
		addVectorField(m_vf);
	}

	/**
	* start() method.
	*/
	public void start() {
	}	

	/**
	* update() method is called back by an object whenever this object was updated.
	*/
	public boolean update(Object event) {
		if (event == this) {
			computeVf();
			return super.update(this);

		}
		// We got informed because domains changed:
		else if (event == m_domain) {
			// Domain and function changes both go through update(this), so recomputation happens
			// in one place.
			update(this);
		}
		// We got informed because the function changed:
		else if (event == m_func2) {
			update(this);
		} else
			return super.update(event);
		return true;
	}		
	/**
	* PgVecFld method:
	* Compute vector values from auxiliary function. 
	*/
	public void computeVf() {
		
		// Get initial parameter values and parameter space increments.
		double steps[] = new double[3];

		// Get discretization values (number of ticks along each axis): 
		int discr[] = m_domain.getDiscr();

		for (int i=0; i<3; i++) {
			// Determine parameter space increment for each field var.
			// For sliced ranges set discretization value to 1.
			if (m_domain.isSliced(i)) {
				// A sliced axis keeps a single sample at its minimum, so its step is only ever
				// multiplied by index 0.
				discr[i] = 1;
				// Slide for sliced components:
				steps[i] = 0.1;
			} else {
				// Compute increment
				steps[i] = (m_domain.getMax(i) - m_domain.getMin(i))/(discr[i]-1.);
			}
		}
		
		// Point count and vector count match, so vcount indexes both arrays.
		int nverts = discr[0] * discr[1] * discr[2];
		setNumVertices(nverts);
		m_vf.setNumVectors(nverts);
		
		// Now compute the vectors
		int i0,i1,i2;
		int vcount=0;
		double evalparam[] = new double[3];
		for (i0 = 0; i0 < discr[0]; i0++) {
			for (i1 = 0; i1 < discr[1]; i1++) {
				for (i2 = 0; i2 < discr[2]; i2++) {
					// Positions are computed as min + index*step rather than accumulated, so
					// rounding does not build up along an axis.
					double xpos = m_domain.getMin(0) + i0*steps[0];
					double ypos = m_domain.getMin(1) + i1*steps[1];
					double zpos = m_domain.getMin(2) + i2*steps[2];

					evalparam[0] = xpos; evalparam[1] = ypos; evalparam[2]=zpos;
					
					double xval = m_func2.eval(0,evalparam);
					double yval = m_func2.eval(1,evalparam);
					double zval = m_func2.eval(2,evalparam);
				
					double scl=1.;
					if (m_domain.isSclVecs()) {
						double veclen=Math.sqrt(xval*xval+yval*yval+zval*zval);
						// Drawn length is getVeclength()*|v|/(3|v|+0.1), which always stays below
						// a third of getVeclength(). The 0.1 keeps a zero vector from dividing by
						// zero. For example, a length setting of 3 and |v|=1 give scl ≈ 0.968.
						scl = m_domain.getVeclength()/(3.*veclen+.1);

					}
					else {
						// Every vector gets the same factor, so relative lengths are kept.
						scl = m_domain.getVeclength()/10.;
					}

					// Store coordinates of all domains using ordering d0.d1.d2
					setVertex(vcount,xpos,ypos,zpos);
					// Store corresponding vector values in vector field array.
					m_vf.setVector(vcount,xval*scl,yval*scl,zval*scl);

					// The z index runs fastest, so vcount = (i0*discr[1]+i1)*discr[2]+i2.
					vcount++;
				}
			}
		}										    				
	}    		
}
