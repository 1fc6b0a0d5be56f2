/*
 * Builds a Swing panel that shows a physical adapter port's WWNs and virtual port count, and lets
 * the user create a virtual port by typing an eight-byte WWPN and an optional name. The
 * constructor lays out a top information panel and two alternative lower panels, a create form and
 * a list of reasons creation is blocked, which share one grid cell. fillOutForm must be called
 * with a PortInfo before the panel is used; it sets the read-only state and calls getHbaInfo.
 * getHbaInfo queries the RmStub for NPIV support and port attributes and decides which panels are
 * visible and enabled. The create button's listener validates the typed WWPN, calls RmCreateVport,
 * updates the tree through the hBAnyware object and refreshes the form, while HexIntegerDocument
 * filters each byte field and re-evaluates the button after every edit.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class PortVpInfoTemplate extends JPanel
{
/*
 * Private Class Data Members
 */
JSeparator        sep = new JSeparator ();
JLabel            title = new JLabel ("");

JLabel            portWWN = new JLabel ("Physical Port WWN:"); // 001601E10000B0BE
JLabel            portWWNField = new JLabel (""); // 001601E10000B0BE
JLabel            nodeWWN    = new JLabel ("Physical Node WWN:"); // 001601E10000B0BE
JLabel            nodeWWNField = new JLabel (""); // 001601E10000B0BE
JLabel            numberOfVports = new JLabel ("Number of Virtual Ports:"); // 2
JLabel            numberOfVportsField = new JLabel ("");
JTextArea         instructionLine = new JTextArea (2, 200); // "Enter a new virtual port address below and click Create Virtual Port to create a new virtual port."
/**
 * Eight byte fields, index 0 first, each holding up to two hex digits; the create handler reads
 * them in this order into bytes 0 through 7 of the WWPN.
 */
JTextField        wwpnField[] = new JTextField[8];
JLabel            portName = new JLabel ("Name (optional):"); // (optional)
JTextField        portNameField = new JTextField (10);
JLabel            vportDefineModeManualLabel = new JLabel ("  Use the following world-wide port name: ");
JButton           createVportButton = new JButton ("Create Virtual Port");
JLabel            vportsNotSupportedLabel = new JLabel ("Virtual Ports not available on this adapter or host.");
JLabel            createNotAllowedLabel = new JLabel ("Virtual ports currently cannot be created for the following reasons:");
/**
 * Nine slots, one per readiness check in getHbaInfo, so the reason index there reaches at most 9
 * and never runs past the array.
 */
JLabel            createNotAllowedReasonLabel[] = new JLabel[9];
JLabel            nullString  = new JLabel ("   ");
/**
 * Replaced by a fresh object each time getHbaInfo asks for server attributes.
 */
HostInfo          hostInfo = null;
/**
 * bottomPanel and bottomErrorPanel occupy the same grid cell, and getHbaInfo keeps at most one of
 * them visible.
 */
JPanel            bottomPanel;
JPanel            bottomErrorPanel;
JPanel            vportsNotSupportedPanel;

/*
 * Constructor
 */
public PortVpInfoTemplate (HBAnyware pHBAnyware, RmStub pRmstub) {
	// Delegates with the read-only flag false, so the create form is added to the layout.
	this (pHBAnyware, pRmstub, false);
}

