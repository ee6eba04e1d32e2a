// Stand-in for the jv viewer library, written from this project's callers.
package jv.geom;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import jv.viewer.PvDisplay;

/**
 * A point set whose vertices are joined in order.
 */
public class PgPolygon extends PgPointSet {

    protected boolean m_bShowEdgeColors;
    protected double m_edgeSize = 1;
    /** Edge i joins vertices i and i+1; null until makeEdgeFromVertexColors. */
    protected Color[] m_edgeColor;

    public void showEdgeColors(boolean show) { m_bShowEdgeColors = show; }
    public void setGlobalEdgeSize(double size) { m_edgeSize = size; }

    /** Edge i takes vertex i's colour. */
    public void makeEdgeFromVertexColors() {
        m_edgeColor = new Color[Math.max(0, getNumVertices() - 1)];
        for (int i = 0; i < m_edgeColor.length; i++)
            m_edgeColor[i] = m_vertexColor.get(i);
    }

    /** Draws the segments, in the edge colours while those are shown. */
    public void paint(Graphics g, PvDisplay display) {
        super.paint(g, display);
        ((Graphics2D) g).setStroke(new BasicStroke((float) m_edgeSize));
        for (int i = 0; i + 1 < getNumVertices(); i++) {
            g.setColor(m_bShowEdgeColors && m_edgeColor != null ? m_edgeColor[i] : Color.black);
            display.drawSegment(g, getVertex(i).getEntries(), getVertex(i + 1).getEntries());
        }
    }
}
