package Grapher.util;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// ImageViewer - an image viewing frame using Java
// Usage: (where someImage is the java.awt.Image to view)
//     java.awt.Frame f1 = new ImageViewer(someImage);

public class ImageViewer extends Frame {
  protected Image myImage;

  public ImageViewer(Image im) {
    this.myImage = im;
    // Load myImage
    MediaTracker tracker = new MediaTracker(this);
    tracker.addImage(myImage, 0);
    try {
      // Blocks until the image has loaded, so the width and height used for the frame size below
      // are known.
      tracker.waitForID(0);
    }
    catch (InterruptedException e) {
      System.err.println(e);
      // An interrupted wait ends the whole program with status 1.
      System.exit(1);
    }
    // Create a window listener to monitor window events
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // Closing this frame disposes only this window; the program goes on.
        dispose();
      }
    });
    // Set the size and title and show the window
    setSize(myImage.getWidth(null), myImage.getHeight(null));
    setTitle("Grapher image");
    show();
  }

  public void paint(Graphics g) {
    g.drawImage(myImage,0,0,null);
  }
}
