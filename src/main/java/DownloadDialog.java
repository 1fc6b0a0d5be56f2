/*
 * Lets the user type or browse for a firmware image path and sends that path to the target adapter
 * through the RM stub. startDownload has three outcomes. An empty path is rejected. A failure
 * status is reported and the dialog stays open. On success the user is told, the firmware template
 * is asked to refresh the adapter's information, and the dialog passed in is disposed. The Cancel
 * button comes from the caller, which also handles its action.
 */
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/*
 * Firmware download: the user names an image file and sends it to the adapter.
 */
public class DownloadDialog extends JPanel {

    final static String DOWNLOAD_TITLE           = "Firmware Download";
    final static String NO_FILE_MESSAGE          = "Please enter or browse for the firmware image file to download.";
    final static String DOWNLOAD_SUCCESS         = "Firmware download completed successfully.";
    final static String DOWNLOAD_FAILURE         = "Firmware download failed";

    public DownloadDialog(HBAnyware hbanyware, RmStub rmapi, HbaInfo target, JButton cancelButton,
                          JDialog dialog, Sli4HbaFirmwareTemplate firmwareTemplate) {
        this.rmapi = rmapi;
        this.target = target;
        this.dialog = dialog;
        this.firmwareTemplate = firmwareTemplate;
        // Kept as the parent component for the file chooser and the message boxes.
        downloadDialog = this;

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        JPanel filePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        filePanel.add(new JLabel("Firmware file:"));
        filePanel.add(fileNameField);
        filePanel.add(browseButton);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(startDownloadButton);
        buttonPanel.add(cancelButton);
        add(filePanel);
        add(buttonPanel);

        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                JFileChooser chooser = new JFileChooser();
                // The chosen file's absolute path replaces the field's text; cancelling the
                // chooser leaves the text as it was.
                if (chooser.showOpenDialog(downloadDialog) == JFileChooser.APPROVE_OPTION) {
                    fileNameField.setText(chooser.getSelectedFile().getAbsolutePath());
                }
            }
        });
        startDownloadButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startDownload();
            }
        });
    }

    int startDownload() {
        // Surrounding spaces are trimmed, so a path of only spaces counts as empty and -1 is
        // returned without calling the stub.
        String fileName = fileNameField.getText().trim();
        if (fileName.length() == 0) {
            JOptionPane.showMessageDialog(downloadDialog, NO_FILE_MESSAGE, DOWNLOAD_TITLE, JOptionPane.WARNING_MESSAGE);
            return -1;
        }
        int status = rmapi.RmDownloadFirmware(target.getProxyAddress(), target.getPortWWN(), fileName);
        // A nonzero status keeps the dialog open so the user can correct the path and try again.
        if (status != 0) {
            JOptionPane.showMessageDialog(downloadDialog, DOWNLOAD_FAILURE + " (" + Error.hbaErrorToString(status, null) + ")",
                                          DOWNLOAD_TITLE, JOptionPane.ERROR_MESSAGE);
            return status;
        }
        JOptionPane.showMessageDialog(downloadDialog, DOWNLOAD_SUCCESS, DOWNLOAD_TITLE, JOptionPane.INFORMATION_MESSAGE);
        // showMessageDialog blocks, so the refresh and dispose run only after the user closes the
        // success message, and the refresh comes before dispose.
        firmwareTemplate.getHbaInfo(target, true);
        dialog.dispose();
        return status;
    }

    JTextField fileNameField = new JTextField(30);
    JButton browseButton = new JButton("Browse...");
    JButton startDownloadButton = new JButton("Start Download");
    private RmStub rmapi;
    private HbaInfo target;
    private JDialog dialog;
    private Sli4HbaFirmwareTemplate firmwareTemplate;
    private DownloadDialog downloadDialog;
}
