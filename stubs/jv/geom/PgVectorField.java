// Stand-in for the jv viewer library, written from this project's callers.
package jv.geom;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

import jv.project.PgGeometry;
import jv.project.PvDisplayIf;
import jv.vecmath.PdVector;
import jv.viewer.PvDisplay;

/**
 * One vector at each vertex of a point set.
 */
public class PgVectorField extends PgGeometry {

    protected int m_dim;
    protected PgPointSet m_geometry;
    protected Vector<PdVector> m_vector = new Vector<PdVector>();
    protected Color m_vectorColor = Color.black;

    /** The stand-in knows only vectors on vertices, whatever the type. */
    public PgVectorField(int dim, int type) {
        m_dim = dim;
    }

    public void init() {
        super.init();
        m_vector.clear();
    }

    public void setGeometry(PgPointSet geometry) { m_geometry = geometry; }
    public PgPointSet getGeometry() { return m_geometry; }

    /** The display that shows the geometry carrying this field. */
    public PvDisplayIf getDisplay() {
        return m_geometry == null ? null : m_geometry.getDisplay();
    }

    /** New vectors are zero. */
    public void setNumVectors(int num) {
        PgPointSet.resize(m_vector, num, m_dim);
    }

    public void setVector(int i, double x, double y, double z) {
        m_vector.set(i, new PdVector(x, y, z));
    }

    /** The stand-in draws every vector in the global vector colour. */
    public void assureVectorColors() {
    }

    /** The stand-in draws every vector in the global vector colour. */
    public void showIndividualMaterial(boolean show) {
    }

    /** The stand-in draws every vector as a plain line. */
    public void showVectorArrows(boolean show) {
    }

    public void setGlobalVectorColor(Color color) { m_vectorColor = color; }

    /** A line from each vertex of the geometry to the vertex plus its vector. */
    public void paint(Graphics g, PvDisplay display) {
        g.setColor(m_vectorColor);
        int num = Math.min(m_vector.size(), m_geometry.getNumVertices());
        for (int i = 0; i < num; i++) {
            double[] p = m_geometry.getVertex(i).getEntries();
            double[] v = m_vector.get(i).getEntries();
            display.drawSegment(g, p, new double[] {p[0] + v[0], p[1] + v[1], p[2] + v[2]});
        }
    }
}
