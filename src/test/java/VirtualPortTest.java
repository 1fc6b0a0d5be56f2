/*
 * Tests drive the Virtual Ports tab of the HBAnyware window through the Gui helpers. Each test
 * starts the application and selects a port node by its tree label. It then checks the tab's
 * texts, the message after a click, the port node's children or the selected PortInfo. The create
 * helper fills the eight WWPN byte fields and the name field in one Gui.now block, clicks Create
 * Virtual Port and returns the message shown. The windows are closed after every test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Test;

/*
 * The Virtual Ports tab and Create Virtual Port.
 */
public class VirtualPortTest {

    /**
     * This is the tree label of the port used by most tests. The WWPN after "Port 0: " is also
     * expected in the tab's texts.
     */
    private static final String LANCER_PORT_0 = "Port 0: 10:00:00:10:9b:5a:21:01";

    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }

    /**
     * Picks the WWPN byte fields by their document class's simple name, in the order
     * Gui.components yields them. create relies on that order, filling byte i into field i.
     */
    private static ArrayList<JTextField> wwpnFields(PortVpInfoTemplate tab) {
        ArrayList<JTextField> fields = new ArrayList<>();
        for (Component component : Gui.components(tab)) {
            if (component instanceof JTextField && ((JTextField) component).getDocument().getClass().getSimpleName().equals("HexIntegerDocument")) {
                fields.add((JTextField) component);
            }
        }
        return fields;
    }

    /**
     * The name field is recognised by its TextInputValidator document, not by position. It throws
     * AssertionError so a test fails when the field is absent.
     */
    private static JTextField nameField(PortVpInfoTemplate tab) {
        for (Component component : Gui.components(tab)) {
            if (component instanceof JTextField && ((JTextField) component).getDocument() instanceof TextInputValidator) {
                return (JTextField) component;
            }
        }
        throw new AssertionError("no name field");
    }

    // types the WWPN and the name as a user does, then clicks Create Virtual Port
    private static String create(HBAnyware hbanyware, String wwpn, String name) throws Exception {
        PortVpInfoTemplate tab = hbanyware.portVpInfoTemplate;
        // "20:00:00:11:22:33:44:55" splits into the eight parts "20" to "55". Fewer than eight
        // parts would throw ArrayIndexOutOfBoundsException at the loop.
        String[] bytes = wwpn.split(":");
        // Both the WWPN and the name are set before the click, so the button reads the complete
        // input.
        Gui.now(() -> {
            ArrayList<JTextField> fields = wwpnFields(tab);
            for (int i = 0; i < 8; i++) {
                fields.get(i).setText(bytes[i]);
            }
            nameField(tab).setText(name);
        });
        Gui.click(tab, "Create Virtual Port");
        // Returns the text of the message that the click produced; the tests match WWPNs and error
        // strings in it.
        return Gui.message();
    }

    @Test
    public void aCreatedVirtualPortGoesIntoTheTree() throws Exception {
        HBAnyware hbanyware = Gui.start();
        // The returned port node is kept so its children, one per created virtual port, can be
        // counted.
        DefaultMutableTreeNode portNode = Gui.select(hbanyware, LANCER_PORT_0);
        String texts = Gui.texts(hbanyware.portVpInfoTemplate);
        assertTrue(texts.contains("10:00:00:10:9b:5a:21:01"));
        assertTrue(texts.contains("20:00:00:10:9b:5a:21:01"));

        String message = create(hbanyware, "20:00:00:11:22:33:44:55", "vp1");
        assertTrue(message.contains("20:00:00:11:22:33:44:55"));
        assertEquals(1, portNode.getChildCount());
        assertEquals("Virtual Port: 20:00:00:11:22:33:44:55", portNode.getChildAt(0).toString());
        // One virtual port now: the selected PortInfo's count reads "1".
        assertEquals("1", vportCount(hbanyware));

        // An empty name is accepted.
        create(hbanyware, "20:00:00:11:22:33:44:56", "");
        assertEquals(2, portNode.getChildCount());
        assertEquals("2", vportCount(hbanyware));
        // a new discovery finds both in the stand-in
        Gui.now(hbanyware::forceDiscoveryCycle);
        // After the discovery cycle the node is looked up again by its label instead of reusing
        // portNode.
        assertEquals(2, Gui.node(hbanyware, LANCER_PORT_0).getChildCount());
    }

    private static String vportCount(HBAnyware hbanyware) {
        // The cast holds only while a port node is the selected node.
        return String.valueOf(((PortInfo) hbanyware.getCurrentlySelectedNode().getUserObject()).getVportCount());
    }

    @Test
    public void invalidAndDuplicateWwpnsAreRefused() throws Exception {
        HBAnyware hbanyware = Gui.start();
        DefaultMutableTreeNode portNode = Gui.select(hbanyware, LANCER_PORT_0);
        // Refused first bytes: 00 here, 40 next, and 10 followed by 01 after that.
        assertTrue(create(hbanyware, "00:00:00:00:00:00:00:01", "").startsWith("Invalid WWN detected."));
        assertTrue(create(hbanyware, "40:00:00:00:00:00:00:01", "").startsWith("Invalid WWN detected."));
        assertTrue(create(hbanyware, "10:01:00:00:00:00:00:01", "").startsWith("Invalid WWN detected."));
        // A first byte of c0 is accepted, so this call succeeds and the identical second one is
        // refused with the text of error 237.
        create(hbanyware, "c0:00:00:11:22:33:44:55", "");
        String duplicate = create(hbanyware, "c0:00:00:11:22:33:44:55", "");
        assertTrue(duplicate.contains(Error.hbaErrorToString(237, null)));
        // the WWPN of another physical port is in use too
        assertTrue(create(hbanyware, "10:00:00:10:9b:5a:21:02", "").contains(Error.hbaErrorToString(237, null)));
        // Of all the attempts only the c0 port was created.
        assertEquals(1, portNode.getChildCount());
    }

    @Test
    public void aPortThatNeedsAResetGetsAnInactiveVport() throws Exception {
        HBAnyware hbanyware = Gui.start();
        // This port of another adapter needs a reset, so the new virtual port is listed with
        // "(inactive)".
        DefaultMutableTreeNode portNode = Gui.select(hbanyware, "Port 0: 10:00:00:10:9b:e1:44:10");
        assertTrue(create(hbanyware, "20:00:00:11:22:33:44:57", "").contains("You must perform a reset of the physical port"));
        assertEquals("Virtual Port: 20:00:00:11:22:33:44:57 (inactive)", portNode.getChildAt(0).toString());
    }

    @Test
    public void thePortNameTakesOnlyValidCharactersUpToItsLength() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, LANCER_PORT_0);
        JTextField name = nameField(hbanyware.portVpInfoTemplate);
        Gui.now(() -> {
            // Each character is inserted as typing would. The '!' is rejected, leaving "vp1".
            for (char c : "vp!1".toCharArray()) {
                name.replaceSelection(String.valueOf(c));
            }
        });
        assertEquals("vp1", name.getText());
        Gui.now(() -> {
            // The text already has 3 characters, so only 96 of the 120 'a's fit before the
            // 99-character limit: 3 + 96 = 99.
            for (int i = 0; i < 120; i++) {
                name.replaceSelection("a");
            }
        });
        assertEquals(99, name.getText().length());
    }

    @Test
    public void aPortThatIsNotReadyListsTheReasons() throws Exception {
        HBAnyware hbanyware = Gui.start();
        // Port 1 is not ready for virtual ports: the tab lists numbered reasons and the create
        // button is not showing.
        Gui.select(hbanyware, "Port 1: 10:00:00:10:9b:5a:21:02");
        String texts = Gui.texts(hbanyware.portVpInfoTemplate);
        assertTrue(texts.contains("1. The port link state is down"));
        assertTrue(texts.contains("2. The port is not connected to a fabric"));
        assertTrue(texts.contains("3. The fabric switch does not support virtual ports"));
        assertFalse(Gui.button(hbanyware.portVpInfoTemplate, "Create Virtual Port").isShowing());
    }

    @Test
    public void readOnlyModeHidesTheCreatePanel() throws Exception {
        // The setting given to Gui.start turns on read-only mode. Port details are still shown but
        // the create button is not.
        HBAnyware hbanyware = Gui.start("mode.readOnly=true");
        Gui.select(hbanyware, LANCER_PORT_0);
        assertTrue(Gui.texts(hbanyware.portVpInfoTemplate).contains("10:00:00:10:9b:5a:21:01"));
        assertFalse(Gui.button(hbanyware.portVpInfoTemplate, "Create Virtual Port").isShowing());
    }
}