public PortVpInfoTemplate (HBAnyware pHBAnyware, RmStub pRmstub, boolean vportReadOnlyFlag) {
	// Create Panel components
	super();
	initComponents ();
	hBAnyware = pHBAnyware;
	rmapi = pRmstub;
	this.vportReadOnlyFlag  = vportReadOnlyFlag;
	  
	// Must be set before the byte fields are built further down, because each HexIntegerDocument
	// keeps this reference to call back into resolveCreateVpButtonStatus; the click handler also
	// uses it as the dialog parent.
	portVpInfoTemplate = this;
	defaultCursor = Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR);
	waitCursor    = Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR);
	setCursor (defaultCursor);
	// Fills the reason slots before the layout code adds them to bottomErrorPanel; an unfilled
	// slot would still be null at that point.
	for (int i=0; i<createNotAllowedReasonLabel.length; i++) 
	   createNotAllowedReasonLabel[i] = new JLabel (" ");  
	  
	instructionLine.setText (INSTRUCTIONS);
	instructionLine.setLineWrap (true);
	instructionLine.setWrapStyleWord (true);
    instructionLine.setEditable (false);
    instructionLine.setFont (portName.getFont ());
    instructionLine.setOpaque (false);

	colorRed   = Color.red;
	colorRed   = colorRed.darker ();
	colorBlack = Color.black;
	colorBlack = colorBlack.darker ();
	vportsNotSupportedLabel.setForeground (colorBlack);
	
	Dimension labelDimension = new Dimension (100, 20);
	portName.setPreferredSize (labelDimension);
	portName.setMinimumSize (labelDimension); 
	portName.setHorizontalAlignment (SwingConstants.LEFT);

	Dimension fieldDimension = new Dimension (400, 20);
	portNameField.setPreferredSize (fieldDimension);	
	portNameField.setMinimumSize (fieldDimension);	
	portNameField.setHorizontalAlignment (SwingConstants.LEFT);
	
	// Name input goes through TextInputValidator, which is given the allowed character set and the
	// 99-character limit declared at the end of the class.
	portNameField.setDocument (new TextInputValidator (portNameField, 
            VALID_VPORT_NAME_CHARS, 
	        VPORT_NAME_LEN));
	
    // The button is enabled only while all eight byte fields hold text (see
    // resolveCreateVpButtonStatus), which is what lets every field be parsed below. The handler
    // also reads portInfo, so fillOutForm must have run first.
    createVportButton.addActionListener (new ActionListener () { 
	    public void actionPerformed (ActionEvent e) {
           // Verify the Wwpn fields
           int status;
		   boolean proceedWithCreate = false;
	       // Each field is parsed as base 16 and cast to byte, so "FF" gives 255, which becomes
	       // the byte -1 with the same bit pattern; byte i always comes from wwpnField[i].
	       Wwn vportWwpn = new Wwn ();
		   Wwn vnwn      = null;
	       for (int i=0; i<8; i++)
	           vportWwpn.setWwnByte (i, (byte)Integer.parseInt (wwpnField[i].getText (), 16));
		   // Only the illegal-WWN status stops here with the format dialog; any other validation
		   // result falls through to the create attempt.
		   if (rmapi.RmValidateWwn (vportWwpn) == Error.RM_STATUS_ERROR_ILLEGAL_WWN) { // The WWPN is invalid
	   	      JOptionPane.showMessageDialog (portVpInfoTemplate,
	                  "Invalid WWN detected." +
	                  "\n\nA valid WWN must have one of the following formats:" +
                      "\n\n10:00:xx:xx:xx:xx:xx:xx" +
	                  "\n2x:xx:xx:xx:xx:xx:xx:xx" +
                      "\n3x:xx:xx:xx:xx:xx:xx:xx" +
	                  "\n5x:xx:xx:xx:xx:xx:xx:xx" +
                      "\nCx:xx:xx:xx:xx:xx:xx:xx" +
	                  "\nDx:xx:xx:xx:xx:xx:xx:xx" +
                      "\nEx:xx:xx:xx:xx:xx:xx:xx" +
	                  "\nFx:xx:xx:xx:xx:xx:xx:xx" +
                      "\n\nwhere x is any hexadecimal character.",
	        		  "Create Virtual Port", JOptionPane.ERROR_MESSAGE); 		      
		   }
		   else
		   {		  
		   // The WWPN is OK, initiate create operation
           setCursor (waitCursor);
		   // The virtual port's node WWN is a new Wwn built from the physical port's node WWN
		   // bytes, so both carry the same node name.
		   vnwn = new Wwn (portInfo.getNodeWWN ().getWwn ()); // assign wnwn to be wwnn of physical port
           // proceedWithCreate is false here. The same object is passed to RmCreateVport and read
           // back afterwards for the final WWPN and the fabric flags.
           VportCreateInfo vportCreateInfo = new VportCreateInfo (proceedWithCreate, vportWwpn, vnwn, portNameField.getText ());
		   // Blocking call on the event thread, which is why the wait cursor is set just before it
		   // and each case below restores the default cursor first.
		   status = rmapi.RmCreateVport (portInfo.getProxyAddress (), portInfo.getPortWWN (), vportCreateInfo);
		   switch (status) {
		   case STATUS_VPORT_CREATE_SUCCESS: {
               setCursor (defaultCursor); // To prevent concurrency problems, set the cursor back to the default
		       // The WWPN shown and inserted into the tree is the one read back from
		       // vportCreateInfo after the call, not the one parsed from the fields.
		       vportWwpn = vportCreateInfo.getVportWwpn ();
		       VportInfo vportInfo = new VportInfo (portInfo.getProxyAddress (), portInfo.getPortWWN (), vportWwpn, vnwn);
       	       // When the adapter needs a reset for NPIV, the new entry is marked inactive and no
       	       // discovery cycle is forced. The message then tells the user to reset the port
       	       // instead of giving the discovery note.
       	       if (portInfo.getHbaAttributes ().isNpivResetRequired ()) 
		          vportInfo.setActivated (false);
			   // Drops any earlier entry for the same WWPN from the port's removed-vport list
			   // before the new entry goes into the tree.
			   portInfo.deleteRemovedVportFromList (vportInfo.getPortWWN ());
		       hBAnyware.insertDiscoveredItemIntoTree (vportInfo); // insert the adapter port into the left pane tree
		       // Refreshes with clearFields false, so the typed WWPN and name stay in the form.
		       // resolveCounts then recounts the children of the selected tree node, which now
		       // include the inserted entry.
		       getHbaInfo (portInfo, false);       
		       resolveCounts (); 
	    	   // force discovery cycle
			   if (!portInfo.getHbaAttributes ().isNpivResetRequired ()) 
		           hBAnyware.forceDiscoveryCycle (); // Initiate a discovery cycle
			   String message;
			   // Example: for a created WWPN w the text is MESSAGE_CREATE_SUCCEEDED, then
			   // w.toString(), then either the reset paragraph or the discovery note.
			   message = MESSAGE_CREATE_SUCCEEDED + vportWwpn.toString ();
			   if (portInfo.getHbaAttributes ().isNpivResetRequired ()) 
	               message += MESSAGE_CREATE_SUCCEEDED_RESET;			   
			   else
				   message += MESSAGE_CREATE_SUCCEEDED_NOTE;
		       JOptionPane.showMessageDialog (portVpInfoTemplate, 
					  message,
		              TITLE, JOptionPane.INFORMATION_MESSAGE);
       		   break;
		   }
           // The port exists but did not attach. It is added to the tree only when both fabric
           // flags read back from vportCreateInfo are true.
           case Error.RM_STATUS_ERROR_VP_CREATED_BUT_NOT_ATTACHED: {
               setCursor (defaultCursor); // To prevent concurrency problems, set the cursor back to the default
		       if (vportCreateInfo.isNpivFabricSupport () && vportCreateInfo.isNpivFabricResourcesOk ()) {
			       vportWwpn = vportCreateInfo.getVportWwpn ();
			       VportInfo vportInfo = new VportInfo (portInfo.getProxyAddress (), portInfo.getPortWWN (), vportWwpn, vnwn);
	       	       if (portInfo.getHbaAttributes ().isNpivResetRequired ()) 
			          vportInfo.setActivated (false);
				   portInfo.deleteRemovedVportFromList (vportInfo.getPortWWN ());
			       hBAnyware.insertDiscoveredItemIntoTree (vportInfo); // insert the adapter port into the left pane tree
			       getHbaInfo (portInfo, false);       
			       resolveCounts (); 
		    	   // force discovery cycle
				   if (!portInfo.getHbaAttributes ().isNpivResetRequired ()) 
			           hBAnyware.forceDiscoveryCycle (); // Initiate a discovery cycle
			   }
			   String message;
		       // Messages are chosen in priority order. Missing fabric support is reported first,
		       // then missing fabric resources, both as failures. Otherwise the port counts as
		       // created, with either the reset text or the general not-attached line.
		       if (!vportCreateInfo.isNpivFabricSupport ())
   	              message = MESSAGE_CREATE_FAILED + MESSAGE_NPIV_READY_NO_FABRIC_SUPPORT;
		       else if (!vportCreateInfo.isNpivFabricResourcesOk ())
	   	          message = MESSAGE_CREATE_FAILED + MESSAGE_NPIV_READY_NO_FABRIC_RESOURCES;
		       else {
   			       if (portInfo.getHbaAttributes ().isNpivResetRequired ()) 
       	              message = MESSAGE_CREATE_SUCCEEDED + vportWwpn.toString () + MESSAGE_CREATE_SUCCEEDED_RESET;
			       else
				      message = MESSAGE_CREATE_SUCCEEDED + vportWwpn.toString () + "\n\n" + MESSAGE_CREATED_NOT_ATTACHED_GENERAL;
			   }
		       JOptionPane.showMessageDialog (portVpInfoTemplate, 
		                                  message,
		                                  TITLE, JOptionPane.INFORMATION_MESSAGE);
		       break;
           }
		   // Both timeout statuses share this branch.
		   case Error.RM_STATUS_ERROR_RESPONSE_TIMEOUT:
		   case Error.RM_STATUS_ERROR_OOB_TIMEOUT: {
			   setCursor (defaultCursor); // To prevent concurrency problems, set the cursor back to the default
	           // Driver type 6, recorded by the last getHbaInfo pass, gets an informational note
	           // that the request is still being processed. Every other driver type gets the error
	           // text for the status. driverType stays 0 until a getHbaInfo pass reaches the
	           // NPIV-capable path.
	           if (driverType == 6) // Leadville, handle differently than other drivers and adapters.
	    	      JOptionPane.showMessageDialog (portVpInfoTemplate,
	        				 MESSAGE_CREATE_LEADVILLE_TIMEOUT,
	        				 TITLE, JOptionPane.INFORMATION_MESSAGE);
	           else { // The non-Leadville case
		       String message = MESSAGE_CREATE_FAILED + "\n" + Error.hbaErrorToString (status, null) + ".";
		       JOptionPane.showMessageDialog (portVpInfoTemplate,
					                          message + "\n" ,
					                          TITLE, JOptionPane.ERROR_MESSAGE);
	           }
		       break;
		   }
		   // Any other status, including ones not listed above, is shown as a failure with the
		   // formatted error text.
		   default: {
               setCursor (defaultCursor); // To prevent concurrency problems, set the cursor back to the default
		       String message = MESSAGE_CREATE_FAILED;
		       message = message + "\n" + Error.hbaErrorToString (status, null) + ".";
		       JOptionPane.showMessageDialog (portVpInfoTemplate,
					  message + "\n" ,
		              TITLE, JOptionPane.ERROR_MESSAGE);
		   }
		   }
		   }      
		}
	    });	

	Dimension wwpnFieldDimension = new Dimension (30, 20);
	// Each byte field is fixed at 30 by 20 pixels, centred, and uses a HexIntegerDocument limited
	// to two characters.
	for (int i=0; i<8; i++) {   
	   wwpnField[i] = new JTextField (3);
	   wwpnField[i].setMinimumSize (wwpnFieldDimension);	
	   wwpnField[i].setMaximumSize (wwpnFieldDimension);	
	   wwpnField[i].setPreferredSize (wwpnFieldDimension);	
       wwpnField[i].setBackground (Color.white);
       wwpnField[i].setHorizontalAlignment (SwingConstants.CENTER);
       wwpnField[i].setDocument (new HexIntegerDocument (wwpnField[i], 2, portVpInfoTemplate));   
	}

	// Set up vport not supported layout
	vportsNotSupportedPanel = new JPanel ();
	// Lowered bevel border around the not-supported notice; the panel is hidden at the end of the
	// constructor until getHbaInfo shows it.
	Border etched = BorderFactory.createLoweredBevelBorder ();
	vportsNotSupportedPanel.setBorder (etched);
	vportsNotSupportedPanel.add (vportsNotSupportedLabel);

	// *************************************************************************************
	// Constuct the Top Panel   
	JPanel topPanel = new JPanel ();
	// Top panel grid: row 0 spans both columns for the notice. Rows 1 to 3 each pair a caption in
	// column 0 (weight 20) with its value label in column 1 (weight 80), so extra width goes
	// mostly to the values.
	GridBagConstraints cons = new GridBagConstraints ();
	topPanel.setLayout (new GridBagLayout ());
	cons.anchor  = GridBagConstraints.WEST;
	cons.fill    = GridBagConstraints.HORIZONTAL;
	cons.weightx = 100;
	cons.weighty = 0;
	cons.gridwidth  = 2;

	// Not supported notice
	cons.gridx  = 0;
	cons.gridy  = 0;
	cons.insets = new Insets (10, 10, 20, 10);
	topPanel.add (vportsNotSupportedPanel, cons); // vportsNotSupportedPanel

	// Port WWN
	cons.gridwidth  = 1;
	cons.weightx    = 20;
	cons.gridy      = 1;
	cons.insets     = new Insets (10, 10, 10, 0);
	topPanel.add (portWWN, cons);
	cons.weightx = 80;
	cons.gridx   = 1;
	cons.insets  = new Insets (10, 0, 10, 15);
	topPanel.add (portWWNField, cons);
	
	// Node WWN
	cons.weightx = 20;
	cons.gridx   = 0;
	cons.gridy   = 2;
	cons.insets  = new Insets (0, 10, 10, 0);
	topPanel.add (nodeWWN, cons);
	cons.weightx = 80;
	cons.gridx   = 1;
	cons.insets  = new Insets (0, 0, 10, 15);
	topPanel.add (nodeWWNField, cons);

	// Number of vports
	cons.weightx = 20;
	cons.gridx   = 0;
	cons.gridy   = 3;
	cons.insets = new Insets (0, 10, 20, 0);
	topPanel.add (numberOfVports, cons);
	cons.weightx = 80;
	cons.gridx   = 1;
	cons.insets  = new Insets (0, 0, 20, 15);
	topPanel.add (numberOfVportsField, cons);
	
	// Layout Preparation
	JPanel WwpnFieldInnerPanel = new JPanel ();
	GridBagConstraints cons1 = new GridBagConstraints ();
	WwpnFieldInnerPanel.setLayout (new GridBagLayout ());
	cons1.fill      = GridBagConstraints.VERTICAL;
	cons1.gridwidth = 1;
	cons1.gridheight= 1;
	cons1.gridy     = 0;
	cons1.weighty   = 0;
	cons1.weightx   = 0;  
	cons1.weightx   = 100;
	cons1.insets    = new Insets (0, 0, 0, 0);
	// Insets are changed after each add, so they apply to the next field. Field 0 gets no inset,
	// fields 1 to 6 get a 5-pixel left gap, and field 7 gets 5 left plus 7 right, set when i is 6.
	for (int i=0; i<8; i++) { 
	   cons1.gridx = i;
	   WwpnFieldInnerPanel.add (wwpnField[i], cons1);	
	   if (i < 6)
	      cons1.insets = new Insets (0, 5, 0, 0);
       else
	      cons1.insets = new Insets (0, 5, 0, 7);
	}
	
	JPanel WwpnFieldPanel = new JPanel ();
	GridBagConstraints cons2 = new GridBagConstraints ();
	WwpnFieldPanel.setLayout (new GridBagLayout ());
	cons2.fill      = GridBagConstraints.VERTICAL;
	cons2.gridwidth = 1;
	cons2.gridheight= 1;
	cons2.gridy     = 0;
	cons2.weighty   = 0;
	cons2.weightx   = 0;  
	cons2.weightx   = 100;
	cons2.insets    = new Insets (0, 0, 0, 0);
	// Both components are added with gridx left at its default RELATIVE, so they line up left to
	// right in one row: the caption, then the eight byte fields.
	WwpnFieldPanel.add (vportDefineModeManualLabel, cons2);
	WwpnFieldPanel.add (WwpnFieldInnerPanel, cons2);
	
    // Port Name (optional)
    JPanel  portNamePanel = new JPanel (new FlowLayout (FlowLayout.LEFT)); 
    portNamePanel.add (portName);
	portNamePanel.add (portNameField);
	
	// Bottom Panel
	bottomPanel = new JPanel ();
	GridBagConstraints cons3 = new GridBagConstraints ();
	bottomPanel.setLayout (new GridBagLayout ());
	TitledBorder bottomTitle1 = BorderFactory.createTitledBorder (BorderFactory.createEtchedBorder (), "New Virtual Port");
	bottomPanel.setBorder (bottomTitle1);

	// Fill bottom panel
	cons3.anchor = GridBagConstraints.WEST;
	cons3.fill   = GridBagConstraints.HORIZONTAL;
	cons3.insets = new Insets (5, 10, 0, 10); // Top, Left, Bottom, Right
	cons3.gridwidth  = 2;
	cons3.gridheight = 1;
	cons3.gridx  = 0;
	cons3.gridy  = 0;
	cons3.weighty = 0;
	cons3.weightx = 100;
	// Row 0 holds the instruction text across both columns. The WWPN row goes in row 2, and the
	// name field and button share row 3, with the button anchored east in column 1.
	bottomPanel.add (instructionLine, cons3);
	 
	cons3.gridy = 1;
	cons3.weightx = 0;
	cons3.fill = GridBagConstraints.NONE;
	
	cons3.gridy = 2;
	bottomPanel.add (WwpnFieldPanel, cons3);
	
	cons3.gridy = 3;
	cons3.gridwidth = 1;
	cons3.fill = GridBagConstraints.HORIZONTAL;
	cons3.weighty = 0;
	cons3.insets = new Insets (5, 10, 5, 10); // Top, Left, Bottom, Right
	cons3.weightx = 70;
	bottomPanel.add (portNamePanel, cons3);
	
	cons3.gridx = 1;
	cons3.fill = GridBagConstraints.NONE;
	cons3.weightx = 0;
	cons3.anchor = GridBagConstraints.EAST;
	cons3.insets = new Insets (5, 10, 5, 20); // Top, Left, Bottom, Right
	bottomPanel.add (createVportButton, cons3);
	
	// Bottom Error Panel
	bottomErrorPanel = new JPanel ();
	GridBagConstraints cons4 = new GridBagConstraints ();
	bottomErrorPanel.setLayout (new GridBagLayout ());
	TitledBorder bottomTitle2 = BorderFactory.createTitledBorder (BorderFactory.createEtchedBorder (), "New Virtual Port");
	bottomErrorPanel.setBorder (bottomTitle2);

	// Fill bottom error panel
	
	cons4.anchor = GridBagConstraints.WEST;
	cons4.fill   = GridBagConstraints.HORIZONTAL;
	cons4.insets = new Insets (10, 10, 10, 10); // Top, Left, Bottom, Right
	cons4.gridwidth  = 2;
	cons4.gridheight = 1;
	cons4.gridx  = 0;
	cons4.gridy  = 0;
	cons4.weighty = 0;
	cons4.weightx = 100;
	// Row 0 holds the heading, and rows 1 to 9 hold the reason labels, each indented 20 pixels on
	// the left.
	bottomErrorPanel.add (createNotAllowedLabel, cons4);
	
	for (int i=0; i<createNotAllowedReasonLabel.length; i++) {	
	  cons4.gridy = i+1;
	  cons4.insets = new Insets (0, 20, 0, 10); // Top, Left, Bottom, Right
	  bottomErrorPanel.add (createNotAllowedReasonLabel[i], cons4);
	}
	
	// Create a vertical panel
	JPanel vPanel = new JPanel ();
	GridBagConstraints cons5 = new GridBagConstraints ();
	vPanel.setLayout (new GridBagLayout ());
	cons5.anchor    = GridBagConstraints.NORTH;
	cons5.fill      = GridBagConstraints.BOTH;
	cons5.gridwidth = 1;
	cons5.gridheight= 1;
	cons5.gridx     = 0;
	cons5.gridy     = 0;
	cons5.weightx   = 100;
	cons5.insets    = new Insets (5, 10, 5, 10); // Top, Left, Bottom, Right
	cons5.weighty = 50;
	// Top panel goes in row 0 and the lower panels in row 1, each with half the vertical weight.
	vPanel.add (topPanel, cons5);
	cons5.gridx   = 0;
	cons5.gridy   = 1;
	cons5.insets = new Insets (5, 10, 100, 10); // Top, Left, Bottom, Right
	// Without the create form in the layout (read-only construction), only the error panel can
	// appear in row 1, and later setVisible calls on bottomPanel have no on-screen effect.
	if (!vportReadOnlyFlag) 
	   vPanel.add (bottomPanel, cons5);
	vPanel.add (bottomErrorPanel, cons5);
	
	// Now, place the scroll pane and the panels into this pane.
	JScrollPane jScrollPane = new JScrollPane (vPanel);
	// The content has a fixed 600 by 400 preferred size inside the scroll pane.
	vPanel.setPreferredSize (new Dimension (600, 400));
	vPanel.setMinimumSize (new Dimension (600, 400));
	add (jScrollPane);

	// Both alternative panels start hidden; getHbaInfo decides which one to show.
	bottomErrorPanel.setVisible (false);
	vportsNotSupportedPanel.setVisible (false);
							
	// Puts the fields in their enabled, white state. resolveCreateVpButtonStatus then disables the
	// button, because every field is still empty.
	for (int i=0; i<8; i++) {
	   wwpnField[i].setBackground (Color.WHITE);
	   wwpnField[i].setEnabled (true);
	}

	vportDefineModeManualLabel.setEnabled (true);        
    resolveCreateVpButtonStatus ();
}

