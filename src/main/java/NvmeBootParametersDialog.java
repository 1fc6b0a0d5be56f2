/*
 * Builds a Swing panel for editing eight NVMe-FC boot device entries. Each entry holds a WWPN and
 * a WWNN of eight hex bytes, a hex namespace ID and a subsystem NQN string. Edits go into
 * pendingBootParams, a working copy filled from bootParams on the first button click, and only
 * saveSettings copies all eight entries back into bootParams. Each toggle button selects one entry
 * and reloads the fields from it. The custom documents on the text fields filter each keystroke
 * and call saveOffPendingBootDeviceChanges, so the selected pending entry keeps mirroring what the
 * fields show; transitioningBootDevice is raised around every reload so those programmatic setText
 * calls neither save half-loaded values nor move focus.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Every per-entry array here has exactly eight slots, and the loops assume both BootParams objects
 * list at least eight NVMe boot devices.
 */
class NvmeBootParametersDialog extends JPanel
{
	/**
	 * Wires the fields and handlers, lays out the panel, and finally clicks button 1, which fills
	 * the pending copy from bootParams and displays entry 1.
	 */
	public NvmeBootParametersDialog(
		HBAnyware hbaview,
		RmStub rmapi,
		PortInfo fwTarget,
		BootParams bootParams, 
		JButton okButton, 
		JButton cancelButton) 
	{
		this.hBAnyware = hbaview;
		this.rmapi = rmapi;
		this.fwTarget = fwTarget;
		this.bootParams = bootParams;
		// A fresh BootParams of the EFI 2 boot type serves as the working copy; its NVMe entries
		// are overwritten from bootParams by initializeNVMEBootDevices on the first button click,
		// which the constructor's final doClick triggers.
		this.pendingBootParams = new BootParams(BootParams.BOOT_TYPE_EFI_2);
		nvmeBootParametersDialog = this;
		// Captured so that fields disabled for an FCoE function take the panel's normal background
		// instead of white.
		standardBackground = adapterLabel.getBackground();		
		lunIcon = new ImageIcon(HBAnyware.class.getResource("lunBig.gif"));
		/*
		 **************************************************************************
		 * Boot dialog panel.
		 **************************************************************************
		 */
		instructions.setText(INSTRUCTIONS);
		instructions.setLineWrap(true);
		instructions.setWrapStyleWord(true);
		instructions.setEditable(false);
		instructions.setFont(adapterLabel.getFont());
		instructions.setOpaque(false);
		subsysNQNField.setBackground(Color.white);
		// Caps the NQN at 256 characters of any kind; each edit is saved into the selected pending
		// entry.
		subsysNQNField.setDocument(new TextDocument(subsysNQNField, 256, nvmeBootParametersDialog));
		Dimension subsysNQNFieldSize = new Dimension(200,20);
		subsysNQNField.setMinimumSize(subsysNQNFieldSize);
		subsysNQNField.setMaximumSize(subsysNQNFieldSize);
		subsysNQNField.setPreferredSize(subsysNQNFieldSize);
		
		nameSpaceField.setBackground(Color.white);
		// At most eight hex digits, the width of a 32-bit namespace ID.
		nameSpaceField.setDocument(new HexIntegerDocument(nameSpaceField, 8, nvmeBootParametersDialog));
		Dimension nameSpaceFieldSize = new Dimension(50,20);
		nameSpaceField.setMinimumSize(nameSpaceFieldSize);
		nameSpaceField.setMaximumSize(nameSpaceFieldSize);
		nameSpaceField.setPreferredSize(nameSpaceFieldSize);
		
		Dimension wwnFieldSize = new Dimension(25,20);
	
		for (int i = 0; i < 8; i++)
		{
			nvmeWwpnField[i] = new JTextField(3);
			nvmeWwpnField[i].setMinimumSize(wwnFieldSize);
			nvmeWwpnField[i].setMaximumSize(wwnFieldSize);
			nvmeWwpnField[i].setPreferredSize(wwnFieldSize);
			nvmeWwpnField[i].setBackground(Color.white);
			nvmeWwpnField[i].setHorizontalAlignment(JTextField.CENTER);
			// Two hex digits per field, one WWN byte each; the second typed digit moves focus
			// onward, so a WWN can be typed straight through.
			nvmeWwpnField[i].setDocument(new HexIntegerDocument(nvmeWwpnField[i], 2, nvmeBootParametersDialog));
		}
		
		for (int i = 0; i < 8; i++)
		{
			nvmeWwnnField[i] = new JTextField(3);
			nvmeWwnnField[i].setMinimumSize(wwnFieldSize);
			nvmeWwnnField[i].setMaximumSize(wwnFieldSize);
			nvmeWwnnField[i].setPreferredSize(wwnFieldSize);
			nvmeWwnnField[i].setBackground(Color.white);
			nvmeWwnnField[i].setHorizontalAlignment(JTextField.CENTER);
			nvmeWwnnField[i].setDocument(new HexIntegerDocument(nvmeWwnnField[i], 2, nvmeBootParametersDialog));
		}
		
		for (int i = 0; i < 8; i++)
		{
			nvmeBootDeviceButton[i] = new JToggleButton(lunIcon);
			nvmeBootDeviceButton[i].setForeground(Color.WHITE);
			nvmeBootDeviceButton[i].setHorizontalTextPosition(JToggleButton.CENTER);
			nvmeBootDeviceButton[i].setVerticalTextPosition(JToggleButton.CENTER);
			nvmeBootDeviceButton[i].setText(Integer.toString(i + 1));
			nvmeBootDeviceButtonGroup.add(nvmeBootDeviceButton[i]);
			// Every button shares this handler, which rescans all eight buttons rather than using
			// the event source, so it turns the newly selected number green and resets the others
			// to white.
			nvmeBootDeviceButton[i].addActionListener(
				new ActionListener ()
				{
					public void actionPerformed (ActionEvent ev)
					{
						// The pending entries are filled from bootParams only once, so later
						// clicks keep edits already made to other entries.
						if (devicesInitialized == false)
						{
							initializeNVMEBootDevices();
						}
						for (int i = 0; i < 8; i++)
						{
							if (nvmeBootDeviceButton[i].isSelected())
							{
								nvmeBootDeviceButton[i].setForeground(Color.GREEN);
								currentlySelectedBootDevice = i;
								// For an FCoE function every field is greyed and disabled, so
								// entries can be viewed but not typed into; otherwise all fields
								// are editable.
								if (fwTarget.isFcoeFunction() == false) 
								{
									for (int j = 0; j < 8; j++)
									{
										nvmeWwpnField[j].setBackground(Color.white);
										nvmeWwpnField[j].setEnabled(true);
										nvmeWwnnField[j].setBackground(Color.white);
										nvmeWwnnField[j].setEnabled(true);
									}
									
									nameSpaceField.setBackground(Color.white);
									nameSpaceField.setEnabled(true);
									subsysNQNField.setBackground(Color.white);
									subsysNQNField.setEnabled(true);
								}	
								else 
								{
									for (int j = 0; j < 8; j++)
									{
										nvmeWwpnField[j].setBackground(standardBackground);
										nvmeWwpnField[j].setEnabled(false);
										nvmeWwnnField[j].setBackground(standardBackground);
										nvmeWwnnField[j].setEnabled(false);
									}
									
									nameSpaceField.setBackground(standardBackground);
									nameSpaceField.setEnabled(false);
									subsysNQNField.setBackground(standardBackground);
									subsysNQNField.setEnabled(false);
		
									
								}
								// keep track of whether we're transitioning from one entry
								// to the other
								transitioningBootDevice = true;
								// With the flag up, the remove and insertString calls made by each
								// setText skip saveOffPendingBootDeviceChanges; without it,
								// loading WWPN byte 0 would save the other fields, still showing
								// the previous entry, into the newly selected one.
								refreshBootDeviceDisplay(false);  
								transitioningBootDevice = false;
							}
							else
							{
								nvmeBootDeviceButton[i].setForeground(Color.WHITE);
							}
						}
					}
				}
			);
		}
		
		clearEntryButton.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{						
					// Relies on an entry being selected; the constructor's final doClick
					// guarantees one, since currentlySelectedBootDevice starts at -1 and get(-1)
					// would throw.
					nvmeBootDeviceParams = (NvmeBootDeviceParams)pendingBootParams.getNvmeBootDevices().get(currentlySelectedBootDevice);
					// Resets the entry in the pending copy only; bootParams is not written until
					// saveSettings.
					nvmeBootDeviceParams.getNvmeWwpn(true).setNull();
					nvmeBootDeviceParams.getNvmeWwnn(true).setNull();
					nvmeBootDeviceParams.setNameSpaceID(0, true);		
					nvmeBootDeviceParams.setSubsysNQNString("", true);
					
					// keep track of whether we're transitioning from one entry
					// to the other
					transitioningBootDevice = true;
					// The reload shows the cleared entry, with namespace ID 00000000 and an empty
					// NQN, without saving fields back mid-refresh.
					refreshBootDeviceDisplay(false);  
					transitioningBootDevice = false;
				}
			} 
		 );
		
		 /*
		  **************************************************************************
		  * Layout components.
		  **************************************************************************
		  */
		 JPanel instructionsPanel = new JPanel();
		 instructionsPanel.setBorder(BorderFactory.createEtchedBorder());
		 
		 GridBagLayout instructionsLayout = new GridBagLayout();
		 GridBagConstraints instructionsConstraints = new GridBagConstraints();
		 
		 instructionsPanel.setLayout(instructionsLayout);
		 
		 instructionsConstraints.fill = GridBagConstraints.BOTH;
		 instructionsConstraints.insets = new Insets(7, 8, 7, 8);
		 instructionsConstraints.gridwidth = 1;
		 instructionsConstraints.gridheight = 1;
		 instructionsConstraints.gridx = 0;
		 instructionsConstraints.gridy = 0;
		 instructionsConstraints.weightx = 100.0;
		 instructionsConstraints.weighty = 100.0;
		 
		 instructionsPanel.add(instructions, instructionsConstraints);
		 
		 JPanel adapterFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		 adapterFieldPanel.add(adapterLabel);
		 adapterFieldPanel.add(adapterField);
		 
		 JPanel wwpnFieldsPanel = new JPanel();
		 GridBagConstraints wwpnFieldsConstraints = new GridBagConstraints();
		 wwpnFieldsPanel.setLayout(new GridBagLayout());
		 wwpnFieldsConstraints.fill = GridBagConstraints.VERTICAL;
		 wwpnFieldsConstraints.gridwidth = 1;
		 wwpnFieldsConstraints.gridheight = 1;
		 wwpnFieldsConstraints.gridy = 0;
		 wwpnFieldsConstraints.weighty = 0;
		 wwpnFieldsConstraints.weightx = 0;
		 wwpnFieldsConstraints.weightx = 100;
		 wwpnFieldsConstraints.insets = new Insets(0, 0, 0, 0);
		 // The insets set after adding field i apply to field i+1: field 0 gets none, fields 1 to
		 // 6 get the 5-pixel left gap set at i = 0 to 5, and field 7 gets the left and right gaps
		 // set at i = 6.
		 for (int i = 0; i < 8; i++)
		 {
			 wwpnFieldsConstraints.gridx = i;
			 wwpnFieldsPanel.add(nvmeWwpnField[i], wwpnFieldsConstraints);
			 if (i < 6)
			 {
				 wwpnFieldsConstraints.insets = new Insets(0, 5, 0, 0); // 5 pixel padding on left side
			 }
			 else
			 {
				 wwpnFieldsConstraints.insets = new Insets(0, 5, 0, 7); // 5 pixel padding on left side and 7 on the right
			 }
		 }
		 
		 JPanel wwnnFieldsPanel = new JPanel();
		 GridBagConstraints wwnnFieldsConstraints = new GridBagConstraints();
		 wwnnFieldsPanel.setLayout(new GridBagLayout());
		 wwnnFieldsConstraints.fill = GridBagConstraints.VERTICAL;
		 wwnnFieldsConstraints.gridwidth = 1;
		 wwnnFieldsConstraints.gridheight = 1;
		 wwnnFieldsConstraints.gridy = 0;
		 wwnnFieldsConstraints.weighty = 0;
		 wwnnFieldsConstraints.weightx = 0;
		 wwnnFieldsConstraints.weightx = 100.0;
		 wwnnFieldsConstraints.insets = new Insets(0, 0, 0, 0);
		 // Same one-step-late insets as the WWPN row, giving field 7 the 7-pixel right margin.
		 for (int i = 0; i < 8; i++)
		 {
			 wwnnFieldsConstraints.gridx = i;
			 wwnnFieldsPanel.add(nvmeWwnnField[i], wwnnFieldsConstraints);
			 if (i < 6)
			 {
				 wwnnFieldsConstraints.insets = new Insets(0, 5, 0, 0); // 5 pixel padding on left side
			 }
			 else
			 {
				 wwnnFieldsConstraints.insets = new Insets(0, 5, 0, 7); // 5 pixel padding on left side and 7 on the right
			 }
		 }

		 // Wrapped in its own panel so the outer grid places the panel, not the field, in column 1
		 // while the field keeps its fixed size.
		 JPanel subsysNQNfieldPanel = new JPanel();
		 GridBagConstraints subsysNQNfieldConstraints = new GridBagConstraints();
		 subsysNQNfieldPanel.setLayout(new GridBagLayout());
		 subsysNQNfieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		 subsysNQNfieldConstraints.gridwidth = 1;
		 subsysNQNfieldConstraints.gridheight = 1;
		 subsysNQNfieldConstraints.gridy = 0;
		 subsysNQNfieldConstraints.weighty = 0;
		 subsysNQNfieldConstraints.weightx = 20;
		 subsysNQNfieldConstraints.anchor = GridBagConstraints.WEST;
		 subsysNQNfieldPanel.add(subsysNQNField, subsysNQNfieldConstraints);
		 
		 
		 JPanel nameSpaceFieldPanel = new JPanel();
		 GridBagConstraints nameSpaceFieldConstraints = new GridBagConstraints();
		 nameSpaceFieldPanel.setLayout(new GridBagLayout());
		 nameSpaceFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		 nameSpaceFieldConstraints.gridwidth = 1;
		 nameSpaceFieldConstraints.gridheight = 1;
		 nameSpaceFieldConstraints.gridy = 0;
		 nameSpaceFieldConstraints.weighty = 0;
		 nameSpaceFieldConstraints.weightx = 20;
		 nameSpaceFieldConstraints.anchor = GridBagConstraints.WEST;
		 nameSpaceFieldPanel.add(nameSpaceField, nameSpaceFieldConstraints);

		 JPanel clearEntryButtonPanel = new JPanel();
		 GridBagConstraints clearEntryButtonConstraints = new GridBagConstraints();
		 clearEntryButtonPanel.setLayout(new GridBagLayout());
		 clearEntryButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
		 clearEntryButtonConstraints.gridwidth = 1;
		 clearEntryButtonConstraints.gridheight = 1;
		 clearEntryButtonConstraints.weighty = 0;

		 clearEntryButtonConstraints.weightx = 0;
		 clearEntryButtonConstraints.weightx = 100.0;
		 clearEntryButtonConstraints.insets = new Insets(0, 0, 0, 0);
		 clearEntryButtonPanel.add(clearEntryButton, clearEntryButtonConstraints);

		 // A two-column grid: labels for namespace ID, NQN, WWPN and WWNN in column 0, rows 0 to
		 // 3, and the matching field panels in column 1 on the same rows.
		 JPanel deviceParamsLabelPanel = new JPanel();
		 GridBagConstraints deviceParamsLabelConstraints = new GridBagConstraints();
		 deviceParamsLabelPanel.setLayout(new GridBagLayout());
		 deviceParamsLabelConstraints.fill = GridBagConstraints.BOTH;
		 deviceParamsLabelConstraints.gridwidth = 1;
		 deviceParamsLabelConstraints.gridheight = 1;
		 deviceParamsLabelConstraints.gridx = 0;
		 deviceParamsLabelConstraints.gridy = 0;
		 deviceParamsLabelConstraints.weighty = 100.0;
		 deviceParamsLabelConstraints.weightx = 10.0;
		 deviceParamsLabelConstraints.insets = new Insets(5, 0, 0, 10);
		 deviceParamsLabelPanel.add(nameSpaceLabel, deviceParamsLabelConstraints);
		 deviceParamsLabelConstraints.gridy = 1;
		 deviceParamsLabelPanel.add(subsysNQNLabel, deviceParamsLabelConstraints);
		 deviceParamsLabelConstraints.gridy = 2;
		 deviceParamsLabelPanel.add(nvmeWwpnLabel, deviceParamsLabelConstraints);
		 deviceParamsLabelConstraints.gridy = 3;
		 deviceParamsLabelPanel.add(nvmeWwnnLabel, deviceParamsLabelConstraints);
		 
		 
		 // The constraint object is reused, so anything not reset here keeps its column-0 value,
		 // such as the insets (5, 0, 0, 10) that the namespace and NQN panels inherit.
		 deviceParamsLabelConstraints.gridx = 1;
		 deviceParamsLabelConstraints.gridy = 0;
		 deviceParamsLabelConstraints.fill = GridBagConstraints.VERTICAL;
		 deviceParamsLabelConstraints.weightx = 0;
		 deviceParamsLabelConstraints.anchor = GridBagConstraints.WEST;
		 deviceParamsLabelPanel.add(nameSpaceFieldPanel, deviceParamsLabelConstraints);
		 deviceParamsLabelConstraints.gridy = 1;
		 deviceParamsLabelConstraints.fill = GridBagConstraints.VERTICAL;
		 deviceParamsLabelConstraints.weightx = 0;
		 deviceParamsLabelConstraints.anchor = GridBagConstraints.WEST;
		 deviceParamsLabelPanel.add(subsysNQNfieldPanel, deviceParamsLabelConstraints);
		 deviceParamsLabelConstraints.gridy = 2;
		 deviceParamsLabelConstraints.weightx = 90.0;

		 // Both the WWPN and WWNN rows use these insets, the WWNN row by reusing the constraints
		 // unchanged; an FCoE function gets an 80-pixel right margin instead of 7.
		 if (fwTarget.isFcoeFunction() == true)
			 deviceParamsLabelConstraints.insets = new Insets(5, 0, 0, 80);
		 else
			 deviceParamsLabelConstraints.insets = new Insets(5, 0, 0, 7); 
		 deviceParamsLabelPanel.add(wwpnFieldsPanel, deviceParamsLabelConstraints);
		 deviceParamsLabelConstraints.gridy = 3;
		 deviceParamsLabelPanel.add(wwnnFieldsPanel, deviceParamsLabelConstraints);
		 
		 // The entry label sits at gridx 0 with the eight toggle buttons at gridx 1 to 8, the
		 // buttons sharing extra width equally through equal weights.
		 JPanel bootDeviceNumPanel = new JPanel();
		 GridBagConstraints bootDeviceNumConstraints = new GridBagConstraints();
		 bootDeviceNumPanel.setLayout(new GridBagLayout());
		 bootDeviceNumConstraints.fill = GridBagConstraints.NONE;
		 bootDeviceNumConstraints.insets = new Insets(0, 0, 0, 5);
		 bootDeviceNumConstraints.gridwidth = 1;
		 bootDeviceNumConstraints.gridheight = 1;
		 bootDeviceNumConstraints.gridx = 0;
		 bootDeviceNumConstraints.gridy = 0;
		 bootDeviceNumConstraints.weighty = 0;
		 bootDeviceNumConstraints.weightx = 0;			
		 bootDeviceNumPanel.add(nvmeBootDeviceEntry, bootDeviceNumConstraints);
		 
		 bootDeviceNumConstraints.fill = GridBagConstraints.HORIZONTAL;
		 bootDeviceNumConstraints.weightx = 100.0;
		 for (int i = 0; i < 8; i++)
		 {
		     bootDeviceNumConstraints.gridx = i + 1;
		     bootDeviceNumConstraints.insets = new Insets(0, 0, 0, 0);
		     bootDeviceNumPanel.add(nvmeBootDeviceButton[i], bootDeviceNumConstraints);
		 }

		 // panel for left-hand portion
		 JPanel deviceSetupParamsPanel = new JPanel();
		 GridBagConstraints deviceSetupParamsConstraints = new GridBagConstraints();
		 deviceSetupParamsPanel.setLayout(new GridBagLayout());
		 deviceSetupParamsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "NVMe Device Parameters"));
		 
		 deviceSetupParamsConstraints.fill = GridBagConstraints.BOTH;
		 deviceSetupParamsConstraints.insets = new Insets(5, 10, 0, 10);
		 deviceSetupParamsConstraints.gridwidth = 1;
		 deviceSetupParamsConstraints.gridheight = 1;
		 deviceSetupParamsConstraints.gridx = 0;
		 deviceSetupParamsConstraints.gridy = 0;
		 deviceSetupParamsConstraints.weighty = 100.0;
		 deviceSetupParamsConstraints.weightx = 75.0;
		 deviceSetupParamsPanel.add(deviceParamsLabelPanel, deviceSetupParamsConstraints);
		 // The Clear Entry panel goes in column 1, spanning two rows and anchored south, beside
		 // the parameter grid.
		 deviceSetupParamsConstraints.insets = new Insets(0, 5, 5, 10);
		 deviceSetupParamsConstraints.anchor = GridBagConstraints.SOUTH;
		 deviceSetupParamsConstraints.gridx = 1;
		 deviceSetupParamsConstraints.gridy = 0;
		 deviceSetupParamsConstraints.gridheight = 2;
		 deviceSetupParamsConstraints.weightx = 75.0;
		 deviceSetupParamsConstraints.weighty = 100.0;
		 deviceSetupParamsConstraints.fill = GridBagConstraints.HORIZONTAL;
		 deviceSetupParamsPanel.add(clearEntryButtonPanel, deviceSetupParamsConstraints);
		 
		 
		 JPanel contentInteriorPanel = new JPanel();
		 GridBagConstraints contentInteriorConstraints = new GridBagConstraints();
		 contentInteriorPanel.setLayout(new GridBagLayout());
		 contentInteriorConstraints.fill = GridBagConstraints.BOTH;
		 contentInteriorConstraints.anchor = GridBagConstraints.NORTH;
		 contentInteriorConstraints.weightx = 100.0;
		 contentInteriorConstraints.weighty = 100.0;
		 contentInteriorConstraints.gridx = 0;
		 contentInteriorConstraints.gridy = 0;
		 // The instructions and the button row span both columns; the parameter panel in row 2
		 // takes one.
		 contentInteriorConstraints.gridwidth = 2;
		 contentInteriorConstraints.insets = new Insets(5, 10, 5, 10);
		 // A Swing component has one parent at a time, so adding the text area here moves it out
		 // of instructionsPanel and it shows in this panel.
		 contentInteriorPanel.add(instructions, contentInteriorConstraints);
		 
		 contentInteriorConstraints.gridy = 1;
		 contentInteriorConstraints.insets = new Insets(5, 10, 5, 10);
		 contentInteriorPanel.add(bootDeviceNumPanel, contentInteriorConstraints);
		 
		 contentInteriorConstraints.gridy = 2;
		 contentInteriorConstraints.gridwidth = 1;
		 contentInteriorPanel.add(deviceSetupParamsPanel, contentInteriorConstraints);
		 
		 
		 JPanel boxPanel = new JPanel();
		 GridBagLayout boxLayout = new GridBagLayout();
		 GridBagConstraints boxConstraints = new GridBagConstraints();
		 boxPanel.setLayout(boxLayout);
		 
		 boxConstraints.fill = GridBagConstraints.BOTH;
		 boxConstraints.insets = new Insets(8, 10, 8, 10);
		 boxConstraints.gridwidth = 1;
		 boxConstraints.gridx = 0;
		 boxConstraints.gridy = 0;
		 boxConstraints.weightx = 100.0;
		 boxConstraints.weighty = 100.0;
		 
		 boxPanel.add(contentInteriorPanel, boxConstraints);
		
		 
		 GridBagLayout bootConfigPanelLayout = new GridBagLayout();
		 GridBagConstraints bootPanelConstraints = new GridBagConstraints();
		 
		 setLayout(bootConfigPanelLayout);
		 
		 bootPanelConstraints.fill = GridBagConstraints.BOTH;
		 bootPanelConstraints.weightx = 100.0;
		 bootPanelConstraints.weighty = 100.0;
		 bootPanelConstraints.insets = new Insets(5, 10, 0, 10);
		 this.add(boxPanel, bootPanelConstraints);
		 
		 
		 // Preferred and minimum size are both 650 by 350 pixels, so the layout does not shrink
		 // below that.
		 this.setPreferredSize(new Dimension(650, 350));
		 this.setMinimumSize(new Dimension(650, 350));
	 
		 // display the 1st boot device
		 nvmeBootDeviceButton[0].doClick();

	}
	
	/*
	 * -------------------------------------------------------------------------------
	 * RefreshBootDeviceDisplay
	 * 
	 * Description:
	 *	Sets the wwn, subsystem NQN and namespace ID fields from the currently
	 *	active Boot Device Entry object
	 *
	 * Params:
	 *
	 * Returns:
	 * 	None
	 * -------------------------------------------------------------------------------
	 */
	 private void refreshBootDeviceDisplay(boolean update) 
	 {
     	
    	// Loads the selected entry from pendingBootParams into every field; callers raise
    	// transitioningBootDevice first, since each setText passes through the field documents,
    	// which would otherwise save partial state and move focus.
    	int i;

    	String nvmeWwnText;
		nvmeBootDeviceParams = (NvmeBootDeviceParams)pendingBootParams.getNvmeBootDevices().get(currentlySelectedBootDevice);
    	
		for (i = 0; i < 8; i++)
        {
			// toHexString adds no leading zero and prints eight digits for a negative int, so the
			// loop pads to two and the substring keeps the last two: 0x0A gives a then 0a, and
			// -128 gives ffffff80 then 80; the document uppercases on insert.
			nvmeWwnText = Integer.toHexString(nvmeBootDeviceParams.getNvmeWwpn(true).getWwnByte(i));
		
		    while(nvmeWwnText.length() < 2)
            {
                nvmeWwnText = "0" + nvmeWwnText;
            }
		    nvmeWwpnField[i].setText(nvmeWwnText.substring(nvmeWwnText.length() - 2));
        }
	
		for (i = 0; i < 8; i++)
        {
			nvmeWwnText = Integer.toHexString(nvmeBootDeviceParams.getNvmeWwnn(true).getWwnByte(i));
		
		    while(nvmeWwnText.length() < 2)
            {
                nvmeWwnText = "0" + nvmeWwnText;
            }
		    nvmeWwnnField[i].setText(nvmeWwnText.substring(nvmeWwnText.length() - 2));
        }
		subsysNQNField.setText(nvmeBootDeviceParams.getSubsysNQNString(true));
		
		// Padded to exactly eight digits the same way: 0x1F shows as 0000001F and -1 as FFFFFFFF,
		// matching the wrap applied on save.
		String nameSpaceID = Integer.toHexString(nvmeBootDeviceParams.getNameSpaceID(true));
		
		while(nameSpaceID.length() < 8)
        {
			nameSpaceID = "0" + nameSpaceID;
        }
		nameSpaceField.setText(nameSpaceID.substring(nameSpaceID.length() - 8));
		
	 }
		
	 
	/*
	 * -------------------------------------------------------------------------------
	 * saveOffPendingBootDeviceChanges
	 * 
	 * Description: Stores the wwn, subsystem NQN and namespace ID fields in the
	 * 				pending boot device entry
	 *
	 * Params:
	 *
	 * Returns:
	 * 	None
	 * -------------------------------------------------------------------------------
	 */
	 public void saveOffPendingBootDeviceChanges()
	 {
		 // if there are pending changes to the boot device entry, store them now
		 if ((currentlySelectedBootDevice >= 0) &&
			 (transitioningBootDevice == false))
		 {
			 // Runs on every insertion and deletion in any field and re-reads all eighteen fields
			 // each time, so the pending entry matches the screen even mid-typing: a lone A in a
			 // WWPN field is stored as byte 0x0A.
			 nvmeBootDeviceParams = (NvmeBootDeviceParams)pendingBootParams.getNvmeBootDevices().get(currentlySelectedBootDevice);
			 Wwn bootWwpn = nvmeBootDeviceParams.getNvmeWwpn(true);
			 Wwn bootWwnn = nvmeBootDeviceParams.getNvmeWwnn(true);
			 for (int i = 0; i < 8; i++)
			 {
				 if (nvmeWwpnField[i].getText().length() == 0)
				 {
					 bootWwpn.setWwnByte(i, (byte)0);
				 }
				 else
				 {
					 // parseInt yields 0 to 255 from two hex digits, and the byte cast wraps
					 // values above 127, so FF is stored as -1 and 80 as -128.
					 bootWwpn.setWwnByte(i, (byte)Integer.parseInt(nvmeWwpnField[i].getText(), 16));
				 }
				 if (nvmeWwnnField[i].getText().length() == 0)
				 {
					 bootWwnn.setWwnByte(i, (byte)0);
				 }
				 else
				 {
					 bootWwnn.setWwnByte(i, (byte)Integer.parseInt(nvmeWwnnField[i].getText(), 16));
				 }
			 }
			 
			 if(subsysNQNField.getText().length() == 0)
            {
				 nvmeBootDeviceParams.setSubsysNQNString("", true);
            }
			 else
			{
				 nvmeBootDeviceParams.setSubsysNQNString(subsysNQNField.getText(), true);
			}
			 if(nameSpaceField.getText().length() == 0)
            {
				 nvmeBootDeviceParams.setNameSpaceID(0, true);   
            }
			 else
			{
				 // up to 8 hex digits; values above 7FFFFFFF wrap into the int
				 nvmeBootDeviceParams.setNameSpaceID((int)Long.parseLong(nameSpaceField.getText(), 16), true);   
			}
			  
			
		 }
	 }
	 

	/*
	 * -------------------------------------------------------------------------------
	 * initializeNVMEBootDevices
	 * 
	 * Description: Copies the NVMe boot devices of bootParams into the
	 * 				pendingBootParams object for working with
	 *
	 * Params:
	 *
	 * Returns:
	 * 	None
	 * -------------------------------------------------------------------------------
	 */
	public void initializeNVMEBootDevices()
	{
		// Assumes both lists hold at least eight NvmeBootDeviceParams; a shorter list throws from
		// get, and any other element type fails the cast.
		ArrayList bootDevices = bootParams.getNvmeBootDevices();
		ArrayList pendingBootDevices = pendingBootParams.getNvmeBootDevices();
		for(int i = 0; i < 8; i++)
		{
			NvmeBootDeviceParams pendingBootDevice = (NvmeBootDeviceParams)pendingBootDevices.get(i);
			NvmeBootDeviceParams bootDevice = (NvmeBootDeviceParams)bootDevices.get(i);
			/*
			 * Copy bootDevice to pending boot device
			 */
			pendingBootDevice.setNvmeWwpn(bootDevice.getNvmeWwpn(true),true);	
			pendingBootDevice.setNvmeWwnn(bootDevice.getNvmeWwnn(true),true); 
			pendingBootDevice.setNameSpaceID(bootDevice.getNameSpaceID(true),true);
			pendingBootDevice.setSubsysNQNString(bootDevice.getSubsysNQNString(true),true);
		}
		
		// Set last so the button handler copies only once; running this again would overwrite
		// pending edits with the bootParams values.
		devicesInitialized = true;
	}
	

	/*
	 * -------------------------------------------------------------------------------
	 * saveSettings
	 * 
	 * Description: Copies the pending boot device entries back into bootParams.
	 *
	 * Params:
	 *
	 * Returns:
	 * 	int, always zero
	 * -------------------------------------------------------------------------------
	 */
	public int saveSettings()
	{
		// The commit step: writes all eight pending entries over the matching bootParams entries,
		// including ones never displayed, which still carry the values copied in by
		// initializeNVMEBootDevices.
		ArrayList pendingBootDevices = pendingBootParams.getNvmeBootDevices();
		ArrayList bootDevices = bootParams.getNvmeBootDevices();
		
		for(int i = 0; i < 8; i++)
		{
			NvmeBootDeviceParams pendingBootDevice = (NvmeBootDeviceParams)pendingBootDevices.get(i);
			NvmeBootDeviceParams bootDevice = (NvmeBootDeviceParams)bootDevices.get(i);
			/*
			 * Copy BootDevice to bootDevices in BootConfig Objects
			 */
			bootDevice.setNvmeWwpn(pendingBootDevice.getNvmeWwpn(true),true);	
			bootDevice.setNvmeWwnn(pendingBootDevice.getNvmeWwnn(true),true); 
			bootDevice.setNameSpaceID(pendingBootDevice.getNameSpaceID(true),true);
			bootDevice.setSubsysNQNString(pendingBootDevice.getSubsysNQNString(true),true);			
			
		}
		
		return(0);
	}
	

	/*
	 * =========================================================================================
	 * HexIntegerDocument
	 * Description:
	 * 	A class used to validate content typed into a text field.  Any characters that are non-numeric
	 * 	or _>F are automatically rejected as they're typed.
	 * =========================================================================================
	 */
	class HexIntegerDocument extends PlainDocument
	{
		public HexIntegerDocument(JTextField textField, int maxlen, NvmeBootParametersDialog nbpd)
		{
			this.textField = textField;
			this.maxlen = maxlen;
			this.nbpd = nbpd;
		}
		
		/**
		 * The length check counts the current text plus the insertion, so an overflowing paste is
		 * rejected whole: with maxlen 2 and text A, inserting BC beeps; a selection replaced by
		 * typing is removed first and not counted.
		 */
		public void insertString(int offset, String str, AttributeSet a) throws BadLocationException
		{
			if (textField.getText().length() + str.length() > maxlen)
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			
			try
			{
				// Parsing the whole inserted string as hex rejects any chunk with a non-hex
				// character; the parsed value itself is discarded.
				Long.parseLong(str, 16);
			}
			catch (Exception nfe)
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			
			// Stored uppercase, so typed and refreshed digits display as A to F.
			super.insertString(offset, str.toUpperCase(), a);
			// For a WWN field this fires on the second digit, for the namespace field on the
			// eighth.
			if (textField.getText().length() >= maxlen)
			{
				// a refresh of the fields moves no focus
				if (!nbpd.transitioningBootDevice)
				{
					textField.transferFocus();
				}
				// save off changes before losing focus if maxlen reached
				nbpd.saveOffPendingBootDeviceChanges();
			}
			else
			{
				nbpd.saveOffPendingBootDeviceChanges();
			}
		}
		
		public void remove(int offset, int len) throws BadLocationException
		{
			// Deleting also saves, so emptying a WWN field stores 0 for that byte at once.
			super.remove(offset, len);
			nbpd.saveOffPendingBootDeviceChanges();
		}
		
		private JTextField textField;
		int maxlen;
		NvmeBootParametersDialog nbpd;
	};
	
	/**
	 * Length-only counterpart of HexIntegerDocument for the NQN field: accepts any characters
	 * unchanged, beeps on an insertion that would pass maxlen, moves focus on at maxlen outside a
	 * refresh, and saves the selected pending entry after every insertion and removal.
	 */
	class TextDocument extends PlainDocument
	{
		public TextDocument(JTextField textField, int maxlen, NvmeBootParametersDialog nbpd)
		{
			this.textField = textField;
			this.maxlen = maxlen;
			this.nbpd = nbpd;
		}
		
		public void insertString(int offset, String str, AttributeSet a) throws BadLocationException
		{
			if (textField.getText().length() + str.length() > maxlen)
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			super.insertString(offset, str, a);
			if (textField.getText().length() >= maxlen)
			{
				// a refresh of the fields moves no focus
				if (!nbpd.transitioningBootDevice)
				{
					textField.transferFocus();
				}
				// save off changes before losing focus if maxlen reached
				nbpd.saveOffPendingBootDeviceChanges();
			}
			else
			{
				nbpd.saveOffPendingBootDeviceChanges();
			}
		}
		
		public void remove(int offset, int len) throws BadLocationException
		{
			super.remove(offset, len);
			nbpd.saveOffPendingBootDeviceChanges();
		}
	
		private JTextField textField;
		int maxlen;
		NvmeBootParametersDialog nbpd;
	};
	
	/*
	 * =========================================================================================
	 * IntegerInputValidator
	 * Description:
	 * 	A class used to validate content typed into a text field.  Any characters that are non-numeric
	 * 	are automatically rejected as they're typed.  This class is used for fields that can contain
	 * 	values >10, but is not requried to hold hexadecimal values.  This also restricts
	 * 	the range of numbers entered to the specified max value.
	 * =========================================================================================
	 */
	class IntegerInputValidator extends PlainDocument
	{
		public IntegerInputValidator(JTextField textField, long val, NvmeBootParametersDialog nbpd)
		{
			this.textField = textField;
			this.maxval = val;
			this.nbpd = nbpd;
		}
		
		public void insertString(int offset, String str, AttributeSet a) throws BadLocationException
		{
			String newStr;
			int radix = 10;
			// The digit count of maxval caps the length: for maxval 255, maxlen is 3.
			int maxlen = Long.toString(maxval).length();
			
			// Only the current length is checked here, so a multi-digit insertion into a short
			// field passes and is bounded by the value check below.
			if (textField.getText().length() >= maxlen)
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			
			try
			{
				Long.parseLong(str, radix);
			}
			catch (Exception nfe)
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			
			String curVal = textField.getText();
		
			// Builds the text as it would read after insertion: typing 6 at offset 2 into 25 with
			// maxval 255 gives 256, which is rejected.
			if (offset == 0)
			{
				newStr = str + curVal;
			}
			else
			{
				newStr = curVal.substring(0, offset) + str + curVal.substring(offset);
			}
			if (Long.parseLong(newStr, radix) > maxval)
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			
			// Unlike the hex and text documents, no focus moves when the field fills.
			super.insertString(offset, str, a);
			nbpd.saveOffPendingBootDeviceChanges();
		}
		
		public void remove(int offset, int len) throws BadLocationException
		{
			String str;
			int radix = 10;
			String curVal = textField.getText();
			
			if (offset == 0)
			{
				str = curVal.substring(len);
			}
			else if (offset == (len - 1))
			{
				str = curVal.substring(0, offset);
			}
			else
			{
				str = curVal.substring(0, offset) + curVal.substring(offset+len);
			}
			super.remove(offset, len);
		}
	
		private JTextField textField;
		long maxval;
		NvmeBootParametersDialog nbpd;
	};
	
	HBAnyware hBAnyware;
	RmStub rmapi;
	PortInfo fwTarget;
	BootParams bootParams;
	/**
	 * The working copy every field edit writes to; bootParams receives it only through
	 * saveSettings.
	 */
	BootParams pendingBootParams;
	/**
	 * -1 means no entry selected yet; saveOffPendingBootDeviceChanges does nothing while it is
	 * negative.
	 */
	int currentlySelectedBootDevice = -1;
	Color standardBackground;
	/**
	 * True only while refreshBootDeviceDisplay runs from the button or Clear Entry handler; the
	 * documents then skip focus transfer, and saving is skipped.
	 */
	boolean transitioningBootDevice;
	/**
	 * Set by initializeNVMEBootDevices so the copy from bootParams happens once.
	 */
	boolean devicesInitialized;
	/**
	 * Scratch reference to an entry in pendingBootParams, reassigned by each refresh, save and
	 * clear before use rather than held between calls.
	 */
	NvmeBootDeviceParams nvmeBootDeviceParams;
	int bootType;
	
	JLabel adapterLabel = new JLabel("Adapter:");
	JLabel adapterField = new JLabel("");
	JTextArea instructions = new JTextArea(2, 80);
	ButtonGroup nvmeBootDeviceButtonGroup = new ButtonGroup();
	/**
	 * Index i holds the button labelled i + 1; currentlySelectedBootDevice uses the zero-based
	 * index.
	 */
	JToggleButton[] nvmeBootDeviceButton = new JToggleButton[8];
	JLabel nvmeBootDeviceEntry = new JLabel("NVMe-FC Boot Device Entry:");
	JLabel subsysNQNLabel = new JLabel("Subsystem NQN:");
    JTextField subsysNQNField = new JTextField(30);	
	JLabel nameSpaceLabel = new JLabel("Namespace ID:");
    JTextField nameSpaceField = new JTextField(10);	
	JLabel nvmeWwpnLabel = new JLabel("NVMe WWPN:");
	JLabel nvmeWwnnLabel = new JLabel("NVMe WWNN:");
	/**
	 * Field i shows byte i of the selected entry's WWPN as two hex digits.
	 */
	JTextField[] nvmeWwpnField = new JTextField[8];
	JTextField[] nvmeWwnnField = new JTextField[8];
	JButton clearEntryButton = new JButton("Clear Entry");
	/**
	 * Always this panel; handed to each document so its edits reach
	 * saveOffPendingBootDeviceChanges and transitioningBootDevice.
	 */
	NvmeBootParametersDialog nvmeBootParametersDialog;
	
	public static final String INSTRUCTIONS =
		"Make your configuration selections then click OK to return to the Boot BIOS configuration window.  These settings will not be saved until you click OK in that window.";
	
	/**
	 * Shared by all eight toggle buttons, with the entry number drawn centered over it.
	 */
	Icon lunIcon;
}
