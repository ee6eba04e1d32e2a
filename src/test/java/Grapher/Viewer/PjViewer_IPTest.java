/*
 * Drives the control panel as a user would, through the helpers of ViewerTestCase, and checks the
 * effects on the project, the graphs and the display. The tests switch config panels with the
 * selector, edit a surface's function and domain, remove graphs together with their vector fields,
 * fit the view box, copy the display image to the system clipboard and set the Bounds tab's
 * checkboxes and fields.
 */
package Grapher.Viewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.FocusEvent;
import java.util.List;

import jv.geom.PgPointSet;
import jv.vecmath.PdVector;

import org.junit.Test;

/**
 * Selecting, editing and removing graphs, fitting the view, the clipboard and the Bounds tab.
 */
public class PjViewer_IPTest extends ViewerTestCase {

    @Test
    public void selectingAGraphShowsItsConfigPanel() throws Exception {
        // Two graphs are made so that choosing Func1 is a real switch away from the one created
        // last.
        PgPointSet func = graph(newGraph("z=f(x,y) Surface"));
        newGraph("Parametric Surface");
        choose(ip.m_selector, "Func1");
        // Only one config panel is shown at a time.
        assertEquals(1, ip.cps.getComponentCount());
        assertSame(func.assureInspector("Config", "_CP"), ip.cps.getComponent(0));
    }

    @Test
    public void editingFunctionAndDomainRecomputes() throws Exception {
        PgPointSet g = graph(newGraph("z=f(x,y) Surface"));
        // With z = x + y, the corner vertex (-5, -5) gets z = -10.
        enter(ip.cps, "z(x,y)", "x+y");
        assertEquals(-10, g.getVertex(0).getEntries()[2], 1e-9);

        // This time the field is left by focus loss instead of Enter, and the graph must recompute
        // just the same: (-5)(-5) = 25.
        TextField f = find(find(ip.cps, Label.class, "z(x,y)").getParent(), TextField.class, null);
        f.setText("x*y");
        fire(f, new FocusEvent(f, FocusEvent.FOCUS_LOST));
        assertEquals(25, g.getVertex(0).getEntries()[2], 1e-9);

        // x max 1 moves the last vertex's x there; an x min of 3, above the max, is then held 0.01
        // below it, at 0.99.
        enter(ip.cps, "x max", "1");
        assertEquals(1, g.getVertex(399).getEntries()[0], 1e-9);
        enter(ip.cps, "x min", "3");
        assertEquals("min is kept below max", 0.99, g.getVertex(0).getEntries()[0], 1e-9);

        // x discr 10 with y still at 20 gives 10*20 = 200 vertices and 9*19 quadrilaterals.
        enter(ip.cps, "x discr", "10");
        assertEquals(200, g.getNumVertices());
        assertEquals(9 * 19, ((List<?>) get(g, "m_element")).size());

        // The slice replaces the grid with a single line of 20 vertices.
        check("Show y slice", true);
        assertEquals(20, g.getNumVertices());
        assertEquals("the slice starts at the backup value 0", 0, g.getVertex(0).getEntries()[1], 1e-9);
        assertEquals(0.1, g.getVertex(1).getEntries()[1], 1e-9);
    }

    @Test
    public void removingGraphsAndTheirFields() throws Exception {
        // Removing with an empty selector must change nothing.
        press("Remove Selected");
        assertEquals("nothing to remove", 0, ip.m_selector.getItemCount());

        PgPointSet func = graph(newGraph("z=f(x,y) Surface"));
        // The new field is selected, so removing it detaches it from Func1 and shows Func1's
        // config panel again.
        newGraph("Vector Field on Selected");
        press("Remove Selected");
        assertEquals(1, ip.m_selector.getItemCount());
        assertTrue(((List<?>) get(func, "m_vectorField")).isEmpty());
        assertSame(func.assureInspector("Config", "_CP"), ip.cps.getComponent(0));

        newGraph("Vector Field on Selected");
        // Removing a graph that still carries a field removes both, and empties the display's
        // geometry and the config panel.
        choose(ip.m_selector, "Func1");
        press("Remove Selected");
        assertEquals(0, ip.m_selector.getItemCount());
        assertTrue(project.m_graphs.isEmpty());
        assertTrue(((List<?>) get(display, "m_geometry")).isEmpty());
        assertEquals(0, ip.cps.getComponentCount());
    }

    private void assertFittedBox(double[][] expected) throws Exception {
        // Compares the display box's range on each of the three axes within 1e-9.
        double[][] box = get(display, "m_box");
        for (int k = 0; k < 3; k++)
            assertArrayEquals(expected[k], box[k], 1e-9);
    }

    @Test
    public void zoomFitAndCenterCameraFitTheView() throws Exception {
        newGraph("z=f(x,y) Surface");
        press("Zoom Fit");
        // Zoom Fit uses the graph's bounds: z runs from the smallest grid value of x^2 + y^2,
        // 2(5/19)^2 at the grid points nearest the origin, up to 50 at the corners.
        assertFittedBox(new double[][] {{-5, 5}, {-5, 5}, {2 * Math.pow(5 / 19.0, 2), 50}});

        // With z = x the surface spans [-5, 5] on all three axes, so centering on the current
        // bounds gives that cube.
        enter(ip.cps, "z(x,y)", "x");
        press("Center Camera on current Bounds");
        assertFittedBox(new double[][] {{-5, 5}, {-5, 5}, {-5, 5}});
    }

    @Test
    public void copyToClipboardHoldsTheDisplayImage() throws Exception {
        newGraph("z=f(x,y) Surface");
        press("Copy to Clipboard");
        Image image = (Image) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.imageFlavor);
        // The clipboard image has exactly the display's pixel size.
        assertEquals(display.getWidth(), image.getWidth(null));
        assertEquals(display.getHeight(), image.getHeight(null));
    }

    @Test
    public void boundsTabSetsClipScaleFrameAndBox() throws Exception {
        check("Use Clip Bounds", true);
        // With clipping on, the z range typed in becomes both the clip bounds and the box.
        assertTrue((Boolean) get(display, "m_bClip"));
        enter(ip.m_pBnds, "z max", "1");
        enter(ip.m_pBnds, "z min", "-1");
        assertArrayEquals(new double[] {-1, 1}, ((double[][]) get(display, "m_clipBounds"))[2], 0);
        assertArrayEquals(new double[] {-1, 1}, ((double[][]) get(display, "m_box"))[2], 0);

        check("Scale Axes to current Bounds", true);
        assertTrue(display.isEnabledBoxRatio());
        // Each ratio is the z span over that axis's span: x and y span 10 and z spans 2, giving
        // 2/10 = 0.2 and 1.
        assertArrayEquals(new double[] {0.2, 0.2, 1}, ((PdVector) get(display, "m_boxRatio")).getEntries(), 1e-12);
        check("Scale Axes to current Bounds", false);
        assertFalse(display.isEnabledBoxRatio());

        check("Show XYZ Frame", true);
        assertTrue((Boolean) get(display, "m_bFrame"));
        check("Show BoundBox and axes", true);
        // One checkbox sets both the axes and bounding-box flags, along with the axes mode read
        // here.
        assertTrue((Boolean) get(display, "m_bAxes") && (Boolean) get(display, "m_bBndBox"));
        assertEquals(2, (int) (Integer) get(display.getAxes(), "m_mode"));
        check("Show BoundBox and axes", false);
        assertFalse((Boolean) get(display, "m_bBndBox"));
    }
}
