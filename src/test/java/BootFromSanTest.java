/*
 * GUI tests of the Boot from SAN dialog. The helpers open the dialog from the Port menu on the
 * selected port, type a target port name and LUN into its fields, choose a boot type and close it.
 * Most tests apply settings, then either reopen the dialog or read the stored BootParams back
 * through rmapi to see what was saved. Two plain unit tests check BootParams pending-change
 * tracking, defaults and sync.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;

import org.junit.After;
import org.junit.Test;

/*
 * Boot from SAN configuration.
 */
public class BootFromSanTest {

    /**
     * Tree label of the port that most of the tests select before opening the dialog.
     */
    private static final String LANCER_PORT_0 = "Port 0: 10:00:00:10:9b:5a:21:01";
    /**
     * Target port name that is typed in and expected back, and also the target picked from the
     * list in the list test.
     */
    private static final String TARGET = "50:06:01:60:3b:20:19:a1";

    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }

    // Port > Boot from SAN Configuration... on the selected port
    private static BootBiosDialog open(HBAnyware hbanyware) throws Exception {
        // The menu item is clicked through Gui.later because the dialog is modal and would
        // otherwise block the test thread. Gui.find then locates the BootBiosDialog inside the
        // window.
        Gui.later(hbanyware.bootMenuItem::doClick);
        return Gui.find(Gui.dialog(BootBiosDialog.TITLE), BootBiosDialog.class);
    }

    private static void close(BootBiosDialog boot) throws Exception {
        Gui.click(window(boot), "Close");
        Gui.idle();
    }

    private static JDialog window(BootBiosDialog boot) {
        // The panel's top-level ancestor is the dialog window, where buttons and texts are
        // searched.
        return (JDialog) boot.getTopLevelAncestor();
    }

    private static void typeTarget(BootBiosDialog boot, String wwpn, String lun) throws Exception {
        // The name is split on colons into eight byte fields. An input with fewer than eight parts
        // fails inside the Gui.now task with ArrayIndexOutOfBoundsException.
        String[] bytes = wwpn.split(":");
        Gui.now(() -> {
            for (int i = 0; i < 8; i++) {
                boot.targetWwpnField[i].setText(bytes[i]);
            }
            boot.targetLunField.setText(lun);
        });
    }

    private static String wwpnShown(BootBiosDialog boot) {
        StringBuilder wwpn = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Rebuilds the colon-separated name from the eight fields in lower case, so it
            // compares with TARGET whatever case the fields show.
            wwpn.append(i > 0 ? ":" : "").append(boot.targetWwpnField[i].getText().toLowerCase());
        }
        return wwpn.toString();
    }

    private static void chooseBootType(BootBiosDialog boot, int bootType) throws Exception {
        // The selection runs through Gui.later because changing the boot type can raise a modal
        // message, as the conflict check below does.
        Gui.later(() -> boot.bootTypeComboBox.setSelectedIndex(bootType));
        Gui.idle();
    }

    @Test
    public void aSavedBootDeviceIsShownAgain() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, LANCER_PORT_0);
        BootBiosDialog boot = open(hbanyware);
        // The dialog shows the boot code version of this port.
        assertTrue(Gui.texts(window(boot)).contains("14.2.497.0"));
        Gui.click(window(boot), "Enable Boot from SAN");
        typeTarget(boot, TARGET, "3");
        Gui.click(window(boot), "Apply");
        assertTrue(Gui.message().startsWith(BootBiosDialog.MESSAGE_COMMIT_SUCCEEDED));
        close(boot);

        boot = open(hbanyware);
        // The reopened dialog shows the saved enable flag, target and LUN, with Apply disabled
        // because nothing is pending.
        assertTrue(boot.enableBootFromSanCheckbox.isSelected());
        assertEquals(TARGET, wwpnShown(boot));
        assertEquals("3", boot.targetLunField.getText());
        assertFalse(Gui.button(window(boot), "Apply").isEnabled());
    }

    @Test
    public void aDeletedDigitIsSaved() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, LANCER_PORT_0);
        BootBiosDialog boot = open(hbanyware);
        typeTarget(boot, TARGET, "35");
        Gui.click(window(boot), "Apply");
        Gui.message();
        Gui.now(() -> {
            try {
                // Removes the character at offset 1, so "35" becomes "3". The shortened value has
                // to reach the adapter on Apply, which is checked by reopening.
                boot.targetLunField.getDocument().remove(1, 1);
            } catch (javax.swing.text.BadLocationException e) {
                throw new AssertionError(e);
            }
        });
        Gui.click(window(boot), "Apply");
        Gui.message();
        close(boot);
        assertEquals("3", open(hbanyware).targetLunField.getText());
    }

    @Test
    public void x86AndOpenBootShareARegionAndX86AndEfiStaySynchronized() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, LANCER_PORT_0);
        BootBiosDialog boot = open(hbanyware);
        chooseBootType(boot, BootParams.BOOT_TYPE_EFI);
        Gui.click(window(boot), "Enable Boot from SAN");
        Gui.click(window(boot), "OK");
        Gui.message();

        boot = open(hbanyware);
        chooseBootType(boot, BootParams.BOOT_TYPE_X86);
        Gui.click(window(boot), "Advanced Settings...");
        JDialog advanced = Gui.dialog(BootBiosDialog.X86_TITLE);
        BootBiosAdvancedDialog settings = Gui.find(advanced, BootBiosAdvancedDialog.class);
        // Sets the x86 PLOGI retry timer to index 2. The EFI region, read back afterwards, also
        // holds 2, which shows the timer is shared between x86 and EFI.
        Gui.now(() -> settings.plogiRetryTimerX86ComboBox.setSelectedIndex(2));
        Gui.click(advanced, "   OK   ");
        Gui.click(window(boot), "Apply");
        Gui.message();
        close(boot);

        // the EFI region took the common PLOGI retry timer, and kept its own boot enable
        PortInfo port = (PortInfo) hbanyware.getCurrentlySelectedNode().getUserObject();
        BootParams efi = new BootParams(BootParams.BOOT_TYPE_EFI);
        hbanyware.rmapi.RmGetBootParams(port.getProxyAddress(), port.getPortWWN(), efi, BootParams.BOOT_TYPE_EFI);
        assertEquals(2, efi.getPlogiRetryTimerValue(false));

        boot = open(hbanyware);
        assertEquals(BootParams.BOOT_TYPE_X86, boot.bootTypeComboBox.getSelectedIndex());
        chooseBootType(boot, BootParams.BOOT_TYPE_OPEN_BOOT);
        // Choosing open boot while x86 is configured raises the conflict message. Enabling open
        // boot and pressing OK then leaves x86 unconfigured, because the two use one region.
        assertEquals(BootBiosDialog.MESSAGE_X86_OPEN_BOOT_CONFLICT_X86, Gui.message());
        Gui.click(window(boot), "Enable Boot from SAN");
        Gui.click(window(boot), "OK");
        Gui.message();
        BootParams x86 = new BootParams(BootParams.BOOT_TYPE_X86);
        hbanyware.rmapi.RmGetBootParams(port.getProxyAddress(), port.getPortWWN(), x86, BootParams.BOOT_TYPE_X86);
        assertFalse(x86.isConfigured());
    }

    @Test
    public void pendingChangesAndDefaults() throws Exception {
        // Values given to setBootParamsX86 count as stored, so nothing is pending. Here topology
        // is 2, link speed 4 and the PLOGI retry timer 1. setTopology(3, true) changes only the
        // pending value: pending 3, stored 2.
        BootParams params = new BootParams(BootParams.BOOT_TYPE_X86);
        params.setBootParamsX86(true, true, 2, 4, 0, 1, false, 0, false, false, false, false);
        assertFalse(params.areChangesPending());
        params.setTopology(3, true);
        assertTrue(params.areChangesPending());
        assertEquals(2, params.getTopologyValue(false));
        assertEquals(3, params.getTopologyValue(true));
        // Defaults: the pending values go back to the defaults, the stored ones stay
        params.setDefaults();
        assertEquals(0, params.getTopologyValue(true));
        assertEquals(0, params.getLinkSpeedValue(true));
        assertEquals(4, params.getLinkSpeedValue(false));
        assertTrue(params.isAdapterBootEnabled(true));
        assertTrue(params.areChangesPending());
        // Setting each pending value back to its stored one (2, 4, 1 and boot enabled) clears the
        // pending state. A pending LUN on a boot device makes it pending again, so boot devices
        // are compared too.
        params.setTopology(2, true);
        params.setLinkSpeed(4, true);
        params.setPlogiRetryTimer(1, true);
        params.setBootFromSanEnabled(true, true);
        assertFalse(params.areChangesPending());
        ((BootDeviceParams) params.getBootDevices().get(0)).setLun(5, true);
        assertTrue(params.areChangesPending());
    }

    @Test
    public void aBootDeviceFromTheListOfTargets() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, LANCER_PORT_0);
        BootBiosDialog boot = open(hbanyware);
        Gui.click(window(boot), "Select From List...");
        JDialog list = Gui.dialog("Select Boot Device");
        JList luns = Gui.find(list, JList.class);
        // The list holds six entries. OK stays disabled until an entry is selected, and entry 3
        // fills in the target and LUN 3.
        assertEquals(6, luns.getModel().getSize());
        assertFalse(boot.genericDialogOkButton.isEnabled());
        Gui.now(() -> luns.setSelectedIndex(3));
        assertTrue(boot.genericDialogOkButton.isEnabled());
        Gui.click(list, "   OK   ");
        Gui.idle();
        assertEquals(TARGET, wwpnShown(boot));
        assertEquals("3", boot.targetLunField.getText());
        // the targets stand under the adapter, in place of any earlier ones
        Gui.click(window(boot), "Select From List...");
        Gui.click(Gui.dialog("Select Boot Device"), "Cancel");
        Gui.idle();
        // After a cancelled second listing the adapter node still has four children, so the found
        // targets replace earlier ones rather than being added again.
        assertEquals(4, Gui.node(hbanyware, "LPe32002-M2").getChildCount());
    }

    @Test
    public void nvmeBootDevicesOfAnEfiBoot() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, LANCER_PORT_0);
        BootBiosDialog boot = open(hbanyware);
        // The NVMe button is shown only while the EFI boot type is chosen.
        assertFalse(boot.nvmeBootParamsButton.isShowing());
        chooseBootType(boot, BootParams.BOOT_TYPE_EFI);
        assertTrue(boot.nvmeBootParamsButton.isShowing());
        Gui.click(window(boot), "NVMe Boot Parameters...");
        JDialog nvme = Gui.dialog(BootBiosDialog.NVME_TITLE);
        NvmeBootParametersDialog devices = Gui.find(nvme, NvmeBootParametersDialog.class);
        String[] wwpn = "20:00:00:25:b5:aa:00:01".split(":");
        Gui.now(() -> {
            for (int i = 0; i < 8; i++) {
                devices.nvmeWwpnField[i].setText(wwpn[i]);
                devices.nvmeWwnnField[i].setText(wwpn[i]);
            }
            devices.nameSpaceField.setText("7");
            devices.subsysNQNField.setText("nqn.2014-08.org.example:boot");
        });
        Gui.click(nvme, "   OK   ");
        Gui.click(window(boot), "Apply");
        Gui.message();
        close(boot);

        PortInfo port = (PortInfo) hbanyware.getCurrentlySelectedNode().getUserObject();
        BootParams efi = new BootParams(BootParams.BOOT_TYPE_EFI_2);
        // Reads back with the V2 call into EFI_2 params. The first NVMe device must hold the typed
        // port name, namespace 7 and the typed NQN.
        hbanyware.rmapi.RmGetBootParamsV2(port.getProxyAddress(), port.getPortWWN(), efi, BootParams.BOOT_TYPE_EFI);
        NvmeBootDeviceParams first = (NvmeBootDeviceParams) efi.getNvmeBootDevices().get(0);
        assertEquals("20:00:00:25:b5:aa:00:01", first.getNvmeWwpn(false).toString());
        assertEquals(7, first.getNameSpaceID(false));
        assertEquals("nqn.2014-08.org.example:boot", first.getSubsysNQNString(false));
    }

    @Test
    public void aPasteLongerThanAFieldIsRefused() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, LANCER_PORT_0);
        BootBiosDialog boot = open(hbanyware);
        Gui.now(() -> {
            // A four-character paste into a byte field is refused as a whole rather than cut
            // short, so the field stays empty. The NVMe fields behave the same way.
            boot.targetWwpnField[0].setText("");
            boot.targetWwpnField[0].replaceSelection("1000");
        });
        assertEquals("", boot.targetWwpnField[0].getText());
        chooseBootType(boot, BootParams.BOOT_TYPE_EFI);
        Gui.click(window(boot), "NVMe Boot Parameters...");
        NvmeBootParametersDialog devices = Gui.find(Gui.dialog(BootBiosDialog.NVME_TITLE), NvmeBootParametersDialog.class);
        Gui.now(() -> {
            devices.nvmeWwpnField[0].setText("");
            devices.nvmeWwpnField[0].replaceSelection("2000");
        });
        assertEquals("", devices.nvmeWwpnField[0].getText());
    }

    @Test
    public void x86SettingsAfterTheNvmeDialogAreWrittenAsX86() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, LANCER_PORT_0);
        BootBiosDialog boot = open(hbanyware);
        chooseBootType(boot, BootParams.BOOT_TYPE_EFI);
        Gui.click(window(boot), "NVMe Boot Parameters...");
        // Cancels the NVMe dialog and then switches to x86. The following Apply must still be
        // committed successfully as x86 settings.
        Gui.click(Gui.dialog(BootBiosDialog.NVME_TITLE), "Cancel");
        Gui.idle();
        chooseBootType(boot, BootParams.BOOT_TYPE_X86);
        Gui.click(window(boot), "Enable Boot from SAN");
        Gui.click(window(boot), "Apply");
        assertTrue(Gui.message().startsWith(BootBiosDialog.MESSAGE_COMMIT_SUCCEEDED));
    }

    @Test
    public void aSyncCopiesTheNvmeBootSettings() {
        BootParams efi = new BootParams(BootParams.BOOT_TYPE_EFI_2);
        efi.setNvmeBfsEnabled(true, false);
        ((NvmeBootDeviceParams) efi.getNvmeBootDevices().get(0)).setNameSpaceID(7, false);
        // Syncing into either an EFI_2 or an EFI object carries over the NVMe enable flag and the
        // first device's namespace.
        for (BootParams copy : new BootParams[] {new BootParams(BootParams.BOOT_TYPE_EFI_2), new BootParams(BootParams.BOOT_TYPE_EFI)}) {
            efi.sync(copy);
            assertTrue(copy.isNvmeBfsEnabled(false));
            assertEquals(7, ((NvmeBootDeviceParams) copy.getNvmeBootDevices().get(0)).getNameSpaceID(false));
        }
    }

    @Test
    public void theFcoeFunctionHidesTheDidEntry() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, "Port 1: 10:00:00:90:fa:94:1e:2b");
        BootBiosDialog boot = open(hbanyware);
        // On this port of the other adapter, the DID field is not shown.
        assertFalse(boot.targetDidField.isShowing());
    }
}
