import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Panel template for hba digital diagnostics form
 *
 */

public class HbaDigitalDiagTemplate extends JPanel {
    
    /**
     * StatusLabel displays error messages
     */
    JLabel StatusLabel = new JLabel("");

    /**
     * VendorNameLabel is the name of the transceiver vendor
     */
    JLabel VendorNameLabel = new JLabel("Vendor:");

    /**
     * VendorNameField displays the name of the transceiver vendor
     */
    JLabel VendorNameField = new JLabel("");

    /**
     * IdentifierTypeLabel provides Sfp Identifier of physical device
     */
    JLabel IdentifierTypeLabel = new JLabel("Identifier/Type:");

    /**
     * IdentifierTypeField displays physical device type information
     */
    JLabel IdentifierTypeField = new JLabel("");

    /**
     * ExtIdentifierLabel provides extended Sfp Identifier of physical device
     */
    JLabel ExtIdentifierLabel = new JLabel("Ext. Identifier:");

    /**
     * ExtIdentifierField displays extended physical device type information
     */
    JLabel ExtIdentifierField = new JLabel("");

    /**
     * WavelengthLabel provides wavelength range label
     */
    JLabel WavelengthLabel = new JLabel("Wavelength:");

    /**
     * WavelengthField displays the supported range of wavelengths for the transceiver
     */
    JLabel WavelengthField = new JLabel("");

    /**
     * SpeedLabel provides Sfp speed
     */
    JLabel SpeedLabel = new JLabel("Speed:");

    /**
     * SpeedField specifies the supported speeds for the transceiver
     */
    JLabel SpeedField = new JLabel("");
    
    /**
     * ConnectorLabel provides transceiver connector type
     */
    JLabel ConnectorLabel = new JLabel("Connector:");

    /**
     * ConnectorField displays the transceiver connector type
     */
    JLabel ConnectorField = new JLabel("");

    /**
     * MfgDateLabel provides transceiver date
     */
    JLabel MfgDateLabel = new JLabel("Date:");

    /**
     * MfgDateField displays the manufacturer's date code of the transceiver
     */
    JLabel MfgDateField = new JLabel("");

    /**
     * SerialNumLabel provides transceiver serial number
     */
    JLabel SerialNumLabel = new JLabel("Serial Number:");

    /**
     * SerialNumField displays the manufacturer's serial number of the transceiver
     */
    JLabel SerialNumField = new JLabel("");

    /**
     * PartNumLabel provides part number
     */
    JLabel PartNumLabel = new JLabel("Part Number:");

    /**
     * PartNumField displays part number
     */
    JLabel PartNumField = new JLabel("");

    /**
     * PartRevNumLabel provides part revision/iteration level
     */
    JLabel PartRevNumLabel = new JLabel("Revision:");

    /**
     * PartRevNumField displays part revision/iteration level
     */
    JLabel PartRevNumField = new JLabel("");
    
    /**
     * VendorOuiLabel provides vendor Organizationally Unique Identifier
     */
    JLabel VendorOuiLabel = new JLabel("OUI:");

    /**
     * VendorOuiField displays vendor Organizationally Unique Identifier
     */
    JLabel VendorOuiField = new JLabel("");

    /**
     * TxOutputLabel provides transmitter nominal output power
     */
    JLabel TxOutputLabel = new JLabel("TX Ouput Power:");

    /**
     * TxOutputField displays transmitter output power
     */
    JLabel TxOutputField = new JLabel("");

    /**
     * RxInputLabel provides receiver nominal input power
     */
    JLabel RxInputLabel = new JLabel("RX Input Power:");

    /**
     * RxInputField displays receiver input power
     */
    JLabel RxInputField = new JLabel("");

    /**
     * SupplyVoltageLabel provides the supply voltage
     */
    JLabel SupplyVoltageLabel = new JLabel("Supply Voltage:");

    /**
     * SupplyVoltageField displays the voltage supplied to the transceiver
     */
    JLabel SupplyVoltageField = new JLabel("");

    /**
     * TemperatureLabel provides the temperature
     */
    JLabel TemperatureLabel = new JLabel("Temperature:");

    /**
     * TemperatureField displays the temperature in degrees C as measured by the transceiver
     */
    JLabel TemperatureField = new JLabel("");

    /**
     * TxBiasCurrentLabel provides transmitter bias current
     */
    JLabel TxBiasCurrentLabel = new JLabel("TX Bias Current:");

    /**
     * TxBiasCurrentField displays the transmitter laser bias current in milliamperes
     */
    JLabel TxBiasCurrentField = new JLabel("");

    /**
     * Blank1Label provides a filler place for the form
     */
    JLabel Blank1Label = new JLabel(" ");

    /**
     * Blank2Label provides a filler place for the form
     */
    JLabel Blank2Label = new JLabel(" ");

    /**
     * physPortsPanel holds the physical port radio buttons
     */
    JPanel physPortsPanel;
    
    /**
     * scrollingPhysPortsPanel changes the physPortsPanel into a scrolling panel
     */
    JScrollPane scrollingPhysPortsPanel;

