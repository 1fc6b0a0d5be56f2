/*
 * Builds a Swing panel where the user binds one Fibre Channel target to a bus ID and a target ID,
 * choosing whether the binding keys on the target's port WWN, node WWN or D_ID. The constructor
 * asks RmStub for the driver type and for the allowed bus and target ranges, fills the two combo
 * boxes from those ranges, wires listeners and lays out the controls. The radio listeners keep
 * currentBindType in step with the chosen button, and the bus listener trims or restores the last
 * target ID when a simulated device is present. saveSettings later turns the combo selections back
 * into numeric IDs, writes them into the shared TargetMapping, rejects duplicates against a
 * caller-supplied list and then sends the binding through RmStub.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A panel, not a window: the caller supplies the OK and Cancel buttons and calls saveSettings when
 * the user confirms.
 */
class AddPersistentBindingDialog extends JPanel {

    // Create the radio button group.
    JPanel toggleButtonPanel = new JPanel(new BorderLayout());
    /**
     * Groups the three radio buttons so that selecting one deselects the others.
     */
    ButtonGroup toggleButtonGroup = new ButtonGroup();
    JRadioButton byWwpnRadioButton = new JRadioButton("WWPN",false);
    JRadioButton byWwnnRadioButton = new JRadioButton("WWNN",false);
    JRadioButton byDidRadioButton = new JRadioButton("D_ID",false);
    /**
     * Read-only labels showing the target's port WWN, node WWN and hex D_ID; the one matching the
     * chosen bind type is drawn black, the others gray.
     */
    JLabel targetWwpnField = new JLabel("");
    JLabel targetWwnnField = new JLabel("");
    JLabel targetDidField = new JLabel("");



    // Display the Bus ID
    JLabel busIDLabel = new JLabel("Bus ID:");
    JComboBox busIDBox;
    /**
     * Holds the bus IDs as strings; index i stands for bus minBus + i.
     */
    Object[] busIdItems;

    // Display the Target ID
    JLabel targetIDLabel = new JLabel("Target ID:");
    JComboBox targetIDBox;
    /**
     * Holds the target IDs as strings; index i stands for target minTarget + i.
     */
    Object[] targetIdItems;
    Object[] targetIdItemsSimulated;

    RmStub rmapi;

    JButton cancelButton, okButton;

    PortInfo target;
    TargetMapping targetMapping;
    /**
     * Bind type chosen in the dialog; set by the radio listeners and read by saveSettings and
     * IsDuplicateBinding.
     */
    int currentBindType;


    /**
     * Inclusive ID ranges reported by RmGetRangeValues; combo indexes are offsets from the
     * minimums.
     */
    int minBus;
    int maxBus;
    int minTarget;
    int maxTarget;
    /**
     * Nonzero means the last bus offers one target ID fewer than the others.
     */
    int simulatedDevice;


    private Cursor defaultCursor, waitCursor;

