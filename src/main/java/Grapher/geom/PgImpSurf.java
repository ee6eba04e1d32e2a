/*
 * Builds a polygon mesh that approximates the zero set F=0 of a three-variable function. F may be
 * written in Cartesian (x,y,z), cylindrical (r,t,z) or spherical (r,t,p) variables, and every mesh
 * vertex is mapped to Cartesian space. A change to the function or the domain reaches update,
 * which calls computeImpSurf, which calls Polygonize. Polygonize walks the grid cell by cell; the
 * three init*storage methods seed caches for the first slab, row and cell. Polygoner then
 * evaluates one new corner per cell, reads the other seven corners from those caches, emits
 * polygons from triTable and advances the caches, so each crossing vertex is added once and shared
 * by neighbouring cells.
 */
package Grapher.geom;

import Grapher.util.PuDomain;

import jv.function.PuFunction;
import jv.geom.PgElementSet;
import jv.vecmath.PdVector;
import jv.vecmath.PiVector;

/**
 * Cube corners follow the init methods: corner 0 at (a,b,c), 1 at (a+da,b,c), 2 at (a+da,b+db,c),
 * 3 at (a,b+db,c), and 4 to 7 are the same four shifted by dc. Edges 0 to 11 join corners 0-1,
 * 1-2, 2-3, 3-0, 4-5, 5-6, 6-7, 7-4, 0-4, 1-5, 2-6, 3-7, as the cached edge slots show.
 */
public class PgImpSurf extends PgElementSet {

	// Instance Variables --------------------------
		/** Surface definition: F(x,y,z)=0 */
	protected PuFunction 	m_func2;
	/**
	 * Supplies the min and max of each variable, the cell count and which axes are sliced;
	 * Polygonize reads all of these.
	 */
	protected PuDomain         			m_domain;
	/**
	 * Compared with the TYPE_* constants, it picks the variable names in init and the mapping in
	 * convertToXYZ.
	 */
	protected int coords;
	/**
	 * Vertex indices, or -1 when no crossing, of edges 3 and 8 of cell (iy,iz) in the current
	 * slab; Polygoner overwrites them with edges 1 and 9, which are edges 3 and 8 of the next ix.
	 * The extra +1 slots hold the edges beyond the last row and column.
	 */
	protected int[][][] xedge;
	/**
	 * Edges 0 and 9 of cell iz in the current row; replaced by edges 2 and 10, which become edges
	 * 0 and 9 of the next iy.
	 */
	protected int[][] yedge;
	/**
	 * Edges 1 and 2 of the current cell; replaced by edges 5 and 6, which become edges 1 and 2 of
	 * the next iz.
	 */
	protected int[] zedge;
	/**
	 * With xval, the parameter point and F value of corner 7 of cell (iy,iz); after a cell they
	 * hold corner 6, which is corner 7 of the next ix.
	 */
	protected double[][][] xpoint;
	/**
	 * With yval, corner 5 of cell iz; corner 6 stored here becomes corner 5 of the next iy.
	 */
	protected double[][] ypoint;
	/**
	 * With zval, corner 2 of the current cell; corner 6 stored here becomes corner 2 of the next
	 * iz.
	 */
	protected double[] zpoint;
	protected double[][] xval;
	protected double[] yval;
	protected double  zval;
	/**
	 * Cell counts per axis. All three come from getDiscr(0), and a sliced axis has 1.
	 */
	protected int[] discr;

protected boolean 	m_bHasVf 	= false; 
/**
 * Values of coords that select Cartesian, cylindrical and spherical variables. With any other
 * value, init sets no variable names and convertToXYZ returns points unchanged.
 */
static final public int TYPE_IMPSURF = 4;
static final public int TYPE_IMPCYL = 7;
static final public int TYPE_IMPSPH = 8;

// Constructors -------------------------------

    public PgImpSurf (String name, int coords) {
	    super(3);
	    // Only an exact PgImpSurf runs init here; a subclass constructor has to call init itself.
	    if (getClass() == PgImpSurf.class) 
	        init(name, coords);	
	}