    /**
     * PhysPort0 radio button
     */
    JRadioButton PhysPort0 = new JRadioButton("Physical Port 0");

    /**
     * PhysPort1 radio button
     */
    JRadioButton PhysPort1 = new JRadioButton("Physical Port 1");

    /**
     * PhysPort2 radio button
     */
    JRadioButton PhysPort2 = new JRadioButton("Physical Port 2");

    /**
     * PhysPort3 radio button
     */
    JRadioButton PhysPort3 = new JRadioButton("Physical Port 3");

    /**
     * reference to the main program
     */
    private HBAnyware hBAnyware;
    
    /**
     *  rmstub interface to rmapi
     */
    private RmStub rmapi;

    /**
     * hbaDigDiagList is an array list of HbaDigitalDiagnostics objects for each physical port
     */
    public ArrayList hbaDigDiagList;
    
    /**
     * create a panel to display hba digital diagnostic data
     */
    public HbaDigitalDiagTemplate (boolean openClose, HBAnyware entryPoint, RmStub rmstub) {
	// The BorderLayout set here is replaced by the GridBagLayout installed at the end of this
	// constructor.
	initComponents ();

	// Every caption label is 100 by 20 and every value field is 130 by 20, so the columns line up
	// across panels.
	Dimension d = new Dimension (100,20);

	// set the size of displayed data
	Dimension di = new Dimension (130,20);
	
        VendorNameLabel.setPreferredSize (d);
        VendorNameField.setPreferredSize (di);

        IdentifierTypeLabel.setPreferredSize (d);
        IdentifierTypeField.setPreferredSize (di);

	ExtIdentifierLabel.setPreferredSize (d);
	ExtIdentifierField.setPreferredSize (di);

	WavelengthLabel.setPreferredSize (d);
	WavelengthField.setPreferredSize (di);

	SpeedLabel.setPreferredSize (d);
	SpeedField.setPreferredSize (di);
	
	ConnectorLabel.setPreferredSize (d);
	ConnectorField.setPreferredSize (di);
	
        MfgDateLabel.setPreferredSize (d);
        MfgDateField.setPreferredSize (di);

        SerialNumLabel.setPreferredSize (d);
        SerialNumField.setPreferredSize (di);

	PartNumLabel.setPreferredSize (d);
	PartNumField.setPreferredSize (di);

	VendorOuiLabel.setPreferredSize (d);
	VendorOuiField.setPreferredSize (di);

	TxOutputLabel.setPreferredSize (d);
	TxOutputField.setPreferredSize (di);

	RxInputLabel.setPreferredSize (d);
	RxInputField.setPreferredSize (di);

	SupplyVoltageLabel.setPreferredSize (d);
	SupplyVoltageField.setPreferredSize (di);

	TemperatureLabel.setPreferredSize (d);
	TemperatureField.setPreferredSize (di);

	TxBiasCurrentLabel.setPreferredSize (d);
	TxBiasCurrentField.setPreferredSize (di);

	Blank1Label.setPreferredSize (d);
	// Blank2 gets the field size and Blank1 the label size. This makes the diagnostics panel's
	// four columns match the widths of the attribute panel's label, field, label, field columns.
	Blank2Label.setPreferredSize (di);

	// initialize reference to main application
	hBAnyware = entryPoint;
	
	// copy rmstub to global rmapi
	rmapi = rmstub;
	
	// define arrayList
	hbaDigDiagList = new ArrayList();

	// Add the physical port radio buttons

        // setup a panel with a grid bag layout
        physPortsPanel = new JPanel ();

        GridBagLayout physPortsgbl = new GridBagLayout ();
        GridBagConstraints gbc1 = new GridBagConstraints ();

        physPortsPanel.setLayout (physPortsgbl);

	gbc1.fill = GridBagConstraints.NONE;
        gbc1.anchor = GridBagConstraints.NORTHWEST;
        gbc1.insets = new java.awt.Insets (0,10,0,0);
        gbc1.weightx = 100.0d;
        gbc1.weighty = 10.0d;

        // add labels - first row
        gbc1.gridx = 0;
        gbc1.gridy = 0;
        physPortsPanel.add (PhysPort0, gbc1);

        gbc1.gridx = 1;
        physPortsPanel.add (PhysPort1, gbc1);

        gbc1.gridx = 2;
        physPortsPanel.add (PhysPort2, gbc1);

        gbc1.gridx = 3;
        physPortsPanel.add (PhysPort3, gbc1);

        scrollingPhysPortsPanel = new JScrollPane (physPortsPanel);

        TitledBorder physBorder = BorderFactory.createTitledBorder (
            BorderFactory.createEtchedBorder(), "Physical Ports");

        physPortsPanel.setBorder (physBorder);

	// The buttons are not in a ButtonGroup, so each listener clears the other three itself to keep
	// exactly one selected. The index is set before setPhysPortData because that method reads it.
	PhysPort0.addActionListener (new ActionListener () {
	    public void actionPerformed (ActionEvent ae) {

		PhysPort0.setSelected (true);
		PhysPort1.setSelected (false);
		PhysPort2.setSelected (false);
		PhysPort3.setSelected (false);
		// get the physical port index
		physPortIndex = 0;
		setPhysPortData ();
	    }
	});

	PhysPort1.addActionListener (new ActionListener () {
	    public void actionPerformed (ActionEvent ae) {

		PhysPort0.setSelected (false);
		PhysPort1.setSelected (true);
		PhysPort2.setSelected (false);
		PhysPort3.setSelected (false);
		// get the physical port index
		physPortIndex = 1;
		setPhysPortData ();
	    }
	});

	PhysPort2.addActionListener (new ActionListener () {
	    public void actionPerformed (ActionEvent ae) {

		PhysPort0.setSelected (false);
		PhysPort1.setSelected (false);
		PhysPort2.setSelected (true);
		PhysPort3.setSelected (false);
		// get the physical port index
		physPortIndex = 2;
		setPhysPortData ();
	    }
	});

	PhysPort3.addActionListener (new ActionListener () {
	    public void actionPerformed (ActionEvent ae) {

		PhysPort0.setSelected (false);
		PhysPort1.setSelected (false);
		PhysPort2.setSelected (false);
		PhysPort3.setSelected (true);
		// get the physical port index
		physPortIndex = 3;
		setPhysPortData ();
	    }
	});

	// Partition the module attributes into a panel

        // setup a panel with a grid bag layout
        JPanel attrPanel = new JPanel ();

	JScrollPane scrolling_panel = null;

        GridBagLayout attrgbl = new GridBagLayout ();
        GridBagConstraints gbc2 = new GridBagConstraints ();

        attrPanel.setLayout (attrgbl);

        gbc2.fill = GridBagConstraints.NONE;
        gbc2.anchor = GridBagConstraints.NORTHWEST;
        gbc2.insets = new java.awt.Insets (10,20,0,0);
        gbc2.weightx = 100.0d;
        gbc2.weighty = 100.0d;

        // add labels 

	    // First row of data

        gbc2.gridx = 0;
        gbc2.gridy = 0;
        attrPanel.add (VendorNameLabel, gbc2);

        gbc2.gridx = 1;
	// Only the first column keeps the 20-pixel left inset, and only the first row keeps the
	// 10-pixel top inset.
	gbc2.insets = new java.awt.Insets (10,0,0,0);
        attrPanel.add (VendorNameField, gbc2);

	gbc2.gridx = 2;
	gbc2.insets = new java.awt.Insets (10,0,0,0);
	attrPanel.add (VendorOuiLabel, gbc2);

	gbc2.gridx = 3;
	gbc2.insets = new java.awt.Insets (10,0,0,0);
	attrPanel.add (VendorOuiField, gbc2);

	    // Second row of data

        gbc2.gridy = 1;
        gbc2.gridx = 0;
        gbc2.insets = new java.awt.Insets (0,20,0,0);
        attrPanel.add (IdentifierTypeLabel, gbc2);

	gbc2.insets = new java.awt.Insets (0,0,0,0);
        gbc2.gridx = 1;
        attrPanel.add (IdentifierTypeField, gbc2);

	gbc2.gridx = 2;
	attrPanel.add (MfgDateLabel, gbc2);

	gbc2.gridx = 3;
	attrPanel.add (MfgDateField, gbc2);

	    // Third row of data

        gbc2.gridy = 2;
        gbc2.gridx = 0;
        gbc2.insets = new java.awt.Insets (0,20,0,0);
        attrPanel.add (ExtIdentifierLabel, gbc2);

	gbc2.gridx = 1;
	gbc2.insets = new java.awt.Insets (0,0,0,0);
	attrPanel.add (ExtIdentifierField, gbc2);

	gbc2.gridx = 2;
	attrPanel.add (SerialNumLabel, gbc2);

	gbc2.gridx = 3;
	attrPanel.add (SerialNumField, gbc2);

	    // Fourth row of data

	gbc2.gridy = 3;
        gbc2.gridx = 0;
        gbc2.insets = new java.awt.Insets (0,20,0,0);
	attrPanel.add (ConnectorLabel, gbc2);

	gbc2.gridx = 1;
	gbc2.insets = new java.awt.Insets (0,0,0,0);
	attrPanel.add (ConnectorField, gbc2);

	gbc2.gridx = 2;
	attrPanel.add (PartNumLabel, gbc2);

	gbc2.gridx = 3;
	attrPanel.add (PartNumField, gbc2);

	    // Fifth row of data

        gbc2.gridy = 4;
        gbc2.gridx = 0;
        gbc2.insets = new java.awt.Insets (0,20,0,0);
        attrPanel.add (WavelengthLabel, gbc2);

	gbc2.gridx = 1;
	gbc2.insets = new java.awt.Insets (0,0,0,0);
	attrPanel.add (WavelengthField, gbc2);

	gbc2.gridx = 2;
	attrPanel.add (PartRevNumLabel, gbc2);

	gbc2.gridx = 3;
	// The right inset on the last column of the widest row keeps a 20-pixel right margin for the
	// panel.
	gbc2.insets = new java.awt.Insets (0,0,0,20);
	attrPanel.add (PartRevNumField, gbc2);

	    // Sixth row of data

        gbc2.gridy = 5;
        gbc2.gridx = 0;
        gbc2.insets = new java.awt.Insets (0,20,0,0);
        attrPanel.add (SpeedLabel, gbc2);

	gbc2.gridx = 1;
	gbc2.insets = new java.awt.Insets (0,0,0,0);
	attrPanel.add (SpeedField, gbc2);

        scrolling_panel = new JScrollPane (attrPanel);

        TitledBorder attrBorder = BorderFactory.createTitledBorder (
            BorderFactory.createEtchedBorder(), "Module Attributes");

        attrPanel.setBorder (attrBorder);

	TxOutputLabel.setHorizontalAlignment (SwingConstants.LEFT);
	RxInputLabel.setHorizontalAlignment (SwingConstants.LEFT);
	SupplyVoltageLabel.setHorizontalAlignment (SwingConstants.LEFT);
	TemperatureLabel.setHorizontalAlignment (SwingConstants.LEFT);
	TxBiasCurrentLabel.setHorizontalAlignment (SwingConstants.LEFT);

	// Partition the digital diagnostics into a panel

        // setup a panel with a grid bag layout
        JPanel digPanel = new JPanel ();

	JScrollPane scrolling_ddpanel = null;

        GridBagLayout dgbl = new GridBagLayout ();
        GridBagConstraints gbc3 = new GridBagConstraints ();

        digPanel.setLayout (dgbl);

        gbc3.fill = GridBagConstraints.NONE;
        gbc3.anchor = GridBagConstraints.NORTHWEST;
        gbc3.insets = new java.awt.Insets (10,20,0,0);
        gbc3.weightx = 100.0d;
        gbc3.weighty = 100.0d;

        // add labels 

	    // First row of data
        gbc3.gridx = 0;
        gbc3.gridy = 0;
        digPanel.add (TemperatureLabel, gbc3);

	gbc3.gridx = 1;
	gbc3.insets = new java.awt.Insets (10,0,0,0);
	digPanel.add (TemperatureField, gbc3);

	gbc3.gridx = 2;
	digPanel.add (Blank1Label, gbc3);

	gbc3.gridx = 3;
	digPanel.add (Blank2Label, gbc3);

	    // Second row of data
	gbc3.gridx = 0;
	gbc3.gridy = 1;
	gbc3.insets = new java.awt.Insets (0,20,0,0);
	digPanel.add (SupplyVoltageLabel, gbc3);

	gbc3.gridx = 1;
	gbc3.insets = new java.awt.Insets (0,0,0,0);
	digPanel.add (SupplyVoltageField, gbc3);

	    // Third row of data
	gbc3.gridx = 0;
	gbc3.gridy = 2;
	gbc3.insets = new java.awt.Insets (0,20,0,0);
	digPanel.add (TxBiasCurrentLabel, gbc3);

	gbc3.gridx = 1;
	gbc3.insets = new java.awt.Insets (0,0,0,0);
	digPanel.add (TxBiasCurrentField, gbc3);

	    // Fourth row of data
	gbc3.gridx = 0;
	gbc3.gridy = 3;
	gbc3.insets = new java.awt.Insets (0,20,0,0);
	digPanel.add (TxOutputLabel, gbc3);

	gbc3.gridx = 1;
	gbc3.insets = new java.awt.Insets (0,0,0,0);
	digPanel.add (TxOutputField, gbc3);

	    // Fifth row of data
	gbc3.gridx = 0;
	gbc3.gridy = 4;
	// The 10-pixel bottom inset on the last row keeps a margin above the panel border.
	gbc3.insets = new java.awt.Insets (0,20,10,0);
	digPanel.add (RxInputLabel, gbc3);

	gbc3.gridx = 1;
	gbc3.insets = new java.awt.Insets (0,0,10,0);
	digPanel.add (RxInputField, gbc3);

        scrolling_ddpanel = new JScrollPane (digPanel);

        TitledBorder digBorder = BorderFactory.createTitledBorder (
            BorderFactory.createEtchedBorder(), "Diagnostic Data");

        digPanel.setBorder (digBorder);

	// Grid Bag Layout to allocate space for the panels
        GridBagConstraints gbc = new GridBagConstraints();
        // This replaces the earlier BorderLayout, and everything below is placed with
        // GridBagLayout constraints.
        setLayout (new GridBagLayout ());

        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new java.awt.Insets (10,10,0,10);
        gbc.weightx = 100.0d;
        // Extra height is shared 10:30:30:30 between the status line and the three panels. For
        // example, 100 spare pixels give 10 to the status line and 30 to each panel.
        gbc.weighty = 10.0d;

        gbc.gridx = 0;
        gbc.gridy = 0;
        add (StatusLabel, gbc);

        gbc.insets = new java.awt.Insets (10,10,10,10);
        gbc.gridx = 0;
        gbc.gridy = 1;
	gbc.weighty = 30.0d;
        this.add (scrollingPhysPortsPanel, gbc);

        gbc.gridy = 2;
	gbc.weighty = 30.0d;
        this.add (scrolling_panel, gbc);

	gbc.gridy = 3;
	gbc.weighty = 30.0d;
	this.add (scrolling_ddpanel, gbc);

    }
    
