/*
 * Builds a port's Diagnostics panel, which shows whether the firmware log is started and at what
 * level, and opens a modal Firmware Log dialog. getHbaInfo, also reached through fillOutForm, asks
 * rmapi for the log configuration of the given port and records that port as the target. The
 * button opens FwLogDialog for the last recorded target, so getHbaInfo has to run before the
 * button is used. Opening the dialog disables the button, and enableAllInputs turns it back on.
 */
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * The Diagnostics tab of a port: its firmware log state and the Firmware Log dialog.
 */
public class HbaDiagnosticsTemplate extends JPanel {

    /**
     * Keeps a reference to this panel so it can be handed to FwLogDialog when the button is
     * pressed.
     */
    public HbaDiagnosticsTemplate(HBAnyware hbanyware, RmStub rmapi) {
        this.hbanyware = hbanyware;
        this.rmapi = rmapi;
        hbaDiagnosticsTemplate = this;

        // Three rows: the state label, the level label, and a left-aligned row holding the button.
        JPanel logPanel = new JPanel(new GridLayout(3, 1));
        logPanel.setBorder(BorderFactory.createTitledBorder("Firmware Log"));
        logPanel.add(logStateLabel);
        logPanel.add(logLevelLabel);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttonPanel.add(firmwareLogButton);
        logPanel.add(buttonPanel);
        setLayout(new FlowLayout(FlowLayout.LEFT));
        add(logPanel);

        firmwareLogButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                firmwareLogButtonActionPerformed();
            }
        });
    }

    public void fillOutForm(PortInfo port) {
        getHbaInfo(port, false, true);
    }

    public void getHbaInfo(PortInfo port, boolean clearFields, boolean refresh) {
        // The target is stored before the query, so the dialog still opens for this port even when
        // the log configuration can't be read.
        target = port;
        GenericInt logState = new GenericInt();
        GenericInt logLevel = new GenericInt();
        // A return of 0 means the query succeeded. Any other value sets both labels to Not
        // Available. The state reads Started only when the value equals FwLogDialog.startLog;
        // every other value reads Stopped.
        if (rmapi.RmGetFwLogConfig(port.getProxyAddress(), port.getPortWWN(), logState, logLevel) == 0) {
            logStateLabel.setText("Firmware log: " + (logState.getValue() == FwLogDialog.startLog ? "Started" : "Stopped"));
            logLevelLabel.setText("Log level: " + logLevel.getValue());
        } else {
            logStateLabel.setText("Firmware log: Not Available");
            logLevelLabel.setText("Log level: Not Available");
        }
    }

    public void enableAllInputs() {
        firmwareLogButton.setEnabled(true);
    }

    private void firmwareLogButtonActionPerformed() {
        // The button and the main window's activity are switched off before the modal dialog is
        // shown. setVisible(true) blocks until the dialog closes, and the button stays disabled
        // until enableAllInputs is called.
        firmwareLogButton.setEnabled(false);
        hbanyware.disableGuiActivity();
        FwLogDialog fwLogDialog = new FwLogDialog(hbanyware, hbaDiagnosticsTemplate, rmapi, target);
        hbanyware.dialog = new JDialog(hbanyware, FwLogDialog.FIRMWARE_LOG, true);
        hbanyware.dialog.getContentPane().add(fwLogDialog, java.awt.BorderLayout.CENTER);
        hbanyware.dialog.addWindowListener(fwLogDialog);
        // Closing the window does nothing by itself. Its window events go to fwLogDialog, which is
        // registered as the listener above and decides how to close.
        hbanyware.dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        hbanyware.dialog.pack();
        hbanyware.dialog.setLocationRelativeTo(hbanyware);
        hbanyware.dialog.setVisible(true);
    }

    JLabel logStateLabel = new JLabel();
    JLabel logLevelLabel = new JLabel();
    JButton firmwareLogButton = new JButton("Firmware Log...");
    private HBAnyware hbanyware;
    private RmStub rmapi;
    /**
     * Stays null until the first call to getHbaInfo.
     */
    private PortInfo target;
    private HbaDiagnosticsTemplate hbaDiagnosticsTemplate;
}
