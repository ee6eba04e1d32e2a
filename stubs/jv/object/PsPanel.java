// Stand-in for the jv viewer library, written from this project's callers.
package jv.object;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Panel;

/**
 * Panel of an inspector. By default it stacks its components top to bottom, each at its preferred
 * height and the full width.
 */
public class PsPanel extends Panel implements PsUpdateIf {

    protected PsUpdateIf m_parent;
    protected Label m_title;
    /** Kept only: the stand-in draws no borders. */
    protected int m_borderType;

    public PsPanel() {
        super(new ColumnLayout());
    }

    public PsPanel(LayoutManager layout) {
        super(layout);
    }

    /** Nothing to set up in the base class; subclasses add their components. */
    public void init() {
    }

    /** Puts a title label at the top. */
    public void addTitle(String title) {
        m_title = new Label(title);
        add(m_title, 0);
    }

    public void setTitle(String title) {
        m_title.setText(title);
    }

    /** Adds a thin horizontal rule of the given thickness. */
    public void addLine(final int thickness) {
        Canvas line = new Canvas() {
            public Dimension getPreferredSize() {
                return new Dimension(1, thickness);
            }
        };
        line.setBackground(Color.gray);
        add(line);
    }

    public void setBorderType(int type) { m_borderType = type; }
    public void setParent(PsUpdateIf parent) { m_parent = parent; }

    public boolean update(Object event) {
        return true;
    }

    /** Top to bottom, each component at its preferred height and the full width. */
    private static class ColumnLayout implements LayoutManager {
        public void addLayoutComponent(String name, Component comp) {
        }

        public void removeLayoutComponent(Component comp) {
        }

        public Dimension preferredLayoutSize(Container parent) {
            Insets in = parent.getInsets();
            Dimension size = new Dimension(0, in.top + in.bottom);
            for (Component c : parent.getComponents()) {
                Dimension d = c.getPreferredSize();
                size.width = Math.max(size.width, d.width);
                size.height += d.height;
            }
            size.width += in.left + in.right;
            return size;
        }

        public Dimension minimumLayoutSize(Container parent) {
            return preferredLayoutSize(parent);
        }

        public void layoutContainer(Container parent) {
            Insets in = parent.getInsets();
            int y = in.top;
            for (Component c : parent.getComponents()) {
                int h = c.getPreferredSize().height;
                c.setBounds(in.left, y, parent.getWidth() - in.left - in.right, h);
                y += h;
            }
        }
    }
}
