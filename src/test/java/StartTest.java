/*
 * Starts the program on the stub data and checks the tree, the About dialog and the options file.
 * The tree is read straight from rootNode. About is opened by queueing showAbout, since it is
 * modal, and found by its title, which names the management mode. The options tests write a file,
 * start on it, save the bounds and divider through saveOptions, then start again to see them
 * restored; a partial file is read with readOptions directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Test;

/*
 * The start and the tree, About, and the options.
 */
public class StartTest {

    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }

    @Test
    public void startShowsTheTreeOfTheDataFile() throws Exception {
        HBAnyware hbanyware = Gui.start();
        assertTrue(hbanyware.isShowing());
        assertEquals(Strings.ONECOMMAND_TITLE, hbanyware.getTitle());
        DefaultMutableTreeNode root = hbanyware.rootNode;
        assertEquals("dbserver01", root.toString());
        // Three adapters under the host node.
        assertEquals(3, root.getChildCount());
        assertEquals("LPe32002-M2", root.getChildAt(0).toString());
        assertEquals("Port 0: 10:00:00:10:9b:5a:21:01", root.getChildAt(0).getChildAt(0).toString());
        assertEquals("Port 2: 10:00:00:10:9b:e1:44:12", root.getChildAt(1).getChildAt(1).toString());
        // The third adapter's second child is an AsicInfo node that holds ports itself.
        DefaultMutableTreeNode twoAsics = (DefaultMutableTreeNode) root.getChildAt(2);
        assertEquals(2, twoAsics.getChildCount());
        assertTrue(twoAsics.getChildAt(0) instanceof DefaultMutableTreeNode);
        assertTrue(((DefaultMutableTreeNode) twoAsics.getChildAt(1)).getUserObject() instanceof AsicInfo);
        assertEquals("Port 1: 10:00:00:90:fa:94:1e:2b", twoAsics.getChildAt(1).getChildAt(0).toString());
        // the loading screen is gone
        for (java.awt.Window window : java.awt.Window.getWindows()) {
            // Any dialog still showing would be the loading screen left open.
            assertFalse(window instanceof JDialog && window.isShowing());
        }
    }

    @Test
    public void aboutShowsTheVersionsOfTheComponents() throws Exception {
        // "version.104" has no '=', so Gui.dataFile removes that key; component 106 is set to
        // 7.1.2.
        HBAnyware hbanyware = Gui.start("version.104", "version.106=7.1.2");
        Gui.later(hbanyware::showAbout);
        JDialog about = Gui.dialog("About " + Strings.ONECOMMAND_TITLE);
        String texts = Gui.texts(about);
        assertTrue(texts.contains("Version: 14.4.393.25"));
        assertTrue(texts.contains("14.4.393.25"));
        assertTrue(texts.contains("7.1.2"));
        // DFClib (104) is the only component missing
        assertEquals(texts.indexOf("Not Available"), texts.lastIndexOf("Not Available"));
        assertTrue(texts.contains("Not Available"));
        Gui.click(about, "OK");
        Gui.idle();
        assertFalse(about.isShowing());
    }

    @Test
    public void aboutTitleNamesTheManagementMode() throws Exception {
        HBAnyware hbanyware = Gui.start("mode.readOnly=true", "mode.remoteEnabled=false");
        Gui.later(hbanyware::showAbout);
        // Read-only plus remote disabled gives "(Read-Only, Local-Only)"; Gui.dialog fails if no
        // dialog with that exact title shows within about ten seconds.
        Gui.click(Gui.dialog("About " + Strings.ONECOMMAND_TITLE + " (Read-Only, Local-Only)"), "OK");
        Gui.idle();
    }

    @Test
    public void aStartReadsWhatExitWrote() throws Exception {
        File options = File.createTempFile("options", ".txt");
        options.deleteOnExit();
        FileWriter writer = new FileWriter(options);
        // Options are stored as Key:value, one per line.
        writer.write("LocalHBAsOnly:true\n");
        writer.close();
        HBAnyware hbanyware = Gui.start(options);
        assertTrue(hbanyware.showLocalHBAsOnly);
        Gui.now(() -> hbanyware.setBounds(40, 50, 900, 640));
        // Layout is done before the divider is placed.
        Gui.now(hbanyware::validate);
        Gui.now(() -> hbanyware.splitPane.setDividerLocation(250));
        // saveOptions writes the file the next start reads.
        Gui.now(hbanyware::saveOptions);
        Gui.close();

        HBAnyware next = Gui.start(options);
        assertEquals(new java.awt.Rectangle(40, 50, 900, 640), next.getBounds());
        assertEquals(250, next.splitPane.getDividerLocation());
        assertTrue(next.showLocalHBAsOnly);
        Gui.later(next::showAbout);
        // LocalHBAsOnly alone gives "(Local-Only)".
        Gui.click(Gui.dialog("About " + Strings.ONECOMMAND_TITLE + " (Local-Only)"), "OK");
        Gui.idle();
    }

    @Test
    public void aMissingOrPartialOptionsFileKeepsTheDefaults() throws Exception {
        File missing = new File(System.getProperty("java.io.tmpdir"), "no-such-options-file");
        // Deleted so the file surely does not exist; start then keeps the defaults.
        missing.delete();
        assertFalse(Gui.start(missing).showLocalHBAsOnly);
        Gui.close();

        File partial = File.createTempFile("options", ".txt");
        partial.deleteOnExit();
        FileWriter writer = new FileWriter(partial);
        // One known key, one unknown key and a line with no colon; only FrameWidth is expected to
        // take effect, with the rest ignored.
        writer.write("FrameWidth:700\nUnknownKey:5\nno colon here\n");
        writer.close();
        // readOptions finds the file through this property.
        System.setProperty("hbanyware.options", partial.getPath());
        RMOptions options = HBAnyware.readOptions();
        assertEquals(700, options.getFrameWidth());
        // Defaults for the keys not given: height 0, with tool tips and grouping by host name on.
        assertEquals(0, options.getFrameHeight());
        assertTrue(options.getToolTipsOption());
        assertTrue(options.getGroupByHostNameOption());
    }
}
