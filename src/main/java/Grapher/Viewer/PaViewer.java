/*
 * Hosts JavaView in an AWT applet, or as a stand-alone program through main, with one PjViewer
 * project whose display fills the center and whose control panel sits on the east side. start,
 * stop and destroy are passed on to the PvViewer built in init, so init must run before any of
 * them.
 */
package Grapher.Viewer;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;

import jv.object.PsConfig;
import jv.object.PsMainFrame;
import jv.viewer.PvViewer;

/**
 * Applet GeometryBrowser to run JavaView with geometries from the command line.
 */

public class PaViewer extends Applet {

    protected PvViewer m_viewer;
    /**
     * Stays null when run as an applet; main assigns the PsMainFrame here before calling init,
     * because init passes this value to the PvViewer constructor.
     */
    public Frame m_frame = null;

    public String getAppletInfo() {
        return
                "Name: " + getClass().getName() +"\r\n"+
                "Author: " + "Jane Example" + "\r\n" +
                "Version: " + "1.50" +"\r\n" +
                "Applet displays parametrized surfaces in JavaView" + "\r\n";
    }

    public void init() {
        m_viewer = new PvViewer(this, m_frame);
        PjViewer pjBrowser = new PjViewer();
        m_viewer.addProject(pjBrowser);
        m_viewer.selectProject(pjBrowser);
        setLayout(new BorderLayout());
        m_viewer.getDisplay();
        add((Component) m_viewer.getDisplay(), BorderLayout.CENTER);
        add(m_viewer.getPanel(10), BorderLayout.EAST);
    }

    public static void main(String[] args) {
        PaViewer paViewer = new PaViewer();
        // As an Application this Viewer needs a Frame which is supplied in the
        // following by the class PsMainFrame.
        PsMainFrame mainFrame = new PsMainFrame(paViewer, args);
        mainFrame.pack();
        mainFrame.setBounds(new Rectangle(20, 20, 800, 550));
        paViewer.m_frame = mainFrame;
        paViewer.init();
        paViewer.start();
        mainFrame.setVisible(true);
    }

    /**
     * Draws two lines of blue text at (20,40) and (20,60), with the version number taken from
     * PsConfig.
     */
    public void paint(Graphics g) {
        g.setColor(Color.blue);
        g.drawString("Geometry Browser, Version "+ PsConfig.getVersion(),20,40);
        g.drawString("Loading Projects .....",20,60);
    }

    public void destroy() {
	m_viewer.destroy();
    }
    public void start() {
        m_viewer.start();
    }
    public void stop() {
	m_viewer.stop();
    }

}
