// Stand-in for the jv viewer library, written from this project's callers.
package jv.objectGui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A row of tab buttons over a stack of panels, of which the pressed tab's is shown.
 */
public class PsTabPanel extends Panel {

    protected Panel m_tabs;
    protected Panel m_cards;
    protected CardLayout m_cardLayout;

    public void init() {
        setLayout(new BorderLayout());
        m_tabs = new Panel(new GridLayout(1, 0));
        add(m_tabs, BorderLayout.NORTH);
        m_cardLayout = new CardLayout();
        m_cards = new Panel(m_cardLayout);
        add(m_cards, BorderLayout.CENTER);
    }

    /** Adds a tab; the first added panel is the one shown. */
    public void addPanel(final String title, Panel panel) {
        m_cards.add(panel, title);
        Button tab = new Button(title);
        tab.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_cardLayout.show(m_cards, title);
            }
        });
        m_tabs.add(tab);
    }
}
