/*
 * Builds a Swing panel for viewing and editing an adapter port's boot-from-SAN settings for three
 * boot types (X86, EFI and Open Boot), reading and writing them through the RmStub calls. The
 * constructor builds the controls, wires their listeners, probes adapter features to decide which
 * controls appear, and then loads the first boot type whose region is configured. One BootParams
 * object for the chosen boot type is shared by every listener. The custom text documents validate
 * each keystroke and then call saveOffPendingBootDeviceChanges to copy the fields into the
 * selected boot device, followed by resolveApplyButtonStatus to light or dim the caller's Apply
 * and OK buttons. The transitioningBootDevice flag stops that write-back while the code fills the
 * fields itself, and saveSettings finally writes bootParams back to the adapter.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Holds the parameters of only one boot type at a time in bootParams, so unsaved edits are dropped
 * when the boot type changes unless the user agrees to save them first. The advanced, NVMe and
 * boot device selection sub-dialogs are modal and share one OK/Cancel button row, and dialogType
 * tells that OK button which sub-dialog to commit.
 */
class BootBiosDialog extends JPanel {
   // Constructor
   public BootBiosDialog(
         HBAnyware      hBAnyware,
         RmStub         rmapi,
         DefaultMutableTreeNode hbaNode,
         PortInfo       fwTarget,
         String         bootBiosVersion,
         JButton        applyButton,
         JButton        okButton,
         JButton        closeButton)
   {
      // Initialize variables and components.
      super();
      // The Apply and OK buttons belong to the caller; this panel only enables or disables them,
      // through resolveApplyButtonStatus and enableAllControls.
      this.hBAnyware        = hBAnyware;
      this.rmapi            = rmapi;
      this.hbaNode          = hbaNode;
      this.fwTarget         = fwTarget;
      this.bootBiosVersion  = bootBiosVersion;
      this.applyButton      = applyButton;
      this.okButton         = okButton;
      this.closeButton      = closeButton;
      // A named reference to this panel that the anonymous listeners and the inner document
      // classes use as message-box parent and as the owner they call back into.
      bootBiosDialog        = BootBiosDialog.this;
      // Taken from a plain label so that disabled entry fields blend with the panel, while enabled
      // ones are painted white.
      standardBackground    = adapter.getBackground();

      // The same HbaFeature object is reused further down for the link-speed feature probes.
      HbaFeature hbaFeature = new HbaFeature();

      // Does the adapter support NVMe boot from SAN?
      if (this.rmapi.RmGetHbaFeature (
               fwTarget.getProxyAddress(),
               fwTarget.getPortWWN(),
               hbaFeature,
               468) == 0) {
         // Only a successful call that reports exactly 1 turns on NVMe handling; any failure
         // leaves bIsNVMeBFS false, and the panel then uses the plain boot parameter calls
         // throughout.
         if (hbaFeature.getHbaFeature() == 1) {
            bIsNVMeBFS = true;
         }
      }

      // The three LUN documents are built once and swapped into targetLunField as the boot type or
      // the 8-byte LUN checkbox changes: 16 hex digits hold an 8-byte LUN at two digits per byte,
      // 255 is the decimal limit for X86 and non-8-byte Open Boot, and 4095 is the EFI limit.
      eightByteLunInputValidator = (
         new HexIntegerDocument (
            targetLunField,
            16,
            bootBiosDialog ) );

      integerLunInputValidator = (
         new IntegerInputValidator (
            targetLunField,
            255,
            bootBiosDialog ) );

      integerLunInputValidatorEfi = (
         new IntegerInputValidator (
            targetLunField,
            4095,
            bootBiosDialog ) );

      // The two text areas act as wrapping, read-only labels: they borrow a label's font and are
      // not opaque, so the panel background shows through.
      instructionLineA.setText(MAIN_INSTRUCTIONS);
      instructionLineB.setText(BOOT_DEVICE_INSTRUCTION_DEFAULT);

      instructionLineA.setLineWrap(true);
      instructionLineA.setWrapStyleWord(true);
      instructionLineB.setLineWrap(true);
      instructionLineB.setWrapStyleWord(true);

      instructionLineA.setEditable(false);
      instructionLineB.setEditable(false);

      instructionLineA.setFont(adapter.getFont());
      instructionLineB.setFont(adapter.getFont());

      instructionLineA.setOpaque(false);
      instructionLineB.setOpaque(false);

      int i;

      // Pinning minimum, maximum and preferred size to the same 140x20 keeps GridBagLayout from
      // stretching or shrinking these two controls.
      Dimension genericLabelSize  = new Dimension(140, 20);

      targetLunRange.setMinimumSize(genericLabelSize);
      targetLunRange.setMaximumSize(genericLabelSize);
      targetLunRange.setPreferredSize(genericLabelSize);

      targetLunField.setMinimumSize(genericLabelSize);
      targetLunField.setMaximumSize(genericLabelSize);
      targetLunField.setPreferredSize(genericLabelSize);

      // The item order must stay X86, EFI, Open Boot, because the code uses the selected index
      // directly as the BootParams boot type constant, both here and when it calls
      // setSelectedIndex(currentlySelectedBootType).
      bootTypeComboBox.setEditable(false);
      bootTypeComboBox.addItem(BOOT_TYPE_STRING_X86);
      bootTypeComboBox.addItem(BOOT_TYPE_STRING_EFI);
      bootTypeComboBox.addItem(BOOT_TYPE_STRING_OPEN_BOOT);
      bootTypeComboBox.addItemListener(
         new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
               // A combo box fires a DESELECTED event for the old item and a SELECTED event for
               // the new one, so acting only on SELECTED runs this logic once per change.
               if (e.getStateChange() == ItemEvent.SELECTED) {
                  // bootParams is null only before the first load. Answering No discards the
                  // pending edits, because bootParams is replaced by a fresh read further down.
                  if ((bootParams != null) && bootParams.areChangesPending()) {
                     int response = (
                        JOptionPane.showConfirmDialog(
                           bootBiosDialog,
                           MESSAGE_CHANGE_BOOT_BEFORE_SAVING,
                           TITLE,
                           JOptionPane.YES_NO_OPTION,
                           JOptionPane.QUESTION_MESSAGE) );

                     if (response == JOptionPane.YES_OPTION) {
                        // Save the settings of the current boot type first.
                        saveSettings(false);
                     }

                  }

                  currentlySelectedBootType = bootTypeComboBox.getSelectedIndex();
                  // A dialog opened for the previous boot type no longer decides how the settings are written.
                  dialogType = DIALOG_ADVANCED;

                  // The feature is probed again on every boot type change, and the flag is only
                  // ever set to true, so once the adapter reports it the FABL checkbox stays
                  // hidden for the life of the panel.
                  HbaFeature hbaFeature = new HbaFeature();
                  if (BootBiosDialog.this.rmapi.RmGetHbaFeature (
                           BootBiosDialog.this.fwTarget.getProxyAddress(),
                           BootBiosDialog.this.fwTarget.getPortWWN(),
                           hbaFeature,
                           113) == 0) {
                     if (hbaFeature.getHbaFeature() == 1) {
                        bIsSaturn = true;
                     }
                  }

                  // Same rule that refreshDisplay applies later: FABL is offered only for EFI on
                  // adapters without that feature.
                  if ((currentlySelectedBootType == BootParams.BOOT_TYPE_EFI) &&
                      bIsSaturn == false) {
                     enableFABLCheckbox.setVisible(true);
                  } else {
                     enableFABLCheckbox.setVisible(false);
                  }

                  BootParams bootParamsExist = null;

                  // Reads the region of the other boot type in the X86/Open Boot pair. A warning
                  // is shown only when that read succeeds and the region is configured, and
                  // nothing stops the switch itself.
                  if (currentlySelectedBootType == BootParams.BOOT_TYPE_X86) {
                     bootParamsExist = new BootParams(BootParams.BOOT_TYPE_OPEN_BOOT);

                     if ((BootBiosDialog.this.rmapi.RmGetBootParams (
                              BootBiosDialog.this.fwTarget.getProxyAddress(),
                              BootBiosDialog.this.fwTarget.getPortWWN(),
                              bootParamsExist,
                              BootParams.BOOT_TYPE_OPEN_BOOT) == 0)
                            &&
                            (bootParamsExist.isConfigured() == true)) {
                        JOptionPane.showMessageDialog(
                           bootBiosDialog,
                           MESSAGE_X86_OPEN_BOOT_CONFLICT_OB,
                           TITLE,
                           JOptionPane.INFORMATION_MESSAGE);
                     }
                  } else if (currentlySelectedBootType == BootParams.BOOT_TYPE_OPEN_BOOT
                             ) {
                     bootParamsExist = new BootParams(BootParams.BOOT_TYPE_X86);

                     if ((BootBiosDialog.this.rmapi.RmGetBootParams (
                              BootBiosDialog.this.fwTarget.getProxyAddress(),
                              BootBiosDialog.this.fwTarget.getPortWWN(),
                              bootParamsExist,
                              BootParams.BOOT_TYPE_X86) == 0)
                            &&
                            (bootParamsExist.isConfigured() == true)) {
                        JOptionPane.showMessageDialog(
                           bootBiosDialog,
                           MESSAGE_X86_OPEN_BOOT_CONFLICT_X86,
                           TITLE,
                           JOptionPane.INFORMATION_MESSAGE);
                     }
                  }

                  // A failed read only shows an error here. refreshDisplay(true) at the end reads
                  // the region again, replaces bootParams, and disables the controls if that read
                  // fails too.
                  int status;

                  // With NVMe support, EFI settings are read into a BOOT_TYPE_EFI_2 container
                  // through the V2 call, while the requested region is still the plain EFI type.
                  if (bIsNVMeBFS && (currentlySelectedBootType == BootParams.BOOT_TYPE_EFI)) {
                     bootParams = new BootParams(BootParams.BOOT_TYPE_EFI_2);
                     status = BootBiosDialog.this.rmapi.RmGetBootParamsV2 (
                        BootBiosDialog.this.fwTarget.getProxyAddress(),
                        BootBiosDialog.this.fwTarget.getPortWWN(),
                        bootParams,
                        currentlySelectedBootType);
                     if (status != 0) {
                        JOptionPane.showMessageDialog(
                           bootBiosDialog,
                           MESSAGE_CANNOT_READ_CONFIGURATION,
                           TITLE,
                           JOptionPane.ERROR_MESSAGE);
                     }

                  } else {

                     bootParams = new BootParams(currentlySelectedBootType);
                     status = BootBiosDialog.this.rmapi.RmGetBootParams (
                        BootBiosDialog.this.fwTarget.getProxyAddress(),
                        BootBiosDialog.this.fwTarget.getPortWWN(),
                        bootParams,
                        currentlySelectedBootType);
                     if (status != 0) {
                        JOptionPane.showMessageDialog(
                           bootBiosDialog,
                           MESSAGE_CANNOT_READ_CONFIGURATION,
                           TITLE,
                           JOptionPane.ERROR_MESSAGE);
                     }
                  }

                  // Run the target device switchboard logic to figure out which device mode to switch to.
                  resolveTargetDeviceModeSelection(bootParams);
                  // Device zero decides the radio buttons. D_ID mode is chosen only when that
                  // device is not in WWPN mode and the port is not an FCoE function; otherwise the
                  // eight WWPN byte fields are enabled and the D_ID field is greyed out.
                  if (
                      (((BootDeviceParams)(bootParams.getBootDevices().get(0))).isTargetWwpnSelected() == false)
                      &&
                      BootBiosDialog.this.fwTarget.isFcoeFunction() == false
                     ) {
                     targetDidRadioButton.setSelected(true);
                     for (int i = 0; i < 8; i++) {
                        targetWwpnField[i].setBackground(standardBackground);
                        targetWwpnField[i].setEnabled(false);
                     }
                     targetDidField.setBackground(Color.white);
                     targetDidField.setEnabled(true);
                  } else {
                     targetWwpnRadioButton.setSelected(true);
                     for (int i = 0; i < 8; i++) {
                        targetWwpnField[i].setBackground(Color.white);
                        targetWwpnField[i].setEnabled(true);
                     }
                     targetDidField.setBackground(standardBackground);
                     targetDidField.setEnabled(false);
                  }

                  resolveDialogControls();
                  refreshDisplay(true);
               }
            }
         } );

      // The item order matches TOPOLOGY_AUTO_LOOP_FIRST through TOPOLOGY_PTP, which are 0 to 3, so
      // the listener can pass the selected index straight to setTopology; for example "Loop" at
      // index 2 equals TOPOLOGY_LOOP.
      topologyComboBox.setEditable(false);
      topologyComboBox.addItem(TOPOLOGY_STRING_AUTO_LOOP_FIRST);
      topologyComboBox.addItem(TOPOLOGY_STRING_AUTO_PTP_FIRST);
      topologyComboBox.addItem(TOPOLOGY_STRING_LOOP);
      topologyComboBox.addItem(TOPOLOGY_STRING_PTP);
      topologyComboBox.addItemListener(
         new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
               if (e.getStateChange() == ItemEvent.SELECTED) {
                  bootParams.setTopology(topologyComboBox.getSelectedIndex(), true);
                  resolveApplyButtonStatus();
               }
            }
         } );

      linkSpeedComboBox.setEditable(false);
      linkSpeedComboBox.addItemListener(
         new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
               // Ignore the selection events raised while the list of link speeds is repopulated.
               if ((e.getStateChange() == ItemEvent.SELECTED) && ! repopulatingLinkSpeedList) {
                  // Starts at LINK_SPEED_AUTO, so text that matches none of the strings below is
                  // stored as auto.
                  int linkSpeedSetting = 0;

                  // Maps the shown text back to its numeric setting; for example "16 Gbps" matches
                  // LINK_SPEED_STRING_16_GBPS and gives 16, which is then written into bootParams
                  // before Apply and OK are re-evaluated.
                  String linkSpeedFromGUI = (String) linkSpeedComboBox.getItemAt(linkSpeedComboBox.getSelectedIndex());

                  if (linkSpeedFromGUI.equals(LINK_SPEED_STRING_AUTO)) {
                     linkSpeedSetting = LINK_SPEED_AUTO;
                  }
                  if (linkSpeedFromGUI.equals(LINK_SPEED_STRING_1_GBPS)) {
                     linkSpeedSetting = LINK_SPEED_1_GBPS;
                  }
                  if (linkSpeedFromGUI.equals(LINK_SPEED_STRING_2_GBPS)) {
                     linkSpeedSetting = LINK_SPEED_2_GBPS;
                  }
                  if (linkSpeedFromGUI.equals(LINK_SPEED_STRING_4_GBPS)) {
                     linkSpeedSetting = LINK_SPEED_4_GBPS;
                  }
                  if (linkSpeedFromGUI.equals(LINK_SPEED_STRING_8_GBPS)) {
                     linkSpeedSetting = LINK_SPEED_8_GBPS;
                  }
                  if (linkSpeedFromGUI.equals(LINK_SPEED_STRING_10_GBPS)) {
                     linkSpeedSetting = LINK_SPEED_10_GBPS;
                  }
                  if (linkSpeedFromGUI.equals(LINK_SPEED_STRING_16_GBPS)) {
                     linkSpeedSetting = LINK_SPEED_16_GBPS;
                  }
                  if (linkSpeedFromGUI.equals(LINK_SPEED_STRING_32_GBPS)) {
                     linkSpeedSetting = LINK_SPEED_32_GBPS;
                  }

                  bootParams.setLinkSpeed(linkSpeedSetting, true);
                  resolveApplyButtonStatus();
               }
            }
         } );

      // Putting the two radio buttons in one group makes them mutually exclusive, so selecting one
      // clears the other.
      targetButtonGroup.add(targetWwpnRadioButton);
      targetButtonGroup.add(targetDidRadioButton);

      targetWwpnRadioButton.addActionListener(
         new ActionListener() {
            public void actionPerformed ( ActionEvent e ) {
               // Enables the WWPN byte fields, greys out the D_ID field, and records WWPN mode on
               // the boot device being edited, which saveSettings later uses to decide which
               // address to clear. Moving focus off the radio button sends the next keystrokes on
               // to the following control.
               if (targetWwpnRadioButton.isSelected() == true) {
                  currentTargetEntryMode = BootBiosDialog.TARGET_MODE_WWPN;
                  for (int i = 0; i < 8; i++) {
                     targetWwpnField[i].setBackground(Color.white);
                     targetWwpnField[i].setEnabled(true);
                  }
                  targetDidField.setBackground(standardBackground);
                  targetDidField.setEnabled(false);
                  ((BootDeviceParams)(bootParams.getBootDevices().get(currentlySelectedBootDevice))).setTargetWwpnSelected(true);
                  targetWwpnRadioButton.transferFocus();
               }
            }
         } );

      targetDidRadioButton.addActionListener(
         new ActionListener() {
            public void actionPerformed ( ActionEvent e ) {
               // Mirror of the WWPN handler: it enables only the D_ID field and marks the edited
               // device as using D_ID addressing.
               if (targetDidRadioButton.isSelected() == true) {
                  currentTargetEntryMode = TARGET_MODE_DID;
                  for (int i = 0; i < 8; i++) {
                     targetWwpnField[i].setBackground(standardBackground);
                     targetWwpnField[i].setEnabled(false);
                  }
                  targetDidField.setBackground(Color.white);
                  targetDidField.setEnabled(true);
                  ((BootDeviceParams)(bootParams.getBootDevices().get(currentlySelectedBootDevice))).setTargetWwpnSelected(false);
                  targetDidRadioButton.transferFocus();
               }
            }
         } );

      // Resets the in-memory parameters and redraws without re-reading the adapter, so the
      // defaults stay pending until Apply or OK saves them.
      defaultsButton.addActionListener(
         new ActionListener() {
            public void actionPerformed ( ActionEvent e ) {
               bootParams.setDefaults();
               refreshDisplay(false);
            }
         } );

      // The icon is loaded from the class path, next to the frame class, and the eight boot device
      // buttons draw their numbers over it.
      lunIcon = new ImageIcon(HBAnyware.class.getResource("lunBig.gif"));

      // The D_ID accepts at most 6 hex digits, which is a 3-byte address.
      targetDidField.setBackground(Color.white);
      targetDidField.setDocument(
         new HexIntegerDocument(
            targetDidField,
            6,
            bootBiosDialog ) );

      Dimension didFieldSize = new Dimension(70, 20);

      targetDidField.setMinimumSize(didFieldSize);
      targetDidField.setMaximumSize(didFieldSize);
      targetDidField.setPreferredSize(didFieldSize);

      // The target ID is decimal and limited to 0 to 65535.
      targetIdField.setBackground(Color.white);
      targetIdField.setDocument(
         new IntegerInputValidator(
            targetIdField,
            65535,
            bootBiosDialog ) );

      Dimension targetIdSize = new Dimension(50, 20);

      targetIdField.setMinimumSize(targetIdSize);
      targetIdField.setMaximumSize(targetIdSize);
      targetIdField.setPreferredSize(targetIdSize);

      // Each of the eight fields holds one WWPN byte as 2 hex digits. Once a field is full, its
      // document moves the focus to the next field, so a full WWPN can be typed straight through.
      Dimension targetWwpnSize = new Dimension(25, 20);

      for (i = 0; i < 8; i++) {
         targetWwpnField[i] = new JTextField(3);

         targetWwpnField[i].setMinimumSize(targetWwpnSize);
         targetWwpnField[i].setMaximumSize(targetWwpnSize);
         targetWwpnField[i].setPreferredSize(targetWwpnSize);

         targetWwpnField[i].setBackground(Color.white);
         targetWwpnField[i].setHorizontalAlignment(JTextField.CENTER);
         targetWwpnField[i].setDocument(
            new HexIntegerDocument (
               targetWwpnField[i],
               2,
               bootBiosDialog ) );
      }

      // Each toggle button shows its number, 1 to 8, centred over the icon. The button group
      // allows only one selected device at a time.
      for (i = 0; i < 8; i++) {
         bootDeviceButton[i] = new JToggleButton(lunIcon);
         bootDeviceButton[i].setForeground(Color.WHITE);
         bootDeviceButton[i].setHorizontalTextPosition(SwingConstants.CENTER);
         bootDeviceButton[i].setVerticalTextPosition(SwingConstants.CENTER);
         bootDeviceButton[i].setText(Integer.toString(i + 1));

         bootDeviceButtonGroup.add(bootDeviceButton[i]);

         bootDeviceButton[i].addActionListener(
            new ActionListener() {
               public void actionPerformed ( ActionEvent e ) {
                  // Every button shares this handler, which scans all eight buttons: the selected
                  // one turns green and becomes currentlySelectedBootDevice, and the rest turn
                  // white.
                  for (int i = 0; i < 8; i++) {
                     if (bootDeviceButton[i].isSelected() == true) {
                        bootDeviceButton[i].setForeground(Color.GREEN);
                        currentlySelectedBootDevice = i;

                        // Run the target device switchboard logic to figure out what entry mode to switch to.
                        if (
                            (((BootDeviceParams)(bootParams.getBootDevices().get(currentlySelectedBootDevice))).isTargetWwpnSelected() == false)
                            &&
                            BootBiosDialog.this.fwTarget.isFcoeFunction() == false
                           ) {
                           targetDidRadioButton.setSelected(true);
                           for (int j = 0; j < 8; j++) {
                              targetWwpnField[j].setBackground(standardBackground);
                              targetWwpnField[j].setEnabled(false);
                           }
                           targetDidField.setBackground(Color.white);
                           targetDidField.setEnabled(true);
                        } else {
                           targetWwpnRadioButton.setSelected(true);
                           for (int j = 0; j < 8; j++) {
                              targetWwpnField[j].setBackground(Color.white);
                              targetWwpnField[j].setEnabled(true);
                           }
                           targetDidField.setBackground(standardBackground);
                           targetDidField.setEnabled(false);
                        }

                        // Refilling the fields through setText fires the document events, which
                        // would otherwise copy half-updated fields, still showing the previous
                        // device, into the newly selected device.
                        transitioningBootDevice = true;
                        refreshBootDeviceDisplay();
                        transitioningBootDevice = false;
                     } else {
                        bootDeviceButton[i].setForeground(Color.WHITE);
                     }
                  }
               }
            } );
      }

      // Button row shown at the bottom of the advanced settings, NVMe and
      // boot device selection dialogs.
      genericDialogButtonPanel = new JPanel();
      // A Swing component has only one parent, so adding this shared panel to a new sub-dialog's
      // content pane moves it away from the previous dialog.
      genericDialogButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
      genericDialogButtonPanel.add(genericDialogOkButton);
      genericDialogButtonPanel.add(genericDialogCancelButton);

      genericDialogOkButton.addActionListener(
         new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               // dialogType was set when the sub-dialog opened, so this OK commits whichever of
               // the three is showing before it closes it.
               if (dialogType == BootBiosDialog.DIALOG_ADVANCED) {
                  bootBiosAdvancedDialog.saveSettings();
                  dialog.dispose();

                  resolveApplyButtonStatus();
               } else if (dialogType == BootBiosDialog.DIALOG_NVME) {
                  // commit the nvme boot parameters to the boot params structure
                  nvmeBootDialog.saveSettings();
                  dialog.dispose();

                  resolveApplyButtonStatus();
               } else {
                  bootDeviceSelectionDialog.saveSettings();
                  dialog.dispose();

                  // With the flag set, the 8-byte LUN checkbox listener skips converting the field
                  // text and the field refills skip their write-back, so the device that the
                  // selection dialog just stored is not overwritten.
                  transitioningBootDevice = true;

                  // Uncheck the 8-byte LUN checkbox before the display is refreshed.
                  if (((currentlySelectedBootType == BootParams.BOOT_TYPE_OPEN_BOOT) ||
                       (currentlySelectedBootType == BootParams.BOOT_TYPE_EFI)) &&
                      enableEightByteLunCheckbox.isSelected()) {
                     enableEightByteLunCheckbox.setSelected(false);
                  }

                  refreshBootDeviceDisplay();
                  transitioningBootDevice = false;
                  resolveApplyButtonStatus();
               }
            }
         } );

      genericDialogCancelButton.addActionListener(
         new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               // Cancel only closes the sub-dialog, and nothing it edited is committed.
               dialog.dispose();
            }
         } );

      advancedSettingsButton.addActionListener(
         new ActionListener() {
            public void actionPerformed ( ActionEvent e ) {
               // The advanced and NVMe dialogs start with OK enabled, unlike the device selection
               // dialog, which starts with it disabled.
               genericDialogOkButton.setEnabled(true);
               bootBiosAdvancedDialog = (
                  new BootBiosAdvancedDialog (
                     hBAnyware,
                     rmapi,
                     fwTarget,
                     bootParams,
                     currentlySelectedBootType,
                     genericDialogOkButton,
                     genericDialogCancelButton) );

               String dialogTitle = "";

               // Chooses the title from the boot type; an unknown type leaves the title empty.
               switch (currentlySelectedBootType) {
                  case BootParams.BOOT_TYPE_X86: dialogTitle = X86_TITLE;       break;
                  case BootParams.BOOT_TYPE_EFI: dialogTitle = EFI_TITLE;       break;
                  case BootParams.BOOT_TYPE_OPEN_BOOT: dialogTitle = OPEN_BOOT_TITLE; break;
                  default: break;
               }

               dialogType = BootBiosDialog.DIALOG_ADVANCED;
               // The dialog is modal and owned by the parent frame, so show() blocks until OK or
               // Cancel disposes it.
               dialog = new JDialog(hBAnyware, dialogTitle, true);

               Container dialogContentPane = dialog.getContentPane();
               dialogContentPane.add(bootBiosAdvancedDialog, BorderLayout.CENTER);
               dialogContentPane.add(genericDialogButtonPanel, BorderLayout.SOUTH);

               // Show the dialog.
               dialog.pack();
               // A null reference component centres the dialog on the screen.
               dialog.setLocationRelativeTo(null);
               dialog.show();
            }
         } );

      nvmeBootParamsButton.addActionListener(
         new ActionListener() {
            public void actionPerformed ( ActionEvent e ) {
               genericDialogOkButton.setEnabled(true);
               nvmeBootDialog = (
                  new NvmeBootParametersDialog (
                     hBAnyware,
                     rmapi,
                     fwTarget,
                     bootParams,
                     genericDialogOkButton,
                     genericDialogCancelButton) );

               dialogType = DIALOG_NVME;
               dialog = new JDialog(hBAnyware, NVME_TITLE, true);

               Container dialogContentPane = dialog.getContentPane();
               dialogContentPane.add(nvmeBootDialog, BorderLayout.CENTER);
               dialogContentPane.add(genericDialogButtonPanel, BorderLayout.SOUTH);

               // Show the dialog.
               dialog.pack();
               dialog.setLocationRelativeTo(null);
               dialog.show();
            }
         } );

      selectFromListButton.addActionListener(
         new ActionListener() {
            public void actionPerformed ( ActionEvent e ) {
               dialogType = DIALOG_BOOT_DEVICE_SELECTION;
               // OK starts disabled and the button is handed to the selection dialog, which
               // controls it from there.
               genericDialogOkButton.setEnabled(false);

               BootDeviceParams activeBootDevice = (
                  ((BootDeviceParams)(bootParams.getBootDevices().get(currentlySelectedBootDevice)))
                  );

               // Populate the LUNs under the current adapter so they can be offered for selection.
               hBAnyware.populateLunsUnderCurrentHba();
               // The selection dialog receives the active boot device itself, and its saveSettings
               // writes the chosen target and LUN into that object.
               bootDeviceSelectionDialog = (
                  new BootDeviceSelectionDialog (
                     hBAnyware,
                     rmapi,
                     hbaNode,
                     activeBootDevice,
                     currentlySelectedBootType,
                     genericDialogOkButton) );

               dialog = new JDialog(hBAnyware, "Select Boot Device", true);

               Container dialogContentPane = dialog.getContentPane();
               dialogContentPane.add(bootDeviceSelectionDialog, BorderLayout.CENTER);
               dialogContentPane.add(genericDialogButtonPanel, BorderLayout.SOUTH);

               // Show the dialog.
               dialog.pack();
               dialog.setLocationRelativeTo(null);
               dialog.show();
            }
         } );

      clearEntryButton.addActionListener(
         new ActionListener() {
            public void actionPerformed ( ActionEvent e ) {
               // Clears every address and LUN value of the selected device, including the 8-byte
               // LUN bytes and the target ID, and then redraws its fields with the write-back
               // suppressed.
               BootDeviceParams activeBootDevice = (
                  ((BootDeviceParams)(bootParams.getBootDevices().get(currentlySelectedBootDevice)))
                  );

               Wwn wwpnToClear = activeBootDevice.getTargetWwpn(true);

               wwpnToClear.setNull();
               activeBootDevice.setTargetDid(0, true);
               activeBootDevice.setLun(0, true);
               activeBootDevice.forceByteToEightByteLun((byte) 0, true);
               activeBootDevice.setTargetId(0, true);

               transitioningBootDevice = true;
               refreshBootDeviceDisplay();
               transitioningBootDevice = false;
            }
         } );

      enableBootFromSanCheckbox.addItemListener(
         new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
               // Each checkbox writes its state straight into bootParams and re-evaluates Apply
               // and OK.
               bootParams.setBootFromSanEnabled(enableBootFromSanCheckbox.isSelected(), true);
               resolveApplyButtonStatus();
            }
         } );

      enableNvmeBfsCheckbox.addItemListener(
         new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
               bootParams.setNvmeBfsEnabled(enableNvmeBfsCheckbox.isSelected(), true);
               resolveApplyButtonStatus();
            }
         } );

      enableFABLCheckbox.addItemListener(
         new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
               // While Fabric Assigned Boot LUN is on, every manual target and LUN entry control
               // is disabled; turning it off enables them all again before the setting is stored.
               if (enableFABLCheckbox.isSelected() == true) { // true if Fabric Assigned Boot LUN is enabled
                  instructionLineB.setEnabled(false);
                  bootDeviceEntry.setEnabled(false);
                  targetLun.setEnabled(false);
                  targetId.setEnabled(false);
                  targetWwpn.setEnabled(false);
                  targetDidField.setEnabled(false);
                  targetLunField.setEnabled(false);
                  targetIdField.setEnabled(false);
                  for (int i = 0; i < 8; i++) {
                     bootDeviceButton[i].setEnabled(false);
                     targetWwpnField[i].setEnabled(false);
                  }
                  clearEntryButton.setEnabled(false);
                  selectFromListButton.setEnabled(false);
                  targetLunRangeEfi.setEnabled(false);
                  targetWwpnRadioButton.setEnabled(false);
                  targetDidRadioButton.setEnabled(false);
               } else { // else FAB LUN is disabled
                  instructionLineB.setEnabled(true);
                  bootDeviceEntry.setEnabled(true);
                  targetLun.setEnabled(true);
                  targetId.setEnabled(true);
                  targetWwpn.setEnabled(true);
                  targetDidField.setEnabled(true);
                  targetLunField.setEnabled(true);
                  targetIdField.setEnabled(true);
                  for (int i = 0; i < 8; i++) {
                     bootDeviceButton[i].setEnabled(true);
                     targetWwpnField[i].setEnabled(true);
                  }
                  clearEntryButton.setEnabled(true);
                  selectFromListButton.setEnabled(true);
                  targetLunRangeEfi.setEnabled(true);
                  targetWwpnRadioButton.setEnabled(true);
                  targetDidRadioButton.setEnabled(true);
               }
               bootParams.setFABLEnabled(enableFABLCheckbox.isSelected(), true);
               resolveApplyButtonStatus();
           }
         } );

      // Same pinned 140x20 size as the LUN field, so the checkbox occupies the slot the range
      // labels use for the other boot types.
      Dimension genericDialogSmallControlSize = new Dimension(140, 20);

      enableEightByteLunCheckbox.setMinimumSize(genericDialogSmallControlSize);
      enableEightByteLunCheckbox.setMaximumSize(genericDialogSmallControlSize);
      enableEightByteLunCheckbox.setPreferredSize(genericDialogSmallControlSize);

      enableEightByteLunCheckbox.addItemListener(
         new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
               // This runs on every state change of the checkbox, whether the user clicked it or
               // the code called setSelected.
               BootDeviceParams activeBootDevice = (
                  ((BootDeviceParams)(bootParams.getBootDevices().get(currentlySelectedBootDevice)))
                  );

               // The conversion applies only to a user toggle. The field still holds text in the
               // old format, so it is stored using the old mode's rules before the document is
               // swapped.
               if (!transitioningBootDevice) {
                  switch (currentlySelectedBootType) {
                     case BootParams.BOOT_TYPE_OPEN_BOOT:
                        // Unchecked means the field still shows hex from 8-byte mode, so the text
                        // is right-padded with zeros to 16 digits and split into bytes; for
                        // example "1A2B" becomes 1A2B000000000000, giving bytes 0x1A, 0x2B and six
                        // zero bytes. Checked means the field still holds a decimal LUN, which is
                        // stored through setLun.
                        String lun = targetLunField.getText();

                        if (enableEightByteLunCheckbox.isSelected() == false) {
                           while (lun.length() < 16) {
                              lun = lun + "0";
                           }
                           String tempLun = lun + " ";
                           for (int i = 0; i < 8; i++) {
                              activeBootDevice.setLunByte(i, (byte) Integer.parseInt(tempLun.substring(i * 2, (i * 2) + 2), 16), true);
                           }
                        } else {
                           if (targetLunField.getText().length() > 0) {
                              activeBootDevice.setLun(Integer.parseInt(targetLunField.getText(), 10), true);
                           } else {
                              activeBootDevice.setLun(0, true);
                           }
                        }
                        break;

                     default:
                        break;
                  }
               }

               // Installing a different document replaces what the field shows, which is why the
               // Open Boot case below fills the field again from the device in the new format.
               if (enableEightByteLunCheckbox.isSelected() == true) {
                  targetLunField.setDocument(eightByteLunInputValidator);
               } else {
                  targetLunField.setDocument(integerLunInputValidator);
               }

               switch (currentlySelectedBootType) {
                  case BootParams.BOOT_TYPE_OPEN_BOOT:
                     if (enableEightByteLunCheckbox.isSelected() == true) {
                        targetLunField.setText(activeBootDevice.getEightByteLunStringNoSpaces(true));
                     } else {
                        targetLunField.setText(Integer.toString(activeBootDevice.getLun(true)));
                     }
                     break;

                  default:
                     break;
               }
            }
         } );

      // The rest of the constructor lays out the panel, starting with the main instructions inside
      // an etched box.
      JPanel etchedPanel = new JPanel();
      etchedPanel.setBorder(BorderFactory.createEtchedBorder());

      GridBagLayout       etchedPanelLayout;
      GridBagConstraints  etchedPanelConstraints;
      etchedPanelLayout = new GridBagLayout();
      etchedPanelConstraints = new GridBagConstraints();

      etchedPanel.setLayout(etchedPanelLayout);

      etchedPanelConstraints.fill = GridBagConstraints.BOTH;
      etchedPanelConstraints.insets = new Insets(7, 8, 7, 8);

      etchedPanelConstraints.gridwidth = 1;
      etchedPanelConstraints.gridheight = 1;
      etchedPanelConstraints.gridx = 0;
      etchedPanelConstraints.gridy = 0;
      etchedPanelConstraints.weightx = 100;
      etchedPanelConstraints.weighty = 100;
      etchedPanel.add(instructionLineA, etchedPanelConstraints);

      // The top panel stacks the adapter row and the boot type row in column 0, with the BIOS
      // version beside the adapter row in column 1; the etched instructions span both columns.
      JPanel adapterDetailsPanelRow1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
      adapterDetailsPanelRow1.add(adapter);
      adapterDetailsPanelRow1.add(adapterField);

      JPanel adapterDetailsPanelRow2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
      adapterDetailsPanelRow2.add(bootType);
      adapterDetailsPanelRow2.add(bootTypeComboBox);

      JPanel bootDetailsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      bootDetailsPanel.add(biosVersion);
      bootDetailsPanel.add(biosVersionField);

      JPanel topPanel = new JPanel();

      GridBagLayout       topPanelLayout;
      GridBagConstraints  topPanelConstraints;
      topPanelLayout = new GridBagLayout();
      topPanelConstraints = new GridBagConstraints();

      topPanel.setLayout(topPanelLayout);

      topPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
      topPanelConstraints.weightx = 100;
      topPanelConstraints.weighty = 100;
      topPanelConstraints.gridx = 0;
      topPanelConstraints.gridy = 0;
      topPanelConstraints.gridwidth = 2;
      topPanelConstraints.insets = new Insets(10, 0, 15, 0);
      topPanel.add(etchedPanel, topPanelConstraints);

      topPanelConstraints.insets = new Insets(5, 0, 0, 0);
      topPanelConstraints.gridwidth = 1;
      topPanelConstraints.gridy = 1;
      topPanel.add(adapterDetailsPanelRow1, topPanelConstraints);

      topPanelConstraints.gridy = 2;
      topPanel.add(adapterDetailsPanelRow2, topPanelConstraints);

      topPanelConstraints.gridx = 1;
      topPanelConstraints.gridy = 1;
      topPanel.add(bootDetailsPanel, topPanelConstraints);

      JPanel topologyRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
      topologyRow.add(topology);
      topologyRow.add(topologyComboBox);

      JPanel linkSpeedRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
      linkSpeedRow.add(linkSpeed);
      linkSpeedRow.add(linkSpeedComboBox);

      // The column holds the Advanced Settings button with the NVMe parameters button below it;
      // refreshDisplay shows the NVMe button only for EFI on NVMe-capable adapters.
      JPanel advancedSettingsPanel = new JPanel();

      GridBagConstraints advancedSettingsConstraints = new GridBagConstraints();

      advancedSettingsPanel.setLayout(new GridBagLayout());

      advancedSettingsConstraints.fill = GridBagConstraints.HORIZONTAL;
      advancedSettingsConstraints.gridwidth = 1;
      advancedSettingsConstraints.gridheight = 1;
      advancedSettingsConstraints.weightx = 0;
      advancedSettingsConstraints.weighty = 0;
      advancedSettingsConstraints.weightx = 100;
      advancedSettingsConstraints.insets = new Insets(0, 0, 0, 0);

      advancedSettingsConstraints.gridy = 0;
      advancedSettingsConstraints.insets = new Insets(5, 0, 0, 0);
      advancedSettingsPanel.add(advancedSettingsButton, advancedSettingsConstraints);
      advancedSettingsConstraints.gridy = 1;
      advancedSettingsPanel.add(nvmeBootParamsButton, advancedSettingsConstraints);
      nvmeBootParamsButton.setVisible(false);

      // The adapter settings box holds the boot-from-SAN checkboxes, topology, link speed and the
      // advanced buttons. The NVMe checkbox starts hidden, like its button.
      JPanel adapterSettingsPanel = new JPanel();

      GridBagConstraints adapterSettingsPanelConstraints = new GridBagConstraints();

      adapterSettingsPanel.setLayout(new GridBagLayout());
      adapterSettingsPanel.setBorder(
         BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(), "Adapter Settings"));

      adapterSettingsPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
      adapterSettingsPanelConstraints.weightx = 75;
      adapterSettingsPanelConstraints.weighty = 100;

      adapterSettingsPanelConstraints.gridx = 0;
      adapterSettingsPanelConstraints.gridy = 0;
      adapterSettingsPanelConstraints.gridwidth = 1;
      adapterSettingsPanelConstraints.insets = new Insets(0, 10, 5, 10);
      adapterSettingsPanel.add(enableBootFromSanCheckbox, adapterSettingsPanelConstraints);
      adapterSettingsPanelConstraints.gridy = 1;
      adapterSettingsPanelConstraints.insets = new Insets(5, 10, 5, 0);
      adapterSettingsPanel.add(enableNvmeBfsCheckbox, adapterSettingsPanelConstraints);
      enableNvmeBfsCheckbox.setVisible(false);

      if (!fwTarget.isFcoeFunction()) {
         // Adapters that support the link-speed driver parameter or its functional equivalent
         int  prismFeatureValue = 0;
         int  lancerFeatureValue = 0;

         int  support_link_speed_param = 0;

         // Feature code 200 is probed first, and code 300 only when 200 did not report 1; either
         // one leads to the driver parameter check below.
         if (rmapi.RmGetHbaFeature ( fwTarget.getProxyAddress(), fwTarget.getPortWWN(),
                 hbaFeature, 200) == 0)
         {
            if (hbaFeature.getHbaFeature() == 1) {
               lancerFeatureValue = 1;
            }
         }
         if ((lancerFeatureValue == 0)) {
            if (rmapi.RmGetHbaFeature ( fwTarget.getProxyAddress(), fwTarget.getPortWWN(),
                    hbaFeature, 300) == 0)
            {
                if (hbaFeature.getHbaFeature() == 1) {
                   prismFeatureValue = 1;
                }
            }
         }
         // For those adapters, the driver parameter list is searched for "LinkSpeed" or
         // "link-speed". If the list is read and neither name appears,
         // isCommonLinkSpeedConfiguration is set and the link speed row is left out of the layout;
         // if the read fails, the row is kept.
         if ((lancerFeatureValue != 0) || (prismFeatureValue != 0)) {
            ArrayList<DriverParam> driverParamList = new ArrayList<>();

            int status = rmapi.RmGetDriverParams (fwTarget.getProxyAddress(), fwTarget.getPortWWN(), driverParamList, false);
            if (status == 0) {
               for (int paramIndex = 0; (paramIndex < driverParamList.size()) && (support_link_speed_param == 0); paramIndex++) {
                   DriverParam driverParam = driverParamList.get(paramIndex);

                   if (driverParam.getDriverParamName().equals("LinkSpeed") || driverParam.getDriverParamName().equals("link-speed")) {
                       support_link_speed_param = 1;         // Found our link speed driver param
                       break;
                   }

               }
               if (support_link_speed_param == 0) {
                       // adapter supports common link speed
                       isCommonLinkSpeedConfiguration = true;
               }
            }
         }

         // Without the link speed row, the advanced button column sits next to the topology row
         // with a 350-pixel left inset; with it, the column follows link speed with a 100-pixel
         // inset.
         if (isCommonLinkSpeedConfiguration) {
            adapterSettingsPanelConstraints.gridy = 1;
            adapterSettingsPanelConstraints.insets = new Insets(0, 12, 5, 10);
            adapterSettingsPanelConstraints.weightx = 40;
            adapterSettingsPanel.add(topologyRow, adapterSettingsPanelConstraints);
            adapterSettingsPanelConstraints.gridy = 0;
            adapterSettingsPanelConstraints.gridx = 2;
            adapterSettingsPanelConstraints.gridheight = 2;
            adapterSettingsPanelConstraints.insets = new Insets(10, 350, 5, 10);
            adapterSettingsPanelConstraints.weightx = 25;
            adapterSettingsPanel.add(advancedSettingsPanel, adapterSettingsPanelConstraints);
         } else {
            adapterSettingsPanelConstraints.gridy = 1;
            adapterSettingsPanelConstraints.insets = new Insets(0, 12, 5, 10);
            adapterSettingsPanelConstraints.weightx = 40;
            adapterSettingsPanel.add(topologyRow, adapterSettingsPanelConstraints);

            adapterSettingsPanelConstraints.gridx = 1;
            adapterSettingsPanelConstraints.gridy = 1;
            adapterSettingsPanelConstraints.insets = new Insets(0, 0, 5, 10);
            adapterSettingsPanelConstraints.weightx = 35;
            adapterSettingsPanel.add(linkSpeedRow, adapterSettingsPanelConstraints);
            adapterSettingsPanelConstraints.gridy = 0;
            adapterSettingsPanelConstraints.gridx = 2;
            adapterSettingsPanelConstraints.gridheight = 2;
            adapterSettingsPanelConstraints.insets = new Insets(10, 100, 5, 10);
            adapterSettingsPanelConstraints.weightx = 25;
            adapterSettingsPanel.add(advancedSettingsPanel, adapterSettingsPanelConstraints);
         }
      } else {
         // FCoE functions get neither topology nor link speed; only the advanced button column is
         // placed.
         adapterSettingsPanelConstraints.gridy = 0;
         adapterSettingsPanelConstraints.gridx = 1;
         adapterSettingsPanelConstraints.gridheight = 2;
         adapterSettingsPanelConstraints.insets = new Insets(10, 350, 5, 10);
         adapterSettingsPanelConstraints.weightx = 25;
         adapterSettingsPanel.add(advancedSettingsPanel, adapterSettingsPanelConstraints);
      }

      // The insets set after each field apply to the next one: field 0 has no gap, fields 1 to 6
      // have a 5-pixel left gap, and field 7 also gets a 7-pixel right margin.
      JPanel bootDeviceTargetContainer = new JPanel();

      GridBagConstraints bootDeviceTargetContainerConstraints = new GridBagConstraints();

      bootDeviceTargetContainer.setLayout(new GridBagLayout());

      bootDeviceTargetContainerConstraints.fill = GridBagConstraints.VERTICAL;
      bootDeviceTargetContainerConstraints.gridwidth = 1;
      bootDeviceTargetContainerConstraints.gridheight = 1;
      bootDeviceTargetContainerConstraints.gridy = 0;
      bootDeviceTargetContainerConstraints.weightx = 0;
      bootDeviceTargetContainerConstraints.weighty = 0;
      bootDeviceTargetContainerConstraints.weightx = 100;
      bootDeviceTargetContainerConstraints.insets = new Insets(0, 0, 0, 0);

      for (i = 0; i < 8; i++) {
         bootDeviceTargetContainerConstraints.gridx = i;
         bootDeviceTargetContainer.add(targetWwpnField[i], bootDeviceTargetContainerConstraints);
         if (i < 6) {
            bootDeviceTargetContainerConstraints.insets = new Insets(0, 5, 0, 0);
         } else {
            bootDeviceTargetContainerConstraints.insets = new Insets(0, 5, 0, 7);
         }
      }

      // The 0-255 label, the 0-4095 label and the 8-byte checkbox share column 2, and
      // resolveDialogControls makes only one of them visible for each boot type.
      JPanel targetLunContainer = new JPanel();

      GridBagConstraints targetLunContainerConstraints = new GridBagConstraints();

      targetLunContainer.setLayout(new GridBagLayout());

      targetLunContainerConstraints.fill = GridBagConstraints.NONE;
      targetLunContainerConstraints.anchor = GridBagConstraints.WEST;
      targetLunContainer.add(targetLun, targetLunContainerConstraints);

      targetLunContainerConstraints.gridx = 1;
      targetLunContainer.add(targetLunField, targetLunContainerConstraints);

      targetLunContainerConstraints.gridx = 2;
      targetLunContainer.add(targetLunRange, targetLunContainerConstraints);
      targetLunContainer.add(targetLunRangeEfi, targetLunContainerConstraints);

      targetLunContainer.add(enableEightByteLunCheckbox, targetLunContainerConstraints);

      JPanel targetIdContainer = new JPanel();

      GridBagConstraints targetIdContainerConstraints = new GridBagConstraints();

      targetIdContainer.setLayout(new GridBagLayout());

      targetIdContainerConstraints.fill = GridBagConstraints.HORIZONTAL;
      targetIdContainerConstraints.anchor = GridBagConstraints.EAST;
      targetIdContainer.add(targetId, targetIdContainerConstraints);

      targetIdContainerConstraints.gridx = 1;
      targetIdContainer.add(targetIdField, targetIdContainerConstraints);

      // Places the LUN entry on the left and the target ID on the right of one row.
      JPanel targetAndLunAndIdContainer = new JPanel();

      GridBagConstraints targetAndLunAndIdContainerConstraints = new GridBagConstraints();

      targetAndLunAndIdContainer.setLayout(new GridBagLayout());

      targetAndLunAndIdContainerConstraints.fill = GridBagConstraints.NONE;
      targetAndLunAndIdContainerConstraints.anchor = GridBagConstraints.WEST;
      targetAndLunAndIdContainer.add(targetLunContainer, targetAndLunAndIdContainerConstraints);

      targetAndLunAndIdContainerConstraints.gridx = 1;
      targetAndLunAndIdContainerConstraints.anchor = GridBagConstraints.EAST;
      targetAndLunAndIdContainer.add(targetIdContainer, targetAndLunAndIdContainerConstraints);

      JPanel targetDidContainer = new JPanel();

      GridBagConstraints targetDidContainerConstraints = new GridBagConstraints();

      targetDidContainer.setLayout(new GridBagLayout());

      targetDidContainerConstraints.fill = GridBagConstraints.HORIZONTAL;
      targetDidContainerConstraints.gridwidth = 1;
      targetDidContainerConstraints.gridheight = 1;
      targetDidContainerConstraints.gridy = 0;
      targetDidContainerConstraints.weightx = 0;
      targetDidContainerConstraints.weighty = 0;
      targetDidContainerConstraints.weightx = 20;
      targetDidContainerConstraints.anchor = GridBagConstraints.WEST;

      targetDidContainer.add(targetDidField, targetDidContainerConstraints);

      JPanel buttonContainer = new JPanel();

      GridBagConstraints buttonContainerConstraints = new GridBagConstraints();

      buttonContainer.setLayout(new GridBagLayout());

      buttonContainerConstraints.fill = GridBagConstraints.HORIZONTAL;
      buttonContainerConstraints.gridwidth = 1;
      buttonContainerConstraints.gridheight = 1;
      buttonContainerConstraints.gridy = 0;
      buttonContainerConstraints.weightx = 0;
      buttonContainerConstraints.weighty = 0;
      buttonContainerConstraints.weightx = 100;
      buttonContainerConstraints.insets = new Insets(0, 0, 0, 0);

      buttonContainer.add(clearEntryButton, buttonContainerConstraints);
      buttonContainerConstraints.gridy = 1;
      buttonContainerConstraints.insets = new Insets(5, 0, 0, 0);
      buttonContainer.add(selectFromListButton, buttonContainerConstraints);

      // Row 0 holds the WWPN radio button, or the plain WWPN label for FCoE, with the eight byte
      // fields; row 1 holds the D_ID radio button and field.
      JPanel targetDeviceModeContainer = new JPanel();

      GridBagConstraints targetDeviceModeContainerConstraints = new GridBagConstraints();

      targetDeviceModeContainer.setLayout(new GridBagLayout());

      targetDeviceModeContainerConstraints.fill = GridBagConstraints.BOTH;
      targetDeviceModeContainerConstraints.insets = new Insets(5, 10, 0, 10);
      targetDeviceModeContainerConstraints.gridwidth = 1;
      targetDeviceModeContainerConstraints.gridheight = 1;
      targetDeviceModeContainerConstraints.gridx = 0;
      targetDeviceModeContainerConstraints.gridy = 0;
      targetDeviceModeContainerConstraints.weighty = 100;
      targetDeviceModeContainerConstraints.weightx = 10;

      // The radio button and the label go into the same cell; the end of the constructor shows
      // only one of them, depending on whether the port is an FCoE function.
      targetDeviceModeContainer.add(targetWwpnRadioButton, targetDeviceModeContainerConstraints);

      targetDeviceModeContainerConstraints.insets = new Insets(5, 0, 0, 10);
      targetDeviceModeContainer.add(targetWwpn, targetDeviceModeContainerConstraints);

      targetDeviceModeContainerConstraints.gridx = 1;
      targetDeviceModeContainerConstraints.weightx = 90;
      // The wider right inset for FCoE narrows the WWPN byte fields to about the width the D_ID
      // column would otherwise take.
      if (fwTarget.isFcoeFunction()) {
         targetDeviceModeContainerConstraints.insets = new Insets(5, 7, 0, 80);
      } else {
         targetDeviceModeContainerConstraints.insets = new Insets(5, 7, 0, 7);
      }

      targetDeviceModeContainer.add(bootDeviceTargetContainer, targetDeviceModeContainerConstraints);

      targetDeviceModeContainerConstraints.gridx = 0;
      targetDeviceModeContainerConstraints.gridy = 1;
      targetDeviceModeContainerConstraints.weightx = 10;
      targetDeviceModeContainerConstraints.insets = new Insets(5, 10, 5, 10);
      targetDeviceModeContainer.add(targetDidRadioButton, targetDeviceModeContainerConstraints);

      targetDeviceModeContainerConstraints.gridx = 1;
      targetDeviceModeContainerConstraints.fill = GridBagConstraints.VERTICAL;
      targetDeviceModeContainerConstraints.weightx = 0;
      targetDeviceModeContainerConstraints.anchor = GridBagConstraints.WEST;
      targetDeviceModeContainer.add(targetDidContainer, targetDeviceModeContainerConstraints);

      // The label followed by the eight boot device buttons in columns 1 to 8.
      JPanel bootDeviceValueRow = new JPanel();

      GridBagConstraints bootDeviceValueRowConstraints = new GridBagConstraints();

      bootDeviceValueRow.setLayout(new GridBagLayout());

      bootDeviceValueRowConstraints.fill = GridBagConstraints.NONE;
      bootDeviceValueRowConstraints.insets = new Insets(0, 0, 0, 5);
      bootDeviceValueRowConstraints.gridwidth = 1;
      bootDeviceValueRowConstraints.gridheight = 1;
      bootDeviceValueRowConstraints.gridx = 0;
      bootDeviceValueRowConstraints.gridy = 0;
      bootDeviceValueRowConstraints.weighty = 0;
      bootDeviceValueRowConstraints.weightx = 0;

      bootDeviceValueRow.add(bootDeviceEntry, bootDeviceValueRowConstraints);

      bootDeviceValueRowConstraints.fill = GridBagConstraints.HORIZONTAL;
      bootDeviceValueRowConstraints.weightx = 100;
      for (i = 0; i < 8; i++) {
         bootDeviceValueRowConstraints.gridx = i + 1;
         bootDeviceValueRowConstraints.insets = new Insets(0, 0, 0, 0);
         bootDeviceValueRow.add(bootDeviceButton[i], bootDeviceValueRowConstraints);
      }

      // Groups the target address rows on the left with the Clear Entry and Select From List
      // buttons, which span both rows on the right.
      JPanel bootDeviceSettingsPanel = new JPanel();

      GridBagConstraints bootDeviceSettingsPanelConstraints = new GridBagConstraints();

      bootDeviceSettingsPanel.setLayout(new GridBagLayout());
      bootDeviceSettingsPanel.setBorder(
         BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(), "Target and LUN"));

      bootDeviceSettingsPanelConstraints.fill = GridBagConstraints.BOTH;
      bootDeviceSettingsPanelConstraints.insets = new Insets(5, 10, 0, 10);
      bootDeviceSettingsPanelConstraints.gridwidth = 1;
      bootDeviceSettingsPanelConstraints.gridheight = 1;
      bootDeviceSettingsPanelConstraints.gridx = 0;
      bootDeviceSettingsPanelConstraints.gridy = 0;
      bootDeviceSettingsPanelConstraints.weighty = 100;
      bootDeviceSettingsPanelConstraints.weightx = 75;
      bootDeviceSettingsPanel.add(targetDeviceModeContainer, bootDeviceSettingsPanelConstraints);

      bootDeviceSettingsPanelConstraints.gridx = 0;
      bootDeviceSettingsPanelConstraints.gridy = 1;
      bootDeviceSettingsPanelConstraints.insets = new Insets(5, 10, 0, 5);
      bootDeviceSettingsPanelConstraints.weightx = 0;
      bootDeviceSettingsPanelConstraints.fill = GridBagConstraints.VERTICAL;
      bootDeviceSettingsPanelConstraints.anchor = GridBagConstraints.WEST;
      bootDeviceSettingsPanel.add(targetAndLunAndIdContainer, bootDeviceSettingsPanelConstraints);

      bootDeviceSettingsPanelConstraints.gridx = 1;
      bootDeviceSettingsPanelConstraints.gridy = 0;
      bootDeviceSettingsPanelConstraints.gridheight = 2;
      bootDeviceSettingsPanelConstraints.weightx = 25;
      bootDeviceSettingsPanelConstraints.fill = GridBagConstraints.BOTH;
      bootDeviceSettingsPanel.add(buttonContainer, bootDeviceSettingsPanelConstraints);

      // Stacks the FABL checkbox, the device instructions, the device buttons and the target and
      // LUN box from top to bottom.
      JPanel bootDeviceContainer = new JPanel();

      GridBagConstraints bootDeviceContainerConstraints = new GridBagConstraints();

      bootDeviceContainer.setLayout(new GridBagLayout());
      bootDeviceContainer.setBorder(
         BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(), "Boot Devices"));

      bootDeviceContainerConstraints.fill = GridBagConstraints.BOTH;
      bootDeviceContainerConstraints.anchor = GridBagConstraints.NORTH;
      bootDeviceContainerConstraints.weightx = 100;
      bootDeviceContainerConstraints.weighty = 100;
      bootDeviceContainerConstraints.gridx = 0;
      bootDeviceContainerConstraints.gridy = 0;
      bootDeviceContainerConstraints.gridwidth = 2;
      bootDeviceContainerConstraints.insets = new Insets(10, 10, 15, 10);
      bootDeviceContainer.add(enableFABLCheckbox, bootDeviceContainerConstraints);

      bootDeviceContainerConstraints.gridy = 1;
      bootDeviceContainerConstraints.insets = new Insets(5, 10, 5, 10);
      bootDeviceContainer.add(instructionLineB, bootDeviceContainerConstraints);

      bootDeviceContainerConstraints.gridy = 2;
      bootDeviceContainerConstraints.insets = new Insets(5, 10, 5, 10);
      bootDeviceContainer.add(bootDeviceValueRow, bootDeviceContainerConstraints);

      bootDeviceContainerConstraints.gridy = 3;
      bootDeviceContainerConstraints.gridwidth = 1;
      bootDeviceContainer.add(bootDeviceSettingsPanel, bootDeviceContainerConstraints);

      // Stacks the top panel, the adapter settings and the boot devices into the single child of
      // this panel.
      JPanel biosDialogContainer = new JPanel();

      GridBagLayout       biosDialogContainerLayout;
      GridBagConstraints  biosDialogContainerConstraints;
      biosDialogContainerLayout = new GridBagLayout();
      biosDialogContainerConstraints = new GridBagConstraints();

      biosDialogContainer.setLayout(biosDialogContainerLayout);

      biosDialogContainerConstraints.fill = GridBagConstraints.BOTH;
      biosDialogContainerConstraints.insets = new Insets(8, 10, 8, 10);
      biosDialogContainerConstraints.gridwidth = 1;
      biosDialogContainerConstraints.gridx = 0;
      biosDialogContainerConstraints.gridy = 0;
      biosDialogContainerConstraints.weightx = 100;
      biosDialogContainerConstraints.weighty = 100;
      biosDialogContainer.add(topPanel, biosDialogContainerConstraints);

      biosDialogContainerConstraints.gridy = 1;
      biosDialogContainer.add(adapterSettingsPanel, biosDialogContainerConstraints);

      biosDialogContainerConstraints.gridy = 2;
      biosDialogContainer.add(bootDeviceContainer, biosDialogContainerConstraints);

      GridBagLayout biosDialogLayout = new GridBagLayout();
      GridBagConstraints biosDialogConstraints = new GridBagConstraints();
      setLayout(biosDialogLayout);
      biosDialogConstraints.fill = GridBagConstraints.BOTH;
      biosDialogConstraints.weightx = 100;
      biosDialogConstraints.weighty = 100;
      biosDialogConstraints.insets = new Insets(5, 10, 0, 10);
      add(biosDialogContainer, biosDialogConstraints);

      // The panel asks for a fixed 780x600 as both preferred and minimum size.
      setPreferredSize(new Dimension(780, 600));
      setMinimumSize(new Dimension(780, 600));

      // The adapter is identified by its port WWPN.
      adapterField.setText(fwTarget.getWwpnString());

      // The BIOS version row is hidden when no version string, or an empty one, was passed in.
      if ((bootBiosVersion == null) || bootBiosVersion.isEmpty()) {
         biosVersion.setVisible(false);
         biosVersionField.setVisible(false);
      } else {
         biosVersion.setVisible(true);
         biosVersionField.setVisible(true);
         biosVersionField.setText(bootBiosVersion);
      }

      // The list is built only when the link speed combo box is part of the layout.
      if (isCommonLinkSpeedConfiguration == false) {
          repopulateLinkSpeedList();
      }

      // Find first boot parameter region that is both supported by the adapter and configured.
      // Probe X86, EFI, and then OpenBoot in order.
      int status;
      // Tries X86, EFI and Open Boot in turn and stops at the first region that reads without
      // error and reports itself configured. If none qualifies, the loop leaves
      // currentlySelectedBootType one past BOOT_TYPE_OPEN_BOOT, which the check below treats as
      // "not found".
      for(currentlySelectedBootType = BootParams.BOOT_TYPE_X86; currentlySelectedBootType <= BootParams.BOOT_TYPE_OPEN_BOOT; currentlySelectedBootType++) {
         // On NVMe-capable adapters every probe uses an EFI_2 container, although the plain read
         // call is used for all three types.
         if (bIsNVMeBFS) {
            bootParams = new BootParams(BootParams.BOOT_TYPE_EFI_2);
         } else {
            bootParams = new BootParams(currentlySelectedBootType);
         }

         if (
             (this.rmapi.RmGetBootParams(
               this.fwTarget.getProxyAddress(),
               this.fwTarget.getPortWWN(),
               bootParams,
               currentlySelectedBootType) == 0)) {

            // The entry mode is worked out before the configured check, so bootParams already has
            // its WWPN or D_ID choices set when the loop stops on it.
            resolveTargetDeviceModeSelection(bootParams);

            if (
                bootParams.isConfigured())
            {
               break;
            }

         }
      }

      // If we can't find a configured boot parameter region, then we default to X86.
      if (currentlySelectedBootType > BootParams.BOOT_TYPE_OPEN_BOOT) {
         // Falls back to X86 and reads its region once more, only to decide whether the controls
         // should be usable.
         currentlySelectedBootType = BootParams.BOOT_TYPE_X86;
         bootParams = new BootParams(currentlySelectedBootType);

         status = this.rmapi.RmGetBootParams(
            this.fwTarget.getProxyAddress(),
            this.fwTarget.getPortWWN(),
            bootParams,
            currentlySelectedBootType);

         // An uninitialized region still leaves the controls usable.
         if ((status == 0) || (status == Error.RM_STATUS_ERROR_UNINITIALIZED_REGION)) {
             resolveTargetDeviceModeSelection(bootParams);
             resolveDialogControls();
             enableAllControls(true);
         } else {
             enableAllControls(false);
         }

         // After a usable read, the values are replaced by defaults, and refreshDisplay(false)
         // then shows those defaults without reading the adapter again.
         bootParams.setDefaults();

         // Swing fires no selection event when the index is already selected, as X86 at index 0 is
         // from the start, so the explicit calls that follow keep the display in step in that case
         // too.
         bootTypeComboBox.setSelectedIndex(currentlySelectedBootType);
         refreshDisplay(false);
      } else {
         bootTypeComboBox.setSelectedIndex(currentlySelectedBootType);
         resolveDialogControls();
         refreshDisplay(true);
      }

      // An FCoE function is addressed only by WWPN, so the D_ID controls and both radio buttons
      // are hidden and the plain WWPN label takes their place; other ports get a border around the
      // two addressing choices.
      if (fwTarget.isFcoeFunction()) {
          targetDidField.setVisible(false);
          targetDidRadioButton.setVisible(false);
          targetWwpnRadioButton.setVisible(false);
          targetWwpnRadioButton.setSelected(true);
          targetWwpn.setVisible(true);
      } else {
          targetDeviceModeContainer.setBorder(BorderFactory.createEtchedBorder());
          targetDidField.setVisible(true);
          targetWwpnRadioButton.setVisible(true);
          targetDidRadioButton.setVisible(true);
          targetWwpn.setVisible(false);
      }
   }

   /**
    * Rebuilds the link speed choices from the port's supported speed mask. If the port attributes
    * cannot be read, the whole panel is disabled and the list is left as it was.
    */
   private void repopulateLinkSpeedList() {
      HbaPortAttributes portAttributes = new HbaPortAttributes();

      // Get the port attributes for the desired port.
      int status = rmapi.RmGetAdapterPortAttributes(
         fwTarget.getProxyAddress(),
         fwTarget.getPortWWN(),
         portAttributes,
         false);

      if (status != 0) {
         enableAllControls(false);
         return;
      }

      // Clearing the list and adding the first item make Swing select an item, which fires the
      // listener. The flag keeps those events from writing into bootParams, which is still null
      // when the constructor calls this method.
      repopulatingLinkSpeedList = true;

      // Empty out the current list so it can be rebuilt.
      linkSpeedComboBox.removeAllItems();

      // Add the speeds whose bits are set in the supported speed mask.
      linkSpeedComboBox.addItem(LINK_SPEED_STRING_AUTO);
      // Bit 4 (value 4) means 10 Gbps and is tested after 0x10 so that the list reads in speed
      // order. For example, a mask of 0x1A gives Auto, 2 Gbps, 4 Gbps and 8 Gbps.
      if ((portAttributes.getPortSupportedSpeed() & 1) > 0) {
         linkSpeedComboBox.addItem(LINK_SPEED_STRING_1_GBPS);
      }

      if ((portAttributes.getPortSupportedSpeed() & 2) > 0) {
         linkSpeedComboBox.addItem(LINK_SPEED_STRING_2_GBPS);
      }

      if ((portAttributes.getPortSupportedSpeed() & 8) > 0) {
         linkSpeedComboBox.addItem(LINK_SPEED_STRING_4_GBPS);
      }

      if ((portAttributes.getPortSupportedSpeed() & 0x10) > 0) {
         linkSpeedComboBox.addItem(LINK_SPEED_STRING_8_GBPS);
      }

      if ((portAttributes.getPortSupportedSpeed() & 4) > 0) {
         linkSpeedComboBox.addItem(LINK_SPEED_STRING_10_GBPS);
      }

      if ((portAttributes.getPortSupportedSpeed() & 0x20) > 0) {
         linkSpeedComboBox.addItem(LINK_SPEED_STRING_16_GBPS);
      }

      if ((portAttributes.getPortSupportedSpeed() & 0x40) > 0) {
         linkSpeedComboBox.addItem(LINK_SPEED_STRING_32_GBPS);
      }

      repopulatingLinkSpeedList = false;
   }

   /**
    * Adjusts the enabled state, visibility and input rules of the controls to the adapter and the
    * selected boot type. It touches only the controls, not bootParams, and refreshDisplay then
    * fills in the values.
    */
   private void resolveDialogControls() {
      topologyComboBox.setEnabled(true);
      // Disable the topology combo box if the adapter reports either topology feature.

      int   lancerFeatureValue = 0;
      int   prismFeatureValue = 0;

      HbaFeature hbaFeature = new HbaFeature();

      // Feature code 202 is checked first and code 300 only when 202 did not report 1; either one
      // locks the topology selection.
      if (rmapi.RmGetHbaFeature( fwTarget.getProxyAddress(), fwTarget.getPortWWN(), hbaFeature,
                                                  202) == 0) {
         if (hbaFeature.getHbaFeature() == 1) {
            lancerFeatureValue = 1;
         }
      }
      if ((lancerFeatureValue == 0)) {
         if (rmapi.RmGetHbaFeature( fwTarget.getProxyAddress(), fwTarget.getPortWWN(), hbaFeature,
                                                  300) == 0) {
            if (hbaFeature.getHbaFeature() == 1) {
               prismFeatureValue = 1;
            }
         }
      }

      if ((lancerFeatureValue != 0) || (prismFeatureValue != 0)) {
         topologyComboBox.setEnabled(false);
      }

      // Show/hide certain controls based on the boot region.
      switch(currentlySelectedBootType) {
         // X86 addresses a target by WWPN or D_ID, has no target ID, and takes a decimal LUN from
         // 0 to 255. Fresh D_ID and ID documents start empty, so refreshBootDeviceDisplay must
         // refill those fields afterwards.
         case BootParams.BOOT_TYPE_X86:

            targetDidRadioButton.setVisible(true);
            targetDidField.setVisible(true);
            enableFABLCheckbox.setVisible(false);
            targetId.setVisible(false);
            targetIdField.setVisible(false);
            targetLunRange.setVisible(true);
            targetLunRangeEfi.setVisible(false);
            enableEightByteLunCheckbox.setVisible(false);
            targetLunField.setDocument(integerLunInputValidator);

            targetDidField.setDocument(
               new HexIntegerDocument(
                  targetDidField,
                  6,
                  bootBiosDialog ) );  // 6 hex digits.

            targetIdField.setBackground(Color.white);
            targetIdField.setDocument(
               new IntegerInputValidator(
                  targetIdField,
                  65535,
                  bootBiosDialog ) );  // 2 Bytes.

            break;

         // EFI hides the D_ID controls, leaving WWPN addressing, and allows LUNs up to 4095.
         case BootParams.BOOT_TYPE_EFI:

            targetDidRadioButton.setVisible(false);
            targetDidField.setVisible(false);

            if (bIsSaturn) {
                enableFABLCheckbox.setVisible(false);
            } else {
                enableFABLCheckbox.setVisible(true);
            }

            targetId.setVisible(false);
            targetIdField.setVisible(false);
            targetLunRange.setVisible(false);
            targetLunRangeEfi.setVisible(true);
            enableEightByteLunCheckbox.setVisible(false);

            targetLunField.setDocument(integerLunInputValidatorEfi);
            break;

         // Open Boot also shows the target ID and the 8-byte LUN checkbox, and the checkbox state
         // picks between the 16-hex-digit document and a decimal 0-255 one.
         case BootParams.BOOT_TYPE_OPEN_BOOT:

            targetDidRadioButton.setVisible(true);
            targetDidField.setVisible(true);
            enableFABLCheckbox.setVisible(false);
            targetId.setVisible(true);
            targetIdField.setVisible(true);
            targetLunRange.setVisible(false);
            targetLunRangeEfi.setVisible(false);
            enableEightByteLunCheckbox.setVisible(true);

            if (enableEightByteLunCheckbox.isSelected() == true) {
               targetLunField.setDocument(eightByteLunInputValidator);
            } else {
               targetLunField.setDocument(
                  new IntegerInputValidator(
                     targetLunField,
                     255,
                     bootBiosDialog ) );
            }
            break;
      }

      switch(currentlySelectedBootType) {
         case BootParams.BOOT_TYPE_OPEN_BOOT:
            // Open Boot has a single device, which refreshBootDeviceDisplay pins to index 0.
            instructionLineB.setText(BOOT_DEVICE_INSTRUCTION_OPEN_BOOT);
            // Open Boot uses a single boot device, so the device buttons are hidden.
            for (int i = 0; i < 8; i++) {
               bootDeviceButton[i].setVisible(false);
            }
            // The text is set to a single space before the label is hidden.
            bootDeviceEntry.setText(" ");
            bootDeviceEntry.setVisible(false);
            break;

         default:
            instructionLineB.setText(BOOT_DEVICE_INSTRUCTION_DEFAULT);
            for (int i = 0; i < 8; i++) {
               bootDeviceButton[i].setVisible(true);
            }
            bootDeviceEntry.setText("Boot Device Entry:");
            bootDeviceEntry.setVisible(true);
            break;

      }
   }

   /**
    * Brings every control in line with bootParams. When updateBootParams is true, bootParams is
    * first replaced by a fresh read from the adapter. transitioningBootDevice is held true so that
    * the document events raised while fields are refilled do not copy them back, and Apply and OK
    * are re-evaluated at the end.
    */
   public void refreshDisplay(boolean updateBootParams) {
      transitioningBootDevice = true;
      int status = 0;

      if (updateBootParams) {
         // The read chosen here mirrors the boot type listener: the V2 call with an EFI_2
         // container for NVMe-capable EFI, and the plain call otherwise.
         if (bIsNVMeBFS && (currentlySelectedBootType == BootParams.BOOT_TYPE_EFI)) {
            bootParams = new BootParams(BootParams.BOOT_TYPE_EFI_2);
            status = this.rmapi.RmGetBootParamsV2(
               this.fwTarget.getProxyAddress(),
               this.fwTarget.getPortWWN(),
               bootParams,
               currentlySelectedBootType);

         } else {
            bootParams = new BootParams(currentlySelectedBootType);
            status = this.rmapi.RmGetBootParams(
               this.fwTarget.getProxyAddress(),
               this.fwTarget.getPortWWN(),
               bootParams,
               currentlySelectedBootType);
         }

         // An uninitialized region is not reported as a read failure.
         if (status == 0 || status == Error.RM_STATUS_ERROR_UNINITIALIZED_REGION) {
            // Run the target device switchboard logic to figure out what entry mode to switch to.
            resolveTargetDeviceModeSelection(bootParams);
         } else {
            // The flag is cleared before the early return, so that later typing is not ignored,
            // and every control is disabled because bootParams holds no usable data.
            transitioningBootDevice = false;
            JOptionPane.showMessageDialog(
               bootBiosDialog,
               MESSAGE_CANNOT_READ_CONFIGURATION,
               TITLE,
               JOptionPane.ERROR_MESSAGE );
            enableAllControls(false);
            return;
         }
      }

      enableBootFromSanCheckbox.setSelected(bootParams.isBootFromSanEnabled(true));

      if (bIsNVMeBFS && (currentlySelectedBootType == BootParams.BOOT_TYPE_EFI)) {
         enableNvmeBfsCheckbox.setSelected(bootParams.isNvmeBfsEnabled(true));
      }

      // The stored topology value is used directly as the combo box index, following the
      // TOPOLOGY_* order.
      topologyComboBox.setSelectedIndex(bootParams.getTopologyValue(true));
      // Hide the topology selection when the adapter's feature list flags it.

      HbaFeature hbaFeatureList = new HbaFeature();

      // When entry 466 of the adapter feature list is 1, the topology label and combo box are
      // hidden; nothing in this method shows them again.
      if (rmapi.RmGetHbaFeatureList( fwTarget.getProxyAddress(), fwTarget.getPortWWN(), hbaFeatureList) == 0) {
         if (hbaFeatureList.getHbaFeatureListIndex(466) == 1) {
            topologyComboBox.setVisible(false);
            topology.setVisible(false);
         }
      }

      // The stored setting is turned into the text shown in the list: 0 becomes "Auto" and, for
      // example, 16 becomes "16 Gbps", since the LINK_SPEED_* values equal their speeds.
      if (isCommonLinkSpeedConfiguration == false) {
          int linkSpeedSetting = bootParams.getLinkSpeedValue(true); // get current link speed setting
          String  linkSpeedString = "";

          if (linkSpeedSetting == LINK_SPEED_AUTO) {
             linkSpeedString = LINK_SPEED_STRING_AUTO;
          } else {
             linkSpeedString = (Integer.toString(linkSpeedSetting) + " Gbps");
          }

          // If the port does not offer the stored speed, no item matches and the previous
          // selection stays.
          for(int i = 0; i < linkSpeedComboBox.getItemCount(); i++) {
             if (((String)(linkSpeedComboBox.getItemAt(i))).equals(linkSpeedString)) {
                linkSpeedComboBox.setSelectedIndex(i);
                break;
             }
          }
      }
      // Display boot device information.
      if (currentlySelectedBootType == BootParams.BOOT_TYPE_OPEN_BOOT) {
         refreshBootDeviceDisplay();
      } else {
         if (currentlySelectedBootDevice == -1) {
            // On the first display no device is selected yet, so clicking button 1 runs its
            // listener, which makes device 0 current and fills its fields.
            bootDeviceButton[0].doClick();

            if ((((BootDeviceParams)(bootParams.getBootDevices().get(0))).isTargetWwpnSelected()
                  == false) &&
                BootBiosDialog.this.fwTarget.isFcoeFunction() == false) {
               targetDidRadioButton.setSelected(true);
               for (int i = 0; i < 8; i++) {
                  targetWwpnField[i].setBackground(standardBackground);
                  targetWwpnField[i].setEnabled(false);
               }
               targetDidField.setBackground(Color.white);
               targetDidField.setEnabled(true);
            } else {
               targetWwpnRadioButton.setSelected(true);
               for (int i = 0; i < 8; i++) {
                  targetWwpnField[i].setBackground(Color.white);
                  targetWwpnField[i].setEnabled(true);
               }
               targetDidField.setBackground(standardBackground);
               targetDidField.setEnabled(false);
            }
         } else {
            // Device zero determines the radio button selection, since the new boot type
            // may have fewer boot devices than the previous one.
            if ((((BootDeviceParams)(bootParams.getBootDevices().get(0))).isTargetWwpnSelected()
                  == false) &&
                BootBiosDialog.this.fwTarget.isFcoeFunction() == false) {
               targetDidRadioButton.setSelected(true);
               for (int i = 0; i < 8; i++) {
                  targetWwpnField[i].setBackground(standardBackground);
                  targetWwpnField[i].setEnabled(false);
               }
               targetDidField.setBackground(Color.white);
               targetDidField.setEnabled(true);
            } else {
               targetWwpnRadioButton.setSelected(true);
               for (int i = 0; i < 8; i++) {
                  targetWwpnField[i].setBackground(Color.white);
                  targetWwpnField[i].setEnabled(true);
               }
               targetDidField.setBackground(standardBackground);
               targetDidField.setEnabled(false);
            }
            // Unlike the first-display path, the fields are refilled directly because a device is
            // already selected; Open Boot, handled above, always uses device 0.
            refreshBootDeviceDisplay();
         }
      }

      // Setting the checkbox fires its listener, which enables or disables the manual entry
      // controls and stores the same value back into bootParams.
      if ((bIsSaturn == false) && (currentlySelectedBootType == BootParams.BOOT_TYPE_EFI)) {
         enableFABLCheckbox.setSelected(bootParams.isFABLEnabled(true));
         enableFABLCheckbox.setVisible(true);
      } else {
         enableFABLCheckbox.setVisible(false);
      }

      // The NVMe checkbox and parameters button appear only for EFI on adapters that reported NVMe
      // boot support.
      if (bIsNVMeBFS && (currentlySelectedBootType == BootParams.BOOT_TYPE_EFI)) {
         nvmeBootParamsButton.setVisible(true);
         enableNvmeBfsCheckbox.setVisible(true);
      } else {
         nvmeBootParamsButton.setVisible(false);
         enableNvmeBfsCheckbox.setVisible(false);
      }

      // Clearing the flag before resolveApplyButtonStatus lets any edits made after this refresh
      // be copied into bootParams again.
      transitioningBootDevice = false;
      resolveApplyButtonStatus();
   }

   /**
    * Copies the selected boot device into the entry fields. Callers set transitioningBootDevice
    * around this call, so the setText calls do not trigger a write-back.
    */
   private void refreshBootDeviceDisplay() {
      // Open Boot has only one boot device.
      if (currentlySelectedBootType == BootParams.BOOT_TYPE_OPEN_BOOT) {
         currentlySelectedBootDevice = 0;
      }
      BootDeviceParams activeBootDevice = (
         ((BootDeviceParams)(bootParams.getBootDevices().get(currentlySelectedBootDevice)))
         );

      for (int i = 0; i < 8; i++) {
         // Pads to two digits and keeps the last two, so 0x5 shows as "05". A negative value, as a
         // sign-extended byte is, gives eight hex digits from toHexString, for example "fffffff0",
         // and still shows as "f0"; the field's document upper-cases it.
         String wwpnByteValue = Integer.toHexString(activeBootDevice.getTargetWwpn(true).getWwnByte(i));
         while (wwpnByteValue.length() < 2) {
            wwpnByteValue = ("0" + wwpnByteValue);
         }
         targetWwpnField[i].setText(wwpnByteValue.substring(wwpnByteValue.length() - 2));
      }

      // The same padding to six digits: 0x10A00 shows as "010a00", and the document upper-cases
      // it.
      String didValue = Integer.toHexString(activeBootDevice.getTargetDid(true));
      while (didValue.length() < 6) {
         didValue = ("0" + didValue);
      }
      targetDidField.setText(didValue.substring(didValue.length() - 6));

      boolean enableEightByteLun;

      switch (currentlySelectedBootType) {
         case BootParams.BOOT_TYPE_X86:
            // X86 and EFI show the plain decimal LUN and have no target ID field.
            targetLunField.setText(Integer.toString(activeBootDevice.getLun(true)));
            break;

         case BootParams.BOOT_TYPE_EFI:
            targetLunField.setText(Integer.toString(activeBootDevice.getLun(true)));
            break;

         case BootParams.BOOT_TYPE_OPEN_BOOT:
            // Any nonzero LUN byte puts the device in 8-byte mode; all eight bytes zero means the
            // plain LUN from getLun is shown.
            enableEightByteLun = false;

            for (int i = 0; i < 8; i++) {
               if (activeBootDevice.getLunByte(i, true) != 0) {
                  enableEightByteLun = true;
                  break;
               }
            }

            // When the checkbox already matches the device's mode, the document is swapped and the
            // field filled here; otherwise setSelected hands the work to the checkbox listener.
            if (enableEightByteLun == enableEightByteLunCheckbox.isSelected()) {
               if (enableEightByteLun == true) {
                  targetLunField.setDocument(eightByteLunInputValidator);
                  targetLunField.setText(activeBootDevice.getEightByteLunStringNoSpaces(true));
               } else {
                  targetLunField.setDocument(integerLunInputValidator);
                  targetLunField.setText(Integer.toString(activeBootDevice.getLun(true)));
               }
            } else {
               enableEightByteLunCheckbox.setSelected(enableEightByteLun);
               // The checkbox listener updates the LUN field in this case.
            }


            // Target ID is shown only for Open Boot, the one type where its field is visible.
            targetIdField.setText(Integer.toString(activeBootDevice.getTargetId(true)));
            break;

         default:
            break;
      }
   }

   /**
    * Copies the visible entry fields into the selected boot device and is called after every
    * accepted insert or removal in the entry documents. An empty field counts as 0, which matches
    * the instruction text shown to the user.
    */
   public void saveOffPendingBootDeviceChanges() {
      // Disregard this event if no boot device is currently selected, or the boot device is transitioning.
      if ((currentlySelectedBootDevice < 0) || transitioningBootDevice) { return; }

      BootDeviceParams activeBootDevice = (
         ((BootDeviceParams)(bootParams.getBootDevices().get(currentlySelectedBootDevice))));

      Wwn wwpn = activeBootDevice.getTargetWwpn(true);

      // Each field is parsed as hex, and values over 127 wrap when cast; for example "FF" becomes
      // 255 and is stored as byte -1.
      for (int i = 0; i < 8; i++) {
         if (targetWwpnField[i].getText().length() == 0) {
            wwpn.setWwnByte(i, (byte) 0);
         } else {
            wwpn.setWwnByte(i, (byte) Integer.parseInt(targetWwpnField[i].getText(), 16));
         }
      }

      if (targetDidField.getText().length() == 0) {
         activeBootDevice.setTargetDid(0, true);
      } else {
         // The D_ID is hex, so "010A00" is stored as 68096.
         activeBootDevice.setTargetDid(Integer.parseInt(targetDidField.getText(), 16), true);
      }

      switch (currentlySelectedBootType) {
         case BootParams.BOOT_TYPE_X86:
            if (targetLunField.getText().length() > 0) {
               activeBootDevice.setLun(Integer.parseInt(targetLunField.getText(), 10), true);
            } else {
               activeBootDevice.setLun(0, true);
            }
            break;

         case BootParams.BOOT_TYPE_EFI:
            if (targetLunField.getText().length() > 0) {
               activeBootDevice.setLun(Integer.parseInt(targetLunField.getText(), 10), true);
            } else {
               activeBootDevice.setLun(0, true);
            }
            break;

         case BootParams.BOOT_TYPE_OPEN_BOOT:
            String lun = targetLunField.getText();

            // In 8-byte mode the hex text is right-padded with zeros to 16 digits before it is
            // split into eight bytes, so a partly typed "1A2" is stored as 0x1A, 0x20 and six zero
            // bytes.
            if (enableEightByteLunCheckbox.isSelected() == true) {
               while (lun.length() < 16) {
                  lun = (lun + "0");
               }
               String tempLun = lun + " ";
               for (int i = 0; i < 8; i++) {
                  activeBootDevice.setLunByte(i, (byte) Integer.parseInt(tempLun.substring(i * 2, (i * 2) + 2), 16), true);
               }
            } else {
               if (targetLunField.getText().length() > 0) {
                  activeBootDevice.setLun(Integer.parseInt(targetLunField.getText(), 10), true);
               } else {
                  activeBootDevice.setLun(0, true);
               }
            }

            // The target ID is decimal and is saved only for Open Boot.
            if (targetIdField.getText().length() > 0) {
               activeBootDevice.setTargetId(Integer.parseInt(targetIdField.getText(), 10), true);
            } else {
               activeBootDevice.setTargetId(0, true);
            }
            break;

         default:
            break;
      }
   }

   /**
    * Apply and OK are enabled exactly when bootParams reports pending changes.
    */
   public void resolveApplyButtonStatus() {
      if (bootParams.areChangesPending() == true) {
         applyButton.setEnabled(true);
         okButton.setEnabled(true);
      } else {
         applyButton.setEnabled(false);
         okButton.setEnabled(false);
      }
   }

   /**
    * Decides the addressing mode of every boot device: WWPN for an FCoE function, for a device
    * with a non-null WWPN, or for one whose D_ID is 0. For example, a null WWPN with D_ID 0x010A00
    * selects D_ID mode, while a null WWPN with D_ID 0 stays in WWPN mode.
    */
   public void resolveTargetDeviceModeSelection(BootParams activeBootParams) {
      ArrayList activeBootDevices = activeBootParams.getBootDevices();
      int  deviceCount;

      for (deviceCount = 0; deviceCount < activeBootDevices.size(); deviceCount++) {
         BootDeviceParams eachBootDevice = (BootDeviceParams) (activeBootDevices.get(deviceCount));
         if ((fwTarget.isFcoeFunction() ||
               (eachBootDevice.getTargetWwpn(true).isNull() == false))
            ) {
            eachBootDevice.setTargetWwpnSelected(true);
         } else if (eachBootDevice.getTargetDid(true) == 0) {
            eachBootDevice.setTargetWwpnSelected(true);
         } else {
            eachBootDevice.setTargetWwpnSelected(false);
         }
      }

   }

   /**
    * Walks the panel's component tree breadth-first, using a list as a queue, and sets every
    * component's enabled state; since Swing components are containers, nested panels are reached
    * too.
    */
   public void enableAllControls(boolean enableValue) {
      ArrayList containers = new ArrayList();
      containers.add(this);
      while (!containers.isEmpty()) {
         Component[] components = ((Container) containers.remove(0)).getComponents();
         for (int i = 0; i < components.length; i++) {
            components[i].setEnabled(enableValue);
            if (components[i] instanceof Container) {
               containers.add(components[i]);
            }
         }
      }
      // Apply and OK are disabled together with the panel but are not re-enabled here;
      // resolveApplyButtonStatus decides that.
      if (!enableValue) {
         applyButton.setEnabled(false);
         okButton.setEnabled(false);
      }
   }

   /**
    * Writes bootParams for the selected boot type to the adapter and reports the outcome in a
    * message box. It returns the failing status from the set call, or 0 on success.
    */
   public int saveSettings(boolean refreshWhenDone) {
      String errorMessage = "";

      // Switchboard for target device mode.
      ArrayList bootDeviceList = bootParams.getBootDevices();

      // Only the address of the chosen mode is kept: WWPN-mode devices get D_ID 0, and D_ID-mode
      // devices get a null WWPN.
      for (int i = 0; i < bootDeviceList.size(); i++) {
         BootDeviceParams eachBootDevice = ((BootDeviceParams)(bootDeviceList.get(i)));
         if (eachBootDevice.isTargetWwpnSelected() == true) {
            eachBootDevice.setTargetDid(0, true);
         } else {
            eachBootDevice.getTargetWwpn(true).setNull();
         }
      }

      // For FCoE functions the link speed, unless the link speed row is absent, is forced to auto
      // and the topology to Auto Loop First before saving, whatever the controls show.
      if (fwTarget.isFcoeFunction()) {
          // Ignore the GUI settings for Link Speed and Topology.
          if (!isCommonLinkSpeedConfiguration &&
               (bootParams.getLinkSpeedValue(false) != LINK_SPEED_AUTO)) {
                bootParams.setLinkSpeed(LINK_SPEED_AUTO, true);
          }
          if (bootParams.getTopologyValue(false) != TOPOLOGY_AUTO_LOOP_FIRST) {
                bootParams.setTopology(TOPOLOGY_AUTO_LOOP_FIRST, true);
          }
      }

      // NVMe boot parameters are written with the V2 call.
      int status = 0;

      // The V2 call is used only on NVMe-capable adapters, when the NVMe dialog was the last one
      // opened or EFI is the selected type; everything else uses the plain call.
      if (((dialogType == DIALOG_NVME) || (currentlySelectedBootType == BootParams.BOOT_TYPE_EFI)) &&
            bIsNVMeBFS) {
         status = this.rmapi.RmSetBootParamsV2(
                  this.fwTarget.getProxyAddress(),
                  this.fwTarget.getPortWWN(),
                  bootParams,
                  currentlySelectedBootType);
          if (status != 0) {
              // The error text puts the status both as a number and through Error.hbaErrorToString
              // on the line after the general failure message, as in "ERROR<n>: " followed by that
              // text.
              errorMessage = (
                 MESSAGE_COMMIT_FAILED +
                 "\n" +
                 "ERROR<" +
                 Integer.toString(status) +
                 ">: " +
                 Error.hbaErrorToString(status, null));
              JOptionPane.showMessageDialog(
                 bootBiosDialog,
                 errorMessage,
                 TITLE,
                 JOptionPane.ERROR_MESSAGE);
              return status;
          }
      } else {
         status = this.rmapi.RmSetBootParams(
                  this.fwTarget.getProxyAddress(),
                  this.fwTarget.getPortWWN(),
                  bootParams,
                  currentlySelectedBootType);
          if (status != 0) {
              errorMessage = (
                 MESSAGE_COMMIT_FAILED +
                 "\n" +
                 "ERROR<" +
                 Integer.toString(status) +
                 ">: " +
                 Error.hbaErrorToString(status, null));
              JOptionPane.showMessageDialog(
                 bootBiosDialog,
                 errorMessage,
                 TITLE,
                 JOptionPane.ERROR_MESSAGE);
              return status;
          }
      }

      errorMessage = MESSAGE_COMMIT_SUCCEEDED;

      // X86 and EFI saves also tell the user that their common parameters are kept in sync.
      if (((currentlySelectedBootType == BootParams.BOOT_TYPE_EFI) || (currentlySelectedBootType == BootParams.BOOT_TYPE_X86))) {
         errorMessage = errorMessage + MESSAGE_EFI_X86_SYNC;
      }

      JOptionPane.showMessageDialog(
         bootBiosDialog,
         errorMessage,
         TITLE,
         JOptionPane.INFORMATION_MESSAGE);

      // The boot type listener passes false because it reloads the new type's parameters itself
      // right after saving.
      if (refreshWhenDone == false) { return 0; }

      // Reloads from the adapter, so the display and the pending-change state reflect what was
      // actually written.
      refreshDisplay(true);
      return 0;
   }

   /**
    * A document for hex-digit fields with a fixed maximum length. Each accepted edit is copied
    * into the owning dialog's selected boot device, and the dialog's Apply and OK state is
    * updated.
    */
   class HexIntegerDocument extends PlainDocument {
      public HexIntegerDocument(JTextField inputField, int maxLength, BootBiosDialog targetDialog) {
         textField = inputField;

         maxlen = maxLength;
         owner  = targetDialog;
      }

      /**
       * Rejects with a beep when the current text plus the insertion would exceed maxlen; for
       * example, typing "BC" into a WWPN byte field already holding "A" gives 3 characters against
       * a limit of 2.
       */
      public void insertString(int locationInDocument, String inputString, AttributeSet attributeSet) throws BadLocationException {
         // Deny the event if the maximum length would be passed.
         if ( textField.getText().length() + inputString.length() > maxlen ) {
            // Deny the event.
            Toolkit.getDefaultToolkit().beep();
            return;
         }

         // The whole inserted string must parse as hex, so a pasted "0x1F" or a "G" is refused; an
         // empty insertion is refused too, because parseLong throws on an empty string.
         try {
            Long.parseLong(inputString, 16);

         } catch (Exception eek) {
            // Deny the event.
            Toolkit.getDefaultToolkit().beep();
            return;
         }


         // Permit the event.
         super.insertString(locationInDocument, inputString.toUpperCase(), attributeSet);

         // Once the field is full, focus moves to the next control so that typing can continue
         // there; during a programmatic refresh the focus stays where it is, and the owner's
         // write-back is suppressed by the same flag.
         if ( textField.getText().length() >= maxlen ) {
            // The field is full, so move the focus on (unless the display is being refreshed) and save the contents.
            if (!owner.transitioningBootDevice) {
               textField.transferFocus();
            }
            owner.saveOffPendingBootDeviceChanges();
            owner.resolveApplyButtonStatus();
            return;
         }

         // Field is not completely full yet.  Still save the contents and determine if Apply should be lit.
         // Display should not be refreshed.
         owner.saveOffPendingBootDeviceChanges();
         owner.resolveApplyButtonStatus();
      }

      /**
       * Deletions are also copied into the boot device, so clearing a field stores 0 for it.
       */
      public void remove ( int locationInDocument, int length ) throws BadLocationException {
         super.remove(locationInDocument, length);
         owner.saveOffPendingBootDeviceChanges();
         owner.resolveApplyButtonStatus();
      }

      private JTextField textField;
      /**
       * The limit counts characters, for example 2 for a WWPN byte, 6 for a D_ID and 16 for an
       * 8-byte LUN.
       */
      int    maxlen;
      BootBiosDialog    owner;
   }

   /**
    * A document for decimal fields that refuses any edit which would make the value exceed maxval,
    * copying each accepted edit into the owner's selected boot device.
    */
   class IntegerInputValidator extends PlainDocument {
      public IntegerInputValidator(JTextField inputField, long maxvalue, BootBiosDialog targetDialog) {
         textField = inputField;

         maxval = maxvalue;
         owner  = targetDialog;
      }

      public void insertString(int locationInDocument, String inputString, AttributeSet attributeSet) throws BadLocationException {
         int maxlen;

         int numberBase = 10;          // decimal

         // The character limit is the digit count of the maximum, so 255 gives 3, 4095 gives 4 and
         // 65535 gives 5.
         maxlen = (Long.toString(maxval)).length();

         // Deny the event if the maximum length has been reached.
         if ( textField.getText().length() >= maxlen ) {
            // Deny the event.
            Toolkit.getDefaultToolkit().beep();
            return;
         }

         // The inserted text must parse as a decimal number, so letters, spaces and empty
         // insertions are refused with a beep.
         try {
            Long.parseLong(inputString, numberBase);
         } catch (Exception eek) {
            // Deny the event.
            Toolkit.getDefaultToolkit().beep();
            return;
         }

         String insertedString;
         String currentText = textField.getText();

         // Builds the text as it would read after the insertion so that its value can be checked;
         // for example, typing "6" after "25" gives 256, which is refused when the limit is 255.
         if (locationInDocument == 0) {
            insertedString = (inputString+currentText);
         } else {
            insertedString = (currentText.substring(0,locationInDocument)+inputString+currentText.substring(locationInDocument));
         }

         if (Long.parseLong(insertedString, numberBase) > maxval) {
            // Deny the event.
            Toolkit.getDefaultToolkit().beep();
            return;
         }

         // Permit the event.
         super.insertString(locationInDocument, inputString, attributeSet);
         owner.saveOffPendingBootDeviceChanges();
         owner.resolveApplyButtonStatus();
      }

      public void remove (
         int    locationInDocument,
         int    length ) throws BadLocationException
      {
         String currentContents = textField.getText();

         int numberBase = 10;          // decimal

         String remainingString;

         if (locationInDocument == 0) {
            remainingString = currentContents.substring(length);
         } else if (locationInDocument == (length - 1)) {
            remainingString = currentContents.substring(0,locationInDocument);
         } else {
            remainingString = currentContents.substring(0,locationInDocument)+currentContents.substring(locationInDocument+length);
         }

         // The removal itself is not checked against the limit, and the remaining text is copied
         // into the boot device straight away.
         super.remove(locationInDocument, length);
         owner.saveOffPendingBootDeviceChanges();
         owner.resolveApplyButtonStatus();
      }

      private JTextField textField;
      long          maxval;
      BootBiosDialog       owner;
   }

   /**
    * References the constructor received: the parent frame, the adapter access stub, the tree node
    * the selection dialog uses, and the port being configured.
    */
   HBAnyware      hBAnyware;
   RmStub         rmapi;
   DefaultMutableTreeNode hbaNode;
   PortInfo       fwTarget;
   String         bootBiosVersion;

   /**
    * Updated by the radio button handlers to TARGET_MODE_WWPN or TARGET_MODE_DID; the per-device
    * choice that saveSettings acts on is kept in BootDeviceParams.
    */
   int    currentTargetEntryMode = 0;
   /**
    * Holds the BootParams boot type constant, which is also the boot type combo box index.
    */
   int    currentlySelectedBootType;

   JLabel adapter = new JLabel("Adapter:");
   JLabel adapterField = new JLabel("");
   JLabel biosVersion = new JLabel("BIOS Version:");
   JLabel biosVersionField = new JLabel("");
   JLabel bootType = new JLabel("Boot Type:");
   JLabel topology = new JLabel("Topology:");
   JLabel linkSpeed = new JLabel("LinkSpeed:");
   JLabel bootDeviceEntry = new JLabel("Boot Device Entry:");
   JLabel targetLun = new JLabel("Target LUN:");
   JLabel targetLunRange = new JLabel("(value: 0-255)");
   JLabel targetLunRangeEfi = new JLabel("value: 0-4095");
   JLabel targetId = new JLabel("Target ID:");
   JLabel targetWwpn = new JLabel("Target WWPN:");

   JTextArea instructionLineA = new JTextArea(2, 200);
   JTextArea instructionLineB = new JTextArea(2, 200);

   /**
    * Element i holds byte i of the target WWPN as two hex digits; the elements are created in the
    * constructor.
    */
   JTextField[] targetWwpnField = new JTextField[8];
   JTextField targetDidField = new JTextField(10);
   JTextField targetLunField = new JTextField(13);
   JTextField targetIdField = new JTextField(8);

   JComboBox bootTypeComboBox = new JComboBox();
   JComboBox topologyComboBox = new JComboBox();
   JComboBox linkSpeedComboBox = new JComboBox();

   ButtonGroup targetButtonGroup = new ButtonGroup();
   JRadioButton targetWwpnRadioButton = new JRadioButton("Target WWPN:");
   JRadioButton targetDidRadioButton = new JRadioButton("Target D_ID (hex):");

   JButton  defaultsButton = new JButton("Defaults");
   JButton  advancedSettingsButton = new JButton("Advanced Settings...");
   JButton  nvmeBootParamsButton = new JButton("NVMe Boot Parameters...");
   JButton  clearEntryButton = new JButton("Clear Entry");
   JButton  selectFromListButton = new JButton("Select From List...");

   ButtonGroup bootDeviceButtonGroup = new ButtonGroup();
   /**
    * The buttons are numbered 1 to 8 for boot device indexes 0 to 7.
    */
   JToggleButton[] bootDeviceButton = new JToggleButton[8];

   JCheckBox enableFABLCheckbox = new JCheckBox("Fabric Assigned Boot LUN (FABL)");
   JCheckBox enableBootFromSanCheckbox = new JCheckBox("Enable Boot from SAN");
   JCheckBox enableNvmeBfsCheckbox = new JCheckBox("Enable NVMe Boot from SAN");
   JCheckBox enableEightByteLunCheckbox = new JCheckBox("8-byte LUN (hex)");

   JButton genericDialogOkButton = new JButton("   OK   ");
   JButton genericDialogCancelButton = new JButton("Cancel");

   /**
    * The currently open modal sub-dialog; Cancel and the shared OK dispose this one.
    */
   JDialog                     dialog;
   JPanel                      genericDialogButtonPanel;
   BootBiosDialog              bootBiosDialog;
   BootBiosAdvancedDialog      bootBiosAdvancedDialog;
   NvmeBootParametersDialog    nvmeBootDialog;
   BootDeviceSelectionDialog   bootDeviceSelectionDialog;

   /**
    * The parameters of the selected boot type, replaced whenever the type changes or the adapter
    * is read again; every listener edits this object.
    */
   BootParams                  bootParams;

   /**
    * -1 means no device is selected yet: saveOffPendingBootDeviceChanges does nothing then, and
    * refreshDisplay clicks the first device button.
    */
   int                         currentlySelectedBootDevice = -1;

   /**
    * Shared LUN documents swapped into targetLunField; one document instance is reused, so any
    * text it holds comes back with it.
    */
   HexIntegerDocument             eightByteLunInputValidator;
   IntegerInputValidator       integerLunInputValidator;
   IntegerInputValidator       integerLunInputValidatorEfi;

   /**
    * True while the code itself rewrites the entry fields; while it is set,
    * saveOffPendingBootDeviceChanges ignores document events, the hex documents keep focus in
    * place, and the 8-byte LUN listener skips its conversion.
    */
   boolean                     transitioningBootDevice;

   JButton                     applyButton,
                               okButton,
                               closeButton;

   /**
    * Which sub-dialog the shared OK commits; DIALOG_NVME also sends saveSettings to the V2 call on
    * NVMe-capable adapters.
    */
   int     dialogType;
   boolean repopulatingLinkSpeedList = false;
   Color   standardBackground;
   Icon    lunIcon;

   /**
    * Set when the adapter has neither link speed driver parameter; the link speed row is then left
    * out and the FCoE save does not force auto speed.
    */
   boolean    isCommonLinkSpeedConfiguration = false;
   boolean    bIsSaturn = false;
   boolean    bIsNVMeBFS = false;

   /**
    * Values for dialogType.
    */
   private static final int DIALOG_ADVANCED = 0;
   private static final int DIALOG_BOOT_DEVICE_SELECTION = 1;
   private static final int DIALOG_NVME = 2;

   public static final int TARGET_MODE_WWPN = 0;
   public static final int TARGET_MODE_DID = 1;

   public static final String BOOT_TYPE_STRING_X86 = "X86";
   public static final String BOOT_TYPE_STRING_EFI = "EFI";
   public static final String BOOT_TYPE_STRING_OPEN_BOOT = "Open Boot (Fcode)";

   /**
    * These equal the topology combo box indexes, and setTopology receives the index directly.
    */
   public static final int TOPOLOGY_AUTO_LOOP_FIRST = 0;
   public static final int TOPOLOGY_AUTO_PTP_FIRST = 1;
   public static final int TOPOLOGY_LOOP = 2;
   public static final int TOPOLOGY_PTP = 3;

   public static final String TOPOLOGY_STRING_AUTO_LOOP_FIRST = "Auto Loop First";
   public static final String TOPOLOGY_STRING_AUTO_PTP_FIRST = "Auto PTP First";
   public static final String TOPOLOGY_STRING_LOOP = "Loop";
   public static final String TOPOLOGY_STRING_PTP = "Point to point";

   /**
    * Each speed value equals its speed in Gbps, which lets refreshDisplay build the matching "n
    * Gbps" list text.
    */
   public static final int LINK_SPEED_AUTO = 0;
   public static final int LINK_SPEED_1_GBPS = 1;
   public static final int LINK_SPEED_2_GBPS = 2;
   public static final int LINK_SPEED_4_GBPS = 4;
   public static final int LINK_SPEED_8_GBPS = 8;
   public static final int LINK_SPEED_10_GBPS = 10;
   public static final int LINK_SPEED_16_GBPS = 16;
   public static final int LINK_SPEED_32_GBPS = 32;

   /**
    * The listener and refreshDisplay compare against these exact strings, so the combo box entries
    * must use them unchanged.
    */
   public static final String LINK_SPEED_STRING_AUTO = "Auto";
   public static final String LINK_SPEED_STRING_1_GBPS = "1 Gbps";
   public static final String LINK_SPEED_STRING_2_GBPS = "2 Gbps";
   public static final String LINK_SPEED_STRING_4_GBPS = "4 Gbps";
   public static final String LINK_SPEED_STRING_8_GBPS = "8 Gbps";
   public static final String LINK_SPEED_STRING_10_GBPS = "10 Gbps";
   public static final String LINK_SPEED_STRING_16_GBPS = "16 Gbps";
   public static final String LINK_SPEED_STRING_32_GBPS = "32 Gbps";

   public static final String TITLE = "Boot from SAN Configuration";
   public static final String NVME_TITLE = "NVMe Boot Device Parameters";
   public static final String EFI_TITLE = "EFIBoot Advanced Adapter Settings";
   public static final String X86_TITLE = "x86 Boot Advanced Adapter Settings";
   public static final String OPEN_BOOT_TITLE = "OpenBoot Advanced Adapter Settings";
   /**
    * User-visible texts for the instruction areas and the message boxes this panel shows.
    */
   public static final String MAIN_INSTRUCTIONS = "Select a boot type and modify the boot from SAN adapter settings and boot devices.  Click OK to save changes (for the boot type) and close this window.  Click Apply to save changes (for the boot type) without closing the window.  Click Close to close the window (any changes that have not been saved will be discarded).";
   public static final String BOOT_DEVICE_INSTRUCTION_DEFAULT = "Select one of the eight boot devices and enter a target and LUN.  Click Select from List to choose from a list of available targets and LUNs.  Note: A blank field is considered to have a value of 0.";
   public static final String BOOT_DEVICE_INSTRUCTION_OPEN_BOOT = "Enter a target and LUN or click Select from List to choose from a list of available targets and LUNs.  Note: A blank field is considered to have a value of 0.\n \n ";
   public static final String MESSAGE_CHANGE_BOOT_BEFORE_SAVING = "You are changing the boot type before saving the settings for the current boot type.  Do you want\nto save the settings first?\n\nClick Yes to save or No to discard changed settings.";
   public static final String MESSAGE_COMMIT_FAILED = "Emulex HBA Manager was unable to make the requested configuration changes";
   public static final String MESSAGE_COMMIT_SUCCEEDED = "Your configuration changes have been successfully written.  Please note that\nthese changes will not become effective until the next system reboot.";
   public static final String MESSAGE_CANNOT_READ_CONFIGURATION = "Emulex HBA Manager is unable to read the current Boot from SAN configuration";
   public static final String MESSAGE_X86_OPEN_BOOT_CONFLICT_OB = "WARNING: The X86 Boot and OpenBoot settings are saved in the same place on the adapter.\nTherefore, the settings for only one of these boot types can be saved at a time.  Currently,\nthe OpenBoot settings are saved.  If you configure X86 boot and click the Apply or OK\nbutton, you will lose the OpenBoot Settings.";
   public static final String MESSAGE_X86_OPEN_BOOT_CONFLICT_X86 = "WARNING: The X86 Boot and OpenBoot settings are saved in the same place on the adapter.\nTherefore, the settings for only one of these boot types can be saved at a time.  Currently,\nthe X86 boot settings are saved.  If you configure OpenBoot and click the Apply or OK\nbutton, you will lose the X86 Boot Settings.";
   public static final String MESSAGE_EFI_X86_SYNC = (
      "\n\nParameters that are common to boot regions X86 and EFI are kept synchronized.");

}