    private void initComponents () {//GEN-BEGIN:initComponents
	setLayout (new BorderLayout ());
    }//GEN-END:initComponents
                       

    public void fillOutForm (PortInfo portInTmpl) {
	// The form fill always passes false for openClose to the data reads.
	getHbaInfo (portInTmpl, false);
    }


    // This method takes the PortInfo object, retrieves the transceiver data
    // for the port and fills out the form.
    public void getHbaInfo (PortInfo tmplPort, boolean openClose) {
	int returnCode;
	// First check to see if adapter is downloading or resetting
	if ((tmplPort.getDownloadStatus() == 1) || (tmplPort.getResetStatus() == 1)) {
	    setAllDataToUnknown();
	    return;
	}

	// Find out if device supports transceiver data.
	int checkStatus;
	HbaFeature feature = new HbaFeature();
	checkStatus = rmapi.RmGetHbaFeature(tmplPort.getProxyAddress(), tmplPort.getPortWWN(), feature, 27);
	// Only a successful query that reports 0 counts as unsupported. If the query itself fails, the
	// code falls through and the data reads are still attempted.
	if ((checkStatus == 0) && (feature.getHbaFeature() == 0)) {
	    setAllDataToUnknown();
	    scrollingPhysPortsPanel.setVisible (false);
	    // The message is set after the fields are cleared because setAllDataToUnknown never
	    // touches StatusLabel.
	    StatusLabel.setText (notSupportedByHwOrFw);
	    return;
	}

	// Port attributes are read only for cards that are not multifunction. Multifunction cards go
	// straight to the transceiver read without updating link or reset state.
	if (!tmplPort.isMultiFunc()) {
	    // When not a multifunction card, then get port attributes.
	    HbaPortAttributes portAttr = new HbaPortAttributes ();

	    returnCode = rmapi.RmGetAdapterPortAttributes (tmplPort.getProxyAddress(),
							   tmplPort.getPortWWN(),
							   portAttr, openClose);
	    if (returnCode != 0) {
		setAllDataToUnknown();
		// On overheat, the port gets a fixed link status and the reset button stays enabled. Any
		// other failure marks the display states false and disables reset. Both paths return
		// without reading transceiver data.
		if (returnCode == Error.RM_STATUS_ERROR_HBA_OVERHEAT) {
		    tmplPort.setLinkStatus (-301989888);
		    hBAnyware.sendCurrentNodeChangedEvent();
		    hBAnyware.enableResetButton();
		    return;
		} else {
		    tmplPort.setHbaDisplayStates (false);
		    hBAnyware.sendCurrentNodeChangedEvent();
		    hBAnyware.disableResetButton();
		    return;
		}
	    }
	    // Only on a successful attribute read are the link status, display states and reset button
	    // updated from the port.
	    tmplPort.setLinkStatus(portAttr.getPortState());
	    tmplPort.setHbaDisplayStates (true);
	    hBAnyware.sendCurrentNodeChangedEvent();
	    hBAnyware.enableResetButton();
	}

	// Check to see if trunking is enabled

	HbaDigitalDiagnostics hbaData = new HbaDigitalDiagnostics ();

	TrunkInfo trunk = new TrunkInfo ();
	// This is reset on every call so trunking found on an earlier port does not carry over to this
	// one.
	trunkingEnabled = false;

	// The checks run left to right and stop at the first failure. Trunk info is requested only
	// when both feature queries succeed and report 1, and any failed query leaves trunking off.
	if (((checkStatus = rmapi.RmGetHbaFeature (tmplPort.getProxyAddress(), tmplPort.getPortWWN(),
						   feature, 300)) == 0) &&
	    (feature.getHbaFeature() == 1) &&
	    ((checkStatus = rmapi.RmGetHbaFeature (tmplPort.getProxyAddress(), tmplPort.getPortWWN(),
						   feature, 460)) == 0) &&
	    (feature.getHbaFeature() == 1) &&
	    ((checkStatus = rmapi.RmGetTrunkInfo (tmplPort.getProxyAddress(), tmplPort.getPortWWN(), trunk)) == 0) &&
	    (trunk.isTrunkingEnabled())) {
	    trunkingEnabled = true;
	}

	if (trunkingEnabled) {

	    int portColumnIndex = 0;
	    // Find out if selected port is in port column zero or port column one
	    if (Integer.parseInt(tmplPort.getPortNumber()) == trunk.getTrunkPortNames()[1][0]) {
		portColumnIndex = 1;
	    }

	    // If trunking, then set the radio button labels for the physical ports
	    PhysPort0.setText ("Physical Port " + trunk.getTrunkPortNames()[portColumnIndex][0]);
	    PhysPort1.setText ("Physical Port " + trunk.getTrunkPortNames()[portColumnIndex][1]);

	    if (trunk.getTrunkMode() == TrunkInfo.TRUNKING_4_LANE_ENABLED) {
		PhysPort2.setText ("Physical Port " + trunk.getTrunkPortNames()[0][2]);
		PhysPort3.setText ("Physical Port " + trunk.getTrunkPortNames()[0][3]);
	    }

	    // turn on physical Ports display
	    scrollingPhysPortsPanel.setVisible (true);

	    // The per-function physical port count uses integer division, so 4 physical ports over 2
	    // functions gives 2. A function count of 0 throws ArithmeticException.
	    physPortCount = trunk.getPhysicalPorts() / trunk.getFunctions();

	    // With two ports per function, the last two buttons are hidden and deselected so neither
	    // is shown nor read.
	    if (physPortCount == 2) {
		PhysPort2.setVisible (false);
		PhysPort3.setVisible (false);
		// a hidden physical port is neither selected nor read
		PhysPort2.setSelected (false);
		PhysPort3.setSelected (false);
		// The saved index is pulled back to port 0 so it never points at a button that has just
		// been hidden.
		if (physPortIndex > 1) {
		    physPortIndex = 0;
		}
	    } else {
		PhysPort2.setVisible (true);
		PhysPort3.setVisible (true);
	    }

	    // using the physPortIndex to select the correct physical port radio button
	    switch (physPortIndex) {
	    case 0:
		PhysPort0.setSelected (true);
		break;
	    case 1:
		PhysPort1.setSelected (true);
		break;
	    case 2:
		PhysPort2.setSelected (true);
		break;
	    case 3:
		PhysPort3.setSelected (true);
		break;
	    default:
		PhysPort0.setSelected (true);
		break;
	    }
		
	    // Get all digital diagnostics for each physical port and load into array list
	    hbaDigDiagList.clear ();
	    returnCode = rmapi.RmGetTrunkedSffData (tmplPort.getProxyAddress(), tmplPort.getPortWWN(),
						    hbaDigDiagList, openClose);

	    // On failure, hbaData stays a new empty object, but the returnCode check further down
	    // returns before it is displayed.
	    if (returnCode == 0) {
		// Unlike setPhysPortData, this has no size check. The list filled by the trunked read must
		// hold at least physPortIndex + 1 entries, or get throws IndexOutOfBoundsException.
		hbaData = (HbaDigitalDiagnostics) hbaDigDiagList.get (physPortIndex);
	    }
	} else { // non trunked platform
	    // Turn off physical Ports display
	    scrollingPhysPortsPanel.setVisible (false);
	    // Retreive digital diagnostic data
	    returnCode = rmapi.RmGetSffData (tmplPort.getProxyAddress(),
					     tmplPort.getPortWWN(),
					     hbaData, openClose);
	}

	// The fetch has already happened by this point. If the node was deselected meanwhile, neither
	// the data nor an error message is put up.
	if (tmplPort.isSelected() == false) {
	    return; // node is deselected by the user so don't put up error or states
	}

	// If the data could not be retrieved, then notify the user via the StatusLabel
	if (returnCode != 0) {
	    setAllDataToUnknown();
	    StatusLabel.setText (noData);
	    return;
	}

	setAllData (hbaData);

    } // getHbaInfo

