// Stand-in for the jv viewer library, written from this project's callers.
package jv.geom;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

import jv.project.PgGeometry;
import jv.vecmath.PdVector;
import jv.viewer.PvDisplay;

/**
 * A set of vertices, with optional vertex colours and the vector fields attached to it.
 */
public class PgPointSet extends PgGeometry {

    protected int m_dim;
    protected Vector<PdVector> m_vertex = new Vector<PdVector>();
    /** Null until assureVertexColors. */
    protected Vector<Color> m_vertexColor;
    protected Vector<PgVectorField> m_vectorField = new Vector<PgVectorField>();

    public PgPointSet() {
        this(3);
    }

    public PgPointSet(int dim) {
        m_dim = dim;
    }

    /** Empties the vertices and their colours; name, parent, vector fields and inspectors stay. */
    public void init() {
        super.init();
        m_vertex.clear();
        m_vertexColor = null;
    }

    /** New vertices are at the origin. */
    public void setNumVertices(int num) {
        resize(m_vertex, num, m_dim);
        if (m_vertexColor != null)
            m_vertexColor.setSize(num);
    }

    /** Sets the number of vectors in the list; new ones are zero vectors of the dimension. */
    static void resize(Vector<PdVector> vectors, int num, int dim) {
        int old = vectors.size();
        vectors.setSize(num);
        for (int i = old; i < num; i++)
            vectors.set(i, new PdVector(new double[dim]));
    }

    public int getNumVertices() { return m_vertex.size(); }
    public PdVector getVertex(int i) { return m_vertex.get(i); }

    public void setVertex(int i, double x, double y, double z) {
        m_vertex.set(i, new PdVector(x, y, z));
    }

    /** Returns the new vertex's index. */
    public int addVertex(PdVector vertex) {
        m_vertex.add(vertex);
        if (m_vertexColor != null)
            m_vertexColor.setSize(m_vertex.size());
        return m_vertex.size() - 1;
    }

    /** Gives every vertex a colour slot; later vertex counts keep one each. */
    public void assureVertexColors() {
        if (m_vertexColor == null)
            m_vertexColor = new Vector<Color>();
        m_vertexColor.setSize(m_vertex.size());
    }

    public void setVertexColor(int i, Color color) { m_vertexColor.set(i, color); }

    /** The stand-in display draws no vertices, so their colours are not shown either. */
    public void showVertexColors(boolean show) {
    }

    /** The stand-in display draws no vertices. */
    public void showVertices(boolean show) {
    }

    public void addVectorField(PgVectorField field) { m_vectorField.add(field); }
    public void removeAllVectorFields() { m_vectorField.clear(); }

    /** {{xmin, xmax}, {ymin, ymax}, {zmin, zmax}} of the vertices that are numbers. */
    public double[][] getBoundingBox() {
        double[][] box = new double[3][];
        for (int k = 0; k < 3; k++)
            box[k] = new double[] {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
        for (PdVector vertex : m_vertex) {
            double[] p = vertex.getEntries();
            for (int k = 0; k < 3; k++) {
                if (p[k] < box[k][0]) box[k][0] = p[k];
                if (p[k] > box[k][1]) box[k][1] = p[k];
            }
        }
        return box;
    }

    /** Draws the attached vector fields. */
    public void paint(Graphics g, PvDisplay display) {
        for (PgVectorField field : m_vectorField)
            field.paint(g, display);
    }
}
