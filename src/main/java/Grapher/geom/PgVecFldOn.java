/*
 * Draws a 3D vector field whose vector at each vertex of the base geometry (from getGeometry())
 * comes from three editable expressions in x, y and z, scaled by the vector-length settings of an
 * attached PuDomain. The function and domain objects take this field as parent, so their change
 * events come back into update. Update then recomputes every vector and passes the event to the
 * superclass to redraw.
 */
package Grapher.geom;

import Grapher.util.PuDomain;

import java.awt.Color;

import jv.function.PuFunction;
import jv.geom.PgVectorField;

/**
 * Vector Field class.
 */
public class PgVecFldOn extends PgVectorField{

	protected PuFunction		m_func2;
	protected PuDomain			m_domain;

	/**
	* Constructor of this class.
	*/
	public PgVecFldOn(String name){
		super(3,0);
		// init runs here only for this exact class, so a subclass must call init itself and it
		// never runs twice.
		if (this.getClass() == PgVecFldOn.class)
			init(name);
	}

	/**
	* Init object with default values.
	*/
	public void init(String name){
		super.init();
		setName(name);
		m_func2=new PuFunction(3,3);
		m_func2.setName("Functions");
		m_func2.setVariables(new String[] {"x","y","z"} );
		m_func2.setExpressionNames(new String[] {"dx","dy","dz"} );
		// The default (-y, x, z) turns around the z axis while pushing points away from the xy
		// plane.
		m_func2.setExpressions(new String[] {"-y","x","z"}); // default function
		m_func2.setParent(this);

		m_domain = new PuDomain();
		// No variables and no discretization, so the domain only makes the vector-length control
		// (because of setIsVF). These setters must come before init, which reads them.
		m_domain.setVars(new String[0]);
		m_domain.setNumDiscr(0);
		m_domain.setIsVF(true);
		m_domain.init();
		m_domain.setParent(this);
		
		assureVectorColors();
		showIndividualMaterial(true);
		showVectorArrows(true);
		this.setGlobalVectorColor(Color.black);
	}
	
	/**
    * Method for starting the vector field.
    */
	public void start(){}

	/**
	* Update layout and reconstruct graph.
	*/
	public boolean update(Object event){
		// Domain or function changes re-enter update(this), so each change takes the same
		// recompute-and-redraw path.
		if (event == this){
			computeVfos();
			return super.update(this);
		} else if (event == m_domain){
			update(this);
		} else if (event == m_func2){
			update(this);
		} else
			return super.update(event);
		return true;
	}

	public void computeVfos(){
		int numvecs=getGeometry().getNumVertices();
		// Sizes the vector storage to the vertex count before any setVector call.
		setNumVectors(numvecs);
		for (int i=0;i<numvecs;i++){
			double[] pfos=getGeometry().getVertex(i).getEntries();
			double x=m_func2.eval(0,pfos);
			double y=m_func2.eval(1,pfos);
			double z=m_func2.eval(2,pfos);
			double f;
			if (m_domain.isSclVecs()){
				// scale to keep length same
				double len=Math.sqrt(x*x+y*y+z*z); // get len of func
				// The +0.1 keeps a zero vector from dividing by zero. With length 1 and raw
				// (3,4,0), len is 5, f is 1/15.1 and the drawn length is about 0.33.
				f=m_domain.getVeclength()/(3*len+0.1);
			} else {
				// dont scale result
				f=m_domain.getVeclength()/10.0;
			}
			setVector(i,x*f,y*f,z*f);
		}
	}
	
}