    // get the data of the selected physical port from the hbaDigDiagList and set the form data; none when it could not be read
    private void setPhysPortData () {
	// An index beyond the loaded list leaves the form unchanged, so the previously shown data
	// stays on screen.
	if (physPortIndex < hbaDigDiagList.size ()) {
	    setAllData ((HbaDigitalDiagnostics) hbaDigDiagList.get (physPortIndex));
	}
    }

     /**
      * setAllData updates the digital diagnostics form
      *
      * @param hbaData the transceiver data contained in the HbaDigitalDiagnostics object
      * @return nothing - updates the data in the form
      */
    private void setAllData (HbaDigitalDiagnostics hbaData) {
	// Enable all data, then check each field and disable the field if necessary
	String iSVendorOui = "";

	// Look at the A0 and A2 read fails if present and clear error message
	StatusLabel.setText ("");
	// The status message depends on which blocks are valid. A0 valid with A2 invalid shows
	// A0andCommon. Both invalid shows noData. Only A2 valid shows A2andCommon if common is valid,
	// otherwise A2only. Both valid leaves the label empty, and common validity is not checked
	// while A0 is valid.
	if (hbaData.isA0Valid()) { // check A0 data integrity
	    if (hbaData.isA2Valid() == false) {
		// A2 data could not be read at this time
		StatusLabel.setText (A0andCommon);
	    }
	} else if (hbaData.isA2Valid() == false) {
	    StatusLabel.setText (noData);
	} else if (hbaData.isCommonValid()) {
	    StatusLabel.setText (A2andCommon);
	} else {
	    StatusLabel.setText (A2only);
	}

	if (hbaData.isCommonValid()) { // check common data integrity
	    // Format the IEEE Company Identifier field
	    int [] vendorOui = hbaData.getVendorOui();
	    // Each OUI value becomes lowercase hex, padded to two digits when below 16, and the values
	    // are joined with "-". For example, {5, 171, 16} gives "05-ab-10". Values of 256 or more
	    // print with more digits, and negative values print as eight hex digits.
	    for (int i = 0; i < vendorOui.length; i++) {
		if (vendorOui[i] < 16) {
		    iSVendorOui = iSVendorOui + "0" + Integer.toHexString (vendorOui[i]) + "-";
		} else {
		    iSVendorOui = iSVendorOui + Integer.toHexString (vendorOui[i]) + "-";
		}
	    }
	    // This drops the trailing "-". An empty OUI array leaves the string empty, and this
	    // substring then throws StringIndexOutOfBoundsException.
	    iSVendorOui = iSVendorOui.substring(0, iSVendorOui.length()-1);

	    enableCommonData();
	    
	    VendorNameField.setText (hbaData.getVendorName());
	    VendorOuiField.setText (iSVendorOui);
	    String temp = hbaData.getMfgDate();
	    // The date string is read as YYMMDD and shown as MM/DD/YY, so "YYMMDD" becomes "MM/DD/YY".
	    // A string shorter than six characters throws StringIndexOutOfBoundsException here.
	    String dateCode = temp.substring(2,4) + "/" + temp.substring (4,6) + "/" + temp.substring(0,2);
	    MfgDateField.setText (dateCode);
	    SerialNumField.setText (hbaData.getVendorSerialNum());
	    PartNumField.setText (hbaData.getVendorPartNum());
	    PartRevNumField.setText (hbaData.getVendorRevision());

	} else {
	    setCommonDataToUnknown();
	}

	if (hbaData.isA0Valid() == true) { // check A0 data integrity
	    enableA0Data();

	    // Format the Identifier fields
	    IdentifierTypeField.setText (Integer.toString (hbaData.getIdentifier()) + "h");
	    ExtIdentifierField.setText (Integer.toString (hbaData.getExtendedIdentifier()) + "h");

	    // Handle Wavelength field
	    WavelengthField.setText (Long.toString (hbaData.getWavelength()) + " nm");

	    // Handle Connector
	    ConnectorField.setText (Integer.toString (hbaData.getConnectorType()) + "h");

	    // Handle Speed
	    if (hbaData.getSffDataVersion() > 1) {
		enableAdditionalA0Data ();
		SpeedField.setText (hbaData.getSupportedSpeeds());
	    } else { // display nothing in the speed field
		SpeedField.setVisible (false);
		SpeedLabel.setVisible (false);
	    }
	} else {
	    setA0DataToUnknown ();
	    if (hbaData.getSffDataVersion() > 1) {
		setAddA0DataToUnknown ();
	    } else { // display nothing in the speed field
		SpeedField.setVisible (false);
		SpeedLabel.setVisible (false);

	    }
	}

	// Specify correct measurement
	if (hbaData.isA2Valid()) { // check A2 data integrity
	    enableA2Data();

	    // Transmitter and Receiver data
	    DecimalFormat twoDecPlaces = new DecimalFormat ("0.00");

	    TxOutputField.setText (twoDecPlaces.format (hbaData.getTxOutputPower()) + " mW");
	    RxInputField.setText (twoDecPlaces.format (hbaData.getRxInputPower()) + " mW");
	    SupplyVoltageField.setText (twoDecPlaces.format (hbaData.getSupplyVoltage()) + " V");
	    TemperatureField.setText (twoDecPlaces.format (hbaData.getTemperature()) + " \u00B0C");
	    TxBiasCurrentField.setText (twoDecPlaces.format (hbaData.getTxBiasCurrent()) + " mA");

	} else {
	    setA2DataToUnknown ();
	}
    }

