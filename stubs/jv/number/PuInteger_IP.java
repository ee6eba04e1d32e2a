// Stand-in for the jv viewer library, written from this project's callers.
package jv.number;

/**
 * Inspector of a PuInteger: as PuDouble_IP, for whole numbers.
 */
public class PuInteger_IP extends PuDouble_IP {

    protected String valueText() {
        return String.valueOf(((PuInteger) m_number).getValue());
    }

    protected void setValueText(String text) {
        ((PuInteger) m_number).setValue(Integer.parseInt(text));
    }
}