private void initComponents() {
   // Configure this panel
   setLayout (new BorderLayout());  
}

/**
 * Sets the port's virtual port count to the child count of the node currently selected in the
 * tree, then shows it. This assumes the selected node is this port's node, and it requires
 * portInfo to have been set by fillOutForm.
 */
public void resolveCounts () {
	portInfo.setVportCount (hBAnyware.getCurrentlySelectedNode ().getChildCount ()); 
	numberOfVportsField.setText (Integer.toString (portInfo.getVportCount ()));
}

/**
 * Refreshes the form through a series of RmStub queries and ends in one of four outcomes. A port
 * with download or reset status 1 gets unknown fields. A failed support query or an adapter that
 * is not NPIV capable gets the not-supported display. Any failed readiness check gets a numbered
 * reasons list. Otherwise the create form is enabled. Read-only mode hides both lower panels in
 * every outcome except the first, which touches no panel.
 */
public void getHbaInfo (PortInfo pPortInfo, boolean clearFields) {
    // Status value 1 for download or reset returns early after showing the WWNs and "n/a", leaving
    // panel visibility as it was.
    if ((pPortInfo.getDownloadStatus () == 1) || (pPortInfo.getResetStatus () == 1)) {
    	clearUnknownFields (pPortInfo);
    	return;
    }

    // Clearing a field that holds text goes through HexIntegerDocument.remove, which calls
    // resolveCreateVpButtonStatus and so re-enables the fields. The not-supported branches below
    // grey them out again afterwards.
    if (clearFields) {
        portNameField.setText ("");
        for (int i=0; i<8; i++)
	       wwpnField[i].setText ("");
        // In the ready path, resolveCreateVpButtonStatus runs later and turns the button off again
        // while any byte field is empty.
        createVportButton.setEnabled (true);
    }

    HbaAttributes hbaAttributes = new HbaAttributes ();
    // A non-zero status from the support query is treated as no virtual port support at all.
    int status = rmapi.RmGetNpivSupport (pPortInfo.getProxyAddress (), pPortInfo.getPortWWN (), hbaAttributes);
    if (status != 0) {
    	clearUnknownFields (pPortInfo);
    	vportsNotSupportedPanel.setVisible (true);
    	bottomErrorPanel.setVisible (false);
    	// Read-only hides the create form. Otherwise the form stays visible, but every input, the
    	// button and the info values are greyed out.
    	if (isReadOnly)
    	   bottomPanel.setVisible (false);       
    	else {
           bottomPanel.setVisible (true);
           createVportButton.setEnabled (false);
           instructionLine.setEnabled (false);
           for (int i=0; i<8; i++) {
   	          wwpnField[i].setBackground (Color.lightGray);
   	          wwpnField[i].setEnabled (false);
           }
           vportDefineModeManualLabel.setEnabled (false);        
           portName.setEnabled (false);
           portNameField.setBackground (Color.lightGray);
           portNameField.setEnabled (false);
    	   portWWNField.setEnabled (false);
    	   nodeWWNField.setEnabled (false);
    	   numberOfVportsField.setEnabled (false);
    	}
    	return;
    }
  	// From here the support attributes are stored on the port, so later code such as the create
  	// handler's reset check reads these values.
  	pPortInfo.setHbaAttributes (hbaAttributes);
  	HbaPortAttributes pa = new HbaPortAttributes ();
  	int getAdapterPortAttributesStatus = rmapi.RmGetAdapterPortAttributes (
    			 pPortInfo.getProxyAddress (), pPortInfo.getPortWWN (), pa, false);
	// Link state is updated, and the tree notified, only when the port attribute query returns 0;
	// a failure leaves the previous link state.
	if (getAdapterPortAttributesStatus == 0) {
       pPortInfo.setLinkStatus (pa.getPortState ());
       hBAnyware.sendCurrentNodeChangedEvent ();
	}
    // Not NPIV capable: shows the same disabled display as a failed query, then runs the host
    // check below.
    if (!hbaAttributes.isNpivHbaCapable ()) {
  	  vportsNotSupportedPanel.setVisible (true);
  	  clearUnknownFields (pPortInfo);
  	  bottomErrorPanel.setVisible (false);
  	  
  	  if (isReadOnly)
  	     bottomPanel.setVisible (false);       
  	  else {
      	 bottomPanel.setVisible (true);
  	     createVportButton.setEnabled (false);
  	     portWWNField.setEnabled (false);
  	     nodeWWNField.setEnabled (false);
  	     numberOfVportsField.setEnabled (false);
  	     instructionLine.setEnabled (false);
  	     for (int i=0; i<8; i++) {
  		   wwpnField[i].setBackground (Color.lightGray);
  		   wwpnField[i].setEnabled (false);
  	     }
  	     vportDefineModeManualLabel.setEnabled (false);
  	     portName.setEnabled (false);
  	     portNameField.setBackground (Color.lightGray);
  	     portNameField.setEnabled (false);
  	  }
      
      // If we are running on a VMWare system, we must also look at the vport count
      // and set the fields accordingly
      hostInfo = new HostInfo ();
      // The not-supported notice is hidden again, and the WWNs and live count are shown, only when
      // three conditions hold. The server query must succeed, the OS version string must contain
      // either spelling checked here, and the selected node must already have children. The create
      // form stays disabled.
      status = rmapi.RmGetServerAttributes (pPortInfo.getProxyAddress (), 
			                  	         pPortInfo.getPortWWN (), hostInfo);
      if ((status == 0) &&
    	  (hostInfo != null) &&
		  (hostInfo.getOsVersionString().contains ("VMware") ||
		   hostInfo.getOsVersionString().contains ("vmware")) &&
		   (hBAnyware.getCurrentlySelectedNode ().getChildCount () > 0)) {
    	  vportsNotSupportedPanel.setVisible (false);
	      // Same fields that show up when NPIV IS supported are displayed in addition to message
    	  portWWNField.setEnabled (true);
  	      nodeWWNField.setEnabled (true);
  	  	  numberOfVportsField.setEnabled (true);
		  portWWNField.setText (pPortInfo.getPortWWN ().toString ()); // 001601E10000B0BE
		  nodeWWNField.setText (pPortInfo.getNodeWWN ().toString ()); // 001601B0B0B0B0BE
		  resolveCounts ();
      }
      return;
    }
     
    // Detect the presence of the Leadville driver. Some checks must
    // be modified if Leadville (type=6) is present.
    driverType = rmapi.RmGetDriverType (pPortInfo.getProxyAddress (), pPortInfo.getPortWWN ());
    // Start NPIV Examination
  	vportsNotSupportedPanel.setVisible (false);
  	// Capable path: the notice is hidden, and the real WWNs and count replace any "n/a" left by
  	// earlier passes. The driver type fetched just above is kept for the create handler and the
  	// name field rule below.
  	portWWNField.setEnabled (true);
  	nodeWWNField.setEnabled (true);
  	numberOfVportsField.setEnabled (true);
  	portWWNField.setText (pPortInfo.getPortWWN ().toString ()); // 001601E10000B0BE
  	nodeWWNField.setText (pPortInfo.getNodeWWN ().toString ()); // 001601B0B0B0B0BE
    resolveCounts ();
    // Each failed readiness check writes the next numbered line. For example, if only the link is
    // down and the topology is not a fabric, slot 0 reads "1. The port link state is down" and
    // slot 1 reads "2. The port is not connected to a fabric". There are nine checks and nine
    // slots, so index ends between 0 and 9.
    int index = 0;
    if (!hbaAttributes.isNpivDriverParamEnabled ()) { 
       createNotAllowedReasonLabel[index].setText (Integer.toString (index+1) + ". " + MESSAGE_NPIV_READY_DP_NOT_ENABLED);
	   index++;
	}
    if (!hbaAttributes.isNpivSLI3used ()) {
       createNotAllowedReasonLabel[index].setText (Integer.toString (index+1) + ". " + MESSAGE_NPIV_READY_SLI3_NOT_USED);
	   index++;
	}
    if (!hbaAttributes.isNpivHbaCapable ()) {
       createNotAllowedReasonLabel[index].setText (Integer.toString (index+1) + ". " + MESSAGE_NPIV_READY_NO_HBA_SUPPORT);
	   index++;
	}
    
    if (!hbaAttributes.isNpivHbaResourcesOk ()) { 
       createNotAllowedReasonLabel[index].setText (Integer.toString (index+1) + ". " + MESSAGE_NPIV_READY_NO_HBA_RESOURCES);
	   index++;
	}
    
    if (!hbaAttributes.isNpivLinkUp()) { 
       createNotAllowedReasonLabel[index].setText (Integer.toString (index+1) + ". " + MESSAGE_NPIV_READY_NO_LINK);
	   index++;
	}
    if (!hbaAttributes.isNpivTopologyFabric()) { 
       createNotAllowedReasonLabel[index].setText (Integer.toString (index+1) + ". " + MESSAGE_NPIV_READY_NO_TOPOLOGY);
	   index++;
	}
    if (!hbaAttributes.isNpivFabricSupport()) { 
       createNotAllowedReasonLabel[index].setText (Integer.toString (index+1) + ". " + MESSAGE_NPIV_READY_NO_FABRIC_SUPPORT);
	   index++;
	}    
    if (!hbaAttributes.isNpivFabricResourcesOk()) { 
       createNotAllowedReasonLabel[index].setText (Integer.toString (index+1) + ". " + MESSAGE_NPIV_READY_NO_FABRIC_RESOURCES);
	   index++;
	}  
    // Unlike the checks above, this one adds a reason when its flag is true.
    if (hbaAttributes.isVportCreateDeleteNotAllowed()) { 
       createNotAllowedReasonLabel[index].setText (Integer.toString (index+1) + ". " + MESSAGE_CREATE_NOT_ALLOWED);
	   index++;
	}   
 
    // Blanks every slot past the last reason, so text from an earlier port does not linger.
    for (int i=index; i<createNotAllowedReasonLabel.length; i++) 
       createNotAllowedReasonLabel[i].setText (" ");  
	    
    if (isReadOnly) {
       bottomPanel.setVisible (false);       
       bottomErrorPanel.setVisible (false);
    }
	else {
       // Any reason hides the create form and shows the list; no reasons shows the form.
       if (index > 0) {
          bottomPanel.setVisible (false); 
          bottomErrorPanel.setVisible (true);
       }
  	   else
       { 
          bottomPanel.setVisible (true);
          bottomErrorPanel.setVisible (false);
 	      instructionLine.setEnabled (true);
       String proposedWwn = pPortInfo.getWwpnString (); // String number of wwpn of PhysicalPort
       proposedWwn = "2" + proposedWwn.substring (1, 3) + "nn" + proposedWwn.substring (5);
       // Enable/disable the name field
       boolean enableField = true;
       // For driver type 6, the name field is disabled when the server query succeeds and the OS
       // version string contains " 5.11 ". A failed query leaves the field enabled.
       if (driverType == 6) { // Leadville driver
      	 hostInfo = new HostInfo ();
      	 status = rmapi.RmGetServerAttributes (pPortInfo.getProxyAddress (), 
   			                  	         pPortInfo.getPortWWN (), hostInfo);
      	 if ((status == 0) && (hostInfo.getOsVersionString().indexOf (" 5.11 ") != -1))
   		    enableField = false; //Leadville driver for Solaris 11 or later do not use a VPort name
       }
       portName.setEnabled (enableField);
       portNameField.setEnabled (enableField);
       if (enableField)
    	   portNameField.setBackground (Color.white);
       else
    	   portNameField.setBackground (Color.lightGray);
       // Re-enables the byte fields and sets the button according to whether all eight are filled.
       resolveCreateVpButtonStatus ();  
       }
	}
}

