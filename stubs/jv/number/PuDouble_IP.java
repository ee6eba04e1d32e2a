// Stand-in for the jv viewer library, written from this project's callers.
package jv.number;

import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jv.object.PsObject;
import jv.object.PsPanel;
import jv.object.PsUpdateIf;
import jv.objectGui.PsSlotLayout;

/**
 * Inspector of a PuDouble: its name and a field with its value. Enter sets the number typed and tells
 * the number's parent; text that is not a number shows the current value again.
 */
public class PuDouble_IP extends PsPanel implements ActionListener {

    protected PsObject m_number;
    protected Label m_label;
    protected TextField m_text;

    public PuDouble_IP() {
        super(new PsSlotLayout(3));
        init();
    }

    public void init() {
        super.init();
        m_label = new Label();
        add("1", m_label);
        m_text = new TextField(8);
        m_text.addActionListener(this);
        add("2", m_text);
    }

    public void setParent(PsUpdateIf parent) {
        super.setParent(parent);
        m_number = (PsObject) parent;
        m_label.setText(m_number.getName());
        update(m_number);
    }

    /** Shows the number's current value. */
    public boolean update(Object event) {
        m_text.setText(valueText());
        return true;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            setValueText(m_text.getText().trim());
            m_number.update(m_number);
        } catch (NumberFormatException ex) {
            update(m_number);
        }
    }

    protected String valueText() {
        return String.valueOf(((PuDouble) m_number).getValue());
    }

    protected void setValueText(String text) {
        ((PuDouble) m_number).setValue(Double.parseDouble(text));
    }
}
