/*
 * Swing panel that shows an adapter's active and flash firmware versions, four boot code versions,
 * a secure firmware row and a firmware status note, and offers buttons to download firmware or
 * take a diagnostic dump. fillOutForm stores the target adapter in fwTarget and sets the buttons
 * from the read-only flag. It then calls getHbaInfo, which reads adapter attributes through rmapi
 * and either blanks the fields with clearUnknownFields or fills them with updateFirmwareVersions.
 * Both button handlers open modal dialogs that use fwTarget, so fillOutForm must run before either
 * button is pressed. The download dialog is held in this panel's dialog field, which the shared
 * Cancel button disposes, while the dump dialog is held in the frame's dialog field.
 */
import java.awt.Cursor;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

public class Sli4HbaFirmwareTemplate extends javax.swing.JPanel {


    /** Creates new form Sli4HbaFirmwareTemplate */
    public Sli4HbaFirmwareTemplate(HBAnyware h, RmStub r, boolean readOnly) {
        // Keeps the frame and the remote stub used for every adapter query below; the panel is
        // read-only when either the frame reports read-only or the caller passes true, and
        // fillOutForm uses that flag to hide both buttons.
        hbanyware = h;
        rmapi = r;
    	// Self reference used as the parent of the overheat message box and handed to the dump
    	// dialog.
    	sli4HbaFirmwareTemplate = this;
    	isReadOnly = hbanyware.isReadOnly() || readOnly;
        // Builds every label, button and layout, so it must run before anything sets text or
        // visibility on them.
        initComponents();
        waitCursor = new Cursor(java.awt.Cursor.WAIT_CURSOR);
        defaultCursor = new Cursor(java.awt.Cursor.DEFAULT_CURSOR);
        // The Cancel button is created once, at field initialization, and gets this one listener
        // here. When clicked it disposes whatever JDialog the dialog field holds at that moment,
        // which is the most recently opened download dialog, so reopening the dialog does not add
        // more listeners.
        downloadDialogCancelButton.setMnemonic('C');
    	downloadDialogCancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	dialog.dispose();
            }
        });
    }

    /**
     * Builds the widget tree: the outer panel uses GridBagLayout and holds a scroll pane whose
     * view is jPanel1, laid out with GroupLayout. The initial label texts set here are overwritten
     * by clearUnknownFields or updateFirmwareVersions.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        updateFirmwareButton = new javax.swing.JButton();
        diagnosticDumpButton = new javax.swing.JButton();
        secureJumperLabel = new javax.swing.JLabel();
        firmwareVersionField = new javax.swing.JLabel();
        flashFirmwareVersionLabel = new javax.swing.JLabel();
        flashFirmwareVersionField = new javax.swing.JLabel();
        bootCodeVersionMainPanel = new javax.swing.JPanel();
        bootCodeVersionPanel1 = new javax.swing.JPanel();
        fcUniversalLabel = new javax.swing.JLabel();
        fcUniversalField = new javax.swing.JLabel();
        fcX86BiosLabel = new javax.swing.JLabel();
        fcX86BiosField = new javax.swing.JLabel();
        bootCodeVersionPanel2 = new javax.swing.JPanel();
        fcEfiBiosLabel = new javax.swing.JLabel();
        fcEfiBiosField = new javax.swing.JLabel();
        fcFcodeLabel = new javax.swing.JLabel();
        fcFcodeField = new javax.swing.JLabel();
        firmwareVersionLabel = new javax.swing.JLabel();
        secureJumperField = new javax.swing.JLabel();
        firmwareStatusField = new javax.swing.JLabel();
        firmwareStatusLabel = new javax.swing.JLabel();

        setMinimumSize(new java.awt.Dimension(400, 200));
        setLayout(new java.awt.GridBagLayout());

        jScrollPane1.setMinimumSize(new java.awt.Dimension(600, 500));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(400, 200));
        jPanel1.setAutoscrolls(true);
        jPanel1.setPreferredSize(new java.awt.Dimension(550, 300));
        jPanel1.setRequestFocusEnabled(false);
        updateFirmwareButton.setMnemonic('f');
        updateFirmwareButton.setText("Download Firmware...");
        // The action command differs from the visible text, which ends in an ellipsis; the handler
        // below does not read it.
        updateFirmwareButton.setActionCommand("Download Firmware");
        updateFirmwareButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                updateFirmwareButtonActionPerformed(evt);
            }
        });

        diagnosticDumpButton.setMnemonic('d');
        diagnosticDumpButton.setText("Diagnostic Dump...");
        diagnosticDumpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                diagnosticDumpButtonActionPerformed(evt);
            }
        });

        secureJumperLabel.setText("Secure Firmware:");

        firmwareVersionField.setText("Data");

        flashFirmwareVersionLabel.setText("Flash Firmware Version:");

        flashFirmwareVersionField.setText("Data");

        bootCodeVersionMainPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Boot Code Versions"));
        // Each 2x2 GridLayout fills cells row by row in add order, so every label lands in the
        // left column with its value to its right, two rows per grid.
        bootCodeVersionPanel1.setLayout(new java.awt.GridLayout(2, 2));

        fcUniversalLabel.setText("FC Universal BIOS:");
        bootCodeVersionPanel1.add(fcUniversalLabel);

        fcUniversalField.setText("5.20a1");
        bootCodeVersionPanel1.add(fcUniversalField);

        fcX86BiosLabel.setText("FC x86 BIOS:");
        bootCodeVersionPanel1.add(fcX86BiosLabel);

        fcX86BiosField.setText("6.02b3");
        bootCodeVersionPanel1.add(fcX86BiosField);

        bootCodeVersionPanel2.setLayout(new java.awt.GridLayout(2, 2));

        fcEfiBiosLabel.setText("FC EFI BIOS:");
        bootCodeVersionPanel2.add(fcEfiBiosLabel);

        fcEfiBiosField.setText("9.00x1");
        bootCodeVersionPanel2.add(fcEfiBiosField);

        fcFcodeLabel.setText("FC FCODE:");
        bootCodeVersionPanel2.add(fcFcodeLabel);

        fcFcodeField.setText("11.02c2");
        bootCodeVersionPanel2.add(fcFcodeField);

        GroupLayout bootCodeVersionPanelLayout = new GroupLayout(bootCodeVersionMainPanel);
        bootCodeVersionMainPanel.setLayout(bootCodeVersionPanelLayout);
        // Horizontally, a flexible leading gap pushes both grids to the right edge; the grids are
        // fixed at 249 and 222 px with 18 px between them.
        bootCodeVersionPanelLayout.setHorizontalGroup(
            bootCodeVersionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, bootCodeVersionPanelLayout.createSequentialGroup()
                .addContainerGap(30, Short.MAX_VALUE)
                .addComponent(bootCodeVersionPanel1, GroupLayout.PREFERRED_SIZE, 249, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(bootCodeVersionPanel2, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Vertically, both grids share one non-resizable parallel group with a 16 px gap above and
        // at least 17 px below; the first grid prefers 78 px of height.
        bootCodeVersionPanelLayout.setVerticalGroup(
            bootCodeVersionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(bootCodeVersionPanelLayout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addGroup(bootCodeVersionPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(bootCodeVersionPanel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(bootCodeVersionPanel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 78, Short.MAX_VALUE))
                .addContainerGap(17, Short.MAX_VALUE))
        );
        firmwareVersionLabel.setText("Active Firmware Version:");

        secureJumperField.setText("Data");

        firmwareStatusField.setText("Data");

        firmwareStatusLabel.setText("Firmware Status:");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, two blocks are stacked in one parallel group. The top block is
        // right-aligned: a label column 165 or 177 px wide, a value column 189 px wide, then a
        // button column at least 156 px wide. The lower block is indented 22 px and holds the boot
        // code panel plus the secure and status rows. A 16 px gap closes the right side.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(flashFirmwareVersionLabel, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                            .addComponent(firmwareVersionLabel, GroupLayout.PREFERRED_SIZE, 177, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(firmwareVersionField, GroupLayout.PREFERRED_SIZE, 189, GroupLayout.PREFERRED_SIZE)
                            .addComponent(flashFirmwareVersionField, GroupLayout.PREFERRED_SIZE, 189, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(diagnosticDumpButton, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(updateFirmwareButton, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(bootCodeVersionMainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(firmwareStatusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(secureJumperLabel, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(secureJumperField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGap(100, 100, 100))
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(firmwareStatusField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGap(62, 62, 62)))))))
                .addGap(16, 16, 16))
        );
        // Vertical order: the active version row (44 px high, sharing its baseline with the
        // download button), a 16 px gap, the flash row beside the dump button, a 19 px gap, the
        // boot code panel, the secure row, the status row, then a bottom gap of at least 32 px.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(firmwareVersionField, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                    .addComponent(updateFirmwareButton)
                    .addComponent(firmwareVersionLabel, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
                .addGap(16, 16, 16)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(diagnosticDumpButton)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(flashFirmwareVersionLabel)
                        .addComponent(flashFirmwareVersionField)))
                .addGap(19, 19, 19)
                .addComponent(bootCodeVersionMainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(secureJumperLabel, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                    .addComponent(secureJumperField))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(firmwareStatusLabel, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                    .addComponent(firmwareStatusField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(32, Short.MAX_VALUE))
        );
        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane takes the single grid cell with weights of 1.0 and fill BOTH, so it
        // absorbs all extra space when the panel is resized.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jScrollPane1, gridBagConstraints);

    }//GEN-END:initComponents

    /**
     * Sets the wait cursor before the overheat check because that check makes a remote call; both
     * exit paths restore the default cursor.
     */
    private void diagnosticDumpButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_diagnosticDumpButtonActionPerformed
        setCursor(waitCursor);
        // On overheat the error box has already been shown, so no dump dialog is opened.
        if (isBoardOverHeated("Diagnostic Dump")) {
            setCursor(defaultCursor);
            return;
        }
        CnaDumpDialog cnaDumpDialog = new CnaDumpDialog(hbanyware, sli4HbaFirmwareTemplate, rmapi, fwTarget);
        // The dump dialog is modal and owned by the frame, and it is stored in the frame's own
        // dialog field rather than in this panel's. CnaDumpDialog is also registered as the
        // dialog's window listener.
        hbanyware.dialog = new JDialog(hbanyware, "Diagnostic Dump", true);
        hbanyware.dialog.getContentPane().add(cnaDumpDialog, java.awt.BorderLayout.CENTER);
        hbanyware.dialog.addWindowListener(cnaDumpDialog);
        hbanyware.dialog.setResizable(false);
        hbanyware.dialog.pack();
        hbanyware.dialog.setLocationRelativeTo(null);
        // show on a modal dialog blocks until the dialog is closed, so the default cursor on the
        // next line returns only after the dump dialog is gone.
        hbanyware.dialog.show();
        setCursor(defaultCursor);
    }//GEN-LAST:event_diagnosticDumpButtonActionPerformed

    private void updateFirmwareButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_updateFirmwareButtonActionPerformed
        // A new modal dialog is built on every click and stored in this.dialog, which lets the
        // shared Cancel listener dispose it. DownloadDialog receives that Cancel button, the
        // dialog and this panel.
        dialog = new JDialog(hbanyware, "Emulex HBA Manager Firmware Download", true);
        downloadDialog = new DownloadDialog(hbanyware, rmapi, fwTarget, downloadDialogCancelButton, dialog, this);
        dialog.getContentPane().add(downloadDialog, java.awt.BorderLayout.CENTER);
        dialog.setResizable(false);
        // Closing the window disposes the dialog, the same as pressing Cancel.
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.show();
    }//GEN-LAST:event_updateFirmwareButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel bootCodeVersionMainPanel;
    private javax.swing.JPanel bootCodeVersionPanel1;
    private javax.swing.JPanel bootCodeVersionPanel2;
    private javax.swing.JButton diagnosticDumpButton;
    private javax.swing.JLabel fcEfiBiosField;
    private javax.swing.JLabel fcEfiBiosLabel;
    private javax.swing.JLabel fcFcodeField;
    private javax.swing.JLabel fcFcodeLabel;
    private javax.swing.JLabel fcUniversalField;
    private javax.swing.JLabel fcUniversalLabel;
    private javax.swing.JLabel fcX86BiosField;
    private javax.swing.JLabel fcX86BiosLabel;
    private javax.swing.JLabel firmwareStatusField;
    private javax.swing.JLabel firmwareStatusLabel;
    private javax.swing.JLabel firmwareVersionField;
    private javax.swing.JLabel firmwareVersionLabel;
    private javax.swing.JLabel flashFirmwareVersionField;
    private javax.swing.JLabel flashFirmwareVersionLabel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel secureJumperField;
    private javax.swing.JLabel secureJumperLabel;
    private javax.swing.JButton updateFirmwareButton;
    // End of variables declaration//GEN-END:variables

    private HBAnyware hbanyware;
    private RmStub rmapi;
    /**
     * Set only by fillOutForm and null until then; isBoardOverHeated and both dialogs dereference
     * it.
     */
    private HbaInfo fwTarget;
    /**
     * Fixed once in the constructor.
     */
    private boolean isReadOnly = false;
    /**
     * Replaced with a fresh object on each getHbaInfo call.
     */
    private HbaAttributes hbaAttributes;
    Sli4HbaFirmwareTemplate sli4HbaFirmwareTemplate;
    DownloadDialog downloadDialog;
    /**
     * One Cancel button shared by every download dialog this panel opens.
     */
    javax.swing.JButton downloadDialogCancelButton = new javax.swing.JButton("Cancel");
    /**
     * Most recently opened download dialog; the Cancel listener reads this field at click time.
     */
    JDialog dialog;
    java.awt.Cursor waitCursor;
    java.awt.Cursor defaultCursor;
    /**
     * HTML text so the label breaks the note into two lines at the br tag; shown when the firmware
     * state is 2.
     */
    public static final String DESC_FIRMWARE_STATE_PENDING_SRB = "<html>The new firmware is activated. Some features require an optional reboot.<br>" +
            " Refer to the Adapter's Firmware and Boot Code Release Notes for details.<html>";
    /**
     * Shown when the firmware state is 1.
     */
    public static final String DESC_FIRMWARE_STATE_REBOOT_REQ = "Reboot system to activate new firmware.";

    /**
     * Entry point each time an adapter is shown; it must run before either button handler, since
     * it is what sets fwTarget.
     */
    public void fillOutForm(HbaInfo t) {

        fwTarget = t;

        // Read-only hides and disables both buttons; otherwise both are shown and enabled.
        if (isReadOnly) {
        	updateFirmwareButton.setEnabled(false);
        	updateFirmwareButton.setVisible(false);
            diagnosticDumpButton.setEnabled(false);
            diagnosticDumpButton.setVisible(false);
        } else {
        	updateFirmwareButton.setEnabled(true);
        	updateFirmwareButton.setVisible(true);
            diagnosticDumpButton.setEnabled(true);
            diagnosticDumpButton.setVisible(true);
        }
        // A successful feature-list read (return 0) enables the download button; the feature
        // contents are not examined here, and a non-zero return leaves the button as set above.
        HbaFeature hbaFeature = new HbaFeature();
        int retval = rmapi.RmGetHbaFeatureList(fwTarget.getProxyAddress(), fwTarget.getPortWWN(),
                hbaFeature);
        if (retval == 0) {
            updateFirmwareButton.setEnabled(true);
        }
        getHbaInfo(t, false);

    }

    /**
     * Reads the adapter's attributes and either blanks the display or fills it.
     */
    public void getHbaInfo(HbaInfo t, boolean firmwareUpdateSuccess) {

        hbaAttributes = new HbaAttributes();

        // Selection is checked only after the remote read returns, so if t was deselected in the
        // meantime the panel is left untouched.
        int retval = rmapi.RmGetAdapterAttributes(t.getProxyAddress(), t.getPortWWN(),
                hbaAttributes, false);
        /* Nothing to show if the adapter is no longer selected. */
        if (!t.isSelected()) {
            return;
        }
        /* Attributes could not be read: clear out the fields since we don't know what to show. */
        if (retval != 0) {
            // Download is disabled as well, and updateFirmwareVersions is skipped entirely.
            clearUnknownFields();
            updateFirmwareButton.setEnabled(false);
            return;
        }
        updateFirmwareVersions(t, hbaAttributes);

    }

    /**
     * Hides the secure and status rows instead of blanking them; updateFirmwareVersions is the
     * only code here that makes them visible again.
     */
    public void clearUnknownFields() {
        firmwareVersionField.setText("Not Available");
        flashFirmwareVersionField.setText("Not Available");
        secureJumperField.setVisible(false);
        secureJumperLabel.setVisible(false);
        firmwareStatusField.setVisible(false);
        firmwareStatusLabel.setVisible(false);
        fcUniversalField.setText("Not Available");
        fcX86BiosField.setText("Not Available");
        fcEfiBiosField.setText("Not Available");
        fcFcodeField.setText("Not Available");
    }

    //check if board has reached over temperature.
    private boolean isBoardOverHeated(String strTitle) {
        // Reads a fresh attribute set only to obtain the call status. Only
        // RM_STATUS_ERROR_HBA_OVERHEAT counts as overheated; any other non-zero status returns
        // false, so the caller goes ahead. strTitle becomes the title of the message box.
        HbaAttributes at = new HbaAttributes();
        int status = rmapi.RmGetAdapterAttributes(fwTarget.getProxyAddress(), fwTarget.getPortWWN(), at, false);
        if (status == Error.RM_STATUS_ERROR_HBA_OVERHEAT) {
            JOptionPane.showMessageDialog(sli4HbaFirmwareTemplate, "Adapter temperature Exceeded Operational Range - Adapter Stopped.\n"
                    + "See the product documentation.", strTitle, JOptionPane.ERROR_MESSAGE);
            return true;
        }
        return false;
    }
    
    /**
     * Always re-enables the download button, then fills each field from the attributes already
     * read.
     */
    public void updateFirmwareVersions(HbaInfo t, HbaAttributes hbaAttributes) {

    	updateFirmwareButton.setEnabled(true);
        // An empty version string is shown as "Not Available"; for example, an empty flash version
        // and an active version "A" display "Not Available" and "A".
        if (hbaAttributes.getActiveFirmwareVersion().length() == 0) {
            firmwareVersionField.setText("Not Available");
        } else {
            firmwareVersionField.setText(hbaAttributes.getActiveFirmwareVersion());
        }

        if (hbaAttributes.getFlashFirmwareVersion().length() == 0) {
            flashFirmwareVersionField.setText("Not Available");
        } else {
            flashFirmwareVersionField.setText(hbaAttributes.getFlashFirmwareVersion());
        }
        HbaFeature hbaFeature = new HbaFeature();
        // If this feature read fails (non-zero), the secure row keeps whatever visibility it had
        // before.
        int retval = rmapi.RmGetHbaFeatureList(t.getProxyAddress(), t.getPortWWN(),
                hbaFeature);
        if (retval == 0) {
            // secure firmware is shown only when one of the feature indexes 202 or 300 is set
            if ((hbaFeature.getHbaFeatureListIndex(202) == 1)
                    || (hbaFeature.getHbaFeatureListIndex(300) == 1)) {
                // The row is shown, with the text "Enabled", only when the secure state is exactly
                // 1. For example, feature 202 = 0, feature 300 = 1 and state 1 shows the row,
                // while the same features with state 0 hide it.
                int secureState = hbaAttributes.getSecureJumperState();
                if (secureState == 1) {
                    secureJumperField.setVisible(true);
                    secureJumperLabel.setVisible(true);
                	secureJumperField.setText("Enabled");
                } else {
                    secureJumperField.setVisible(false);
                    secureJumperLabel.setVisible(false);
                }
            } else {
                secureJumperField.setVisible(false);
                secureJumperLabel.setVisible(false);
            }
        }

        // Boot code versions are copied as they are, without the "Not Available" substitution, so
        // an empty version displays as blank.
        fcUniversalField.setText(hbaAttributes.getFcUniversalVersion());
        fcX86BiosField.setText(hbaAttributes.getFcX86BiosVersion());
        fcEfiBiosField.setText(hbaAttributes.getFcEfiVersion());
        fcFcodeField.setText(hbaAttributes.getFcFcodeVersion());
        
    	// Hiding the row first means any state other than 1 or 2, such as 0, leaves it hidden and
    	// clears the previous adapter's message from view.
    	firmwareStatusField.setVisible(false);
    	firmwareStatusLabel.setVisible(false);
        if(hbaAttributes.getFirmwareState() == 2) {
            firmwareStatusField.setVisible(true);
            firmwareStatusLabel.setVisible(true);
        	firmwareStatusField.setText(DESC_FIRMWARE_STATE_PENDING_SRB);
        } else if (hbaAttributes.getFirmwareState() == 1) {
            firmwareStatusField.setVisible(true);
            firmwareStatusLabel.setVisible(true);
        	firmwareStatusField.setText(DESC_FIRMWARE_STATE_REBOOT_REQ);
        } 
    }
}