    /**
     * setAllDataToUnknown erases the data from the digital diagnostics form
     *
     * @return nothing - updates the data in the form
     */
    private void setAllDataToUnknown () {
	// This clears all four groups. StatusLabel is left alone, so callers set it afterwards if a
	// message is needed.
	setA0DataToUnknown();
	setAddA0DataToUnknown();
	setA2DataToUnknown ();
	setCommonDataToUnknown();
    }
   
    /**
     * setA0DataToUnknown sets the A0 data in the digital diagnostics form to unknown
     *
     * @return nothing - updates the form
     */
    private void setA0DataToUnknown () {
	IdentifierTypeField.setText("n/a");
	IdentifierTypeField.setEnabled (false);
	IdentifierTypeLabel.setEnabled (false);

	ExtIdentifierField.setText("n/a");
	ExtIdentifierField.setEnabled (false);
	ExtIdentifierLabel.setEnabled (false);

	WavelengthField.setText("n/a");
	WavelengthField.setEnabled (false);
	WavelengthLabel.setEnabled (false);

	ConnectorField.setText("n/a");
	ConnectorField.setEnabled (false);
	ConnectorLabel.setEnabled (false);
    }
    
    /**
     * setAddA0DataToUnknown sets the additional A0 data in the digital diagnostics form to unknown
     *
     * @return nothing - updates the form
     */
    private void setAddA0DataToUnknown () {
	SpeedField.setText("n/a");
	SpeedField.setEnabled (false);
	SpeedLabel.setEnabled (false);
	// This undoes any hiding of the speed row done in setAllData, which keeps the row's visibility
	// consistent after a clear.
	SpeedField.setVisible(true);
	SpeedLabel.setVisible(true);
    }

