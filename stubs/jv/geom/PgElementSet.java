// Stand-in for the jv viewer library, written from this project's callers.
package jv.geom;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

import jv.vecmath.PdVector;
import jv.vecmath.PiVector;
import jv.viewer.PvDisplay;

/**
 * A point set with elements: polygons given by vertex indices, with normals and colours.
 */
public class PgElementSet extends PgPointSet {

    protected Vector<PiVector> m_element = new Vector<PiVector>();
    /** Null until assureElementColors. */
    protected Vector<Color> m_elementColor;
    protected Vector<PdVector> m_elementNormal = new Vector<PdVector>();
    protected Vector<PdVector> m_vertexNormal = new Vector<PdVector>();
    protected boolean m_bShowElementColors;
    protected Color m_edgeColor = Color.black;

    public PgElementSet() {
        super();
    }

    public PgElementSet(int dim) {
        super(dim);
    }

    /** Also empties the elements, their colours and the normals. */
    public void init() {
        super.init();
        m_element.clear();
        m_elementColor = null;
        m_elementNormal.clear();
        m_vertexNormal.clear();
    }

    /** Returns the new element's index. */
    public int addElement(PiVector element) {
        m_element.add(element);
        if (m_elementColor != null)
            m_elementColor.setSize(m_element.size());
        return m_element.size() - 1;
    }

    /**
     * Makes the (n0-1)(n1-1) quadrilaterals of the grid whose vertex (i, j) has index i*n1+j.
     */
    public void makeQuadrConn(int n0, int n1) {
        m_element.clear();
        for (int i = 0; i < n0 - 1; i++)
            for (int j = 0; j < n1 - 1; j++)
                addElement(new PiVector(i * n1 + j, (i + 1) * n1 + j, (i + 1) * n1 + j + 1, i * n1 + j + 1));
    }

    /** The unit normal of each element, by Newell's sum over its edges. */
    public void makeElementNormals() {
        m_elementNormal.clear();
        for (PiVector element : m_element) {
            int[] e = element.getEntries();
            double[] n = new double[3];
            for (int k = 0; k < e.length; k++) {
                double[] p = getVertex(e[k]).getEntries();
                double[] q = getVertex(e[(k + 1) % e.length]).getEntries();
                n[0] += (p[1] - q[1]) * (p[2] + q[2]);
                n[1] += (p[2] - q[2]) * (p[0] + q[0]);
                n[2] += (p[0] - q[0]) * (p[1] + q[1]);
            }
            m_elementNormal.add(unit(n));
        }
    }

    /** Each vertex's normal: the normalised sum of its elements' normals. */
    public void makeVertexNormals() {
        double[][] sum = new double[getNumVertices()][3];
        for (int i = 0; i < m_element.size(); i++) {
            double[] n = m_elementNormal.get(i).getEntries();
            for (int v : m_element.get(i).getEntries())
                for (int k = 0; k < 3; k++)
                    sum[v][k] += n[k];
        }
        m_vertexNormal.clear();
        for (double[] n : sum)
            m_vertexNormal.add(unit(n));
    }

    private static PdVector unit(double[] n) {
        double length = Math.sqrt(n[0] * n[0] + n[1] * n[1] + n[2] * n[2]);
        return length > 0 ? new PdVector(n[0] / length, n[1] / length, n[2] / length) : new PdVector(n);
    }

    /** Gives every element a colour slot; later element counts keep one each. */
    public void assureElementColors() {
        if (m_elementColor == null)
            m_elementColor = new Vector<Color>();
        m_elementColor.setSize(m_element.size());
    }

    public void showElementColors(boolean show) { m_bShowElementColors = show; }

    /**
     * Colours each element by where its centre lies in the vertices' bounding box: x, y and z give
     * red, green and blue.
     */
    public void makeElementColorsFromXYZ() {
        assureElementColors();
        double[][] box = getBoundingBox();
        for (int i = 0; i < m_element.size(); i++) {
            int[] e = m_element.get(i).getEntries();
            float[] rgb = new float[3];
            for (int k = 0; k < 3; k++) {
                double centre = 0;
                for (int v : e)
                    centre += getVertex(v).getEntries()[k];
                double t = (centre / e.length - box[k][0]) / (box[k][1] - box[k][0]);
                rgb[k] = t > 0 ? (float) Math.min(1, t) : 0f;
            }
            m_elementColor.set(i, new Color(rgb[0], rgb[1], rgb[2]));
        }
    }

    public void setGlobalEdgeColor(Color color) { m_edgeColor = color; }

    /** Draws each element's outline, in its element colour while those are shown. */
    public void paint(Graphics g, PvDisplay display) {
        super.paint(g, display);
        for (int i = 0; i < m_element.size(); i++) {
            g.setColor(m_bShowElementColors && m_elementColor != null ? m_elementColor.get(i) : m_edgeColor);
            int[] e = m_element.get(i).getEntries();
            for (int k = 0; k < e.length; k++)
                display.drawSegment(g, getVertex(e[k]).getEntries(), getVertex(e[(k + 1) % e.length]).getEntries());
        }
    }
}
