/*
 * Drives the Firmware Parameters panel through the Gui helpers. Each test starts the program on a
 * copy of the stub data file and selects a port node in the tree. It then reads or sets the
 * panel's private combo boxes by reflection and, where needed, clicks Apply and reads the message
 * box that follows. Applied values are checked by selecting another port and coming back, so the
 * panel is refilled from stored data rather than showing what was typed. Data-file changes passed
 * to Gui.start set up the other cases: authentication, read-only mode and an unsupported speed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;

/*
 * The Firmware Parameters tab and Apply.
 */
public class FirmwareParametersTest {

    /**
     * The port most tests use; Gui.select matches it as a prefix of a tree node's text.
     */
    private static final String LANCER_PORT_0 = "Port 0: 10:00:00:10:9b:5a:21:01";

    /**
     * Runs after every test, failed ones included, so windows left open by one test cannot be
     * found by Gui.dialog in the next.
     */
    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }

    /**
     * The combo boxes have no text to search for, so they are read by field name through
     * reflection; a misspelt name fails with NoSuchFieldException.
     */
    private static JComboBox box(HBAnyware hbanyware, String name) throws Exception {
        return (JComboBox) Gui.field(hbanyware.firmwareParametersTemplate, name);
    }

    private static void choose(HBAnyware hbanyware, String name, String item) throws Exception {
        JComboBox box = box(hbanyware, name);
        // Set on the event thread, with the test waiting until any listeners on the box have run.
        Gui.now(() -> box.setSelectedItem(item));
    }

    @Test
    public void appliedChangesAreShownOnTheNextSelection() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, LANCER_PORT_0);
        // Baseline values, so the later asserts show the new values came from Apply and not from
        // the data file.
        assertEquals("Disabled", box(hbanyware, "configuredFAWWNBox").getSelectedItem());
        assertEquals("Auto Detect", box(hbanyware, "configuredLinkSpeedBox").getSelectedItem());
        choose(hbanyware, "configuredFAWWNBox", "Enabled");
        choose(hbanyware, "configuredTopologyBox", "Point-to-point");
        choose(hbanyware, "configuredLinkSpeedBox", "16 Gbit/sec");
        // Gui.click queues the click without waiting, because Apply opens a modal message box;
        // Gui.message then waits for that box, answers OK and returns its text.
        Gui.click(hbanyware.firmwareParametersTemplate, "Apply");
        String message = Gui.message();
        assertTrue(message.contains("FA-PWWN support has been successfully changed."));
        assertTrue(message.contains("Topology parameter has been successfully changed."));
        // One message box reports several changes together, so each part is checked with contains
        // rather than equals.
        assertTrue(message.contains("The port must be reset to activate this change."));

        // Moving to port 1 and back makes the panel reload port 0, so the asserts below read what
        // Apply stored, not what is still left in the boxes.
        Gui.select(hbanyware, "Port 1: 10:00:00:10:9b:5a:21:02");
        Gui.select(hbanyware, LANCER_PORT_0);
        assertEquals("Enabled", box(hbanyware, "configuredFAWWNBox").getSelectedItem());
        // With FA-PWWN now enabled, Dynamic D_Port is expected to be greyed out.
        assertFalse(box(hbanyware, "configuredDynamicDPortBox").isEnabled());
        assertEquals("Point-to-point", box(hbanyware, "configuredTopologyBox").getSelectedItem());
        assertEquals("16 Gbit/sec", box(hbanyware, "configuredLinkSpeedBox").getSelectedItem());
    }

    @Test
    public void faPwwnAndDynamicDPortAreMutuallyExclusive() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, LANCER_PORT_0);
        choose(hbanyware, "configuredFAWWNBox", "Enabled");
        choose(hbanyware, "configuredDynamicDPortBox", "Enabled");
        Gui.click(hbanyware.firmwareParametersTemplate, "Apply");
        // Both changes are refused together: after the reselect both boxes are expected back at
        // Disabled.
        assertTrue(Gui.message().startsWith("Dynamic D_Port and FA-PWWN cannot both be enabled"));
        Gui.select(hbanyware, "Port 1: 10:00:00:10:9b:5a:21:02");
        Gui.select(hbanyware, LANCER_PORT_0);
        assertEquals("Disabled", box(hbanyware, "configuredFAWWNBox").getSelectedItem());
        assertEquals("Disabled", box(hbanyware, "configuredDynamicDPortBox").getSelectedItem());

        // port 1 has Dynamic D_Port enabled: FA-PWWN is greyed there
        Gui.select(hbanyware, "Port 1: 10:00:00:10:9b:5a:21:02");
        assertFalse(box(hbanyware, "configuredFAWWNBox").isEnabled());
    }

    @Test
    public void faPwwnIsNotAvailableWhileTrunkingIsEnabled() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, "Port 0: 10:00:00:10:9b:e1:44:10");
        // The tab is brought to the front because Gui.texts collects only components that are
        // showing.
        Gui.now(() -> hbanyware.tabbedPane.setSelectedComponent(hbanyware.firmwareParametersTemplate));
        assertTrue(Gui.texts(hbanyware.firmwareParametersTemplate).contains("FA-PWWN not available when trunking is enabled"));
        // Checked with isShowing rather than isEnabled: the box is expected to be hidden, not
        // merely greyed out.
        assertFalse(box(hbanyware, "configuredFAWWNBox").isShowing());
    }

    @Test
    public void authenticationIsReadWhereverItStandsAndForEachPort() throws Exception {
        // EnableAUTH is placed inside port 0's driverParams list rather than under a key of its
        // own, so the panel has to find it within that list. The other two changes set adapter 2's
        // features and its FA-PWWN firmware value.
        HBAnyware hbanyware = Gui.start("adapter.0.port.0.driverParams=LinkSpeed:0,EnableAUTH:1",
                                        "adapter.2.features=455", "adapter.2.port.0.fw.FA-PWWN=Disabled");
        Gui.select(hbanyware, LANCER_PORT_0);
        Gui.now(() -> hbanyware.tabbedPane.setSelectedComponent(hbanyware.firmwareParametersTemplate));
        // With authentication enabled, FA-PWWN is expected to be greyed out and a note to appear
        // on the tab.
        assertFalse(box(hbanyware, "configuredFAWWNBox").isEnabled());
        assertTrue(Gui.texts(hbanyware.firmwareParametersTemplate).contains("Authentication (DH-CHAP) is enabled"));

        // a port without features 200 and 300 does not read the driver parameters
        Gui.select(hbanyware, "Port 0: 10:00:00:90:fa:94:1e:2a");
        // Authentication was set only in the first port's parameters, so here the box stays
        // enabled and the note is absent.
        assertTrue(box(hbanyware, "configuredFAWWNBox").isEnabled());
        assertFalse(Gui.texts(hbanyware.firmwareParametersTemplate).contains("Authentication (DH-CHAP) is enabled"));
    }

    @Test
    public void readOnlyModeGreysAllParameters() throws Exception {
        // Read-only mode comes from the data file, and it is expected to grey out every parameter
        // box on the panel.
        HBAnyware hbanyware = Gui.start("mode.readOnly=true");
        Gui.select(hbanyware, LANCER_PORT_0);
        for (String name : new String[] {"configuredFAWWNBox", "configuredDynamicDPortBox", "configuredFECBox",
                                         "configuredTopologyBox", "configuredLinkSpeedBox"}) {
            // The field name is the assert message, so a failure names the box.
            assertFalse(name, box(hbanyware, name).isEnabled());
        }
    }

    @Test
    public void aConfiguredSpeedThePortDoesNotSupportIsFlagged() throws Exception {
        // Port 0 is given a configured speed of 64 Gbit/sec, which the tab is expected to flag.
        HBAnyware hbanyware = Gui.start("adapter.0.port.0.speed=64 Gbit/sec");
        Gui.select(hbanyware, LANCER_PORT_0);
        Gui.now(() -> hbanyware.tabbedPane.setSelectedComponent(hbanyware.firmwareParametersTemplate));
        assertTrue(Gui.texts(hbanyware.firmwareParametersTemplate).contains("not a valid supported speed"));
    }
}
