/*
 * Before each test it starts the program through PaViewer.main, finds the main frame and takes the
 * applet, control panel, project and display from it; after each test it disposes that frame.
 * Helpers pick choices, press buttons, tick checkboxes and type into fields by calling the
 * components' registered listeners directly on the event thread, so no real input or focus is
 * needed. find walks the component tree by type and label, and get reads non-public fields through
 * reflection.
 */
package Grapher.Viewer;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;

import jv.geom.PgPointSet;
import jv.object.PsMainFrame;
import jv.viewer.PvDisplay;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the program with PaViewer.main and drives its control panel's own listeners on the event
 * thread, as a user's clicks and keys would.
 */
public abstract class ViewerTestCase {

    protected Frame frame;
    protected PaViewer applet;
    protected PjViewer_IP ip;
    protected PjViewer project;
    protected PvDisplay display;

    @Before
    public void startProgram() throws Exception {
        PaViewer.main(new String[0]);
        // Waiting on an empty task lets the events queued by main run first, so the frame is built
        // before it is looked up.
        onEdt(() -> { });
        // Frames disposed by earlier tests can still be listed by getFrames, so isDisplayable
        // keeps only the live one.
        for (Frame f : Frame.getFrames())
            if (f instanceof PsMainFrame && f.isDisplayable())
                frame = f;
        // The applet is the frame's first child; the control panel is the first PjViewer_IP found
        // anywhere under the frame.
        applet = (PaViewer) frame.getComponent(0);
        ip = find(frame, PjViewer_IP.class, null);
        project = ip.m_PjViewer;
        display = (PvDisplay) applet.m_viewer.getDisplay();
    }

    @After
    public void closeProgram() {
        // Disposing makes the frame undisplayable, so the next test's lookup skips it.
        frame.dispose();
    }

    protected static void onEdt(Runnable action) throws Exception {
        EventQueue.invokeAndWait(action);
    }

    /** Hands the event to the component's listeners of its kind, on the event thread. */
    protected static void fire(Component c, AWTEvent e) throws Exception {
        // The listeners are called directly, not posted, so they have all run when fire returns;
        // any event that is neither an item nor an action event is cast to FocusEvent and goes to
        // focusLost alone.
        onEdt(() -> {
            if (e instanceof ItemEvent)
                for (ItemListener l : c.getListeners(ItemListener.class)) l.itemStateChanged((ItemEvent) e);
            else if (e instanceof ActionEvent)
                for (ActionListener l : c.getListeners(ActionListener.class)) l.actionPerformed((ActionEvent) e);
            else
                for (FocusListener l : c.getListeners(FocusListener.class)) l.focusLost((FocusEvent) e);
        });
    }

    protected static void choose(Choice choice, String item) throws Exception {
        // Choice.select does not notify item listeners, so the selection event is fired by hand
        // afterwards.
        onEdt(() -> choice.select(item));
        fire(choice, new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
    }

    protected PgPointSet graph(String name) {
        // Null when the project's map holds no graph of that name.
        return (PgPointSet) project.m_graphs.get(name);
    }

    /** Picks a type in "New graph" and returns the selected graph's name. */
    protected String newGraph(String type) throws Exception {
        // The name returned is whatever the selector shows afterwards, which is unchanged when the
        // type adds nothing.
        choose(ip.m_cNew, type);
        return ip.m_selector.getSelectedItem();
    }

    protected void press(String label) throws Exception {
        Button b = find(frame, Button.class, label);
        fire(b, new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
    }

    protected void check(String label, boolean state) throws Exception {
        Checkbox c = find(frame, Checkbox.class, label);
        // setState does not notify listeners either, so the item event follows by hand with the
        // matching state.
        c.setState(state);
        fire(c, new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, label,
                state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }

    /** Types text into the field beside the label under root and presses Enter. */
    protected static void enter(Container root, String label, String text) throws Exception {
        // The field is the first TextField in the label's parent container, so each label and its
        // field must share a container with no other field before it.
        TextField field = find(find(root, Label.class, label).getParent(), TextField.class, null);
        field.setText(text);
        fire(field, new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
    }

    /** The first component of the type under root, with the label unless that is null. */
    protected static <T extends Component> T find(Container root, Class<T> type, String label) {
        for (Component c : root.getComponents()) {
            // Depth first: a component is tested before its children, so the earliest match in
            // tree order is returned.
            if (type.isInstance(c) && (label == null || label.equals(labelOf(c))))
                return type.cast(c);
            if (c instanceof Container) {
                T found = find((Container) c, type, label);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Only buttons, checkboxes and labels have a label here; other components never match a
     * non-null label.
     */
    private static String labelOf(Component c) {
        if (c instanceof Button) return ((Button) c).getLabel();
        if (c instanceof Checkbox) return ((Checkbox) c).getLabel();
        if (c instanceof Label) return ((Label) c).getText();
        return null;
    }

    /** A field of the library stand-in or of another package, which this package cannot reach. */
    @SuppressWarnings("unchecked")
    protected static <T> T get(Object o, String name) throws Exception {
        // Walks up from the runtime class so fields declared in a superclass are found, and
        // setAccessible opens private and protected ones.
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // NoSuchFieldException escapes only once the class with no superclass, Object, has
                // also been searched.
                if (c.getSuperclass() == null)
                    throw e;
            }
        }
    }
}
