/*
 * Shows the adapter's dump directory, read once from the RM stub when the panel is built. A button
 * asks the stub to write a diagnostic dump and reports the outcome in a message box. Closing,
 * whether by the Close button or by closing the window, goes through hBAnyware.dialogDispose.
 */
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/*
 * Diagnostic Dump: writes a dump of the adapter into the dump directory.
 */
public class CnaDumpDialog extends HbanywarePanel {

    final static String DIAGNOSTIC_DUMP          = "Diagnostic Dump";
    final static String DUMP_SUCCESS             = "The diagnostic dump has been written to the file: ";
    final static String DUMP_FAILURE             = "Failed to write the diagnostic dump";

    public CnaDumpDialog(HBAnyware hBAnyware, Sli4HbaFirmwareTemplate firmwareTemplate, RmStub rmapi, HbaInfo target) {
        super(hBAnyware);
        this.hBAnyware = hBAnyware;
        this.rmapi = rmapi;
        this.target = target;
        // Kept as the parent component for the message boxes that startDump shows.
        cnaDumpDialog = this;

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        JPanel dirPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        dirPanel.add(new JLabel("Dump directory:"));
        dirPanel.add(dumpDirectoryLabel);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(startDumpButton);
        buttonPanel.add(closeButton);
        add(dirPanel);
        add(buttonPanel);

        // The directory is fetched only here, so the label does not refresh while the panel stays
        // open.
        dumpDirectoryLabel.setText(rmapi.RmGetDumpDirectory(target.getProxyAddress(), target.getPortWWN()));
        startDumpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startDump();
            }
        });
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CnaDumpDialog.this.hBAnyware.dialogDispose();
            }
        });
    }

    @Override
    public void windowClosing(WindowEvent event) {
        hBAnyware.dialogDispose();
    }

    int startDump() {
        GenericStringWrapper fileName = new GenericStringWrapper();
        // The stub fills fileName with the dump file's name. Status 0 means success; any other
        // value is turned into text by Error.hbaErrorToString for the error box.
        int status = rmapi.RmDiagnosticDump(target.getProxyAddress(), target.getPortWWN(), fileName);
        if (status == 0) {
            JOptionPane.showMessageDialog(cnaDumpDialog, DUMP_SUCCESS + fileName.getStringValue(),
                                          DIAGNOSTIC_DUMP, JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(cnaDumpDialog, DUMP_FAILURE + " (" + Error.hbaErrorToString(status, null) + ")",
                                          DIAGNOSTIC_DUMP, JOptionPane.ERROR_MESSAGE);
        }
        // The status is also returned, so a caller can act on it beyond the message shown.
        return status;
    }

    JLabel dumpDirectoryLabel = new JLabel();
    JButton startDumpButton = new JButton("Start Dump");
    JButton closeButton = new JButton("Close");
    private HBAnyware hBAnyware;
    private RmStub rmapi;
    private HbaInfo target;
    private CnaDumpDialog cnaDumpDialog;
}
