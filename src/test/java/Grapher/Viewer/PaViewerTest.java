/*
 * Checks the state right after start-up: frame, applet, display and control panel are showing, the
 * Graph and Bounds buttons exist, and every axis of the display's clip bounds is [-5, 5].
 */
package Grapher.Viewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;

import org.junit.Test;

public class PaViewerTest extends ViewerTestCase {

    @Test
    public void startShowsDisplayAndControlPanelWithClipBounds() throws Exception {
        assertTrue(frame.isShowing());
        assertSame(applet, display.getParent());
        assertTrue(display.isShowing());
        assertTrue(ip.isShowing());
        assertNotNull(find(ip, Button.class, "Graph"));
        assertNotNull(find(ip, Button.class, "Bounds"));
        double[][] clip = get(display, "m_clipBounds");
        for (double[] axis : clip)
            assertArrayEquals(new double[] {-5, 5}, axis, 0);
    }
}
