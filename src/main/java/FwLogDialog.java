import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

public class FwLogDialog extends HbanywarePanel {

    int               status;

    final static int  startLog                   = 1;
    final static int  stopLog                    = 0;
    final static String FIRMWARE_LOG             = "Firmware Logging";
    final static String START_FW_LOG             = "Successfully started firmware logging with log level ";
    final static String STOP_FW_LOG              = "Successfully stopped firmware log capture.";
    final static String SET_FW_LOG_FAILURE       = "Failed to set firmware log capture";
    final static String GET_FW_LOG               = "Successfully retrieved firmware log. Your log file have been placed\n" +
                                                   "in the directory: ";
    final static String GET_FW_LOG_FAILURE       = "Failed to retrieve firmware log";

    HBAnyware           hBAnyware;
    HbaDiagnosticsTemplate       hbaDiagnosticsTemplate;
    FwLogDialog fwLogDialog;

    RmStub           rmapi;
    PortInfo              target;
    Cursor                defaultCursor;

    /** Creates new form FwLogDialog */
    public FwLogDialog(HBAnyware hBAnyware, HbaDiagnosticsTemplate hbaDiagnosticsTemplate, RmStub rmapi, PortInfo target) {
        super(hBAnyware);
        this.rmapi = rmapi;
        this.target = target;
        this.hBAnyware = hBAnyware;
        this.hbaDiagnosticsTemplate = hbaDiagnosticsTemplate;

        initComponents();

        String dumpDirectory = getDumpDirectory();
        FWLogLocationLabel.setText(dumpDirectory);

        GenericInt logState, logLevel;
        logState = new GenericInt();
        logLevel = new GenericInt();
        status = rmapi.RmGetFwLogConfig(target.getProxyAddress(), target.getPortWWN(), logState, logLevel);
        if (status == 0) {
           LogLevelCombobox.setSelectedIndex(logLevel.getValue());
           if (logState.getValue() == startLog) {
              LogLevelCombobox.setEnabled(false);
              StopLogRadioButton.setSelected(false);
              StartLogRadioButton.setSelected(true);
           }
           else {
              LogLevelCombobox.setEnabled(true);
              StopLogRadioButton.setSelected(true);
              StartLogRadioButton.setSelected(false);
           }
        }

        setCursor(defaultCursor);
    }

    private String getDumpDirectory() {
        String dumpDir = rmapi.RmGetDumpDirectory(target.getProxyAddress(),
                                                  target.getPortWWN());

        if ((target != null) && target.isCIMPort()) {
            if (dumpDir == null) {
                dumpDir = "";
            }
        }
        else {
            if ((dumpDir != null) && (dumpDir.length() == 0)) {
                String appInstallDir = rmapi.RmGetAppInstallDir();
                String platform = rmapi.RmGetPlatform();

                if (platform.startsWith("Windows")) {
                    if (appInstallDir.length() > 0) {
                        dumpDir = appInstallDir + "Dump";
                    }
                    else {
                        dumpDir = "C:\\Program Files\\OCManager\\Dump";
                    }
                }
                else if (platform.equals("SunOS")) {
                    if (appInstallDir.length() > 0) {
                        dumpDir = appInstallDir + "Dump";
                    }
                    else {
                        dumpDir = "/opt/ELXocm/Dump";
                    }
                }
                else {
                    if (appInstallDir.length() > 0) {
                        dumpDir = appInstallDir + "Dump";
                    }
                    else {
                        dumpDir = "/usr/sbin/ocmanager/Dump";
                    }
                }
            }
        }

        return dumpDir;
    }