	/**
	 * Initialize ImplicitSurf.
	 */
	public void init(String name, int coords) {
		super.init();
	    this.setName(name);
	    this.coords = coords;
	    m_func2 = new PuFunction(3, 1);
	    m_func2.setName("Functions");
	    m_domain = new PuDomain();
	    // The variable order fixes what p[0], p[1] and p[2] mean in convertToXYZ.
	    if (this.coords == TYPE_IMPSURF) {
	    	m_func2.setVariables(new String [] {"x", "y", "z"});
		    m_domain.setVars(new String [] {"x", "y", "z"});
	    } else if (this.coords == TYPE_IMPCYL) {
	    	m_func2.setVariables(new String [] {"r", "t", "z"});
		    m_domain.setVars(new String [] {"r", "t", "z"});
		    // Pairs of min and max per variable: r 0 to 5, t 0 to 2π, z -5 to 5.
		    m_domain.setDefVals(new double []{0.0, 5.0, 0.0, 2.*Math.PI, -5.0, 5.0});
	    } else if (this.coords == TYPE_IMPSPH) {
	    	m_func2.setVariables(new String [] {"r", "t", "p"});
		    m_domain.setVars(new String [] {"r", "t", "p"});
		    m_domain.setDefVals(new double []{0.0, 5.0, 0.0, 2.*Math.PI, 0.0, Math.PI});
	    }
	     // F is then the constant 0, which is never below level 0. No edge crosses, so the mesh
	     // stays empty until setEqn supplies an equation.
	     m_func2.setExpression(0, "0");
	    m_func2.setParent(this);
	    // 14 cells on each axis; for r over 0 to 5 this gives da = 5/14, about 0.357.
	    m_domain.setDefDiscr(new int [] {14});
	    m_domain.setNumDiscr(1);
	    m_domain.setAllowSlices(true);
	    m_domain.init();
	    m_domain.setParent(this);
	    assureElementColors();
	    showElementColors(true);
	    showVertices(false);
	}

	public void start() {
	}
	
	public boolean update(Object event) {
		// A change to the domain or the function recomputes through the event == this branch.
		// Events from other sources go to the superclass.
		if(event == this) {
			computeImpSurf();
			return super.update(this);
		} else if(event == m_domain) {
			update(this);
		} else if(event == m_func2) {
			update(this);
		} else
			return super.update(event);
		// Reached after a domain or function event; the return value of the inner update(this) is
		// discarded.
		return true;
	}
	
	// start of implisurf interface ****************************************

	public void computeImpSurf() {

    	// Runs before Polygonize, whose addVertex and addElement calls add to whatever this set
    	// then holds.
    	super.init();
        Polygonize();
        
        assureElementColors();
        // Normals and colours are derived only after Polygonize has added all elements.
        makeElementNormals();
        makeElementColorsFromXYZ();
        showElementColors(true);
    } 
    
    /**
     * Scans ix outermost, then iy, then iz. The caches must be seeded in that nesting: once per
     * run for the a0 slab, once per ix for the b0 row and once per iy for the c0 cell.
     */
    public void Polygonize() {

	    discr = new int[3];
	    // Every axis uses the cell count of the first domain variable.
	    discr[0] = m_domain.getDiscr(0);
	    discr[1] = discr[0];
	    discr[2] = discr[0];
	    double a0 = m_domain.getMin(0);
	    double b0 = m_domain.getMin(1);
	    double c0 = m_domain.getMin(2);

	    // Cell size per axis, for example (5 - 0) / 14 for r on the default cylindrical domain.
	    double da = (m_domain.getMax(0) - a0) / discr[0];
	    double db = (m_domain.getMax(1) - b0) / discr[1];
	    double dc = (m_domain.getMax(2) - c0) / discr[2];
	    double level = 0.0;

	    // A sliced axis gets one cell, 0.1 wide, starting at that variable's min.
	    if (m_domain.isSliced(0)) { da = 0.1; discr[0] = 1; }
	    if (m_domain.isSliced(1)) { db = 0.1; discr[1] = 1; }
	    if (m_domain.isSliced(2)) { dc = 0.1; discr[2] = 1; }

	    // The +1 sizes leave slots at iy+1 and iz+1 for the last row and column, where Polygoner
	    // parks edges for the next slab.
	    xedge = new int[discr[1]+1][discr[2]+1][2];
	    yedge = new int[discr[2]+1][2];
	    zedge = new int[2];
	    xpoint = new double[discr[1]+1][discr[2]+1][3];
	    ypoint = new double[discr[2]+1][3];
	    zpoint = new double[3];
	    xval = new double[discr[1]+1][discr[2]+1];
	    yval = new double[discr[2]+1];

	    double a = a0;
	    double b = b0;
	    double c = c0;
	    double[][] p = new double[8][3];
	    double[] f = new double[8];
	    
	    // Must run before the loop; it fills xedge, xpoint and xval, which the first ix reads.
	    initXstorage(discr, a0, b0, c0, da, db, dc, level);
	    int ix, iy, iz;

	    for (ix = 0, a = a0; ix < discr[0]; a += da, ix++) {
	      initYstorage(discr, a, b0, c0, da, db, dc, level);
	      for (iy = 0, b = b0; iy < discr[1]; b += db, iy++) {
	        initZstorage(discr, a, b, c0, da, db, dc, level);
	        for (iz = 0, c = c0; iz < discr[2]; c += dc, iz++) {
	          // Corner 6 is the only corner evaluated per cell. For a 14×14×14 grid that is 2744
	          // calls here, plus the seeding calls.
	          p[6] = new double[] {a+da, b+db, c+dc};
	          f[6] = m_func2.eval(0, p[6]);
	          Polygoner(p[6], f[6], ix, iy, iz);
	        }  
	      }
	    }  
  }
    
