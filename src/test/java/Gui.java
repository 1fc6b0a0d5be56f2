import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/*
 * Test support: starts the program on a copy of the shipped data file, drives its windows
 * as a user would (on the event thread) and answers the message boxes it shows.
 */
class Gui {

    // A data file: the shipped one with the given key=value changes.
    static File dataFile(String... changes) throws IOException {
        Properties data = new Properties();
        FileInputStream in = new FileInputStream("stubs/rmstub.properties");
        data.load(in);
        in.close();
        // Changes apply in order. One with no '=' removes its key, as "version.104" does;
        // otherwise the text is split at the first '=', so a value may itself hold '='.
        for (String change : changes) {
            int eq = change.indexOf('=');
            if (eq < 0) {
                data.remove(change);
            } else {
                data.setProperty(change.substring(0, eq), change.substring(eq + 1));
            }
        }
        // Each start gets its own copy, deleted when the JVM exits, so the shipped file never
        // changes.
        File file = File.createTempFile("rmstub", ".properties");
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        data.store(out, null);
        out.close();
        return file;
    }

    // Starts the program as main does, with that data file and a fresh options file.
    static HBAnyware start(String... changes) throws Exception {
        File options = File.createTempFile("options", ".txt");
        // createTempFile leaves an empty file; deleting it keeps just the name, so the program
        // starts with no saved options.
        options.delete();
        options.deleteOnExit();
        return start(options, changes);
    }

    static HBAnyware start(File options, String... changes) throws Exception {
        System.setProperty("rmstub.data", dataFile(changes).getPath());
        System.setProperty("hbanyware.options", options.getPath());
        HBAnyware[] hbanyware = new HBAnyware[1];
        // Built on the event thread; the one-element array carries the instance out of the lambda.
        // start() then runs on the calling thread.
        SwingUtilities.invokeAndWait(() -> hbanyware[0] = new HBAnyware());
        hbanyware[0].start();
        idle();
        return hbanyware[0];
    }

    /**
     * Disposes every window the JVM knows, message boxes too, so each test starts with none
     * showing.
     */
    static void close() throws Exception {
        for (Window window : Window.getWindows()) {
            SwingUtilities.invokeAndWait(window::dispose);
        }
    }

    // Runs on the event thread and waits: for what shows no modal window.
    static void now(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    // Runs on the event thread without waiting: for what opens a modal window.
    static void later(Runnable action) {
        SwingUtilities.invokeLater(action);
    }

    /**
     * Returns once every event queued before it has run; events those post in turn may still be
     * waiting.
     */
    static void idle() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Breadth-first, so the shallowest node whose label starts with the text wins; no match gives
     * an AssertionError.
     */
    static DefaultMutableTreeNode node(HBAnyware hbanyware, String label) {
        for (java.util.Enumeration nodes = hbanyware.rootNode.breadthFirstEnumeration(); nodes.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (String.valueOf(node.getUserObject()).startsWith(label)) {
                return node;
            }
        }
        throw new AssertionError("no tree node " + label);
    }

    // Selects the node whose label starts with the text, as a click in the tree does.
    static DefaultMutableTreeNode select(HBAnyware hbanyware, String label) throws Exception {
        DefaultMutableTreeNode node = node(hbanyware, label);
        later(() -> hbanyware.tree.setSelectionPath(new TreePath(node.getPath())));
        idle();
        return node;
    }

    // Waits for a showing dialog with the title (or holding a message box, for null).
    static JDialog dialog(String title) throws Exception {
        // Polls 100 times at 100 ms, about ten seconds, since a modal window may be opened by a
        // task still queued.
        for (int wait = 0; wait < 100; wait++) {
            Window[] windows = Window.getWindows();
            for (int i = windows.length - 1; i >= 0; i--) {
                if (windows[i] instanceof JDialog && windows[i].isShowing()) {
                    JDialog dialog = (JDialog) windows[i];
                    boolean optionPane = find(dialog, JOptionPane.class) != null;
                    // A JOptionPane inside marks a message box; a search by title never returns
                    // one, even with a matching title.
                    if (title == null ? optionPane : (!optionPane && title.equals(dialog.getTitle()))) {
                        return dialog;
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog " + (title == null ? "with a message" : title));
    }

    // Waits for a message box, answers it with the option and returns its message.
    static String answer(Object option) throws Exception {
        JDialog dialog = dialog(null);
        JOptionPane pane = find(dialog, JOptionPane.class);
        String message = String.valueOf(pane.getMessage());
        // Setting the value closes the box as pressing that button would.
        now(() -> pane.setValue(option));
        idle();
        return message;
    }

    // Waits for an input box, chooses the item whose text starts with the choice, answers OK.
    static void choose(String choice) throws Exception {
        JOptionPane pane = find(dialog(null), JOptionPane.class);
        for (Object value : pane.getSelectionValues()) {
            if (String.valueOf(value).startsWith(choice)) {
                now(() -> {
                    // The input value goes first, because setting the value closes the box.
                    pane.setInputValue(value);
                    pane.setValue(JOptionPane.OK_OPTION);
                });
                idle();
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    static String message() throws Exception {
        return answer(JOptionPane.OK_OPTION);
    }

    // a private field of a panel, for the controls that have no text to be found by
    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, not its superclasses.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * The first match in breadth-first order, or null when there is none.
     */
    static <T> T find(Container container, Class<T> type) {
        ArrayList<Component> all = components(container);
        for (Component component : all) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }

    /**
     * The container itself comes first; hidden components are included.
     */
    static ArrayList<Component> components(Container container) {
        ArrayList<Component> all = new ArrayList<>();
        ArrayList<Component> open = new ArrayList<>();
        open.add(container);
        while (!open.isEmpty()) {
            Component component = open.remove(0);
            all.add(component);
            if (component instanceof Container) {
                for (Component child : ((Container) component).getComponents()) {
                    open.add(child);
                }
            }
        }
        return all;
    }

    // the button with the text, a showing one first
    static AbstractButton button(Container container, String text) {
        AbstractButton found = null;
        for (Component component : components(container)) {
            // Text must match exactly; a later match replaces the kept one only when it shows and
            // the kept one does not.
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())
                && (found == null || (component.isShowing() && !found.isShowing()))) {
                found = (AbstractButton) component;
            }
        }
        if (found == null) {
            throw new AssertionError("no button " + text);
        }
        return found;
    }

    // Clicks without waiting, as the click may open a modal window.
    static void click(Container container, String text) throws Exception {
        AbstractButton button = button(container, text);
        later(button::doClick);
    }

    // The texts a user sees in the container: labels, buttons, text fields and text panes that show.
    static String texts(Container container) {
        StringBuilder text = new StringBuilder();
        for (Component component : components(container)) {
            // Hidden components are skipped, so texts of a tab that is not selected are missing.
            // Each text is followed by a newline.
            if (!component.isShowing()) {
                continue;
            }
            if (component instanceof JLabel) {
                text.append(((JLabel) component).getText()).append('\n');
            } else if (component instanceof JTextComponent) {
                text.append(((JTextComponent) component).getText()).append('\n');
            } else if (component instanceof AbstractButton) {
                text.append(((AbstractButton) component).getText()).append('\n');
            }
        }
        return text.toString();
    }
}