    /**
     * setA2DataToUnknown sets the dynamic digital diagnostic fields to unknown
     *
     * @return nothing - updates the form
     */
    private void setA2DataToUnknown () {
	TxOutputField.setText("n/a");
	TxOutputField.setEnabled (false);
	TxOutputLabel.setEnabled (false);

	RxInputField.setText ("n/a");
	RxInputField.setEnabled (false);
	RxInputLabel.setEnabled (false);

	SupplyVoltageField.setText ("n/a");
	SupplyVoltageField.setEnabled (false);
	SupplyVoltageLabel.setEnabled (false);
	
	TemperatureField.setText ("n/a");
	TemperatureField.setEnabled (false);
	TemperatureLabel.setEnabled (false);

	TxBiasCurrentField.setText ("n/a");
	TxBiasCurrentField.setEnabled (false);
	TxBiasCurrentLabel.setEnabled (false);
    }

    /**
     * setCommonDataToUnknown sets the common digital diagnostic fields to unknown
     *
     * @return nothing - updates the form
     */
    private void setCommonDataToUnknown () {
	VendorNameField.setText("n/a");
	VendorNameField.setEnabled (false);
	VendorNameLabel.setEnabled (false);

	MfgDateField.setText ("n/a");
	MfgDateField.setEnabled (false);
	MfgDateLabel.setEnabled (false);

	SerialNumField.setText ("n/a");
	SerialNumField.setEnabled (false);
	SerialNumLabel.setEnabled (false);

	PartNumField.setText("n/a");
	PartNumField.setEnabled (false);
	PartNumLabel.setEnabled (false);

	PartRevNumField.setText("n/a");
	PartRevNumField.setEnabled (false);
	PartRevNumLabel.setEnabled (false);

	VendorOuiField.setText("n/a");
	VendorOuiField.setEnabled (false);
	VendorOuiLabel.setEnabled (false);
    }