  /**
   * Builds the polygons of one cell from corner 6's value f at point p. The other seven corners'
   * signs are never evaluated; they are rebuilt from which edges cross. A crossing on an edge
   * means its two corners differ in sign, and -1 means they match.
   */
  public int Polygoner(double[] p, double f, int ix, int iy, int iz) {
    double level = 0;
    int i;
    int[] edges = new int[12];
    int flagIndex = 0;
    // Bit k of flagIndex is set when corner k is below level; corner 6 is the only one known
    // directly.
    if (f < level) flagIndex |= 1<<6;
    // Edge 10 joins corner 2 (zpoint) and corner 6. With a crossing, corner 2 gets the opposite
    // bit to corner 6; without one, the same bit.
    if ((f < level) != (zval < level)) {
      edges[10] = addVertex(new PdVector(VertexInterp(level, zpoint, p, zval, f)));
      if ((flagIndex & 1<<6) == 0) 
        flagIndex |= 1<<2;
    } else {
      edges[10] = -1; 
      if ((flagIndex & 1<<6) != 0) 
        flagIndex |= 1<<2;
    }
    // Edge 5 joins corner 5 (ypoint[iz]) and corner 6, and sets bit 5 by the same rule.
    if ((f < level) != (yval[iz] < level)) {
      edges[5] = addVertex(new PdVector(VertexInterp(level, ypoint[iz], p, yval[iz], f)));
      if ((flagIndex & 1<<6) == 0) 
        flagIndex |= 1<<5;
    } else {
      edges[5] = -1; 
      if ((flagIndex & 1<<6) != 0) 
        flagIndex |= 1<<5;
    }
    // Edge 6 joins corner 6 and corner 7 (xpoint[iy][iz]), and sets bit 7 by the same rule.
    if ((f < level) != (xval[iy][iz] < level)) {
      edges[6] = addVertex(new PdVector(VertexInterp(level, p, xpoint[iy][iz], f, xval[iy][iz])));
      if ((flagIndex & 1<<6) == 0) 
        flagIndex |= 1<<7;
    } else {
      edges[6] = -1; 
      if ((flagIndex & 1<<6) != 0) 
        flagIndex |= 1<<7;
    }
    // Edges already built by earlier cells or by the seeding methods are read from the caches.
    edges[0]  = yedge[iz][0];
    edges[1]  = zedge[0];
    edges[2]  = zedge[1];
    edges[3]  = xedge[iy][iz][0];
    // Edges 4, 7 and 11 are edges 0, 3 and 8 of the cells at iz+1 and iy+1, read before those
    // cells overwrite the slots.
    edges[4]  = yedge[iz+1][0];
    edges[7]  = xedge[iy][iz+1][0];
    edges[8]  = xedge[iy][iz][1];
    edges[9]  = yedge[iz][1]; 
    edges[11] = xedge[iy+1][iz][1];
    // Bits are propagated along cube edges: corner 1 from 2 via edge 1, corner 3 from 2 via edge
    // 2, corner 0 from 1 via edge 0, corner 4 from 0 via edge 8. Example: f=-0.5 sets bit 6 (64);
    // if edge 10 crosses, bit 2 stays clear; if edge 1 then crosses, bit 1 is set.
    if (edges[1]!=-1) {    // face front down
      if ((flagIndex & 1<<2) == 0) 
        flagIndex |= 1<<1;
    } else {  
      if ((flagIndex & 1<<2) != 0) 
        flagIndex |= 1<<1;
    }
    if (edges[2]!=-1) {    // face front up
      if ((flagIndex & 1<<2) == 0) 
        flagIndex |= 1<<3;
    } else {
      if ((flagIndex & 1<<2) != 0) 
        flagIndex |= 1<<3;
    }
    if (edges[0]!=-1) {    // face front left
      if ((flagIndex & 1<<1) == 0) 
        flagIndex |= 1<<0;
    } else {
      if ((flagIndex & 1<<1) != 0) 
        flagIndex |= 1<<0;
    }
    if (edges[8]!=-1) {    // face front right
      if ((flagIndex & 1<<0) == 0) 
        flagIndex |= 1<<4;
    } else {
      if ((flagIndex & 1<<0) != 0) 
        flagIndex |= 1<<4;
    }
    // A triTable row lists polygons as edge numbers, each closed by -1. ntri counts the current
    // polygon's length and tri0 marks where it starts.
    int ntri = 0;
    int tri0 = 0;
    for (i=0; i<triTable[flagIndex].length; i++) {
      if (triTable[flagIndex][i]!=-1) ++ntri;
      else if (ntri>0) {
        int[] newtri = new int[ntri];
        boolean badcube = false;
        for (int j=0; j<ntri; j++) {
          // Edge vertex indices are copied in reverse order; for row 1 {3,0,8} the polygon is
          // edges 8, 0, 3.
          newtri[ntri-j-1] = edges[triTable[flagIndex][j+tri0]];
          if (newtri[ntri-j-1]==-1) badcube = true;
        }
        // A polygon that names an edge with no vertex (-1) is printed and not added.
        if (badcube) {
          System.out.println("Badcube cubeindex: "+flagIndex);
          System.out.println("Location: "+ix+","+iy+","+iz);
          for (int j=0; j<ntri; j++) {
            System.out.println(triTable[flagIndex][j+tri0]+": "+newtri[ntri-j-1]);
          }
        } else {
          addElement(new PiVector(newtri));
        }
        ntri = 0;
        tri0 = i+1;
      }
    }
    // Each cache slot now takes this cell's edges and corner 6, which the next cell along the
    // matching axis reads.
    xedge[iy][iz][0]  = edges[1];
    xedge[iy][iz][1]  = edges[9]; 
    yedge[iz][0]      = edges[2];
    yedge[iz][1]      = edges[10];
    zedge[0]          = edges[5]; 
    zedge[1]          = edges[6];
    xpoint[iy][iz]    = p;
    xval[iy][iz]      = f;
    ypoint[iz]        = p;
    yval[iz]          = f;
    zpoint            = p;
    zval              = f;
    // No iy+1 or iz+1 cell exists to refresh these neighbour slots, so the last row and column
    // store them here for the next ix and iy.
    if (iy == (discr[1]-1)) xedge[iy+1][iz][1]  = edges[10];
    if (iz == (discr[2]-1)) {
      xedge[iy][iz+1][0]  = edges[5];
      yedge[iz+1][0]      = edges[6];
    }
	return 1;
  }