/**
 * Entry point when a port is selected. It stores the port for the handler and resolveCounts,
 * derives isReadOnly from the global read-only setting or this panel's flag, and refreshes with
 * cleared inputs.
 */
public void fillOutForm (PortInfo pPortInfo) {
	portInfo = pPortInfo;
	
	if (hBAnyware.isReadOnly () || vportReadOnlyFlag) 
		isReadOnly = true;
	else
		isReadOnly = false;
    getHbaInfo (portInfo, true);
}

/**
 * Shows the physical WWNs and "n/a" for the count whenever virtual port support cannot be
 * determined or is absent.
 */
private void clearUnknownFields (PortInfo pPortInfo) {
	nodeWWNField.setText (pPortInfo.getNodeWWN ().toString ());
	portWWNField.setText (pPortInfo.getPortWWN ().toString ());
    numberOfVportsField.setText ("n/a");
}

// Function to properly enable/disable the Create Virtual Port button
private void resolveCreateVpButtonStatus () {
   // Besides counting empty fields, this resets every byte field to white and enabled and
   // re-enables the caption, so any call undoes the greyed-out state set by getHbaInfo. Example:
   // seven filled fields and one empty field give a count of 1 and a disabled button.
   int emptyFieldCount = 0;
   for (int i=0; i<8; i++) {
	  wwpnField[i].setBackground (Color.white);
	  wwpnField[i].setEnabled (true);
	  if (wwpnField[i].getText().length() == 0)
		  emptyFieldCount++; 
   }
   vportDefineModeManualLabel.setEnabled (true);  
   if (emptyFieldCount  > 0)
      createVportButton.setEnabled (false);
   else
      createVportButton.setEnabled (true);
}
 
