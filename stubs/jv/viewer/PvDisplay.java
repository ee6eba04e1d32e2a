// Stand-in for the jv viewer library, written from this project's callers.
// A plain stand-in for a renderer: a wireframe in one fixed oblique projection, with no shading,
// lighting, camera or mouse.
package jv.viewer;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Vector;

import jv.geom.PgPointSet;
import jv.object.PsObject;
import jv.project.PgGeometry;
import jv.project.PvDisplayIf;
import jv.vecmath.PdVector;

/**
 * Shows geometries as lines: screen x = x + y/2, screen y = z + y/2, scaled so that the fitted box
 * fills the canvas.
 */
public class PvDisplay extends Canvas implements PvDisplayIf {

    protected Vector<PgGeometry> m_geometry = new Vector<PgGeometry>();
    protected PgGeometry m_selected;
    protected double[][] m_clipBounds = new double[3][2];
    protected boolean m_bClip;
    protected PdVector m_boxRatio = new PdVector(1, 1, 1);
    protected boolean m_bBoxRatio;
    protected boolean m_bFrame, m_bAxes, m_bBndBox;
    protected Axes m_axes = new Axes();
    /** The box the view is fitted to; until the first fit, the clip bounds. */
    protected double[][] m_box;
    /** The projection of the current paint: scale and the oblique view's centre. */
    protected double m_scale, m_centreX, m_centreY;

    /** The coordinate axes drawn with the bounding box. */
    public class Axes extends PsObject {
        /** Kept only: the stand-in draws the axes one way. */
        protected int m_mode;

        public Axes() {
            setParent(PvDisplay.this);
        }

        public void setMode(int mode) { m_mode = mode; }
    }

    public void setBackgroundColor(Color color) { setBackground(color); }
    public void setClipBounds(int axis, double[] bounds) { m_clipBounds[axis] = bounds.clone(); }
    public void setEnabledClipBounds(boolean enabled) { m_bClip = enabled; }
    public void setEnabledBoxRatio(boolean enabled) { m_bBoxRatio = enabled; }
    public boolean isEnabledBoxRatio() { return m_bBoxRatio; }
    public void setBoxRatio(PdVector ratio) { m_boxRatio = ratio; }
    public void showFrame(boolean show) { m_bFrame = show; repaint(); }
    public void showAxes(boolean show) { m_bAxes = show; repaint(); }
    public void showBndBox(boolean show) { m_bBndBox = show; repaint(); }
    public Axes getAxes() { return m_axes; }

    /** Repaints. */
    public boolean update(Object event) {
        repaint();
        return true;
    }

    public void addGeometry(PgGeometry geometry) {
        m_geometry.add(geometry);
        geometry.setDisplay(this);
        repaint();
    }

    public void selectGeometry(PgGeometry geometry) { m_selected = geometry; }

    public void removeGeometry(PgGeometry geometry) {
        m_geometry.remove(geometry);
        geometry.setDisplay(null);
        if (m_selected == geometry)
            m_selected = null;
        repaint();
    }

    /** Fits the view to the clip bounds while clipping is on, else to the geometries' bounding box. */
    public void fit() {
        if (m_bClip) {
            m_box = new double[][] {m_clipBounds[0].clone(), m_clipBounds[1].clone(), m_clipBounds[2].clone()};
        } else {
            double[][] box = null;
            for (PgGeometry geometry : m_geometry) {
                if (!(geometry instanceof PgPointSet))
                    continue;
                double[][] b = ((PgPointSet) geometry).getBoundingBox();
                if (box == null) {
                    box = b;
                    continue;
                }
                for (int k = 0; k < 3; k++) {
                    box[k][0] = Math.min(box[k][0], b[k][0]);
                    box[k][1] = Math.max(box[k][1], b[k][1]);
                }
            }
            // With no vertex that is a number there is nothing to fit to, and the view stays.
            if (box != null && box[0][0] <= box[0][1])
                m_box = box;
        }
        repaint();
    }

    /** An image of the display's size with what it shows. */
    public Image getImage() {
        BufferedImage image = new BufferedImage(Math.max(1, getWidth()), Math.max(1, getHeight()),
                BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(getBackground() != null ? getBackground() : Color.white);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        paint(g);
        g.dispose();
        return image;
    }

    public void paint(Graphics g) {
        double[][] box = m_box != null ? m_box : m_clipBounds;
        double x0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y0 = Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
        for (int i = 0; i < 8; i++) {
            double[] c = corner(box, i);
            x0 = Math.min(x0, screenX(c));
            x1 = Math.max(x1, screenX(c));
            y0 = Math.min(y0, screenY(c));
            y1 = Math.max(y1, screenY(c));
        }
        m_scale = 0.9 * Math.min(getWidth() / Math.max(x1 - x0, 1e-9), getHeight() / Math.max(y1 - y0, 1e-9));
        m_centreX = (x0 + x1) / 2;
        m_centreY = (y0 + y1) / 2;
        for (PgGeometry geometry : m_geometry) {
            Graphics gg = g.create();
            geometry.paint(gg, this);
            gg.dispose();
        }
        if (m_bFrame) {
            Color[] colors = {Color.red, Color.green, Color.blue};
            for (int k = 0; k < 3; k++) {
                double[] end = new double[3];
                end[k] = box[k][1];
                g.setColor(colors[k]);
                line(g, new double[3], end);
            }
        }
        if (m_bAxes || m_bBndBox) {
            g.setColor(Color.gray);
            for (int i = 0; i < 8; i++)
                for (int bit = 1; bit < 8; bit <<= 1)
                    if ((i & bit) == 0)
                        line(g, corner(box, i), corner(box, i | bit));
        }
    }

    /** Draws the segment from a to b, unless clipping is on and an end lies outside the clip bounds. */
    public void drawSegment(Graphics g, double[] a, double[] b) {
        if (m_bClip && (outside(a) || outside(b)))
            return;
        line(g, a, b);
    }

    protected boolean outside(double[] p) {
        for (int k = 0; k < 3; k++)
            if (!(p[k] >= m_clipBounds[k][0] && p[k] <= m_clipBounds[k][1]))
                return true;
        return false;
    }

    protected void line(Graphics g, double[] a, double[] b) {
        g.drawLine(pixelX(a), pixelY(a), pixelX(b), pixelY(b));
    }

    /** Corner i of the box: bit 0 picks x min or max, bit 1 y, bit 2 z. */
    protected static double[] corner(double[][] box, int i) {
        return new double[] {box[0][i & 1], box[1][(i >> 1) & 1], box[2][(i >> 2) & 1]};
    }

    /** The coordinate, scaled by the box ratio while that is on. */
    protected double scaled(double[] p, int k) {
        return m_bBoxRatio ? p[k] * m_boxRatio.getEntries()[k] : p[k];
    }

    protected double screenX(double[] p) { return scaled(p, 0) + scaled(p, 1) / 2; }
    protected double screenY(double[] p) { return scaled(p, 2) + scaled(p, 1) / 2; }
    protected int pixelX(double[] p) { return (int) Math.round(getWidth() / 2 + (screenX(p) - m_centreX) * m_scale); }
    protected int pixelY(double[] p) { return (int) Math.round(getHeight() / 2 - (screenY(p) - m_centreY) * m_scale); }
}
