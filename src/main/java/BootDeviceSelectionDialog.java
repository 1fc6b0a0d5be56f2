/*
 * Builds a single-selection list with one row for each target-and-LUN pair found under the
 * adapter's tree node. The target and the LUN of each row are kept in two parallel lists at the
 * same index. The caller's OK button starts disabled and is enabled only while a row is selected.
 * saveSettings, which the caller must invoke, writes the selected row into the pending side of the
 * boot device only and leaves the current values untouched.
 */
import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/*
 * Lists the targets with their LUNs found under the adapter's tree node; the chosen LUN
 * becomes the boot device's pending target and LUN.
 */
class BootDeviceSelectionDialog extends JPanel {

    public BootDeviceSelectionDialog(HBAnyware hBAnyware, RmStub rmapi, DefaultMutableTreeNode hbaNode,
                                     BootDeviceParams bootDevice, int bootType, JButton okButton) {
        this.bootDevice = bootDevice;
        this.bootType = bootType;
        this.okButton = okButton;

        // Only children whose user object is a TargetMapping contribute rows. Each child of such a
        // node must carry an Integer LUN, or the cast throws ClassCastException. A target with no
        // LUN children adds no row.
        ArrayList entries = new ArrayList();
        for (int i = 0; i < hbaNode.getChildCount(); i++) {
            DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode) hbaNode.getChildAt(i);
            if (targetNode.getUserObject() instanceof TargetMapping) {
                TargetMapping target = (TargetMapping) targetNode.getUserObject();
                for (int j = 0; j < targetNode.getChildCount(); j++) {
                    Integer lun = (Integer) ((DefaultMutableTreeNode) targetNode.getChildAt(j)).getUserObject();
                    // targets, luns and entries grow together, so a list index maps straight to
                    // the same position in targets and luns.
                    targets.add(target);
                    luns.add(lun);
                    // The D_ID is shown in lowercase hex without padding; for example, fcId 66048
                    // shows as "10200".
                    entries.add("Target " + target.getPortWWN() + "  D_ID " + Integer.toHexString(target.getFcId())
                                + "  LUN " + lun);
                }
            }
        }
        lunList = new JList(entries.toArray());
        lunList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lunList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                BootDeviceSelectionDialog.this.okButton.setEnabled(lunList.getSelectedIndex() >= 0);
            }
        });

        setLayout(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        add(new JLabel("Select the boot LUN:", new ImageIcon(HBAnyware.class.getResource("lunBig.gif")),
                       JLabel.LEFT), BorderLayout.NORTH);
        add(new JScrollPane(lunList), BorderLayout.CENTER);
        okButton.setEnabled(false);
    }

    public void saveSettings() {
        int index = lunList.getSelectedIndex();
        // With nothing selected, the boot device is left unchanged.
        if (index < 0) {
            return;
        }
        TargetMapping target = (TargetMapping) targets.get(index);
        int lun = ((Integer) luns.get(index)).intValue();
        bootDevice.getTargetWwpn(true).setWwn(target.getPortWWN().getWwn());
        bootDevice.setTargetDid(target.getFcId(), true);
        bootDevice.setLun(lun, true);
        if (bootType == BootParams.BOOT_TYPE_OPEN_BOOT) {
            // SCSI LUN in the 8 byte form: the LUN in the second byte
            bootDevice.forceByteToEightByteLun((byte) 0, true);
            // The cast keeps only the low 8 bits of the LUN, so LUN 5 gives 00 05 00 00 00 00 00
            // 00, and LUN 261 also stores 05.
            bootDevice.setLunByte(1, (byte) lun, true);
        }
    }

    JList lunList;
    private ArrayList targets = new ArrayList();
    private ArrayList luns = new ArrayList();
    private BootDeviceParams bootDevice;
    private int bootType;
    private JButton okButton;
}