/**
 * Document for one byte field. It accepts an insert only if the field stays within maxlen
 * characters and the inserted text parses as base 16, stores the text upper-cased, and moves focus
 * onward once the field is full.
 */
class HexIntegerDocument extends PlainDocument {       
    private JTextField textField;
	PortVpInfoTemplate pvp;
    int maxlen;

    public HexIntegerDocument (JTextField tf, int maxLength, PortVpInfoTemplate pvp)  { 
       super ();
       textField = tf;
	   maxlen = maxLength;
	   this.pvp = pvp;
	}
    
    public void insertString (int offset, String str, AttributeSet a)
          throws BadLocationException {
       // The limit counts the whole resulting text. With maxlen 2 and "A" present, inserting "BC"
       // gives 3 and is refused with a beep, so a pasted string longer than the room left is
       // rejected whole.
       if (textField.getText().length () + str.length () > maxlen) {
          Toolkit.getDefaultToolkit ().beep ();
          return;
       }
       long value;
       try { 
          // The parsed value serves only as a test; an empty or non-hex string throws and is
          // refused with a beep.
          value = Long.parseLong (str, 16); // hex radix
       } 
       catch (Exception e) {
          Toolkit.getDefaultToolkit ().beep ();
          return;
       }
       // Since this is valid input, allow the super class to insert the characters
       super.insertString (offset, str.toUpperCase (), a);
       // When the field reaches its limit, focus moves to the next component, so typing "1" then
       // "0" continues in the following byte field. The button state is rechecked in both
       // branches.
       if (textField.getText().length () >= maxlen)
       { 
    	  textField.transferFocus ();
		  pvp.resolveCreateVpButtonStatus ();
       } 
    	 else
      	  pvp.resolveCreateVpButtonStatus ();
    	  
    }
    