  /**
   * Linear interpolation of the level crossing between p1 and p2. With mu = (level-f1)/(f2-f1),
   * f1=-1, f2=3 and level 0 give mu=0.25, a quarter of the way from p1. Interpolation is done in
   * parameter space and then mapped to Cartesian.
   */
  double[] VertexInterp(double level, double p1[], double p2[], double f1, double f2) {
    double[] v = new double[3];
    // When an endpoint lies within 1e-5 of level, that endpoint is used as is.
    if (Math.abs(level-f1) < 0.00001) return convertToXYZ(p1);
    if (Math.abs(level-f2) < 0.00001) return convertToXYZ(p2);
    // Nearly equal values would make f2-f1 close to zero, so p1 is returned instead of dividing.
    if (Math.abs(f1-f2) < 0.00001) return convertToXYZ(p1);
    double mu = (level-f1)/(f2-f1);
    v[0] = p1[0] + mu*(p2[0]-p1[0]);
    v[1] = p1[1] + mu*(p2[1]-p1[1]);
    v[2] = p1[2] + mu*(p2[2]-p1[2]);
   return convertToXYZ(v);
  }
  
  /**
   * Seeds the slab at a = a0: for every (b,c) grid point it sets edges 3 and 8 and corner 7's
   * point and value.
   */
  void initXstorage(int[] discr, double a0, double b0, double c0,
	  double da, double db, double dc, double level) {
    double[][] p = new double[8][3];
    double[] f = new double[8];
    double a = a0;
    for (int b_ind = 0; b_ind<discr[1]+1; b_ind++) {
      double b = b0 + db*b_ind;
      for (int c_ind=0; c_ind<discr[2]+1; c_ind++) {
        double c = c0 + dc*c_ind;
        p[0] = new double[] {a     , b   ,     c   };
        p[3] = new double[] {a     , b+db,     c   };
        p[4] = new double[] {a     , b   ,     c+dc};
        p[7] = new double[] {a     , b+db,     c+dc};
        f[0] = m_func2.eval(0, p[0]);
        f[3] = m_func2.eval(0, p[3]);
        f[4] = m_func2.eval(0, p[4]);
        f[7] = m_func2.eval(0, p[7]);
        // Edge 3 runs from corner 3 to corner 0 and gets a vertex only when their signs differ.
        if ((f[0] < level) != (f[3] < level)) {
          xedge[b_ind][c_ind][0]  = addVertex(new PdVector(VertexInterp(level, p[3],  p[0], f[3],  f[0])));
        } else {
          xedge[b_ind][c_ind][0]  = -1;
        }
        if ((f[0] < level) != (f[4] < level)) {
          xedge[b_ind][c_ind][1]  = addVertex(new PdVector(VertexInterp(level, p[0], p[4], f[0], f[4])));
        } else {
          xedge[b_ind][c_ind][1]  = -1;
        }    
        xpoint[b_ind][c_ind] = p[7];
        xval[b_ind][c_ind]   = f[7];
      }
    }
  }
  