    /**
     * enableA0Data enables the A0 data in the digital diagnostics form after checking data integrity
     *
     * @return nothing - updates the form
     */
    private void enableA0Data () {
	IdentifierTypeField.setEnabled (true);
	IdentifierTypeLabel.setEnabled (true);

	ExtIdentifierField.setEnabled (true);
	ExtIdentifierLabel.setEnabled (true);

	WavelengthField.setEnabled (true);
	WavelengthLabel.setEnabled (true);

	ConnectorField.setEnabled (true);
	ConnectorLabel.setEnabled (true);
    }

    /**
     * enableAdditionalA0Data enables the additional A0 data in the digital diagnostics form after checking data integrity
     *
     * @return nothing - updates the form
     */
    private void enableAdditionalA0Data () {
	SpeedField.setVisible(true);
	SpeedLabel.setVisible(true);
	SpeedField.setEnabled (true);
	SpeedLabel.setEnabled (true);
    }

    /**
     * enableA2Data enables the A2 data fields in the digital diagnostics form after checking data integrity
     *
     * @return nothing - updates the form
     */
    private void enableA2Data() {
	TxOutputField.setEnabled (true);
	TxOutputLabel.setEnabled (true);

	RxInputField.setEnabled (true);
	RxInputLabel.setEnabled (true);

	SupplyVoltageField.setEnabled (true);
	SupplyVoltageLabel.setEnabled (true);
	
	TemperatureField.setEnabled (true);
	TemperatureLabel.setEnabled (true);

	TxBiasCurrentField.setEnabled (true);
	TxBiasCurrentLabel.setEnabled (true);
    }

