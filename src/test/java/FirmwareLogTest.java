/*
 * GUI tests of the Firmware Log dialog, opened from a port's Diagnostics tab. The first test sets
 * a log level, starts the log, retrieves it into a dump directory given by property, exits, then
 * stops it and closes the window, checking the tab's state line after each close. The second test
 * leaves the dump directory empty, so the dialog falls back to a Dump folder under the install
 * directory. It also checks the errors for stopping a log that isn't running and for starting one
 * twice.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDialog;

import org.junit.After;
import org.junit.Test;

/*
 * The Diagnostics tab with the Firmware Log dialog.
 */
public class FirmwareLogTest {

    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }

    /**
     * Selects the port, switches to the Diagnostics tab on the event thread, presses the button,
     * and waits for the dialog with the Firmware Log title.
     */
    private static JDialog openFirmwareLog(HBAnyware hbanyware) throws Exception {
        Gui.select(hbanyware, "Port 0: 10:00:00:10:9b:5a:21:01");
        Gui.now(() -> hbanyware.tabbedPane.setSelectedComponent(hbanyware.diagnosticsTemplate));
        Gui.click(hbanyware.diagnosticsTemplate, "Firmware Log...");
        return Gui.dialog(FwLogDialog.FIRMWARE_LOG);
    }

    @Test
    public void startRetrieveAndStopTheFirmwareLog() throws Exception {
        File dumpDir = Files.createTempDirectory("dump").toFile();
        HBAnyware hbanyware = Gui.start("dump.dir=" + dumpDir.getPath());
        JDialog fwLog = openFirmwareLog(hbanyware);
        // The tab's button stays disabled while the dialog is open.
        assertFalse(hbanyware.diagnosticsTemplate.firmwareLogButton.isEnabled());
        assertTrue(Gui.texts(fwLog).contains(dumpDir.getPath()));

        // Combo index 3 comes back as log level 3 in the start message.
        Gui.now(() -> Gui.find(fwLog, JComboBox.class).setSelectedIndex(3));
        Gui.click(fwLog, "Start");
        assertEquals("Successfully started firmware logging with log level 3.", Gui.message());
        Gui.click(fwLog, "Retrieve Log");
        assertTrue(Gui.message().contains(dumpDir.getPath()));
        // Retrieve writes exactly one file into the dump directory, and its content names level 3.
        assertEquals(1, dumpDir.list().length);
        assertTrue(new String(Files.readAllBytes(dumpDir.listFiles()[0].toPath())).contains("level 3"));

        Gui.click(fwLog, "Exit");
        Gui.idle();
        assertFalse(fwLog.isShowing());
        // After Exit, the tab is refreshed to show Started and its button is enabled again.
        assertTrue(Gui.texts(hbanyware.diagnosticsTemplate).contains("Firmware log: Started"));
        assertTrue(hbanyware.diagnosticsTemplate.firmwareLogButton.isEnabled());

        JDialog again = openFirmwareLog(hbanyware);
        Gui.click(again, "Stop");
        assertEquals(FwLogDialog.STOP_FW_LOG, Gui.message());
        // closing the window runs the dialog's own Exit
        Gui.now(() -> again.dispatchEvent(new java.awt.event.WindowEvent(again, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        Gui.idle();
        assertFalse(again.isShowing());
        assertTrue(Gui.texts(hbanyware.diagnosticsTemplate).contains("Firmware log: Stopped"));
        assertTrue(hbanyware.tree.isEnabled());
    }

    @Test
    public void alreadyStartedAlreadyStoppedAndTheInstallDirectory() throws Exception {
        File installDir = Files.createTempDirectory("install").toFile();
        // With dump.dir empty, the dialog shows the install directory with Dump appended.
        HBAnyware hbanyware = Gui.start("dump.dir=", "install.dir=" + installDir.getPath() + File.separator);
        JDialog fwLog = openFirmwareLog(hbanyware);
        assertTrue(Gui.texts(fwLog).contains(installDir.getPath() + File.separator + "Dump"));
        Gui.click(fwLog, "Stop");
        // Stopping a log that isn't running reports the text for error 901, and a second Start
        // reports the text for error 900.
        assertTrue(Gui.message().contains(Error.hbaErrorToString(901, null)));
        Gui.click(fwLog, "Start");
        Gui.message();
        Gui.click(fwLog, "Start");
        assertTrue(Gui.message().contains(Error.hbaErrorToString(900, null)));
        Gui.click(fwLog, "Retrieve Log");
        Gui.message();
        // The retrieved log lands as one file in the Dump folder under the install directory.
        assertEquals(1, new File(installDir, "Dump").list().length);
    }
}