  /**
   * Seeds the row b = b0 of the slab at the given a: for each iz it sets edges 0 and 9 and corner
   * 5.
   */
  void initYstorage(int[] discr, double a0, double b0, double c0,
                    double da, double db, double dc, double level) {
    double[][] p = new double[8][3];
    double[] f = new double[8];
    double c, b, a;
    a = a0;
    b = b0;
    for (int c_ind = 0; c_ind<discr[2]+1; c_ind++) {
      c = c0 + dc*c_ind;
      p[0] = new double[] {a  ,   b, c  };
      p[1] = new double[] {a+da,  b, c  };
      p[5] = new double[] {a+da,  b, c+dc};
      f[0] = m_func2.eval(0, p[0]);
      f[1] = m_func2.eval(0, p[1]);
      f[5] = m_func2.eval(0, p[5]);
      if ((f[0] < level) != (f[1] < level)) {
        yedge[c_ind][0] = addVertex(new PdVector(VertexInterp(level, p[0], p[1], f[0],  f[1])));
      } else    yedge[c_ind][0] = -1;
      if ((f[1] < level) != (f[5] < level)) {
        yedge[c_ind][1] = addVertex(new PdVector(VertexInterp(level, p[1], p[5], f[1],  f[5])));
      } else    yedge[c_ind][1] = -1;
      ypoint[c_ind] = p[5];
      yval[c_ind] = f[5];
    }
  }
  
  /**
   * Seeds the cell at c = c0 for the given a and b: it sets edges 1 and 2 and corner 2.
   */
  void initZstorage(int[] discr, double a0, double b0, double c0,
                    double da, double db, double dc, double level) {
    double c = c0;
    double[][] p = new double[8][3];
    double[] f = new double[8];
    p[1] = new double[] {a0+da, b0,   c};
    p[2] = new double[] {a0+da, b0+db,c};
    p[3] = new double[] {a0,    b0+db,c};
    f[1] = m_func2.eval(0, p[1]);
    f[2] = m_func2.eval(0, p[2]);
    f[3] = m_func2.eval(0, p[3]);

    if ((f[1] < level) != (f[2] < level)) {
      zedge[0] = addVertex(new PdVector(VertexInterp(level, p[1], p[2], f[1], f[2])));
    } else
      zedge[0] = -1;
    if ((f[2] < level) != (f[3] < level)) {
      zedge[1] = addVertex(new PdVector(VertexInterp(level, p[2], p[3], f[2], f[3])));
    } else 
      zedge[1] = -1;
    zpoint  = p[2];
    zval    = f[2];
  }
  
  // end of implisurf interface ****************************************

	/** Set the equation "lhs=rhs", stored as the expression lhs-(rhs). */
	public void setEqn(String eq) {
		String neweq  = "";
		// Only the first "=" splits the text. Without one, indexOf gives -1 and substring(0, -1)
		// throws.
		int i = eq.indexOf("=");
		// Example: "x^2+y^2=1" becomes "x^2+y^2- (1)".
		neweq = eq.substring(0, i) + "- ("  + eq.substring(i+1) +")";
		// An unchanged expression causes no recompute.
		if (!m_func2.getExpression(0).equals(neweq))
		{
			m_func2.setExpression(0,neweq);
			update(this);
		}
	}