    /**
     * enableCommonData enables the common data fields in the digital diagnostics form after checking data integrity
     *
     * @return nothing - updates the form
     */
    private void enableCommonData() {
	VendorNameField.setEnabled (true);
	VendorNameLabel.setEnabled (true);

	MfgDateField.setEnabled (true);
	MfgDateLabel.setEnabled (true);

	SerialNumField.setEnabled (true);
	SerialNumLabel.setEnabled (true);

	PartNumField.setEnabled (true);
	PartNumLabel.setEnabled (true);

	PartRevNumField.setEnabled (true);
	PartRevNumLabel.setEnabled (true);

	VendorOuiField.setEnabled (true);
	VendorOuiLabel.setEnabled (true);
    }

    /**
     * This index is kept across calls so the chosen physical port survives a refresh of the same
     * or another trunked port. It is only reset when two ports are shown and it exceeds 1.
     */
    private int physPortIndex = 0;
    
    /**
     * This is assigned only on the trunked path.
     */
    private int physPortCount;

    private boolean trunkingEnabled = false;

    private String noData = "Transceiver data is not available";
    private String notSupportedByHwOrFw = "Transceiver data is not supported by the hardware or firmware";
    private String A2andCommon = "Some Module Attributes data is not available";
    private String A2only = "Module Attributes data is not available";
    private String A0andCommon = "Diagnostic data is not available";

}
