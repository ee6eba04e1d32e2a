/*
 * Checks that ImageViewer shows itself at once as a frame of the image's size, paints the image,
 * and disposes itself when its window listeners receive a closing event.
 */
package Grapher.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImageViewerTest {

    @Test
    public void frameOfTheImageSizeShowsIt() {
        BufferedImage image = new BufferedImage(150, 100, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.red);
        g.fillRect(0, 0, 150, 100);
        ImageViewer viewer = new ImageViewer(image);
        try {
            assertTrue(viewer.isShowing());
            assertEquals(150, viewer.getWidth());
            assertEquals(100, viewer.getHeight());
            // Painting into a second image of the same size and sampling its centre shows that the
            // red image was drawn.
            BufferedImage shown = new BufferedImage(150, 100, BufferedImage.TYPE_INT_RGB);
            viewer.paint(shown.getGraphics());
            assertEquals(Color.red.getRGB(), shown.getRGB(75, 50));
            // Closing is simulated by calling the listeners directly, and the finally block
            // disposes the frame even when an assertion fails.
            for (WindowListener l : viewer.getWindowListeners())
                l.windowClosing(new WindowEvent(viewer, WindowEvent.WINDOW_CLOSING));
            assertFalse("closing disposes the viewer alone", viewer.isDisplayable());
        } finally {
            viewer.dispose();
        }
    }
}
