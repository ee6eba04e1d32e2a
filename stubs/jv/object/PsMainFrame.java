// Stand-in for the jv viewer library, written from this project's callers.
package jv.object;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Frame that runs an applet as an application.
 */
public class PsMainFrame extends Frame {

    public PsMainFrame(final Applet applet, String[] args) {
        super(applet.getClass().getName());
        add(applet, BorderLayout.CENTER);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                applet.stop();
                applet.destroy();
                dispose();
                System.exit(0);
            }
        });
    }
}