    // Constructor
    public AddPersistentBindingDialog(PortInfo target, TargetMapping tm, int bindType,
                                      RmStub rmapi, JButton ok, JButton cancel) {

        this.target = target;
        this.targetMapping = tm;
        this.currentBindType = bindType;
        this.rmapi = rmapi;
        this.okButton = ok;
        this.cancelButton = cancel;

        byWwpnRadioButton.setMnemonic('p');
        byWwnnRadioButton.setMnemonic('n');
        byDidRadioButton.setMnemonic('d');
        busIDLabel.setDisplayedMnemonic('B');
        targetIDLabel.setDisplayedMnemonic('T');

        // The D_ID is shown as bare hex without a prefix, e.g. an FcId of 66048 displays as
        // "10200".
        targetWwpnField.setText(targetMapping.getPortWWN().toString());
        targetWwnnField.setText(targetMapping.getNodeWWN().toString());
        targetDidField.setText(Integer.toHexString(targetMapping.getFcId()));

        // Fixes the width of both WWN labels at 210 pixels so the bind-type grid keeps its column
        // width.
        targetWwpnField.setPreferredSize(new Dimension (210, 10));
        targetWwpnField.setMinimumSize(new Dimension (210, 10));
        targetWwnnField.setPreferredSize(new Dimension (210, 10));
        targetWwnnField.setMinimumSize(new Dimension (210, 10));

        // Driver type 0 only supports binding by WWPN
        if (this.rmapi.RmGetDriverType(this.target.getProxyAddress(), this.target.getPortWWN()) == 0) {
            this.byWwnnRadioButton.setEnabled(false);
            this.byDidRadioButton.setEnabled(false);
        }
        else {
           // Enable both WWNN & DID buttons for other drivers
            this.byWwnnRadioButton.setEnabled(true);
            this.byDidRadioButton.setEnabled(true);
        }

        this.okButton.setEnabled(true);

        // RmGetRangeValues fills this object in place; its four limits and the simulated flag are
        // copied out before the combos are built.
        BindingCapability bindingCapability = new BindingCapability();
        this.rmapi.RmGetRangeValues(this.target.getProxyAddress(), this.target.getPortWWN(), bindingCapability);
        this.minBus = bindingCapability.getBusMinimum();
        this.maxBus = bindingCapability.getBusMaximum();
        this.minTarget = bindingCapability.getTargetMinimum();
        this.maxTarget = bindingCapability.getTargetMaximum();
        this.simulatedDevice = bindingCapability.getSimulatedDevice();

        // One slot per ID in the inclusive range, e.g. minBus 0 and maxBus 3 give 4 entries "0" to
        // "3".
        busIdItems = new Object[this.maxBus - this.minBus + 1];
        int counter = this.minBus;

        while (counter <= this.maxBus) {
           busIdItems[counter - this.minBus] = Integer.toString(counter);
           counter++;
        } // while

        busIDBox = new JComboBox(busIdItems);

        busIDLabel.setLabelFor(busIDBox);
        busIDBox.setBackground(Color.white);
        // Selecting index 0 here, before the item listener is added, means no listener runs for
        // the initial bus.
        busIDBox.setSelectedIndex(0);


        // Same scheme as the bus list, e.g. minTarget 0 and maxTarget 15 give 16 entries "0" to
        // "15".
        targetIdItems = new Object[this.maxTarget - this.minTarget + 1];
        counter = this.minTarget;

        while (counter <= this.maxTarget) {
           targetIdItems[counter - this.minTarget] = Integer.toString(counter);
           counter++;
        } // while

        targetIDBox = new JComboBox(targetIdItems);

        targetIDLabel.setLabelFor(targetIDBox);
        targetIDBox.setBackground(Color.white);
        targetIDBox.setSelectedIndex(0);
        // The bus listener below never fires for the initial bus: with a simulated device
        // and a single bus, that bus is the last one and has one target ID less
        if ((this.simulatedDevice != 0) && (this.maxBus == this.minBus)) {
           // Drops the highest target ID, e.g. "15", so the single bus shows only "0" to "14".
           targetIDBox.removeItemAt(targetIDBox.getItemCount()-1);
        }


        // Add radio buttons to toggle button group.
        toggleButtonGroup.add(byWwpnRadioButton);
        toggleButtonGroup.add(byWwnnRadioButton);
        toggleButtonGroup.add(byDidRadioButton);


        // Add listeners for radio buttons
        byWwpnRadioButton.addActionListener(
                new ActionListener() {
                    // The isSelected check ignores clicks that leave the button unselected;
                    // selection updates the bind type and greys out the unused identifiers.
                    public void actionPerformed(ActionEvent e) {
                        if (byWwpnRadioButton.isSelected()) {
                           currentBindType = TargetMapping.BIND_WWPN;
                           targetWwpnField.setForeground(Color.black);
                           targetWwnnField.setForeground(Color.gray);
                           targetDidField.setForeground(Color.gray);
                        }
                    }
                }
        );

        byWwnnRadioButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if (byWwnnRadioButton.isSelected()) {
                           currentBindType = TargetMapping.BIND_WWNN;
                           targetWwpnField.setForeground(Color.gray);
                           targetWwnnField.setForeground(Color.black);
                           targetDidField.setForeground(Color.gray);
                        }
                    }
                }
        );

        byDidRadioButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if (byDidRadioButton.isSelected()) {
                           currentBindType = TargetMapping.BIND_DID;
                           targetWwpnField.setForeground(Color.gray);
                           targetWwnnField.setForeground(Color.gray);
                           targetDidField.setForeground(Color.black);
                        }
                    }
                }
        );

        /**
         * Listeners for Bus & Target ID pull down boxes
         */
        busIDBox.addItemListener(
                new ItemListener() {
                   public void itemStateChanged(ItemEvent e) {
                       // A combo box reports a change as a DESELECTED then a SELECTED event; only
                       // the SELECTED one is acted on.
                       if (e.getStateChange() == ItemEvent.SELECTED) {
                          int busSelection = busIDBox.getSelectedIndex();
                          // With a simulated device the last bus has one target ID less
                          if (AddPersistentBindingDialog.this.simulatedDevice != 0) {
                             // The last bus has index maxBus - minBus; with minBus 0 and maxBus 3
                             // that is index 3.
                             if (busSelection == (AddPersistentBindingDialog.this.maxBus - AddPersistentBindingDialog.this.minBus)) {
                                // Removes maxTarget only while the list is still full, so repeated
                                // selections of the last bus never remove a second entry.
                                if (targetIDBox.getItemCount() == (maxTarget - minTarget + 1)) {
                                   targetIDBox.removeItemAt(targetIDBox.getItemCount()-1);
                                }
                             }
                             else {
                                // Restores maxTarget at the end of the list only when it was
                                // removed, so the list never grows past maxTarget - minTarget + 1
                                // entries and stays in ascending order.
                                if (targetIDBox.getItemCount() < (maxTarget - minTarget + 1)) {
                                    targetIDBox.addItem(Integer.toString(AddPersistentBindingDialog.this.maxTarget));
                                }
                             }
                          }

                       } // if
                   } // itemStateChanged
                } // ItemListener()

        ); // busIDBox.addItemListener

        targetIDBox.addItemListener(
                new ItemListener() {
                   public void itemStateChanged(ItemEvent e) {
                       if (e.getStateChange() == ItemEvent.SELECTED) {
                          int targetSelection = targetIDBox.getSelectedIndex();
                       } // if
                   } // itemStateChanged
                } // ItemListener()

        ); // targetIDBox.addItemListener

        /****
         ****  Design the Panel
         ****/
        JPanel bindTypePanel = new JPanel();
        // Bind-type grid: each row holds a radio button in column 0 and the matching identifier
        // label in column 1.
        bindTypePanel.setBorder(
                        BorderFactory.createTitledBorder(
                            BorderFactory.createEtchedBorder(), "Bind Type Selection"));

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        bindTypePanel.setLayout(gbl);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(0,15,0,10);
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 100;
        constraints.weighty = 0;
        bindTypePanel.add(byWwpnRadioButton, constraints);
        constraints.insets = new Insets(0,5,0,0);
        constraints.gridx = 1;
        bindTypePanel.add(targetWwpnField, constraints);

        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.insets = new Insets(0,15,0,10);
        bindTypePanel.add(byWwnnRadioButton, constraints);
        constraints.insets = new Insets(0,5,0,0);
        constraints.gridx = 1;
        bindTypePanel.add(targetWwnnField, constraints);

        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.insets = new Insets(0,15,0,10);
        bindTypePanel.add(byDidRadioButton, constraints);
        constraints.gridx = 1;
        constraints.insets = new Insets(0,5,0,0);
        constraints.gridx = 1;
        bindTypePanel.add(targetDidField, constraints);


        // ID grid: the labels sit in column 0 and their combo boxes in column 1, with extra
        // vertical padding around the target row.
        JPanel idPanel = new JPanel();
        gbl = new GridBagLayout();
        constraints = new GridBagConstraints();
        idPanel.setLayout(gbl);

        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(0,0,0,0);
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 100;
        constraints.weighty = 100;
        idPanel.add(busIDLabel, constraints);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridx = 1;
        constraints.insets = new Insets(0,0,0,0);
        constraints.weightx = 100;
        constraints.weighty = 0;
        idPanel.add(busIDBox, constraints);

        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.insets = new Insets(10,0,10,0);
        constraints.weightx = 100;
        constraints.weighty = 100;
        idPanel.add(targetIDLabel, constraints);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridx = 1;
       constraints.insets = new Insets(10,0,10,0);
        constraints.weightx = 100;
        constraints.weighty = 0;
        idPanel.add(targetIDBox, constraints);


        // Outer grid: the bind-type panel fills row 0, and the ID panel sits in row 1 anchored to
        // the left without stretching horizontally.
        JPanel panel = new JPanel();
        gbl = new GridBagLayout();
        constraints = new GridBagConstraints();
        panel.setLayout(gbl);

        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 100;
        constraints.weighty = 100;
        constraints.insets = new Insets(10,10,0,10);
        constraints.gridx = 0;
        constraints.gridy = 0;
        panel.add(bindTypePanel, constraints);

        constraints.gridy = 1;
        constraints.fill = GridBagConstraints.VERTICAL;
        constraints.weightx = 0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(10,10,10,10);
        panel.add(idPanel, constraints);


        this.add(panel);



        // Select the radio button matching the initial bind type
        switch(this.currentBindType) {
           // doClick fires the action listeners added above, so the bind type and label colours
           // are set the same way as by a user click; it must therefore come after the listeners
           // are registered. For any other value no button is selected and currentBindType keeps
           // the value passed in.
           case TargetMapping.BIND_DID:
               this.byDidRadioButton.doClick();
               break;
           case TargetMapping.BIND_WWPN:
               this.byWwpnRadioButton.doClick();
               break;
           case TargetMapping.BIND_WWNN:
               this.byWwnnRadioButton.doClick();
               break;
           default:
               break;
        } // End Switch

    } // end AddPersistentBindingDialog()


    /*==================================================================================*/
    class AddPersistentBindingDialogListener implements DocumentListener {
        public void changedUpdate(DocumentEvent e) {
        }

        public void insertUpdate(DocumentEvent e) {
        }

        public void removeUpdate(DocumentEvent e) {
        }
    }


    /**
     * Checks tmList for an entry bound in the same way as currentBindType that uses the same key.
     * Entries whose string form is empty are skipped, and an entry is compared only if it already
     * has a binding of the current kind. WWNs are compared through their string forms, D_IDs as
     * integers; an empty list gives false. Elements must be TargetMapping objects because of the
     * cast.
     */
    private boolean IsDuplicateBinding(TargetMapping thisTargetMapping, ArrayList tmList) {

       for (int i = 0; i < tmList.size(); i++) {
           TargetMapping tempTargetMapping = (TargetMapping)tmList.get(i);
           if (!(tempTargetMapping.toString().length() == 0)) {
              if ((this.currentBindType == TargetMapping.BIND_WWPN) && (tempTargetMapping.pbByWwpnDefined())) {
                  if (tempTargetMapping.getPortWWN().toString().equals(thisTargetMapping.getPortWWN().toString())) {
                     return(true);
                  }
              }
              else if ((this.currentBindType == TargetMapping.BIND_WWNN) && (tempTargetMapping.pbByWwnnDefined())) {
                  if (tempTargetMapping.getNodeWWN().toString().equals(thisTargetMapping.getNodeWWN().toString())) {
                     return(true);
                  }
              }
              else if ((this.currentBindType == TargetMapping.BIND_DID) && (tempTargetMapping.pbByDidDefined())) {
                  if (tempTargetMapping.getFcId() == thisTargetMapping.getFcId()) {
                     return(true);
                  }
              }
           } // end if
       } // end for
       /*-----  It is not a duplicate binding. -----*/
       return(false);
    } // end IsDuplicateBinding



    /**
     * Returns 0 on success, Error.ERROR_DUPLICATE_BINDING if the key is already bound in tmList,
     * otherwise a nonzero status from RmSetPersistentBinding or from the mapping itself.
     */
    public int saveSettings(ArrayList tmList) {

    int status = 0;

    // Turns combo indexes back into IDs, e.g. index 2 with minBus 1 gives bus 3; the removed last
    // target entry never shifts this because removal only drops the highest index.
    int selectedBusId = this.busIDBox.getSelectedIndex() + this.minBus;
    int selectedTid = this.targetIDBox.getSelectedIndex() + this.minTarget;

    /***** New Target Mapping Object *****/
    this.targetMapping.setConfigOpBindType(this.currentBindType);
    // A bind type outside the three known ones sets no binding here, but the config-op bind type
    // above is still written.
    switch (this.currentBindType) {
        case TargetMapping.BIND_WWPN:
            this.targetMapping.setPersistentBindingByWwpn(selectedBusId, selectedTid);
            break;
        case TargetMapping.BIND_WWNN:
            this.targetMapping.setPersistentBindingByWwnn(selectedBusId, selectedTid);
            break;
        case TargetMapping.BIND_DID:
            this.targetMapping.setPersistentBindingByDid(selectedBusId, selectedTid);
            break;
    } // End Switch

    /***** Make sure its not a duplicate Target Mapping *****/
    if (this.IsDuplicateBinding(this.targetMapping, tmList)) {
           // already bound
           return(Error.ERROR_DUPLICATE_BINDING);
    }


      status = this.rmapi.RmSetPersistentBinding(this.target.getProxyAddress(), this.target.getPortWWN(),  this.targetMapping, true);
      // A zero result from the call only means the request went through; the mapping's own status
      // then becomes the result, and a nonzero call result is returned unchanged.
      if (status == 0) {
          status = this.targetMapping.getStatus();
      }


    return(status);

  }

} // end AddPersistentBindingDialog
