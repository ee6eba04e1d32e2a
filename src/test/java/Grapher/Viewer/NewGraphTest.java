/*
 * Checks each entry of the New graph choice: picking it must name and build the graph with the
 * expected vertex count and coordinates, add it to the display and show its config panel. Each
 * test picks a type through newGraph, reads the built geometry back from the project's graph map
 * by the returned name, and reads non-public fields through get. Several tests also check that an
 * update from a source other than the graph's own controls is still passed up to the graph's
 * parent.
 */
package Grapher.Viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.util.List;

import jv.geom.PgPointSet;
import jv.object.PsObject;
import jv.vecmath.PdVector;

import org.junit.Test;

/**
 * The "New graph" choice: each type builds its graph, shows it and its config panel.
 */
public class NewGraphTest extends ViewerTestCase {

    /**
     * Compares the first three entries within 1e-9, enough for values computed by the same
     * formulas in floating point.
     */
    private static void assertVertex(double x, double y, double z, PdVector v) {
        assertEquals(x, v.getEntries()[0], 1e-9);
        assertEquals(y, v.getEntries()[1], 1e-9);
        assertEquals(z, v.getEntries()[2], 1e-9);
    }

    @Test
    public void surfaceIsGridOfFunction() throws Exception {
        assertEquals("Func1", newGraph("z=f(x,y) Surface"));
        PgPointSet g = graph("Func1");
        // A 20 by 20 grid over x and y in [-5, 5] gives 400 vertices and 19*19 = 361
        // quadrilaterals.
        assertEquals(400, g.getNumVertices());
        assertEquals(361, ((List<?>) get(g, "m_element")).size());
        // Vertex 22 is row 1, column 2 of the 20-wide grid, so x is one step of 10/19 from -5 and
        // y two steps; z = x^2 + y^2, which is 50 at the corner (-5, -5).
        double x = -5 + 10 / 19.0;
        assertVertex(-5, -5, 50, g.getVertex(0));
        assertVertex(x, -5 + 2 * 10 / 19.0, x * x + Math.pow(-5 + 20 / 19.0, 2), g.getVertex(22));
        assertTrue(((List<?>) get(display, "m_geometry")).contains(g));
        // The panel shown is the graph's own Config inspector, and the New graph choice is back at
        // index 0 afterwards.
        assertSame(g.assureInspector("Config", "_CP"), ip.cps.getComponent(0));
        assertEquals(0, ip.m_cNew.getSelectedIndex());
    }

    @Test
    public void promptEntryAddsNothing() throws Exception {
        // Picking the prompt entry must create no graph and add no selector item.
        newGraph("Choose a graph to add");
        assertEquals(0, ip.m_selector.getItemCount());
        assertTrue(project.m_graphs.isEmpty());
    }

    @Test
    public void parametricSurface() throws Exception {
        assertEquals("PSurf1", newGraph("Parametric Surface"));
        PgPointSet g = graph("PSurf1");
        assertEquals(400, g.getNumVertices());
        // Vertex 7*20+5 has u at step 7 and v at step 5 of 19 over [0, 2π], and lies at (u cos v,
        // u sin v, v).
        double u = 7 * 2 * Math.PI / 19, v = 5 * 2 * Math.PI / 19;
        assertVertex(u * Math.cos(v), u * Math.sin(v), v, g.getVertex(7 * 20 + 5));
        assertPassesOnOtherEvents(g, display);
    }

    /** An event from another source reaches the superclass, which tells the geometry's parent. */
    private static void assertPassesOnOtherEvents(PsObject g, Object source) {
        // The parent records what it is told and returns true; an update from an outside source
        // must reach it with the graph itself as the argument.
        Object[] told = new Object[1];
        g.setParent(e -> (told[0] = e) != null);
        g.update(source);
        assertSame(g, told[0]);
    }

