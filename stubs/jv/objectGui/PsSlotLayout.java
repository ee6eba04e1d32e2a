// Stand-in for the jv viewer library, written from this project's callers.
package jv.objectGui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Hashtable;

/**
 * Lays components out in one row of n slots, added as add("1", c), add("2", c), ...: every slot takes
 * 1/n of the width, the last slot used takes the rest.
 */
public class PsSlotLayout implements LayoutManager {

    protected int m_numSlots;
    protected Hashtable<Component, Integer> m_slot = new Hashtable<Component, Integer>();

    public PsSlotLayout(int numSlots) {
        m_numSlots = numSlots;
    }

    public void addLayoutComponent(String name, Component comp) {
        m_slot.put(comp, Integer.valueOf(name));
    }

    public void removeLayoutComponent(Component comp) {
        m_slot.remove(comp);
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        Dimension size = new Dimension(in.left + in.right, 0);
        for (Component c : parent.getComponents()) {
            Dimension d = c.getPreferredSize();
            size.width += d.width;
            size.height = Math.max(size.height, d.height);
        }
        size.height += in.top + in.bottom;
        return size;
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int width = parent.getWidth() - in.left - in.right;
        int height = parent.getHeight() - in.top - in.bottom;
        int last = 0;
        for (Component c : parent.getComponents())
            last = Math.max(last, m_slot.get(c).intValue());
        for (Component c : parent.getComponents()) {
            int slot = m_slot.get(c).intValue();
            int x = (slot - 1) * width / m_numSlots;
            int w = slot == last ? width - x : width / m_numSlots;
            c.setBounds(in.left + x, in.top, w, height);
        }
    }
}
