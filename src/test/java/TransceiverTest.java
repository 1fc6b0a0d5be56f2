/*
 * Checks the Transceiver Data tab. transceiverTab selects a port, brings the tab to the front and
 * returns the texts showing on it, so the tests compare against visible labels. The cases cover
 * full data, unsupported hardware, partly valid data, missing data, and trunked ports whose
 * physical-port buttons each show their own transceiver.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/*
 * The Transceiver Data tab.
 */
public class TransceiverTest {

    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }

    private static String transceiverTab(HBAnyware hbanyware, String port) throws Exception {
        Gui.select(hbanyware, port);
        // Brought to the front, or Gui.texts would skip its hidden labels.
        Gui.now(() -> hbanyware.tabbedPane.setSelectedComponent(hbanyware.digitalDiagTemplate));
        return Gui.texts(hbanyware.digitalDiagTemplate);
    }

    @Test
    public void theTabShowsThePortsTransceiver() throws Exception {
        HBAnyware hbanyware = Gui.start();
        String texts = transceiverTab(hbanyware, "Port 0: 10:00:00:10:9b:5a:21:01");
        // Values from the shipped data as the tab formats them.
        for (String expected : new String[] {"AVAGO", "00-17-6a", "04/25/16", "AA1652J0D1V", "AFBR-57G5MZ-ELX", "G2.3",
                                             "3h", "4h", "7h", "850 nm", "4 8 16 32 Gbit/sec", "38.50", "3.31 V",
                                             "7.42 mA", "0.61 mW", "0.55 mW"}) {
            assertTrue(expected, texts.contains(expected));
        }
    }

    @Test
    public void unsupportedAndPartlyValidData() throws Exception {
        HBAnyware hbanyware = Gui.start();
        assertTrue(transceiverTab(hbanyware, "Port 1: 10:00:00:90:fa:94:1e:2b")
                   .contains("Transceiver data is not supported by the hardware or firmware"));
        String partly = transceiverTab(hbanyware, "Port 1: 10:00:00:10:9b:5a:21:02");
        assertTrue(partly.contains("AA1652J0E7K"));
        assertTrue(partly.contains("Diagnostic data is not available"));
        Gui.close();

        // No '=': port 0's sff key is removed, so the port has no transceiver data.
        hbanyware = Gui.start("adapter.0.port.0.sff");
        assertTrue(transceiverTab(hbanyware, "Port 0: 10:00:00:10:9b:5a:21:01").contains("Transceiver data is not available"));
    }

    // transceiver data with that serial number
    private static String sff(String serial) {
        // One record in the data file's pipe-separated form; only the serial varies, so each
        // physical port can be told apart.
        return "BROADCOM|" + serial + "|220310|57-1000490-01|A|00:05:1e|3|4|7|850|42|0.71|0.66|3.29|41.0|7.90|true|true|true|2|0";
    }

    @Test
    public void aTwoPortTrunkAfterPhysicalPort2OfAFourPortTrunk() throws Exception {
        // Changes adapter 1 to one port with other trunk modes and makes adapter 0 a trunk of four
        // physical ports, giving its first two physical ports the records LANCER0 and LANCER1.
        HBAnyware hbanyware = Gui.start("adapter.1.ports=1", "adapter.1.trunk.mode=2", "adapter.1.trunk.activeMode=2",
                                        "adapter.0.features=300,460,27", "adapter.0.trunk.mode=1",
                                        "adapter.0.trunk.activeMode=1", "adapter.0.trunk.physicalPorts=4",
                                        "adapter.0.phys.0.sff=" + sff("LANCER0"), "adapter.0.phys.1.sff=" + sff("LANCER1"));
        transceiverTab(hbanyware, "Port 0: 10:00:00:10:9b:e1:44:10");
        // Leaves Physical Port 2 selected on the shared tab before moving on.
        Gui.click(hbanyware.digitalDiagTemplate, "Physical Port 2");
        Gui.idle();
        assertTrue(Gui.texts(hbanyware.digitalDiagTemplate).contains("BR2218K01AD"));
        // The next port is expected to show its physical port 0, with the selection reset to
        // PhysPort0 rather than the Physical Port 2 left over from the previous port.
        assertTrue(transceiverTab(hbanyware, "Port 0: 10:00:00:10:9b:5a:21:01").contains("LANCER0"));
        assertTrue(hbanyware.digitalDiagTemplate.PhysPort0.isSelected());
        assertFalse(hbanyware.digitalDiagTemplate.PhysPort2.isSelected());
    }

    @Test
    public void eachTrunkedPhysicalPortShowsItsOwnData() throws Exception {
        HBAnyware hbanyware = Gui.start();
        // This port lists Physical Ports 2 and 3 and starts on port 2's data.
        String first = transceiverTab(hbanyware, "Port 2: 10:00:00:10:9b:e1:44:12");
        assertTrue(first.contains("Physical Port 2"));
        assertTrue(first.contains("Physical Port 3"));
        assertTrue(first.contains("BR2218K01AD"));
        Gui.click(hbanyware.digitalDiagTemplate, "Physical Port 3");
        Gui.idle();
        String second = Gui.texts(hbanyware.digitalDiagTemplate);
        assertTrue(second.contains("BR2218K01AE"));
        // Port 3's data replaces port 2's rather than being added to it.
        assertFalse(second.contains("BR2218K01AD"));
    }
}