    // The generated form layout code - do not edit!
    private void initComponents() {

        FWLoggingPanel = new JPanel();
        GetFWLogPanel = new JPanel();
        DumpDirLabel = new JLabel();
        GetFWLogButton = new JButton();
        FWLogLocationLabel = new JLabel();
        ExitButton = new JButton();
        StopLogRadioButton = new JRadioButton();
        StartLogRadioButton = new JRadioButton();
        LogLevelCombobox = new JComboBox<>();
        LogLevelLabel = new JLabel();

        FWLoggingPanel.setBorder(BorderFactory.createTitledBorder(FIRMWARE_LOG));

        GetFWLogPanel.setBorder(BorderFactory.createTitledBorder("Get Firmware Log"));

        DumpDirLabel.setText("Dump Directory: ");

        GetFWLogButton.setText("Retrieve Log");
        GetFWLogButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                GetFWLogButtonActionPerformed(evt);
            }
        });

        FWLogLocationLabel.setText("Replace Me");

        ExitButton.setText("Exit");
        ExitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ExitButtonActionPerformed(evt);
            }
        });

        GroupLayout getFWLogPanelLayout = new GroupLayout(GetFWLogPanel);
        GetFWLogPanel.setLayout(getFWLogPanelLayout);
        getFWLogPanelLayout.setHorizontalGroup(
            getFWLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(getFWLogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(getFWLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(getFWLogPanelLayout.createSequentialGroup()
                        .addComponent(DumpDirLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(FWLogLocationLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(getFWLogPanelLayout.createSequentialGroup()
                        .addComponent(GetFWLogButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(ExitButton)))
                .addContainerGap())
        );
        getFWLogPanelLayout.setVerticalGroup(
            getFWLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(getFWLogPanelLayout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addGroup(getFWLogPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(DumpDirLabel)
                    .addComponent(FWLogLocationLabel))
                .addGap(18, 18, 18)
                .addGroup(getFWLogPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(GetFWLogButton)
                    .addComponent(ExitButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        StopLogRadioButton.setText("Stop");
        StopLogRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                StopLogRadioButtonActionPerformed(evt);
            }
        });

        StartLogRadioButton.setText("Start");
        StartLogRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                StartLogRadioButtonActionPerformed(evt);
            }
        });

        LogLevelCombobox.setModel(new DefaultComboBoxModel<>(
            new String[] { "0 (Least Verbose)", "1", "2", "3", "4 (Most Verbose)" }));

        LogLevelLabel.setText("Log Level");

        GroupLayout fwLoggingPanelLayout = new GroupLayout(FWLoggingPanel);
        FWLoggingPanel.setLayout(fwLoggingPanelLayout);
        fwLoggingPanelLayout.setHorizontalGroup(
            fwLoggingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(fwLoggingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(fwLoggingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(GetFWLogPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(fwLoggingPanelLayout.createSequentialGroup()
                        .addComponent(StopLogRadioButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(StartLogRadioButton)
                        .addGap(24, 24, 24)
                        .addComponent(LogLevelLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(LogLevelCombobox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 155, Short.MAX_VALUE)))
                .addContainerGap())
        );
        fwLoggingPanelLayout.setVerticalGroup(
            fwLoggingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, fwLoggingPanelLayout.createSequentialGroup()
                .addGap(14, 14, 14)
                .addGroup(fwLoggingPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(StopLogRadioButton)
                    .addComponent(StartLogRadioButton)
                    .addComponent(LogLevelCombobox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(LogLevelLabel))
                .addGap(18, 18, 18)
                .addComponent(GetFWLogPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        StartLogRadioButton.getAccessibleContext().setAccessibleDescription("");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(FWLoggingPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(FWLoggingPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    @Override
    public void windowClosing(WindowEvent event) {

        ExitButtonActionPerformed(null);
    }

    private void StopLogRadioButtonActionPerformed(ActionEvent evt) {
        String errorMessage = "";

        status = rmapi.RmSetFwLog(target.getProxyAddress(), target.getPortWWN(), stopLog, LogLevelCombobox.getSelectedIndex());
        if (status == 0) {
           LogLevelCombobox.setEnabled(true);
           StartLogRadioButton.setSelected(false);
           StopLogRadioButton.setSelected(true);
           JOptionPane.showMessageDialog(fwLogDialog, STOP_FW_LOG, FIRMWARE_LOG, JOptionPane.WARNING_MESSAGE);
        }
        else {
           if (status == Error.RM_STATUS_ERROR_RAS_LOG_STOPPED) {
              LogLevelCombobox.setEnabled(true);
              StartLogRadioButton.setSelected(false);
              StopLogRadioButton.setSelected(true);
           }
           else {
              LogLevelCombobox.setEnabled(false);
              StartLogRadioButton.setSelected(true);
              StopLogRadioButton.setSelected(false);
           }
           errorMessage = SET_FW_LOG_FAILURE + " (" + Error.hbaErrorToString(status, null) + ")";
           JOptionPane.showMessageDialog(fwLogDialog, errorMessage, FIRMWARE_LOG, JOptionPane.WARNING_MESSAGE);
        }
    }

    private void ExitButtonActionPerformed(ActionEvent evt) {
        hBAnyware.enableGuiActivity();
        hbaDiagnosticsTemplate.enableAllInputs();
        hbaDiagnosticsTemplate.getHbaInfo( target, false, true );
        hBAnyware.dialogDispose();
    }

    private void StartLogRadioButtonActionPerformed(ActionEvent evt) {
        String errorMessage = "";

        status = rmapi.RmSetFwLog(target.getProxyAddress(), target.getPortWWN(), startLog, LogLevelCombobox.getSelectedIndex());
        if (status == 0) {
           LogLevelCombobox.setEnabled(false);
           StartLogRadioButton.setSelected(true);
           StopLogRadioButton.setSelected(false);
           errorMessage = START_FW_LOG + LogLevelCombobox.getSelectedIndex() + ".";
           JOptionPane.showMessageDialog(fwLogDialog, errorMessage, FIRMWARE_LOG, JOptionPane.WARNING_MESSAGE);
        }
        else {
           if (status == Error.RM_STATUS_ERROR_RAS_LOG_STARTED) {
              LogLevelCombobox.setEnabled(false);
              StartLogRadioButton.setSelected(true);
              StopLogRadioButton.setSelected(false);
           }
           else {
              LogLevelCombobox.setEnabled(true);
              StartLogRadioButton.setSelected(false);
              StopLogRadioButton.setSelected(true);
           }
           errorMessage = SET_FW_LOG_FAILURE + " (" + Error.hbaErrorToString(status, null) + ")";
           JOptionPane.showMessageDialog(fwLogDialog, errorMessage, FIRMWARE_LOG, JOptionPane.WARNING_MESSAGE);
        }
    }

    private void GetFWLogButtonActionPerformed(ActionEvent evt) {
        String errorMessage = "";
        String dumpDirectory = getDumpDirectory();

        status = rmapi.RmGetFwLog(target.getProxyAddress(), target.getPortWWN());
        if (status == 0) {
           errorMessage = GET_FW_LOG + dumpDirectory + ".";
           JOptionPane.showMessageDialog(fwLogDialog, errorMessage, FIRMWARE_LOG, JOptionPane.WARNING_MESSAGE);
        }
        else {
           errorMessage = GET_FW_LOG_FAILURE + " (" + Error.hbaErrorToString(status, null) + ")";
           JOptionPane.showMessageDialog(fwLogDialog, errorMessage, FIRMWARE_LOG, JOptionPane.WARNING_MESSAGE);
        }
    }

    // Variables declaration - do not modify
    private JLabel DumpDirLabel;
    private JButton ExitButton;
    private JLabel FWLogLocationLabel;
    private JPanel FWLoggingPanel;
    private JButton GetFWLogButton;
    private JPanel GetFWLogPanel;
    private JComboBox LogLevelCombobox;
    private JLabel LogLevelLabel;
    private JRadioButton StartLogRadioButton;
    private JRadioButton StopLogRadioButton;
    // End of variables declaration
}
