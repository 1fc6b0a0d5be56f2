/*
 * GUI tests of the Adapter Information tab. They drive the program through the Gui helper: start
 * it, optionally with property overrides that change the simulated adapters, select a tree node,
 * then read the text of the tab or click its controls. The tests cover the plain identity fields,
 * a trunking change that stays pending until reboot, a reset after an over-temperature stop, and
 * temperature colours and per-ASIC counts. One test is a plain unit test of TrunkInfo.sync.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/*
 * The Adapter Information tab with trunking, and the Reset button.
 */
public class AdapterInfoTest {

    /**
     * Closes every window after each test, so the next Gui.start begins from a fresh state.
     */
    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }

    @Test
    public void theTabShowsTheAdapterOfTheDataFile() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, "LPe32002-M2");
        assertEquals("Adapter Information", hbanyware.tabbedPane.getTitleAt(0));
        // All the tab's text is gathered into one string and each expected value is checked by
        // substring, so the order of the fields doesn't matter.
        String texts = Gui.texts(hbanyware.adapterInfoTemplate);
        for (String expected : new String[] {"Emulex LPe32002-M2 2-Port 32Gb Fibre Channel Adapter", "FC62945821",
                                             "0000000b", "e300", "W8P", "Normal (42 C)"}) {
            assertTrue(expected, texts.contains(expected));
        }
        // This adapter has no trunking, so no trunk rows may appear.
        assertFalse(texts.contains("Trunk"));
    }

    @Test
    public void aTrunkingChangeIsPendingUntilAReboot() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, "LPe36002-M64");
        AdapterInfoTemplate tab = hbanyware.adapterInfoTemplate;
        String texts = Gui.texts(tab);
        assertTrue(texts.contains("64 Gb/s"));
        assertTrue(texts.contains("Physical Link 2:"));
        // Apply is enabled only while the chosen mode differs from the current one. Picking
        // Disabled enables it, and picking the current 2-lane mode again disables it.
        assertFalse(Gui.button(tab, "Apply").isEnabled());

        Gui.click(tab, "Disabled");
        Gui.idle();
        assertTrue(Gui.button(tab, "Apply").isEnabled());
        Gui.click(tab, "2-lane");
        Gui.idle();
        assertFalse(Gui.button(tab, "Apply").isEnabled());

        Gui.click(tab, "Disabled");
        Gui.idle();
        Gui.click(tab, "Apply");
        assertTrue(Gui.message().contains("A system reboot is required"));
        assertTrue(Gui.texts(tab).contains("Pending Change: Disable trunking (reboot required to activate)"));
        // the running trunks are still 2-lane until the reboot
        TrunkInfo trunk = new TrunkInfo();
        // Reads the trunk state straight through rmapi. The stored mode is already
        // TRUNKING_DISABLED, while trunking still reports as enabled, because the running state
        // changes only at reboot.
        HbaInfo prism = (HbaInfo) Gui.node(hbanyware, "LPe36002-M64").getUserObject();
        hbanyware.rmapi.RmGetTrunkInfo(prism.getProxyAddress(), prism.getPortWWN(), trunk);
        assertTrue(trunk.isTrunkingEnabled());
        assertEquals(TrunkInfo.TRUNKING_DISABLED, trunk.getTrunkMode());
    }

    @Test
    public void resetBringsBackAnAdapterStoppedByOverTemperature() throws Exception {
        // The property override starts the first adapter in the over-temperature stopped state.
        HBAnyware hbanyware = Gui.start("adapter.0.stopped=true");
        Gui.select(hbanyware, "LPe32002-M2");
        assertTrue(Gui.texts(hbanyware.adapterInfoTemplate).contains("Exceeded Operational Range - Adapter Stopped"));
        assertTrue(hbanyware.resetButton.isEnabled());

        PortInfo port = (PortInfo) Gui.node(hbanyware, "Port 0: 10:00:00:10:9b:5a:21:01").getUserObject();
        // The click runs through Gui.later because reset first opens a modal confirmation. The
        // empty Gui.now task lets pending events run, so the check can show that the reset status
        // is still 0 before Yes is answered.
        Gui.later(hbanyware.resetButton::doClick);
        Gui.dialog(null);
        Gui.now(() -> { });
        assertEquals(0, port.getResetStatus());
        Gui.answer(JOptionPane.YES_OPTION);
        // After Yes, the loop polls every 10 ms until the reset status returns to 0.
        while (port.getResetStatus() != 0) {
            Thread.sleep(10);
        }
        Gui.idle();
        String texts = Gui.texts(hbanyware.adapterInfoTemplate);
        assertFalse(texts.contains("Adapter Stopped"));
        assertTrue(texts.contains("FC62945821"));
        assertEquals(0, port.getResetStatus());
    }

    @Test
    public void aSyncReplacesTheTrunksOfItsTarget() {
        TrunkInfo trunks = new TrunkInfo();
        trunks.getTrunkList().add(new TrunkEntry());
        TrunkInfo copy = new TrunkInfo();
        // Two syncs still leave one entry in the copy, so sync replaces the target's trunk list
        // instead of appending to it.
        trunks.sync(copy);
        trunks.sync(copy);
        assertEquals(1, copy.getTrunkList().size());
    }

    @Test
    public void temperatureStatesAndAsicCounts() throws Exception {
        // Temperature state 3 with Critical text is drawn in darker red. The second adapter's
        // default data gives a Warning that is drawn in darker orange.
        HBAnyware hbanyware = Gui.start("adapter.0.temperature.state=3", "adapter.0.temperature=Critical (95 C)");
        Gui.select(hbanyware, "LPe32002-M2");
        assertEquals(Color.red.darker(), label(hbanyware, "Critical (95 C)").getForeground());
        Gui.select(hbanyware, "LPe36002-M64");
        assertEquals(Color.orange.darker(), label(hbanyware, "Warning (78 C)").getForeground());

        Gui.select(hbanyware, "OCe14102-UM");
        String texts = Gui.texts(hbanyware.adapterInfoTemplate);
        // The adapter node shows Not Supported and a count of 2 on a line of its own, while its
        // ASIC 1 child shows neither.
        assertTrue(texts.contains("Not Supported"));
        assertTrue(texts.contains("\n2\n"));
        Gui.select(hbanyware, "ASIC 1");
        texts = Gui.texts(hbanyware.adapterInfoTemplate);
        assertFalse(texts.contains("Not Supported"));
        assertFalse(texts.contains("\n2\n"));
    }

    /**
     * Returns the first text field or label whose text equals the given string exactly. If none is
     * found it throws AssertionError naming that text, which fails the test.
     */
    private static Component label(HBAnyware hbanyware, String text) {
        for (Component component : Gui.components(hbanyware.adapterInfoTemplate)) {
            if ((component instanceof JTextField && text.equals(((JTextField) component).getText()))
                || (component instanceof JLabel && text.equals(((JLabel) component).getText()))) {
                return component;
            }
        }
        throw new AssertionError("no field " + text);
    }
}