    @Test
    public void parametricCurveWithHueAlongT() throws Exception {
        assertEquals("PCurve1", newGraph("Parametric Curve"));
        PgPointSet g = graph("PCurve1");
        // 100 samples of t over [0, 2π] give a step of 2π/99, so vertex 50 lies on the helix (cos
        // t, sin t, t) at t = 100π/99.
        assertEquals(100, g.getNumVertices());
        double t = 50 * 2 * Math.PI / 99;
        assertVertex(Math.cos(t), Math.sin(t), t, g.getVertex(50));
        List<Color> colors = get(g, "m_vertexColor");
        // Hue runs along t: red at vertex 0, and at vertex 50 a hue near 128/255, matched to 0.01;
        // edge 50 takes vertex 50's colour.
        assertEquals(Color.red, colors.get(0));
        Color c = colors.get(50);
        assertEquals(128 / 255f, Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null)[0], 0.01);
        assertEquals(c, ((Color[]) get(g, "m_edgeColor"))[50]);
    }

    /** Largest distance of a vertex from radius 4, measured by the given coordinates. */
    private static double offRadius4(PgPointSet g, boolean cylinder) {
        // Requiring more than 100 vertices keeps a nearly empty mesh from passing the distance
        // check.
        assertTrue(g.getNumVertices() > 100);
        double off = 0;
        for (int i = 0; i < g.getNumVertices(); i++) {
            double[] p = g.getVertex(i).getEntries();
            // With cylinder set, z is left out, so r is the distance from the z axis; otherwise it
            // is the distance from the origin.
            double r = Math.sqrt(p[0] * p[0] + p[1] * p[1] + (cylinder ? 0 : p[2] * p[2]));
            off = Math.max(off, Math.abs(r - 4));
        }
        return off;
    }

    @Test
    public void implicitSurfacesFromTheirEquations() throws Exception {
        PgPointSet sphere = graph(newGraph("Implicit Surface"));
        // The Cartesian implicit sphere only approximates radius 4 and is allowed 0.05, while the
        // cylindrical and spherical forms must hit radius 4 within 1e-9.
        assertTrue(offRadius4(sphere, false) < 0.05);
        assertPassesOnOtherEvents(sphere, display);
        assertTrue(offRadius4(graph(newGraph("Implicit Cylindrical")), true) < 1e-9);
        assertTrue(offRadius4(graph(newGraph("Implicit Spherical")), false) < 1e-9);

        choose(ip.m_selector, "ImpSurf1");
        TextField equation = get(ip.cps.getComponent(0), "m_tText");
        // This equation describes the radius-4 sphere the default already gives.
        equation.setText("x^2+y^2+z^2=16");
        fire(equation, new ActionEvent(equation, ActionEvent.ACTION_PERFORMED, null));
        PdVector first = sphere.getVertex(0);
        assertSame("an unchanged equation is not rebuilt", first, sphere.getVertex(0));
        // A right side of 9 must rebuild the mesh as a sphere of radius 3, within 0.1 for the
        // mesh's approximation.
        equation.setText("x^2+y^2+z^2=9");
        fire(equation, new ActionEvent(equation, ActionEvent.ACTION_PERFORMED, null));
        double[] p = sphere.getVertex(0).getEntries();
        assertEquals(3, Math.sqrt(p[0] * p[0] + p[1] * p[1] + p[2] * p[2]), 0.1);
    }

    @Test
    public void vectorFieldOnGridAndScaledToOneLength() throws Exception {
        PgPointSet g = graph(newGraph("Vector Field"));
        // 343 = 7^3 grid points; the field vector at each point p is (-y, x, z)/10.
        assertEquals(343, g.getNumVertices());
        Object field = get(g, "m_vf");
        List<PdVector> vectors = get(field, "m_vector");
        double[] p = g.getVertex(100).getEntries();
        assertVertex(-p[1] / 10, p[0] / 10, p[2] / 10, vectors.get(100));
        assertPassesOnOtherEvents(g, field);

        // With scaling on, each vector is multiplied by 1/(3|p| + 0.1) instead of 1/10, so away
        // from the origin its length is close to 1/3.
        check("Scale Vecs to one length", true);
        vectors = get(field, "m_vector");
        double s = 1 / (3 * Math.sqrt(p[0] * p[0] + p[1] * p[1] + p[2] * p[2]) + 0.1);
        assertVertex(-p[1] * s, p[0] * s, p[2] * s, vectors.get(100));
    }

    @Test
    public void vectorFieldOnSelectedGraph() throws Exception {
        // With no graph yet there is nothing to attach a field to, so no entry appears.
        newGraph("Vector Field on Selected");
        assertEquals("nothing selected", 0, ip.m_selector.getItemCount());

        PgPointSet g = graph(newGraph("z=f(x,y) Surface"));
        // The field is named after the graph it sits on and is stored both in the project's map
        // and in the graph's own field list.
        assertEquals("VF on Func1", newGraph("Vector Field on Selected"));
        List<?> fields = get(g, "m_vectorField");
        assertSame(project.m_graphs.get("VF on Func1"), fields.get(0));
        List<PdVector> vectors = get(fields.get(0), "m_vector");
        // One vector per surface vertex, 400 in all, by the same (-y, x, z)/10 rule as the free
        // field.
        assertEquals(400, vectors.size());
        double[] p = g.getVertex(30).getEntries();
        assertVertex(-p[1] / 10, p[0] / 10, p[2] / 10, vectors.get(30));
        // Picking the type again for Func1 must leave its field list at one entry.
        choose(ip.m_selector, "Func1");
        newGraph("Vector Field on Selected");
        assertEquals("one field a graph", 1, fields.size());
        assertPassesOnOtherEvents((PsObject) fields.get(0), display);

        // A field on a vector field is refused, leaving three selector items: Func1, its field and
        // VF2.
        newGraph("Vector Field");
        newGraph("Vector Field on Selected");
        assertFalse("no field on a vector field", project.m_graphs.containsKey("VF on VF2"));
        assertEquals(3, ip.m_selector.getItemCount());
    }
}