    /**
     * Maps a parameter point to Cartesian coordinates according to coords.
     */
    public double[] convertToXYZ(double[] p) {
    	double[] xyz = new double[3];
    	// Cartesian points are returned as the same array, not a new one.
    	if (coords == TYPE_IMPSURF)
    		return p;
    	if (coords == TYPE_IMPCYL) {
    		// Cylindrical: p[0] is the radius, p[1] the angle around z, and p[2] is z.
    		xyz[0] = p[0]*Math.cos(p[1]);
    		xyz[1] = p[0]*Math.sin(p[1]);
    		xyz[2] = p[2];
    		return xyz;
    	} else if (coords == TYPE_IMPSPH) {
    		// Spherical: p[1] is the angle around z and p[2] the angle from +z; r=1, t=0, p=π/2
    		// maps to (1,0,0).
    		xyz[0] = p[0]*Math.sin(p[2])*Math.cos(p[1]);
    		xyz[1] = p[0]*Math.sin(p[2])*Math.sin(p[1]);
    		xyz[2] = p[0]*Math.cos(p[2]);
    		return xyz;
    	}
    	return p;
    }

/**
 * Indexed by the 8-bit corner mask from Polygoner; each row holds polygons of edge numbers closed
 * by -1. Rows 0 and 255, with every corner on one side, hold no polygon.
 */
final static int[][] triTable = {
	{-1},
	{3, 0, 8, -1},
	{0, 1, 9, -1},
	{3, 1, 9, 8, -1},
	{1, 2, 10, -1},
	{3, 2, 10, 1, 0, 8, -1},
	{0, 2, 10, 9, -1},
	{3, 2, 10, 9, 8, -1},
	{2, 3, 11, -1},
	{11, 2, 0, 8, -1},
	{2, 1, 9, 0, 3, 11, -1},
	{11, 2, 1, 9, 8, -1},
	{10, 1, 3, 11, -1},
	{11, 10, 1, 0, 8, -1},
	{10, 9, 0, 3, 11, -1},
	{11, 10, 9, 8, -1},
	{4, 7, 8, -1},
	{0, 4, 7, 3, -1},
	{0, 1, 9, 4, 7, 8, -1},
	{1, 9, 4, 7, 3, -1},
	{4, 7, 8, -1, 1, 2, 10, -1},
	{2, 10, 1, 0, 4, 7, 3, -1},
	{0, 2, 10, 9, 4, 7, 8, -1},
	{2, 10, 9, 4, 7, 3, -1},
	{4, 7, 11, 2, 3, 8, -1},
	{2, 0, 4, 7, 11, -1},
	{0, 3, 8, -1, 2, 1, 9, 4, 7, 11, -1},
	{2, 1, 9, 4, 7, 11, -1},
	{4, 7, 11, 10, 1, 3, 8, -1},
	{10, 1, 0, 4, 7, 11, -1},
	{0, 3, 8, -1, 10, 9, 4, 7, 11, -1},
	{10, 9, 4, 7, 11, -1},
	{5, 4, 9, -1},
	{3, 0, 9, 5, 4, 8, -1},
	{5, 4, 0, 1, -1},
	{3, 1, 5, 4, 8, -1},
	{1, 2, 10, 5, 4, 9, -1},
	{3, 2, 10, 5, 4, 8, -1, 1, 0, 9, -1},
	{5, 4, 0, 2, 10, -1},
	{3, 2, 10, 5, 4, 8, -1},
	{2, 3, 11, -1, 5, 4, 9, -1},
	{11, 2, 0, 9, 5, 4, 8, -1},
	{2, 1, 5, 4, 0, 3, 11, -1},
	{11, 2, 1, 5, 4, 8, -1},
	{10, 5, 4, 9, 1, 3, 11, -1},
	{11, 10, 5, 4, 8, -1, 1, 0, 9, -1},
	{10, 5, 4, 0, 3, 11, -1},
	{11, 10, 5, 4, 8, -1},
	{9, 5, 7, 8, -1},
	{0, 9, 5, 7, 3, -1},
	{0, 1, 5, 7, 8, -1},
	{1, 5, 7, 3, -1},
	{9, 1, 2, 10, 5, 7, 8, -1},
	{2, 10, 5, 7, 3, -1, 1, 0, 9, -1},
	{0, 2, 10, 5, 7, 8, -1},
	{2, 10, 5, 7, 3, -1},
	{9, 5, 7, 11, 2, 3, 8, -1},
	{2, 0, 9, 5, 7, 11, -1},
	{0, 3, 8, -1, 2, 1, 5, 7, 11, -1},
	{2, 1, 5, 7, 11, -1},
	{9, 1, 3, 8, -1, 10, 5, 7, 11, -1},
	{10, 5, 7, 11, -1, 1, 0, 9, -1},
	{0, 3, 8, -1, 10, 5, 7, 11, -1},
	{10, 5, 7, 11, -1},
	{6, 5, 10, -1},
	{3, 0, 8, -1, 6, 5, 10, -1},
	{0, 1, 10, 6, 5, 9, -1},
	{3, 1, 10, 6, 5, 9, 8, -1},
	{2, 6, 5, 1, -1},
	{3, 2, 6, 5, 1, 0, 8, -1},
	{0, 2, 6, 5, 9, -1},
	{3, 2, 6, 5, 9, 8, -1},
	{6, 5, 10, 2, 3, 11, -1},
	{11, 6, 5, 10, 2, 0, 8, -1},
	{6, 5, 9, 0, 3, 11, -1, 2, 1, 10, -1},
	{11, 6, 5, 9, 8, -1, 2, 1, 10, -1},
	{6, 5, 1, 3, 11, -1},
	{11, 6, 5, 1, 0, 8, -1},
	{6, 5, 9, 0, 3, 11, -1},
	{11, 6, 5, 9, 8, -1},
	{4, 5, 10, 6, 7, 8, -1},
	{0, 4, 5, 10, 6, 7, 3, -1},
	{0, 1, 10, 6, 7, 8, -1, 4, 5, 9, -1},
	{1, 10, 6, 7, 3, -1, 4, 5, 9, -1},
	{4, 5, 1, 2, 6, 7, 8, -1},
	{2, 6, 7, 3, -1, 0, 4, 5, 1, -1},
	{0, 2, 6, 7, 8, -1, 4, 5, 9, -1},
	{2, 6, 7, 3, -1, 4, 5, 9, -1},
	{4, 5, 10, 2, 3, 8, -1, 6, 7, 11, -1},
	{6, 7, 11, -1, 2, 0, 4, 5, 10, -1},
	{0, 3, 8, -1, 6, 7, 11, -1, 4, 5, 9, -1, 2, 1, 10, -1},
	{6, 7, 11, -1, 4, 5, 9, -1, 2, 1, 10, -1},
	{4, 5, 1, 3, 8, -1, 6, 7, 11, -1},
	{6, 7, 11, -1, 0, 4, 5, 1, -1},
	{0, 3, 8, -1, 6, 7, 11, -1, 4, 5, 9, -1},
	{6, 7, 11, -1, 4, 5, 9, -1},
	{10, 6, 4, 9, -1},
	{3, 0, 9, 10, 6, 4, 8, -1},
	{6, 4, 0, 1, 10, -1},
	{3, 1, 10, 6, 4, 8, -1},
	{1, 2, 6, 4, 9, -1},
	{3, 2, 6, 4, 8, -1, 1, 0, 9, -1},
	{2, 6, 4, 0, -1},
	{3, 2, 6, 4, 8, -1},
	{6, 4, 9, 10, 2, 3, 11, -1},
	{11, 6, 4, 8, -1, 10, 2, 0, 9, -1},
	{6, 4, 0, 3, 11, -1, 2, 1, 10, -1},
	{11, 6, 4, 8, -1, 2, 1, 10, -1},
	{6, 4, 9, 1, 3, 11, -1},
	{11, 6, 4, 8, -1, 1, 0, 9, -1},
	{6, 4, 0, 3, 11, -1},
	{11, 6, 4, 8, -1},
	{9, 10, 6, 7, 8, -1},
	{0, 9, 10, 6, 7, 3, -1},
	{0, 1, 10, 6, 7, 8, -1},
	{1, 10, 6, 7, 3, -1},
	{9, 1, 2, 6, 7, 8, -1},
	{2, 6, 7, 3, -1, 1, 0, 9, -1},
	{0, 2, 6, 7, 8, -1},
	{2, 6, 7, 3, -1},
	{9, 10, 2, 3, 8, -1, 6, 7, 11, -1},
	{6, 7, 11, -1, 10, 2, 0, 9, -1},
	{0, 3, 8, -1, 6, 7, 11, -1, 2, 1, 10, -1},
	{6, 7, 11, -1, 2, 1, 10, -1},
	{9, 1, 3, 8, -1, 6, 7, 11, -1},
	{6, 7, 11, -1, 1, 0, 9, -1},
	{0, 3, 8, -1, 6, 7, 11, -1},
	{6, 7, 11, -1},
	{7, 6, 11, -1},
	{7, 6, 11, 3, 0, 8, -1},
	{7, 6, 11, -1, 0, 1, 9, -1},
	{7, 6, 11, 3, 1, 9, 8, -1},
	{7, 6, 10, 1, 2, 11, -1},
	{7, 6, 10, 1, 0, 8, -1, 3, 2, 11, -1},
	{7, 6, 10, 9, 0, 2, 11, -1},
	{7, 6, 10, 9, 8, -1, 3, 2, 11, -1},
	{7, 6, 2, 3, -1},
	{7, 6, 2, 0, 8, -1},
	{7, 6, 2, 1, 9, 0, 3, -1},
	{7, 6, 2, 1, 9, 8, -1},
	{7, 6, 10, 1, 3, -1},
	{7, 6, 10, 1, 0, 8, -1},
	{7, 6, 10, 9, 0, 3, -1},
	{7, 6, 10, 9, 8, -1},
	{4, 6, 11, 8, -1},
	{3, 0, 4, 6, 11, -1},
	{0, 1, 9, 4, 6, 11, 8, -1},
	{3, 1, 9, 4, 6, 11, -1},
	{4, 6, 10, 1, 2, 11, 8, -1},
	{3, 2, 11, -1, 1, 0, 4, 6, 10, -1},
	{0, 2, 11, 8, -1, 4, 6, 10, 9, -1},
	{3, 2, 11, -1, 4, 6, 10, 9, -1},
	{4, 6, 2, 3, 8, -1},
	{4, 6, 2, 0, -1},
	{0, 3, 8, -1, 4, 6, 2, 1, 9, -1},
	{4, 6, 2, 1, 9, -1},
	{4, 6, 10, 1, 3, 8, -1},
	{1, 0, 4, 6, 10, -1},
	{0, 3, 8, -1, 4, 6, 10, 9, -1},
	{4, 6, 10, 9, -1},
	{7, 4, 9, 5, 6, 11, -1},
	{7, 4, 8, -1, 3, 0, 9, 5, 6, 11, -1},
	{7, 4, 0, 1, 5, 6, 11, -1},
	{7, 4, 8, -1, 3, 1, 5, 6, 11, -1},
	{7, 4, 9, 1, 2, 11, -1, 5, 6, 10, -1},
	{7, 4, 8, -1, 3, 2, 11, -1, 1, 0, 9, -1, 5, 6, 10, -1},
	{7, 4, 0, 2, 11, -1, 5, 6, 10, -1},
	{7, 4, 8, -1, 3, 2, 11, -1, 5, 6, 10, -1},
	{7, 4, 9, 5, 6, 2, 3, -1},
	{7, 4, 8, -1, 5, 6, 2, 0, 9, -1},
	{7, 4, 0, 3, -1, 5, 6, 2, 1, -1},
	{7, 4, 8, -1, 5, 6, 2, 1, -1},
	{7, 4, 9, 1, 3, -1, 5, 6, 10, -1},
	{7, 4, 8, -1, 1, 0, 9, -1, 5, 6, 10, -1},
	{7, 4, 0, 3, -1, 5, 6, 10, -1},
	{7, 4, 8, -1, 5, 6, 10, -1},
	{9, 5, 6, 11, 8, -1},
	{3, 0, 9, 5, 6, 11, -1},
	{0, 1, 5, 6, 11, 8, -1},
	{3, 1, 5, 6, 11, -1},
	{9, 1, 2, 11, 8, -1, 5, 6, 10, -1},
	{3, 2, 11, -1, 1, 0, 9, -1, 5, 6, 10, -1},
	{0, 2, 11, 8, -1, 5, 6, 10, -1},
	{3, 2, 11, -1, 5, 6, 10, -1},
	{9, 5, 6, 2, 3, 8, -1},
	{5, 6, 2, 0, 9, -1},
	{0, 3, 8, -1, 5, 6, 2, 1, -1},
	{5, 6, 2, 1, -1},
	{9, 1, 3, 8, -1, 5, 6, 10, -1},
	{1, 0, 9, -1, 5, 6, 10, -1},
	{0, 3, 8, -1, 5, 6, 10, -1},
	{5, 6, 10, -1},
	{7, 5, 10, 11, -1},
	{7, 5, 10, 11, 3, 0, 8, -1},
	{7, 5, 9, 0, 1, 10, 11, -1},
	{7, 5, 9, 8, -1, 3, 1, 10, 11, -1},
	{7, 5, 1, 2, 11, -1},
	{7, 5, 1, 0, 8, -1, 3, 2, 11, -1},
	{7, 5, 9, 0, 2, 11, -1},
	{7, 5, 9, 8, -1, 3, 2, 11, -1},
	{7, 5, 10, 2, 3, -1},
	{7, 5, 10, 2, 0, 8, -1},
	{7, 5, 9, 0, 3, -1, 2, 1, 10, -1},
	{7, 5, 9, 8, -1, 2, 1, 10, -1},
	{7, 5, 1, 3, -1},
	{7, 5, 1, 0, 8, -1},
	{7, 5, 9, 0, 3, -1},
	{7, 5, 9, 8, -1},
	{4, 5, 10, 11, 8, -1},
	{3, 0, 4, 5, 10, 11, -1},
	{0, 1, 10, 11, 8, -1, 4, 5, 9, -1},
	{3, 1, 10, 11, -1, 4, 5, 9, -1},
	{4, 5, 1, 2, 11, 8, -1},
	{3, 2, 11, -1, 0, 4, 5, 1, -1},
	{0, 2, 11, 8, -1, 4, 5, 9, -1},
	{3, 2, 11, -1, 4, 5, 9, -1},
	{4, 5, 10, 2, 3, 8, -1},
	{2, 0, 4, 5, 10, -1},
	{0, 3, 8, -1, 4, 5, 9, -1, 2, 1, 10, -1},
	{4, 5, 9, -1, 2, 1, 10, -1},
	{4, 5, 1, 3, 8, -1},
	{0, 4, 5, 1, -1},
	{0, 3, 8, -1, 4, 5, 9, -1},
	{4, 5, 9, -1},
	{7, 4, 9, 10, 11, -1},
	{7, 4, 8, -1, 3, 0, 9, 10, 11, -1},
	{7, 4, 0, 1, 10, 11, -1},
	{7, 4, 8, -1, 3, 1, 10, 11, -1},
	{7, 4, 9, 1, 2, 11, -1},
	{7, 4, 8, -1, 3, 2, 11, -1, 1, 0, 9, -1},
	{7, 4, 0, 2, 11, -1},
	{7, 4, 8, -1, 3, 2, 11, -1},
	{7, 4, 9, 10, 2, 3, -1},
	{7, 4, 8, -1, 10, 2, 0, 9, -1},
	{7, 4, 0, 3, -1, 2, 1, 10, -1},
	{7, 4, 8, -1, 2, 1, 10, -1},
	{7, 4, 9, 1, 3, -1},
	{7, 4, 8, -1, 1, 0, 9, -1},
	{7, 4, 0, 3, -1},
	{7, 4, 8, -1},
	{9, 10, 11, 8, -1},
	{3, 0, 9, 10, 11, -1},
	{0, 1, 10, 11, 8, -1},
	{3, 1, 10, 11, -1},
	{9, 1, 2, 11, 8, -1},
	{3, 2, 11, -1, 1, 0, 9, -1},
	{0, 2, 11, 8, -1},
	{3, 2, 11, -1},
	{9, 10, 2, 3, 8, -1},
	{10, 2, 0, 9, -1},
	{0, 3, 8, -1, 2, 1, 10, -1},
	{2, 1, 10, -1},
	{9, 1, 3, 8, -1},
	{1, 0, 9, -1},
	{0, 3, 8, -1},
	{-1},
};

} // End of class PgImpSurf
