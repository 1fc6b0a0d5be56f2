/*
 * Exercises the Firmware tab of the adapter node labelled LPe32002-M2. It covers the version
 * display, a firmware download through its dialog, a diagnostic dump into a temporary directory,
 * and the error boxes of both. startOnLancer starts the program with optional data-file changes,
 * selects that node and brings the tab to the front so its labels count as showing. Buttons that
 * open modal windows are clicked without waiting; the test then waits for the dialog by title or
 * for the message box.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/*
 * The Firmware tab with Download Firmware and Diagnostic Dump.
 */
public class FirmwareTest {

    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }

    /**
     * The tab is selected before returning, since Gui.texts skips components that are not showing.
     */
    private HBAnyware startOnLancer(String... changes) throws Exception {
        HBAnyware hbanyware = Gui.start(changes);
        Gui.select(hbanyware, "LPe32002-M2");
        Gui.now(() -> hbanyware.tabbedPane.setSelectedComponent(hbanyware.firmwareTemplate));
        return hbanyware;
    }

    /**
     * Opens the download dialog, types the path and starts the download; the caller reads the
     * resulting message box. Gui.find returns the first JTextField in breadth-first order, so the
     * path goes into that field.
     */
    private JDialog openDownload(HBAnyware hbanyware, String fileName) throws Exception {
        Gui.click(hbanyware.firmwareTemplate, "Download Firmware...");
        JDialog download = Gui.dialog("Emulex HBA Manager Firmware Download");
        Gui.now(() -> Gui.find(download, JTextField.class).setText(fileName));
        Gui.click(download, "Start Download");
        return download;
    }

    @Test
    public void theTabShowsTheVersionsOfTheDataFile() throws Exception {
        HBAnyware hbanyware = startOnLancer();
        String texts = Gui.texts(hbanyware.firmwareTemplate);
        // Versions from the shipped data file, each checked on its own so a failure names the
        // missing one.
        for (String expected : new String[] {"14.2.539.16", "14.2.497.0", "14.2.470.0", "4.12a15"}) {
            assertTrue(expected, texts.contains(expected));
        }
        // On the unchanged data, neither the reboot note nor a secure-firmware line is shown.
        assertFalse(texts.contains("Reboot system to activate new firmware."));
        assertFalse(texts.contains("Secure Firmware:"));
    }

    @Test
    public void aDownloadedImageBecomesTheFlashFirmware() throws Exception {
        HBAnyware hbanyware = startOnLancer();
        File image = new File(Files.createTempDirectory("fw").toFile(), "lancer-14.0.499.8.grp");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        JDialog download = openDownload(hbanyware, image.getPath());
        assertEquals(DownloadDialog.DOWNLOAD_SUCCESS, Gui.message());
        // After a successful download the dialog is expected to have closed.
        assertFalse(download.isShowing());
        String texts = Gui.texts(hbanyware.firmwareTemplate);
        assertTrue(texts.contains("14.0.499.8"));
        // The other version still shows, and the firmware state becomes reboot-required.
        assertTrue(texts.contains("14.2.539.16"));
        assertTrue(texts.contains(Sli4HbaFirmwareTemplate.DESC_FIRMWARE_STATE_REBOOT_REQ));
    }

    @Test
    public void aDumpIsWrittenIntoTheDumpDirectory() throws Exception {
        // A fresh, empty directory, so after the dump it holds exactly the one file written.
        File dumpDir = Files.createTempDirectory("dump").toFile();
        HBAnyware hbanyware = startOnLancer("dump.dir=" + dumpDir.getPath());
        Gui.click(hbanyware.firmwareTemplate, "Diagnostic Dump...");
        JDialog dump = Gui.dialog("Diagnostic Dump");
        assertTrue(Gui.texts(dump).contains(dumpDir.getPath()));
        Gui.click(dump, "Start Dump");
        String message = Gui.message();
        String[] files = dumpDir.list();
        assertEquals(1, files.length);
        assertTrue(message.endsWith(files[0]));
        // The dump file is expected to carry this string from the stub data.
        assertTrue(new String(Files.readAllBytes(new File(dumpDir, files[0]).toPath())).contains("FC62945821"));
        Gui.click(dump, "Close");
        // idle lets the queued Close click run before the check.
        Gui.idle();
        assertFalse(dump.isShowing());
    }

    @Test
    public void downloadAndDumpErrors() throws Exception {
        HBAnyware hbanyware = startOnLancer();
        // An empty path is answered with the no-file message.
        JDialog download = openDownload(hbanyware, "");
        assertEquals(DownloadDialog.NO_FILE_MESSAGE, Gui.message());
        Gui.now(() -> Gui.find(download, JTextField.class).setText("/no/such/lancer-14.0.1.grp"));
        Gui.click(download, "Start Download");
        // The expected text is built by the same Error.hbaErrorToString call, so the test stays in
        // step with its wording.
        assertTrue(Gui.message().contains(Error.hbaErrorToString(178, null)));
        File notAnImage = new File(Files.createTempDirectory("fw").toFile(), "release-notes.txt");
        Files.write(notAnImage.toPath(), new byte[] {1});
        Gui.now(() -> Gui.find(download, JTextField.class).setText(notAnImage.getPath()));
        Gui.click(download, "Start Download");
        // A file whose name is not an image gives error 194, and the dialog stays open for another
        // try.
        assertTrue(Gui.message().contains(Error.hbaErrorToString(194, null)));
        assertTrue(download.isShowing());
        Gui.click(download, "Cancel");
        Gui.idle();
        assertFalse(download.isShowing());
        // Closed here so the second start begins with no windows from the first.
        Gui.close();

        // With the adapter stopped, the Diagnostic Dump button is answered with a message box
        // instead.
        hbanyware = startOnLancer("adapter.0.stopped=true");
        Gui.click(hbanyware.firmwareTemplate, "Diagnostic Dump...");
        assertTrue(Gui.message().contains("Adapter Stopped"));
    }
}