    /**
     * Deleting can empty a field, so the button state is rechecked after every removal.
     */
    public void remove (int offset, int length)
            throws BadLocationException 
	{
		super.remove (offset, length);
		pvp.resolveCreateVpButtonStatus ();
	}
}
 
 
 /**
  * Recomputed by each fillOutForm call.
  */
 private boolean            					  isReadOnly = false;
 /**
  * Fixed at construction. It decides whether the create form is ever added to the layout, and it
  * also forces isReadOnly.
  */
 private boolean                          vportReadOnlyFlag = false;
 Cursor								  defaultCursor, waitCursor;
 int                                  ctr=0; 

 private HBAnyware					  hBAnyware;
 private PortVpInfoTemplate           portVpInfoTemplate;
 private RmStub                       rmapi;
 private PortInfo                     portInfo;
 private DefaultTableModel			  loopMapTableModel;  
 
 private Color             	          colorRed, colorBlack;
 /**
  * Set by getHbaInfo on the NPIV-capable path and read by the create handler's timeout branch; 0
  * until first set.
  */
 private int                          driverType;
 
 /**
  * Character set and maximum length handed to the name field's TextInputValidator.
  */
 private static final String	VALID_VPORT_NAME_CHARS 					= "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-";
 private static final int		VPORT_NAME_LEN 							= 99;
 private static final String	TITLE 									= "Create Virtual Port";  
 private static final String   INSTRUCTIONS                              = "Enter a new virtual port address below and click Create Virtual Port to create a new virtual port.";
  
 // Message dialog statement
 private static final String	MESSAGE_CREATE_SUCCEEDED				= "The new virtual port has been created with the world-wide port name:\n\n    ";
 private static final String	MESSAGE_CREATE_SUCCEEDED_NOTE			= "\n\nNote: A discovery refresh has been initiated to discover the new virtual\n" +
 		                                                                   "port's targets.  If targets are not discovered, you will need to perform\n" +
 		                                                                   "additional discovery refreshes to discover the targets.\n";
 private static final String	MESSAGE_CREATE_SUCCEEDED_FABRIC_FAIL	= "\n\nNote: The new virtual port was unable to attach to the fabric, probably \n" +
 		                                                                  "because the fabric switch has no resources for additional virtual ports.";
 private static final String	MESSAGE_CREATE_SUCCEEDED_RESET			= "\n\nHowever, the virtual port will not be made available until it has\n" +
 		                                                                  "been activated.  You must perform a reset of the physical port\n" +
		                                                                  "to activate the vport.  In this case, the reset can take up to five\n" +
		                                                                  "minutes to complete.";
 private static final String	MESSAGE_CREATE_FAILED                   = "The virtual port could not be created for the following reason:\n";
 private static final String	MESSAGE_ILLEGAL_VPORT_WWPN			    = "An invalid Virtual Port World Wide Name has been entered.\n" + 
		 																  "Please specify a valid Virtual Port World Wide Name.";
 private static final String	MESSAGE_CREATE_LEADVILLE_TIMEOUT        = "Your virtual port creation request is being processed.\n" +
		 																  "Depending on the makeup of your SAN, virtual port creation\n" + 
		 																  "can potentially require several minutes to complete.  Once\n" +
		 																  "the create operation completes, the new virtual port will\n" + 
		 																  "appear in the discovery tree.  If it has been several\n" +
																		  "minutes and the new virtual port has still not shown up in\n" + 
																		  "the tree, you will need to perform additional discovery\n" +
																		  "refreshes until the new virtual port is displayed.";
 
 // Constant NPIV support elements
 private static final String MESSAGE_NPIV_READY_DP_NOT_ENABLED           = "Driver NPIV parameter is disabled";
 private static final String MESSAGE_NPIV_READY_SLI3_NOT_USED            = "SLI-3 is not being used by port";
 private static final String MESSAGE_NPIV_READY_NO_HBA_SUPPORT           = "The adapter does not support virtual ports";
 private static final String MESSAGE_NPIV_READY_NO_HBA_RESOURCES         = "Adapter port is out of resources for additional virtual ports";
 private static final String MESSAGE_NPIV_READY_NO_LINK                  = "The port link state is down";
 private static final String MESSAGE_NPIV_READY_NO_TOPOLOGY              = "The port is not connected to a fabric";
 private static final String MESSAGE_NPIV_READY_NO_FABRIC_SUPPORT        = "The fabric switch does not support virtual ports";
 private static final String MESSAGE_NPIV_READY_NO_FABRIC_RESOURCES      = "The fabric switch is out of resources for additional virtual ports";
 private static final String MESSAGE_CREATE_NOT_ALLOWED                  = "This host currently does not allow VPort creation/deletion";
  
 private static final String MESSAGE_CREATED_NOT_ATTACHED_GENERAL        = "Vports are unable to attach to the fabric";
 
 /**
  * RmCreateVport result that the create handler's first case treats as success.
  */
 private static final int STATUS_VPORT_CREATE_SUCCESS                    = 0;
 private static final int STATUS_VPORT_CREATE_GENERAL                    = 1;
 private static final int STATUS_VPORT_CREATE_NOT_SUPPORTED              = 2;
 private static final int STATUS_VPORT_CREATE_NO_RESOURCES               = 3;
 
 private static final int ERROR_VPORT_CREATE_NO_VIRTUAL_LINKS_OR_PORTS   = 4;
 private static final int ERROR_VPORT_CREATE_VPORT_EXISTS                = 5;
}
