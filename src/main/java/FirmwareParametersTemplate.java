/*
 * Builds a Swing panel that shows and edits one port's firmware settings through RmStub calls:
 * configured link speed, FA-PWWN, Dynamic D_Port, 16G-FEC and topology. fillOutForm must run
 * first. It reads the feature list, driver parameters, trunking state, WWN state and port
 * attributes, fills the combo boxes, stores each current value in a *Configured field, and greys
 * out or marks N/A any row the adapter cannot change. Each box's item listener copies the
 * selection into a *Pending field and raises a change flag when it differs from the configured
 * value, which enables Apply. applyButtonActionPerformed writes each changed setting, copies
 * pending into configured on success, and reports all outcomes in one dialog. getHbaInfo then
 * refreshes adapter and port state.
 */
import java.awt.Cursor;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Produce the FW Parameters tab form that is displayed when the user
 * clicks on the FW Parameters tab.
 *
 */
public class FirmwareParametersTemplate extends javax.swing.JPanel {
    // Scroll pane with a smaller block scroll increment.
        private class BlockScrollPane extends javax.swing.JScrollPane  {

        /**
         * Returning true asks for the view's width to follow the viewport's width, so content is
         * laid out to the visible width rather than scrolled sideways.
         */
        public boolean getScrollableTracksViewportWidth() {
            return true;
        }

        // Block increment is a sixteenth of the height.
        public int getScrollableBlockIncrement(java.awt.Rectangle visibleRect,
                                               int orientation,
                                               int direction) {
            // Integer division of the current pane height: a 400-pixel pane pages by 25 pixels,
            // and any pane under 16 pixels high gives 0.
            return (getHeight()/16);
        }

    }  // End class BlockScrollPane

    /**
     * Pairs one bit of the port's supported-speed mask with the speed in Gbit/sec that it stands
     * for; bit 0 stands for automatic detection. fillOutForm keeps these objects in speedObjects
     * but loads only their toString text into the link speed box, so both selection and matching
     * work on that text.
     */
    public class SupportedSpeedItem extends java.awt.Component {
    int speedBit = 0;
    int speed = 0;

    public SupportedSpeedItem(int aSpeedBit, int aSpeed) {
      speedBit = aSpeedBit;
      speed = aSpeed;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSpeedBit() {
        return speedBit;
    }

    /**
     * Example: (16, 8) gives "8 Gbit/sec" and (0, 0) gives "Auto Detect". fillOutForm preselects
     * an entry only when this text equals the configured-speed string from the port attributes.
     * The same text is what apply later passes to RmSetConfPortSpeed.
     */
    public String toString() {
      if (speedBit == 0) {
         return ("Auto Detect");
      } else {
         return (Integer.toString(speed) + " Gbit/sec");
      }
    }
  }

    /**
     * Sampled once in the constructor. When true, fillOutForm finishes by disabling Apply and
     * every combo box.
     */
    private boolean isReadOnly =false;
    /**
     * Filled by RmReadWWN each time the FA-PWWN parameter is found. Its pending and volatile flags
     * decide whether the FA-PWWN box stays editable.
     */
    private WWNMgmtInfo hbaWWNMgmtInfo ;
    /**
     * Self reference, used as the parent component of every message dialog.
     */
    private FirmwareParametersTemplate firmwareParametersTemplate;
    /**
     * Scratch slot reused by every parameter-list search in fillOutForm; it ends up holding the
     * last entry examined.
     */
    private FirmwareParameters currentFirmwareParam;
    /**
     * Set true only when the driver parameters could be read and contained neither LinkSpeed nor
     * link-speed. Reset to false at the start of each fillOutForm.
     */
    private boolean isLinkSpeedConfigurable = false;
    private boolean dontBeep = false;
    /**
     * Bit mask from the port attributes. Bits 1, 2, 8, 16, 32, 64 and 128 become speed entries,
     * and bit 15 selects the unsupported-optics card.
     */
    private int portSupportedSpeeds = 0;
    /**
     * Rebuilt on each successful speed query; always starts with the auto-detect item at index 0.
     */
    private ArrayList speedObjects = null;
    private ArrayList firmwareParamList;
    /**
     * Both hold box text such as "8 Gbit/sec". Configured is the last value read or written
     * successfully, and pending is the latest selection.
     */
    private String linkSpeedPending = "";
    private String linkSpeedConfigured = "";
    /**
     * "Enabled" or "Disabled" text taken from the firmware parameter value. It stays empty until
     * the parameter is found, so every equality check against "Enabled" or "Disabled" is false for
     * an empty value.
     */
    private String fawwnPending = "";
    private String fawwnConfigured = "";
    private String currentFAWWNBox = "";
    /**
     * Same pending/configured pairing as FA-PWWN, for the DYNAMIC-DPORT firmware parameter.
     */
    private String dynamicDPortPending = "";
    private String dynamicDPortConfigured = "";
    private String currentDynamicDPortBox = "";
    /**
     * Same pending/configured pairing, for the 16G-FEC firmware parameter.
     */
    private String fecPending = "";
    private String fecConfigured = "";
    private String currentFECBox = "";
    /**
     * True when the configured speed matched a listed entry. While false, the link speed listener
     * counts any selection as a change, even one equal to the configured text. Apply sets it true
     * whatever the outcome of the write.
     */
    private boolean foundIt = false;
    /**
     * Change flags raised by the item listeners and cleared by a successful write. Apply writes
     * FA-PWWN, D_Port, FEC and link speed only when their flag is set.
     */
    private boolean linkSpeedChange = false;
    private boolean fawwnChange = false;
    private boolean dynamicDPortChange = false;
    private boolean fecChange = false;
    /**
     * Replaced by the os.name system property in fillOutForm. A value starting with "Windows"
     * selects the narrower label-column widths.
     */
    private String platform = "Windows";
    private java.awt.CardLayout configuredLinkSpeedCardLayout = null;
    /**
     * True when the EnableAUTH or enable-auth driver parameter reads 1. It locks the FA-PWWN and
     * D_Port boxes and triggers the authentication warnings.
     */
    private boolean bIsAuthEnabled = false;
    private boolean bIsTopologySupported = false;
    /**
     * Both hold topology box labels produced by getTopologyString. Apply compares these two
     * strings directly to decide whether to write TOPOLOGY.
     */
    private String topologyConfigured = "";
    private String topologyPending = "";
    private boolean topologyChange = false;
    private java.util.ArrayList topologyObjects = null;
    public static String Not_supported = "Not Available";
    /**
     * Set from the target's port WWN by fillOutForm. getHbaInfo passes it to
     * RmGetAdapterAttributes, so it must be set before a refresh.
     */
    private Wwn portAddress;

    /**
     * Numeric values of the TOPOLOGY firmware parameter. getTopologyString and getTopologyValue
     * convert between these and the four topology box labels.
     */
    public static final int TOPOLOGY_FW_AUTO               = 0x0;
    public static final int TOPOLOGY_FW_AUTO_P2P_FIRST     = 0x1;
    public static final int TOPOLOGY_FW_LOOP               = 0x2;
    public static final int TOPOLOGY_FW_POINT_TO_POINT     = 0x3;
    
    /**
     * Dialog titles: one for apply results, one for conflicting FA-PWWN, D_Port and authentication
     * settings.
     */
    private static final String CHANGE_PARAM_TITLE = "Change Firmware Parameter";
    private static final String INVALID_CONFIG_TITLE = "Invalid Parameter Configuration";

    // Warning Messages
    // Port Reset or OCM Discovery service restart required.
    private static final String SPEED_MESSAGE_RESET_REQUIRED = "The link speed configuration has been successully changed.\n"
                                                                 + "The port must be reset to activate this change.";    
    /**
     * Success texts that apply appends to a single dialog body, each followed by a blank line so
     * several results read as separate paragraphs.
     */
    private static final String FAWWN_TOGGLED_MESSAGE = "FA-PWWN support has been successfully changed.\n"
                                                               + "Reset the adapter port to activate the changes. OCM\n"
                                                               + "Discovery service must be restarted following the port\n"
                                                               + "reset.";
    private static final String DYNAMIC_DPORT_TOGGLED_MESSAGE = "Dynamic D_Port support has been successfully changed.";
    private static final String FEC_TOGGLED_MESSAGE = "FEC support has been successfully changed.";
    /**
     * Wrapped in html tags so the JLabel renders the text as HTML. Shown in warningMessage when
     * the configured speed matches no listed entry.
     */
    private static final String INVALID_SPEED_MESSAGE = "<html>   Warning: The currently configured port speed is not a valid supported speed. Please select a link speed and click Apply.<html>";

    // error message
    private static final String PORT_SPEED_COMMIT_GENERAL_ERROR_MESSAGE = "Configured Link Speed: Unable to change the port speed.";
    /**
     * The ARG texts are used when the write returns RM_STATUS_ERROR_ARG. The general texts stand
     * alone for RM_STATUS_ERROR, and for any other nonzero status they are followed by
     * hbaErrorToString output.
     */
    private static final String PORT_SPEED_COMMIT_ARG_MESSAGE = "Configured Link Speed: Invalid port speed value";
    private static final String FAWWN_COMMIT_GENERAL_ERROR_MESSAGE = "FA-PWWN: Unable to change FA-PWWN setting.";
    private static final String DYNAMIC_DPORT_COMMIT_GENERAL_ERROR_MESSAGE = "Dynamic D_Port: Unable to change Dynamic D_Port setting.";
    private static final String FEC_COMMIT_GENERAL_ERROR_MESSAGE = "FEC: Unable to change FEC setting.";
    private static final String FW_PARAMS_COMMIT_ARG_MESSAGE = "Invalid FW Parameter";
    
    private static final String CANNOT_RETRIEVE_SUPPORTED_SPEEDS_MESSAGE = "Configured Link Speed: Unable retrieve the currently supported port speeds.";
    /**
     * Placed in fawwnWarning when the WWN read reports a pending change or volatile active WWNs.
     * Either one disables the FA-PWWN box.
     */
    private static final String WWN_PENDING_CHANGE_MESSAGE ="<html>Warning: WWN Management detected a new name change that requires a system reboot. Please reboot the system.<br>"
                                                                 + "FA-PWWN configuration is not allowed at this time.<html>";
    private static final String WWN_VOLATILE_ACTIVE_MESSAGE = "<html>Warning: WWN Management detected active volatile WWNs. FA-PWWN configuration is not allowed while the active<br>"
                                                                 + " WWNs are volatile. Use the Maintanence tab to restore the non-volatile WWNs.<html>";
    private static final String DHCHAP_IS_ENABLED ="<html>Warning: Authentication (DH-CHAP) is enabled. FA-PWWN and Dynamic D_Port\n"
                                                                 + "configuration are not allowed while authentication is enabled. Use the Driver\n"
                                                                 + "Parameters tab to disable the authentication parameter (EnableAUTH/enable-auth).<html>";
                                                                 
    private static final String FAWWN_TRUNKING_IS_ENABLED = "FA-PWWN cannot be enabled because trunking is currently enabled.\n"
                                                                 + "Please disable the trunking feature before enabling FA-PWWN.";                                                         
    
    /**
     * Shown by fillOutForm when both parameters read as "Enabled" and trunking did not block the
     * features.
     */
    private static final String FAWWN_DPORT_ENABLED_WARNING = "Dynamic D_Port and FA-PWWN are both enabled. This is an invalid configuration.\n"
                                                                 + "Correct the configuration by disabling one of these parameters.\n";

    /**
     * Shown by apply when both features were disabled and both are selected for enabling; nothing
     * is written in that case.
     */
    private static final String MUTUALLY_EXCLUSIVE_MESSAGE = "Dynamic D_Port and FA-PWWN cannot both be enabled at the same time.\n";

    /**
     * Shown when authentication is on and D_Port reads as enabled. The D_Port box is then left
     * enabled so it can be changed.
     */
    private static final String AUTH_DPORT_ENABLED_WARNING = "Dynamic D_Port and the driver parameter EnableAuth are both enabled.\nThis is an invalid configuration. Correct the configuration by disabling\none of these parameters.\n";

    private static final String TOPOLOGY_CHANGED_MESSAGE = "Topology parameter has been successfully changed.\n"
                                                                 + "The port must be reset to activate this change.";

    private static final String TOPOLOGY_COMMIT_GENERAL_ERROR_MESSAGE = "Topology: Unable to change Topology setting.";                                                     

    /**
     * Applied to mainPanel by every getHbaInfo call, replacing the 600x200 size set in
     * initComponents.
     */
    private static final Dimension mainPanelPreferredSize = new Dimension(600, 400);
    /**
     * Provides the read-only state, the node-changed event and the reset button controls.
     */
    private HBAnyware hBAnyware;
    /**
     * Set by fillOutForm. Apply reads its proxy address and port WWN for every write, so
     * fillOutForm must have run first.
     */
    private PortInfo target;
    /**
     * Every query and write to the adapter goes through this stub. A return of 0 is treated as
     * success throughout.
     */
    private RmStub rmapi;


    /**
     * Components are built before any field is used. The read-only flag is taken once here, not
     * again on later refreshes.
     */
    public FirmwareParametersTemplate(HBAnyware hBAnyware, RmStub rmapi) {
        initComponents();
        this.rmapi = rmapi;
        this.hBAnyware = hBAnyware;
        firmwareParametersTemplate = this;
        isReadOnly = (this.hBAnyware.isReadOnly());
    }

    /**
     * Only repaints; no adapter data is queried again.
     */
    public void refreshDisplay() {
        mainPanel.repaint();
    }

    /**
     * Rebuilds the whole tab for aTarget, working through the rows in turn: link speed eligibility
     * from driver parameters, then FA-PWWN, D_Port, FEC and topology from the feature list and
     * firmware parameters, then the speed entries, then the cross-feature warnings, and last the
     * read-only lockout. Several boxes are preselected after their configured value is stored, so
     * the item listeners see no change. Ends with a non-forced getHbaInfo refresh.
     */
    public void fillOutForm(PortInfo aTarget) {
        
        target = aTarget;
        HbaPortAttributes hbaPortAttr;
        // Local list shared by every RmGetFwParams call below; it is cleared once at the end.
        ArrayList fwParamList = new ArrayList();
        // Becomes 1 when the trunk query succeeds and reports trunking enabled. It then suppresses
        // the FA-PWWN parameter lookup and picks the trunking text for warningLabel.
        int trunkingEnabled = 0;
        // Builds the subject of the trunking notice, such as "FA-PWWN " or "FA-PWWN and Dynamic
        // D_Port are ". An empty value means the mutual-exclusion note is shown instead.
        String finalString = "";
        portAddress = aTarget.getPortWWN();
        platform = System.getProperty("os.name");
        // Cleared here so that a value found for a previously shown port cannot carry over.
        isLinkSpeedConfigurable = false;
        bIsAuthEnabled = false;
        // Hidden and emptied so only warnings raised during this pass appear.
        fawwnWarning.setVisible(false);
        fawwnWarning.setText("");

        HbaFeature hbaFeature = new HbaFeature();
        // Fills hbaFeature; each getHbaFeatureListIndex test below treats a return of 1 as that
        // feature being present.
        if (rmapi.RmGetHbaFeatureList(aTarget.getProxyAddress(), portAddress, hbaFeature) == 0) {
            // Link speed is only checked when feature 200 or 300 is present.
            if (hbaFeature.getHbaFeatureListIndex(200) == 1 || hbaFeature.getHbaFeatureListIndex(300) == 1) {
                ArrayList arrayList = new ArrayList();
                DriverParam param = null;
                boolean foundLinkSpeedParam = false;
                // Retrieve driver parameters to see if link speed is
                // configurable
                if (rmapi.RmGetDriverParams(aTarget.getProxyAddress(), portAddress, arrayList, false) == 0) {
                    // Check if link speed is a driver parameter.
                    // Check if auth is enabled.
                    for (int i = 0; i < arrayList.size(); ++i) {
                        param = (DriverParam) arrayList.get(i);
                        // The scan stops early only once both the link speed entry and the auth
                        // entry have been seen, in either order. Otherwise it runs to the end of
                        // the list.
                        if (param.getDriverParamName().equals("LinkSpeed") || param.getDriverParamName().equals("link-speed")) {
                            foundLinkSpeedParam = true;
                            if (bIsAuthEnabled) {
                                break;
                            }
                        } else if (param.getDriverParamName().equals("EnableAUTH") || param.getDriverParamName().equals("enable-auth")) {
                            // Only a numeric value of exactly 1 counts as enabled.
                            if (param.getDriverParamNumeric() == 1) {
                                bIsAuthEnabled = true;
                            } else {
                                bIsAuthEnabled = false;
                            }
                            if (foundLinkSpeedParam) {
                                break;
                            }
                        }
                    }

                    // No LinkSpeed param in the list, so will be configurable.
                    if (!foundLinkSpeedParam) {
                        // If the driver parameter read fails, this line is skipped and link speed
                        // stays not configurable.
                        isLinkSpeedConfigurable = true;
                    }
                }
            }
        }

        // The FA-PWWN box is made visible before the second feature query, so it is visible even
        // if that query fails.
        configuredFAWWNBox.setVisible(true);
        // Queries the feature list again into the same object. If this call fails, the FA-PWWN,
        // D_Port, FEC and topology rows keep whatever state earlier calls left them in.
        if (rmapi.RmGetHbaFeatureList(aTarget.getProxyAddress(), portAddress, hbaFeature) == 0) {
            if (hbaFeature.getHbaFeatureListIndex(455) == 1) {
  
                // With features 300 and 460 present, FA-PWWN is unavailable
                // while trunking is enabled.

                if ((hbaFeature.getHbaFeatureListIndex(300) == 1) && (hbaFeature.getHbaFeatureListIndex(460) == 1)) {
                    TrunkInfo trunkInfo = new TrunkInfo();
                    // If the trunk query fails, trunking is treated as off and the FA-PWWN
                    // parameter is read as usual.
                    if (rmapi.RmGetTrunkInfo(aTarget.getProxyAddress(), aTarget.getPortWWN(),trunkInfo) == 0 ) {
                        if (trunkInfo.isTrunkingEnabled()) {
                            fabricAssignedWWNLabel.setVisible(true);
                            fabricAssignedWWNLabel.setEnabled(false);
                            fawwnConfigurationPanel.setVisible(false);
                            fawwnNotAvailableLabel.setVisible(true);
                            fawwnNotAvailableLabel.setEnabled(false);
                            applyButton.setEnabled(false);
                            trunkingEnabled = 1;
                            finalString = "FA-PWWN ";
                        }
                    }
                }

                // Runs only when trunking did not block FA-PWWN; the row was already greyed out
                // above in that case.
                if (trunkingEnabled == 0) {
                    // Get the fw parameters.
                    if ((rmapi.RmGetFwParams(aTarget.getProxyAddress(), aTarget.getPortWWN(),fwParamList)) == 0) {
                        // Search the list for the Fabric Assigned PWWN parameter.
                        for (int i = 0; i < fwParamList.size(); ++i) {
                            currentFirmwareParam = (FirmwareParameters) fwParamList.get(i);
                            if (currentFirmwareParam.getfirmwareParamName().equals("FA-PWWN")) {
                                // The configured value is stored before the box is preselected.
                                // The listener that fires on the new selection therefore finds
                                // pending equal to configured and raises no FA-PWWN change.
                                fawwnConfigured = currentFirmwareParam.getValueString();
                                configuredFAWWNBox.setSelectedItem(currentFirmwareParam.getValueString());
                                FAWWNConfigurationCardPanel.setVisible(true);
                                fawwnNotAvailableLabel.setVisible(false);

                                hbaWWNMgmtInfo = new WWNMgmtInfo();
                                // Reads all WWN data. The pending-change case is checked first and
                                // takes priority over the volatile case. If the read fails, the
                                // box's enabled state is left as it was.
                                if (rmapi.RmReadWWN(aTarget.getProxyAddress(), aTarget.getPortWWN(), hbaWWNMgmtInfo,WWNMgmtInfo.ELX_READ_WWN_ALL,false) == 0) {

                                    if (hbaWWNMgmtInfo.isPending()) {
                                        configuredFAWWNBox.setEnabled(false);
                                        fawwnWarning.setVisible(true);
                                        fawwnWarning.setText(WWN_PENDING_CHANGE_MESSAGE);
                                    } else {
                                        if (hbaWWNMgmtInfo.isRunningVolatile()) {
                                            configuredFAWWNBox.setEnabled(false);
                                            fawwnWarning.setVisible(true);
                                            fawwnWarning.setText(WWN_VOLATILE_ACTIVE_MESSAGE);
                                        } else {
                                            configuredFAWWNBox.setEnabled(true);
                                            fawwnWarning.setVisible(false);
                                        }
                                    }

                                }
                                // Checked after the WWN checks, so the DH-CHAP text replaces any
                                // WWN warning, and the box stays disabled whatever the WWN result.
                                if (bIsAuthEnabled) {
                                    configuredFAWWNBox.setEnabled(false);
                                    fawwnWarning.setVisible(true);
                                    fawwnWarning.setText(DHCHAP_IS_ENABLED);
                                }
                            }
                        }
                    } else {
                        // A failed parameter read hides the FA-PWWN drop-down and shows the N/A
                        // label instead.
                        fawwnConfigurationPanel.setVisible(false);
                        fawwnNotAvailableLabel.setVisible(true);
                    }
                    fabricAssignedWWNLabel.setVisible(true);
                    fabricAssignedWWNLabel.setEnabled(true);
                }
                
            } else {
                // Without feature 455 the row is greyed out with N/A and Apply is disabled.
                // finalString is not changed here, so a missing feature alone does not produce the
                // trunking notice.
                fabricAssignedWWNLabel.setVisible(true);
                fabricAssignedWWNLabel.setEnabled(false);
                fawwnConfigurationPanel.setVisible(false);
                fawwnNotAvailableLabel.setVisible(true);
                fawwnNotAvailableLabel.setEnabled(false);
                applyButton.setEnabled(false);  
            }

            if (hbaFeature.getHbaFeatureListIndex(458) == 1) {
                // Get the fw parameters.
                if ((rmapi.RmGetFwParams(aTarget.getProxyAddress(), aTarget.getPortWWN(),fwParamList)) == 0) {
                    // Search the list for the Dynamic DPort parameter.
                    for (int i = 0; i < fwParamList.size(); ++i) {
                        currentFirmwareParam = (FirmwareParameters) fwParamList.get(i);
                        if (currentFirmwareParam.getfirmwareParamName().equals("DYNAMIC-DPORT")) {
                            // Same ordering as FA-PWWN: the stored configured value keeps the
                            // listener from raising a D_Port change during preselection.
                            dynamicDPortConfigured = currentFirmwareParam.getValueString();
                            configuredDynamicDPortBox.setSelectedItem(currentFirmwareParam.getValueString());
                            DynamicDPortConfigurationCardPanel.setVisible(true);
                            configuredDynamicDPortBox.setVisible(true);
                            configuredDynamicDPortBox.setEnabled(true);
                            dynamicDPortNotAvailableLabel.setVisible(false);
                            // Shares the fawwnWarning label with the FA-PWWN checks, writing the
                            // same DH-CHAP text.
                            if (bIsAuthEnabled) {
                                configuredDynamicDPortBox.setEnabled(false);
                                fawwnWarning.setVisible(true);
                                fawwnWarning.setText(DHCHAP_IS_ENABLED);
                            }
                        }
                    }
                } else {
                    dynamicDPortConfigurationPanel.setVisible(false);
                    dynamicDPortNotAvailableLabel.setVisible(true);
                }
                dynamicDPortLabel.setVisible(true);
                dynamicDPortLabel.setEnabled(true);
            } else {
                dynamicDPortLabel.setVisible(true);
                dynamicDPortLabel.setEnabled(false);
                dynamicDPortConfigurationPanel.setVisible(false);
                dynamicDPortNotAvailableLabel.setVisible(true);
                dynamicDPortNotAvailableLabel.setEnabled(false);
                applyButton.setEnabled(false);
                // Extends the trunking notice only when trunking was found. With feature 458
                // missing and trunking on, the text becomes "FA-PWWN and Dynamic D_Port are ", and
                // the final label reads "...are not available when trunking is enabled".
                if (trunkingEnabled == 1) {
                    if (finalString == "") {
                        finalString = "Dynamic D_Port is ";
                    } else {
                        finalString = finalString + "and Dynamic D_Port are ";
                    }
                }
            }

            if (hbaFeature.getHbaFeatureListIndex(450) == 1) {
                // Get the fw parameters.
                if ((rmapi.RmGetFwParams(aTarget.getProxyAddress(), aTarget.getPortWWN(),fwParamList)) == 0) {
                    // Search the list for the 16G-FEC parameter.
                    for (int i = 0; i < fwParamList.size(); ++i) {
                        currentFirmwareParam = (FirmwareParameters) fwParamList.get(i);
                        if (currentFirmwareParam.getfirmwareParamName().equals("16G-FEC")) {
                            // Stored before preselection for the same reason as the other rows.
                            // Unlike FA-PWWN and D_Port, the FEC box is not disabled here for
                            // authentication or trunking.
                            fecConfigured = currentFirmwareParam.getValueString();
                            configuredFECBox.setSelectedItem(currentFirmwareParam.getValueString());
                            FECConfigurationCardPanel.setVisible(true);
                            configuredFECBox.setVisible(true);
                            fecNotAvailableLabel.setVisible(false);
                        }
                    }
                } else {
                    fecConfigurationPanel.setVisible(false);
                    fecNotAvailableLabel.setVisible(true);
                }
                fecLabel.setVisible(true);
            } else {
                fecLabel.setVisible(true);
                fecLabel.setEnabled(false);
                fecConfigurationPanel.setVisible(false);
                fecNotAvailableLabel.setVisible(true);
                fecNotAvailableLabel.setEnabled(false);
                applyButton.setEnabled(false);
            }

            
            // Cleared on every pass, even when feature 466 is absent.
            topologyChange = false;
            if (hbaFeature.getHbaFeatureListIndex(466) == 1) {
                // Topology is supported. Set up the topology configuration.
                configuredTopologyBox.removeAllItems();
                // With feature 202 or 300 present, the box holds "Point-to-point" and, only if
                // feature 467 is also present, "Loop" before it. Otherwise it holds all four
                // labels, auto modes first.
                if ((hbaFeature.getHbaFeatureListIndex(202) == 1) || (hbaFeature.getHbaFeatureListIndex(300) == 1)) {
                    if (hbaFeature.getHbaFeatureListIndex(467) == 1) {
                        configuredTopologyBox.addItem("Loop");
                    }
                } else {
                    configuredTopologyBox.addItem("Auto (loop first)");
                    configuredTopologyBox.addItem("Auto (point-to-point first)");
                    configuredTopologyBox.addItem("Loop");
                }
                configuredTopologyBox.addItem("Point-to-point");
                
                // Get the fw parameters.
                if ((rmapi.RmGetFwParams(aTarget.getProxyAddress(), aTarget.getPortWWN(),fwParamList)) == 0) {
                    // Search the list for the Topology parameter.
                    for (int i = 0; i < fwParamList.size(); ++i) {
                        currentFirmwareParam = (FirmwareParameters) fwParamList.get(i);
                        if (currentFirmwareParam.getfirmwareParamName().equals("TOPOLOGY")) {
                            // The numeric parameter value goes through getTopologyString. An
                            // unknown value gives "", which matches no entry, so the selection
                            // does not change.
                            configuredTopologyBox.setSelectedItem(getTopologyString(currentFirmwareParam.paramValueNumeric));
                            topologyConfigured = getTopologyString(currentFirmwareParam.paramValueNumeric);
                            TopologyConfigurationCardPanel.setVisible(true);
                            configuredTopologyBox.setVisible(true);
                            topologyNotAvailableLabel.setVisible(false);
                        }
                    }
                } else {
                    topologyConfigurationPanel.setVisible(false);
                    topologyNotAvailableLabel.setVisible(true);
                }
                topologyLabel.setVisible(true);
            } else {
                // Without feature 466 the whole topology row is hidden, including its N/A label,
                // unlike the other rows, which stay visible and greyed out.
                topologyLabel.setVisible(false);
                configuredTopologyBox.setVisible(false);
                TopologyConfigurationCardPanel.setVisible(false);
                topologyConfigurationPanel.setVisible(false);
                topologyNotAvailableLabel.setVisible(false);
            }
        }

        // The label column is sized to the widest label shown: 127 or 166 pixels with the link
        // speed row, 95 or 125 without it, the smaller value on Windows.
        if (isLinkSpeedConfigurable) {
            if (platform.startsWith("Windows")) {
                labelPanel.setPreferredSize(new java.awt.Dimension(127, 300));
                labelPanel.setMinimumSize(new java.awt.Dimension(127, 300));
            } else {
                labelPanel.setPreferredSize(new java.awt.Dimension(166, 300));
                labelPanel.setMinimumSize(new java.awt.Dimension(166, 300));
            }  
            
            // Shows the link speed row and the red warning line; the speed query below decides
            // what they contain.
            configuredLinkSpeedLabel.setVisible(true);
            LinkSpeedConfigurationCardPanel.setVisible(true);
            linkspeedNotAvailableLabel.setVisible(false);
            warningMessage.setVisible(true);
        } else {
            if (platform.startsWith("Windows")) {
                labelPanel.setPreferredSize(new java.awt.Dimension(95, 300));
                labelPanel.setMinimumSize(new java.awt.Dimension(95, 300));
            } else {
                labelPanel.setPreferredSize(new java.awt.Dimension(125, 300));
                labelPanel.setMinimumSize(new java.awt.Dimension(125, 300));
            }            
            // The whole link speed row is hidden and Apply is disabled when the driver manages the
            // speed.
            configuredLinkSpeedLabel.setVisible(false);
            linkSpeedConfigurationPanel.setVisible(false);
            linkspeedNotAvailableLabel.setVisible(false);
            configuredLinkSpeedBox.setVisible(false);
            applyButton.setEnabled(false);
            warningMessage.setVisible(false);
        }

        if (isLinkSpeedConfigurable) {
            hbaPortAttr = new HbaPortAttributes();

            // Query the port's supported and configured speeds.

            if (rmapi.RmGetAdapterPortAttributes(aTarget.getProxyAddress(), aTarget.getPortWWN(),hbaPortAttr, true) == 0) {
                portSupportedSpeeds = hbaPortAttr.getPortSupportedSpeed();
                configuredLinkSpeedCardLayout = (java.awt.CardLayout)LinkSpeedConfigurationCardPanel.getLayout();

                // Bit 15 means unsupported optics. For example, a mask of 0x8038 shows the red
                // optics card instead of the drop-down and hides the warning line.
                if ((portSupportedSpeeds & (1 << 15)) == (1 << 15)) {
                    // Unsupported Optics.
                    configuredLinkSpeedCardLayout.show(LinkSpeedConfigurationCardPanel,"Unsupported Optics");
                    warningMessage.setVisible(false);
                } else {
                    configuredLinkSpeedCardLayout.show(LinkSpeedConfigurationCardPanel,"Link Speed Configuration Dropbox");
                    configuredLinkSpeedBox.setEnabled(true);
                    // Removes the seeded design-time entries and any entries left from a previous
                    // port.
                    configuredLinkSpeedBox.removeAllItems();
                    speedObjects = new ArrayList();
                    // Auto Detect is always entry 0, so an item count above 1 later means at least
                    // one real speed bit was set.
                    speedObjects.add(new SupportedSpeedItem(0, 0));
                    configuredLinkSpeedBox.add(new SupportedSpeedItem(0, 0));

                    // Bit 4 is not offered as a speed choice.
                    if ((portSupportedSpeeds & 1) == 1) {
                        // Mask bit and displayed speed agree only for the first two bits. From bit
                        // 8 upward the speed is half the bit value: 8 gives 4, 16 gives 8, up to
                        // 128 giving 64. For example, a mask of 56 (8+16+32) lists Auto Detect, 4,
                        // 8 and 16 Gbit/sec.
                        speedObjects.add(new SupportedSpeedItem(1, 1));
                    }
                    if ((portSupportedSpeeds & 2) == 2) {
                        speedObjects.add(new SupportedSpeedItem(2, 2));
                    }

                    if ((portSupportedSpeeds & 8) == 8) {
                        speedObjects.add(new SupportedSpeedItem(8, 4));
                    }

                    if ((portSupportedSpeeds & 16) == 16) {
                        speedObjects.add(new SupportedSpeedItem(16, 8));
                    }

                    if ((portSupportedSpeeds & 32) == 32) {
                        speedObjects.add(new SupportedSpeedItem(32, 16));
                    }

                    if ((portSupportedSpeeds & 64) == 64) {
                        speedObjects.add(new SupportedSpeedItem(64, 32));
                    }

                    if ((portSupportedSpeeds & 128) == 128) {
                        speedObjects.add(new SupportedSpeedItem(128, 64));
                    }

                    for (int i = 0; i < speedObjects.size(); ++i) {
                        configuredLinkSpeedBox.addItem(((SupportedSpeedItem) (speedObjects.get(i))).toString());
                    }

                    // Set the selection to whatever is the current configured link speed.

                    linkSpeedPending = hbaPortAttr.getConfiguredPortSpeed();
                    // Pending starts equal to configured, so a speed write happens only after the
                    // listener flags a new selection.
                    linkSpeedConfigured = linkSpeedPending;
                    SupportedSpeedItem item2 = null;
                    foundIt = false;
                    // foundIt is set before the preselection, so the listener sees foundIt true
                    // and equal text and raises no speed change.
                    for (int i = 0; i < speedObjects.size(); ++i) {
                        item2 = (SupportedSpeedItem) (speedObjects.get(i));
                        if (linkSpeedConfigured.equals(item2.toString())) {
                            foundIt = true;
                            configuredLinkSpeedBox.setSelectedItem(item2.toString());
                        }
                    }

                    // Port speed is invalid or not supported.
                    if (!foundIt) {
                        // An unmatched configured speed with real choices available enables Apply
                        // and shows the invalid-speed warning. With only Auto Detect listed (for
                        // example a mask of just 4), the warning is hidden instead.
                        if (configuredLinkSpeedBox.getItemCount() > 1) {
                            applyButton.setEnabled(true);
                            warningMessage.setText(INVALID_SPEED_MESSAGE);
                        } else {
                            warningMessage.setVisible(false);
                        }
                    } else {
                        applyButton.setEnabled(false);
                        linkSpeedChange = false;
                        warningMessage.setVisible(false);
                    }
                    configuredLinkSpeedBox.setVisible(true);
                }
            } else {
                // If the port attributes cannot be read, the box is locked and the retrieval error
                // replaces the warning text.
                applyButton.setEnabled(false);
                configuredLinkSpeedBox.setEnabled(false);
                warningMessage.setText(CANNOT_RETRIEVE_SUPPORTED_SPEEDS_MESSAGE);
                warningMessage.setVisible(true);
            }
        }

        // A non-empty finalString means trunking blocked FA-PWWN. In that case the trunking notice
        // is written, and the mutual-exclusion and authentication checks below are skipped.
        if (finalString != "") {
            warningLabel.setText(finalString + "not available when trunking is enabled");
        } else {
            warningLabel.setText("Note: Dynamic D_Port and FA-PWWN are mutually exclusive features.");
            warningLabel.setVisible(true);
            // If both features are already enabled, a dialog reports the conflict. If only one is
            // enabled, the other's label and box are disabled so the two cannot both be turned on.
            if ((dynamicDPortConfigured.equals("Enabled") && (fawwnConfigured.equals("Enabled")))) {
                JOptionPane.showMessageDialog(firmwareParametersTemplate, FAWWN_DPORT_ENABLED_WARNING, INVALID_CONFIG_TITLE, JOptionPane.INFORMATION_MESSAGE);
            } else if (dynamicDPortConfigured.equals("Enabled")) {
                fabricAssignedWWNLabel.setEnabled(false);
                configuredFAWWNBox.setEnabled(false);
            } else if (fawwnConfigured.equals("Enabled")) {
                dynamicDPortLabel.setEnabled(false);
                configuredDynamicDPortBox.setEnabled(false);
            }
            if (bIsAuthEnabled && dynamicDPortConfigured.equals("Enabled")) {
                JOptionPane.showMessageDialog(firmwareParametersTemplate, AUTH_DPORT_ENABLED_WARNING, INVALID_CONFIG_TITLE, JOptionPane.INFORMATION_MESSAGE);
                // D_Port's box is made editable again even under authentication, so it can be set
                // to Disabled.
                configuredDynamicDPortBox.setEnabled(true);
            }
            // With authentication on and both features off, neither feature can be turned on, so
            // both rows are disabled.
            if (bIsAuthEnabled && dynamicDPortConfigured.equals("Disabled") && fawwnConfigured.equals("Disabled")) {
                dynamicDPortLabel.setEnabled(false);
                configuredDynamicDPortBox.setEnabled(false);
                fabricAssignedWWNLabel.setEnabled(false);
                configuredFAWWNBox.setEnabled(false);
            }
        }
        // Cleared after every search is done, because all the parameter lookups above shared this
        // one list.
        fwParamList.clear();

        // Refreshes adapter and port state without forcing a fresh adapter read.
        getHbaInfo(aTarget, false);
        // If the hba is in a read only state, make everything in this tab greyed out.
        if (isReadOnly) 
        {
        	// Applied last so it overrides every enable decision made above.
        	applyButton.setEnabled(false);
        	configuredLinkSpeedBox.setEnabled(false);
        	configuredFAWWNBox.setEnabled(false);
           	configuredDynamicDPortBox.setEnabled(false);
           	configuredFECBox.setEnabled(false);
           	configuredTopologyBox.setEnabled(false);
             
        }
    }

    /**
     * Writes changed settings in a fixed order: FA-PWWN, D_Port, FEC, topology, then link speed.
     * Each write's success or error text is appended to one string shown in a single dialog. A
     * failed write leaves its change flag set, so Apply can retry it. The wait cursor is set first
     * and restored after each write.
     */
    private void applyButtonActionPerformed(java.awt.event.ActionEvent evt) {
        int status;
        String finalString = "";
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
        // Rejects enabling both features in one apply when both are currently disabled, and writes
        // nothing. If only one is being enabled, the other's pending value is not "Enabled", so
        // the check passes.
        if (dynamicDPortConfigured.equals("Disabled") && fawwnConfigured.equals("Disabled") && 
                fawwnPending.equals("Enabled") && dynamicDPortPending.equals("Enabled")) {
            setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            JOptionPane.showMessageDialog(firmwareParametersTemplate, MUTUALLY_EXCLUSIVE_MESSAGE,
                INVALID_CONFIG_TITLE, JOptionPane.INFORMATION_MESSAGE);
            return;
        }            

        if (fawwnChange) {
            // FA-PWWN goes first, so its follow-up checks below still see the D_Port value from
            // before this apply.
            status = rmapi.RmSetFwParams(target.getProxyAddress(), target.getPortWWN(),"FA-PWWN",fawwnPending);
            setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            if (status == 0) {
                fawwnConfigured = fawwnPending;
                fawwnChange = false;
                // After a successful write: enabling FA-PWWN locks the D_Port row; disabling it
                // while D_Port is on locks the FA-PWWN row; otherwise the D_Port row is unlocked.
                if (fawwnConfigured.equals("Enabled")) {
                    configuredDynamicDPortBox.setEnabled(false);
                    dynamicDPortLabel.setEnabled(false);
                } else if (fawwnConfigured.equals("Disabled") && dynamicDPortConfigured.equals("Enabled")) {
                    configuredFAWWNBox.setEnabled(false);
                    fabricAssignedWWNLabel.setEnabled(false);
                } else {
                    configuredDynamicDPortBox.setEnabled(true);
                    dynamicDPortLabel.setEnabled(true);
                }    
                finalString = finalString + FAWWN_TOGGLED_MESSAGE + "\n\n";
            } else if (status == Error.RM_STATUS_ERROR) {
                finalString = finalString + FAWWN_COMMIT_GENERAL_ERROR_MESSAGE;
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            } else if (status == Error.RM_STATUS_ERROR_ARG) {
                finalString = finalString + FW_PARAMS_COMMIT_ARG_MESSAGE;
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            } else {
                // Any other status appends the general text, the decoded status and a blank line.
                // RM_STATUS_ERROR and RM_STATUS_ERROR_ARG append their text with no trailing
                // newline.
                finalString = finalString + FAWWN_COMMIT_GENERAL_ERROR_MESSAGE + "\n" + Error.hbaErrorToString(status, null) + ".\n\n";
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            }
        }
        if (dynamicDPortChange) {
            status = rmapi.RmSetFwParams(target.getProxyAddress(), target.getPortWWN(),"DYNAMIC-DPORT",dynamicDPortPending);
            setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            if (status == 0) {
                dynamicDPortConfigured = dynamicDPortPending;
                dynamicDPortChange = false;
                // Mirrors the FA-PWWN logic with the roles swapped, so whichever feature ends up
                // enabled locks the other row.
                if (dynamicDPortConfigured.equals("Enabled")) {
                    configuredFAWWNBox.setEnabled(false);
                    fabricAssignedWWNLabel.setEnabled(false);
                } else if (fawwnConfigured.equals("Enabled") && dynamicDPortConfigured.equals("Disabled")) {
                    configuredDynamicDPortBox.setEnabled(false);
                    dynamicDPortLabel.setEnabled(false);
                } else {
                    configuredFAWWNBox.setEnabled(true);
                    fabricAssignedWWNLabel.setEnabled(true);
                }    
                // With authentication on, a D_Port now disabled cannot be enabled again, so both
                // rows are locked.
                if (bIsAuthEnabled && (dynamicDPortConfigured.equals("Disabled"))) {
                    configuredFAWWNBox.setEnabled(false);
                    fabricAssignedWWNLabel.setEnabled(false);
                    configuredDynamicDPortBox.setEnabled(false);
                    dynamicDPortLabel.setEnabled(false);
                }
                finalString = finalString + DYNAMIC_DPORT_TOGGLED_MESSAGE + "\n\n";
            } else if (status == Error.RM_STATUS_ERROR) {
                finalString = finalString + DYNAMIC_DPORT_COMMIT_GENERAL_ERROR_MESSAGE;
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            } else if (status == Error.RM_STATUS_ERROR_ARG) {
                finalString = finalString + FW_PARAMS_COMMIT_ARG_MESSAGE;
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            } else {
                finalString = finalString + DYNAMIC_DPORT_COMMIT_GENERAL_ERROR_MESSAGE + "\n" + Error.hbaErrorToString(status, null)
                        + ".\n\n";
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            }
        }
        if (fecChange) {
            status = rmapi.RmSetFwParams(target.getProxyAddress(), target.getPortWWN(),"16G-FEC",fecPending);
            setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            if (status == 0) {
                // FEC has no dependency on the other features, so success only updates state and
                // the message.
                fecConfigured = fecPending;
                fecChange = false;
                finalString = finalString + FEC_TOGGLED_MESSAGE + "\n\n";
            } else if (status == Error.RM_STATUS_ERROR) {
                finalString = finalString + FEC_COMMIT_GENERAL_ERROR_MESSAGE;
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            } else if (status == Error.RM_STATUS_ERROR_ARG) {
                finalString = finalString + FW_PARAMS_COMMIT_ARG_MESSAGE;
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            } else {
                finalString = finalString + FEC_COMMIT_GENERAL_ERROR_MESSAGE + "\n" + Error.hbaErrorToString(status, null) + ".\n\n";
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            }
        }

        // Decided by comparing the label strings, not by topologyChange. The label goes through
        // getTopologyValue and is sent as decimal text; for example, "Point-to-point" is sent as
        // "3".
        if(!topologyPending.equals(topologyConfigured)) {
            status = rmapi.RmSetFwParams(target.getProxyAddress(), target.getPortWWN(),"TOPOLOGY",String.valueOf(getTopologyValue(topologyPending)));
            setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            if (status == 0) {
                topologyConfigured = topologyPending;
                topologyChange = false;
                finalString = finalString + TOPOLOGY_CHANGED_MESSAGE + "\n\n";
            } else if (status == Error.RM_STATUS_ERROR) {
                finalString = finalString + TOPOLOGY_COMMIT_GENERAL_ERROR_MESSAGE;
                // On any failure the box is set back to the configured label. Its listener then
                // resets pending to match configured, so the same write is not attempted again.
                configuredTopologyBox.setSelectedItem(topologyConfigured);
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            } else if (status == Error.RM_STATUS_ERROR_ARG) {
                finalString = finalString + FW_PARAMS_COMMIT_ARG_MESSAGE;
                configuredTopologyBox.setSelectedItem(topologyConfigured);
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            } else {
                finalString = finalString + TOPOLOGY_COMMIT_GENERAL_ERROR_MESSAGE + "\n" + Error.hbaErrorToString(status, null) + ".\n\n";
                configuredTopologyBox.setSelectedItem(topologyConfigured);
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            }
        }        
        
        if (linkSpeedChange) {
            // We have a port speed change. Commit it.
            status = rmapi.RmSetConfPortSpeed(target.getProxyAddress(), target.getPortWWN(),linkSpeedPending);
            setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            if (status == 0) {
                // Success. The new speed becomes the configured speed, which
                // later selections are compared against.
                linkSpeedConfigured = linkSpeedPending;
                // Clear the change flag and mark the configured speed as found.
                linkSpeedChange = false;
                // Set true for every outcome. From then on the listener flags a speed change only
                // when the selected text differs from the configured text.
                foundIt = true;
                warningMessage.setVisible(false);
                finalString = finalString + SPEED_MESSAGE_RESET_REQUIRED + "\n\n";
            } else if (status == Error.RM_STATUS_ERROR) {
                finalString = finalString + PORT_SPEED_COMMIT_GENERAL_ERROR_MESSAGE;
                foundIt = true;
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            } else if (status == Error.RM_STATUS_ERROR_ARG) {
                finalString = finalString + PORT_SPEED_COMMIT_ARG_MESSAGE;
                foundIt = true;
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            } else {
                finalString = finalString + PORT_SPEED_COMMIT_GENERAL_ERROR_MESSAGE + "\n" + Error.hbaErrorToString(status, null) + ".\n\n";
                foundIt = true;
                setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            }
        }
        // Apply is disabled only when all four flags are clear. Topology is not part of this test.
        if ((linkSpeedChange == false) && (fawwnChange == false) && (dynamicDPortChange == false) &&                  
            (fecChange == false)) {
            applyButton.setEnabled(false);
        }
        // The dialog appears on every press. If nothing was written, its body is empty.
        JOptionPane.showMessageDialog(firmwareParametersTemplate, finalString, CHANGE_PARAM_TITLE, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Refreshes adapter and port state unless a download or reset is in progress. forceRefresh is
     * passed through to the adapter query. Adapter attributes are read with the portAddress field,
     * and port attributes with portInfo's own WWN.
     */
    public void getHbaInfo(PortInfo portInfo, boolean forceRefresh) {
    	mainPanel.setPreferredSize(mainPanelPreferredSize);
        HbaAttributes hbaAttributes = null;
        int result = 0;

        // Nothing to refresh while a download or reset is in progress.
        if ((portInfo.getDownloadStatus() == 1)
            || (portInfo.getResetStatus() == 1)) {
            return;
        }
        
        // Refresh Features and Attributes Info.
        hbaAttributes = new HbaAttributes();
        result = rmapi.RmGetAdapterAttributes(portInfo.getProxyAddress(), portAddress, hbaAttributes, forceRefresh);
        if (result != 0) { 
           // Overheat gets special handling: the port's link status is set to a fixed code,
           // listeners are told the node changed, and reset is allowed. Any other failure disables
           // reset and turns the port's display states off.
           if (result == Error.RM_STATUS_ERROR_HBA_OVERHEAT) {
              portInfo.setLinkStatus(-301989888);
              hBAnyware.sendCurrentNodeChangedEvent();
              hBAnyware.enableResetButton();
              return;
           } else {
              hBAnyware.disableResetButton();
              portInfo.setHbaDisplayStates(false);
              return;
           }
        }
        
        if (!portInfo.isMultiFunc()) {
            if (hbaAttributes.isPersistentLinkDownSupported() && (!hBAnyware.isReadOnly())) {
            } // end Persistent Link Down
        }// end of non multi function adapter check

        // Get the newest port info in light of any reset action
        HbaPortAttributes portAttr = new HbaPortAttributes();
        // On success the port state becomes the link status and the display states are turned back
        // on. On failure, nothing here changes.
        if (rmapi.RmGetAdapterPortAttributes(portInfo.getProxyAddress(), portInfo.getPortWWN(),portAttr, true)
            == 0) {
            portInfo.setLinkStatus(portAttr.getPortState());
            hBAnyware.sendCurrentNodeChangedEvent();
            // Enable the hba display states.
            portInfo.setHbaDisplayStates(true);
        }
    }

    /**
     * Turns a TOPOLOGY parameter value into a box label; for example, 2 gives "Loop". Any value
     * outside 0 to 3 gives an empty string.
     */
    public String getTopologyString(int topology) {
        switch (topology) {
        case TOPOLOGY_FW_AUTO:
            return "Auto (loop first)";
        case TOPOLOGY_FW_AUTO_P2P_FIRST:
            return "Auto (point-to-point first)";
        case TOPOLOGY_FW_LOOP:
            return "Loop";  
        case TOPOLOGY_FW_POINT_TO_POINT:
            return "Point-to-point";              
        default:
            return "";
        }    
    }
    
    /**
     * Inverse of getTopologyString; for example, "Auto (point-to-point first)" gives 1. A string
     * that matches no label gives -1.
     */
    public int getTopologyValue(String topology) {
        if (topology.equals("Auto (loop first)")) {
            return TOPOLOGY_FW_AUTO;
        }
        if (topology.equals("Auto (point-to-point first)")) {
            return TOPOLOGY_FW_AUTO_P2P_FIRST;
        }
        if (topology.equals("Loop")) {
            return TOPOLOGY_FW_LOOP;
        }  
        if (topology.equals("Point-to-point")) {
            return TOPOLOGY_FW_POINT_TO_POINT;
        }        
        return -1;        
    }
    
    // This method is called from within the constructor to
    // initialize the form.
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
    private void initComponents() {//GEN-BEGIN:initComponents
        // Layout: a grid-bag root holds a scroll pane whose view is mainPanel. mainPanel places a
        // five-row label column beside a five-row value column, with Apply to the right and a
        // warning panel below. Each value row is a card panel holding a drop-down, a red
        // unsupported-optics card (for all but topology) and an N/A label.
        java.awt.GridBagConstraints gridBagConstraints;

        mainScroller = new javax.swing.JScrollPane();
        mainPanel = new javax.swing.JPanel();
        labelPanel = new javax.swing.JPanel();
        configuredLinkSpeedLabel = new javax.swing.JLabel();
        fabricAssignedWWNLabel = new javax.swing.JLabel();
        dynamicDPortLabel = new javax.swing.JLabel();
        fecLabel = new javax.swing.JLabel();
        topologyLabel = new javax.swing.JLabel();
        valuePanel = new javax.swing.JPanel();
        LinkSpeedConfigurationCardPanel = new javax.swing.JPanel();
        linkSpeedConfigurationPanel = new javax.swing.JPanel();
        configuredLinkSpeedBox = new javax.swing.JComboBox<>();
        linkSpeedUnsupportedOpticPanel = new javax.swing.JPanel();
        configuredLinkSpeedUnsupportedLabel = new javax.swing.JLabel();
        linkspeedNotAvailableLabel = new javax.swing.JLabel();
        FAWWNConfigurationCardPanel = new javax.swing.JPanel();
        fawwnConfigurationPanel = new javax.swing.JPanel();
        configuredFAWWNBox = new javax.swing.JComboBox<>();
        fawwnUnsupportedOpticPanel = new javax.swing.JPanel();
        configuredFAWWNUnsupportedLabel = new javax.swing.JLabel();
        fawwnNotAvailableLabel = new javax.swing.JLabel();
        DynamicDPortConfigurationCardPanel = new javax.swing.JPanel();
        dynamicDPortConfigurationPanel = new javax.swing.JPanel();
        configuredDynamicDPortBox = new javax.swing.JComboBox<>();
        dynamicDPortUnsupportedOpticPanel = new javax.swing.JPanel();
        configuredDynamicDPortUnsupportedLabel = new javax.swing.JLabel();
        dynamicDPortNotAvailableLabel = new javax.swing.JLabel();
        FECConfigurationCardPanel = new javax.swing.JPanel();
        fecConfigurationPanel = new javax.swing.JPanel();
        configuredFECBox = new javax.swing.JComboBox<>();
        fecUnsupportedOpticPanel = new javax.swing.JPanel();
        configuredFECUnsupportedLabel = new javax.swing.JLabel();
        fecNotAvailableLabel = new javax.swing.JLabel();
        TopologyConfigurationCardPanel = new javax.swing.JPanel();
        topologyConfigurationPanel = new javax.swing.JPanel();
        configuredTopologyBox = new javax.swing.JComboBox<>();
        topologyNotAvailableLabel = new javax.swing.JLabel();
        warningMessagePanel = new javax.swing.JPanel();
        warningMessage = new javax.swing.JLabel();
        fawwnWarning = new javax.swing.JLabel();
        warningLabel = new javax.swing.JLabel();
        applyConfigurationPanel = new javax.swing.JPanel();
        applyButton = new javax.swing.JButton();

        // Root size hints; the preferred 634x500 is what containers use before any content is
        // filled.
        setAutoscrolls(true);
        setMinimumSize(new java.awt.Dimension(24, 24));
        setPreferredSize(new java.awt.Dimension(634, 500));
        setLayout(new java.awt.GridBagLayout());

        mainScroller.setMinimumSize(new java.awt.Dimension(60, 60));
        mainScroller.setPreferredSize(new java.awt.Dimension(488, 550));

        mainPanel.setMinimumSize(new java.awt.Dimension(0, 0));
        mainPanel.setPreferredSize(new java.awt.Dimension(600, 200));

        labelPanel.setMaximumSize(new java.awt.Dimension(166, 300));
        labelPanel.setMinimumSize(new java.awt.Dimension(166, 300));
        labelPanel.setPreferredSize(new java.awt.Dimension(166, 300));
        // Five rows match the five value rows, so each label lines up with its control.
        labelPanel.setLayout(new java.awt.GridLayout(5, 1, 10, 0));

        configuredLinkSpeedLabel.setText("     Configured Link Speed:");
        labelPanel.add(configuredLinkSpeedLabel);

        fabricAssignedWWNLabel.setText("     FA-PWWN:");
        fabricAssignedWWNLabel.setAutoscrolls(true);
        labelPanel.add(fabricAssignedWWNLabel);

        dynamicDPortLabel.setText("     Dynamic D_Port:");
        dynamicDPortLabel.setAutoscrolls(true);
        labelPanel.add(dynamicDPortLabel);

        fecLabel.setText("     16G-FEC:");
        fecLabel.setAutoscrolls(true);
        labelPanel.add(fecLabel);

        topologyLabel.setText("     Topology:");
        topologyLabel.setAutoscrolls(true);
        labelPanel.add(topologyLabel);

        valuePanel.setMaximumSize(new java.awt.Dimension(227, 300));
        valuePanel.setMinimumSize(new java.awt.Dimension(227, 300));
        valuePanel.setPreferredSize(new java.awt.Dimension(227, 300));
        // Rows follow the same order as labelPanel: link speed, FA-PWWN, D_Port, FEC, topology.
        valuePanel.setLayout(new java.awt.GridLayout(5, 1));

        // CardLayout shows the first card added, the drop-down, until show is called. fillOutForm
        // calls show only for the link speed row.
        LinkSpeedConfigurationCardPanel.setLayout(new java.awt.CardLayout());

        // Design-time entries only; fillOutForm clears them before adding the port's real speeds.
        configuredLinkSpeedBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Auto Detect (Default)", "4 GBit", "8 GBit", "16 GBit" }));
        // Every selection change goes to the link speed handler. This includes changes made by
        // code, such as preselection in fillOutForm.
        configuredLinkSpeedBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                configuredLinkSpeedBoxItemStateChanged(evt);
            }
        });

        javax.swing.GroupLayout linkSpeedConfigurationPanelLayout = new javax.swing.GroupLayout(linkSpeedConfigurationPanel);
        linkSpeedConfigurationPanel.setLayout(linkSpeedConfigurationPanelLayout);
        linkSpeedConfigurationPanelLayout.setHorizontalGroup(
            linkSpeedConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(linkSpeedConfigurationPanelLayout.createSequentialGroup()
                .addComponent(configuredLinkSpeedBox, javax.swing.GroupLayout.PREFERRED_SIZE, 124, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 91, Short.MAX_VALUE))
        );
        linkSpeedConfigurationPanelLayout.setVerticalGroup(
            linkSpeedConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(linkSpeedConfigurationPanelLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(configuredLinkSpeedBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(20, Short.MAX_VALUE))
        );

        // fillOutForm's show calls use this name and "Unsupported Optics"; card names must match
        // exactly.
        LinkSpeedConfigurationCardPanel.add(linkSpeedConfigurationPanel, "Link Speed Configuration Dropbox");

        configuredLinkSpeedUnsupportedLabel.setForeground(new java.awt.Color(255, 0, 0));
        configuredLinkSpeedUnsupportedLabel.setText("Unsupported optics installed");
        configuredLinkSpeedUnsupportedLabel.setAlignmentX(0.5F);

        javax.swing.GroupLayout linkSpeedUnsupportedOpticPanelLayout = new javax.swing.GroupLayout(linkSpeedUnsupportedOpticPanel);
        linkSpeedUnsupportedOpticPanel.setLayout(linkSpeedUnsupportedOpticPanelLayout);
        linkSpeedUnsupportedOpticPanelLayout.setHorizontalGroup(
            linkSpeedUnsupportedOpticPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(linkSpeedUnsupportedOpticPanelLayout.createSequentialGroup()
                .addComponent(configuredLinkSpeedUnsupportedLabel)
                .addGap(0, 80, Short.MAX_VALUE))
        );
        linkSpeedUnsupportedOpticPanelLayout.setVerticalGroup(
            linkSpeedUnsupportedOpticPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(linkSpeedUnsupportedOpticPanelLayout.createSequentialGroup()
                .addComponent(configuredLinkSpeedUnsupportedLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 20, Short.MAX_VALUE))
        );

        LinkSpeedConfigurationCardPanel.add(linkSpeedUnsupportedOpticPanel, "Unsupported Optics");

        linkspeedNotAvailableLabel.setText("N/A");
        linkspeedNotAvailableLabel.setAutoscrolls(true);
        // The N/A card is never chosen with show. fillOutForm instead hides the drop-down panel
        // and makes this label visible.
        LinkSpeedConfigurationCardPanel.add(linkspeedNotAvailableLabel, "card4");

        valuePanel.add(LinkSpeedConfigurationCardPanel);

        FAWWNConfigurationCardPanel.setLayout(new java.awt.CardLayout());

        // Fixed "Enabled"/"Disabled" entries. Their text must equal the firmware parameter value
        // text for preselection to find them.
        configuredFAWWNBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Enabled", "Disabled" }));
        configuredFAWWNBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                configuredFAWWNBoxItemStateChanged(evt);
            }
        });

        javax.swing.GroupLayout fawwnConfigurationPanelLayout = new javax.swing.GroupLayout(fawwnConfigurationPanel);
        fawwnConfigurationPanel.setLayout(fawwnConfigurationPanelLayout);
        fawwnConfigurationPanelLayout.setHorizontalGroup(
            fawwnConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(fawwnConfigurationPanelLayout.createSequentialGroup()
                .addComponent(configuredFAWWNBox, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 90, Short.MAX_VALUE))
        );
        fawwnConfigurationPanelLayout.setVerticalGroup(
            fawwnConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(fawwnConfigurationPanelLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(configuredFAWWNBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(20, Short.MAX_VALUE))
        );

        // Reuses the link speed card name, which is valid because each CardLayout has its own set
        // of names.
        FAWWNConfigurationCardPanel.add(fawwnConfigurationPanel, "Link Speed Configuration Dropbox");

        configuredFAWWNUnsupportedLabel.setForeground(new java.awt.Color(255, 0, 0));
        configuredFAWWNUnsupportedLabel.setText("Unsupported optics installed");
        configuredFAWWNUnsupportedLabel.setAlignmentX(0.5F);

        javax.swing.GroupLayout fawwnUnsupportedOpticPanelLayout = new javax.swing.GroupLayout(fawwnUnsupportedOpticPanel);
        fawwnUnsupportedOpticPanel.setLayout(fawwnUnsupportedOpticPanelLayout);
        fawwnUnsupportedOpticPanelLayout.setHorizontalGroup(
            fawwnUnsupportedOpticPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(fawwnUnsupportedOpticPanelLayout.createSequentialGroup()
                .addComponent(configuredFAWWNUnsupportedLabel)
                .addGap(0, 80, Short.MAX_VALUE))
        );
        fawwnUnsupportedOpticPanelLayout.setVerticalGroup(
            fawwnUnsupportedOpticPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(fawwnUnsupportedOpticPanelLayout.createSequentialGroup()
                .addComponent(configuredFAWWNUnsupportedLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 20, Short.MAX_VALUE))
        );

        FAWWNConfigurationCardPanel.add(fawwnUnsupportedOpticPanel, "Unsupported Optics");

        fawwnNotAvailableLabel.setText("N/A");
        fawwnNotAvailableLabel.setAutoscrolls(true);
        FAWWNConfigurationCardPanel.add(fawwnNotAvailableLabel, "card4");

        valuePanel.add(FAWWNConfigurationCardPanel);

        DynamicDPortConfigurationCardPanel.setLayout(new java.awt.CardLayout());

        configuredDynamicDPortBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Enabled", "Disabled" }));
        configuredDynamicDPortBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                configuredDynamicDPortBoxItemStateChanged(evt);
            }
        });

        javax.swing.GroupLayout dynamicDPortConfigurationPanelLayout = new javax.swing.GroupLayout(dynamicDPortConfigurationPanel);
        dynamicDPortConfigurationPanel.setLayout(dynamicDPortConfigurationPanelLayout);
        dynamicDPortConfigurationPanelLayout.setHorizontalGroup(
            dynamicDPortConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(dynamicDPortConfigurationPanelLayout.createSequentialGroup()
                .addComponent(configuredDynamicDPortBox, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 90, Short.MAX_VALUE))
        );
        dynamicDPortConfigurationPanelLayout.setVerticalGroup(
            dynamicDPortConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(dynamicDPortConfigurationPanelLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(configuredDynamicDPortBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(20, Short.MAX_VALUE))
        );

        DynamicDPortConfigurationCardPanel.add(dynamicDPortConfigurationPanel, "Link Speed Configuration Dropbox");

        configuredDynamicDPortUnsupportedLabel.setForeground(new java.awt.Color(255, 0, 0));
        configuredDynamicDPortUnsupportedLabel.setText("Unsupported optics installed");
        configuredDynamicDPortUnsupportedLabel.setAlignmentX(0.5F);

        javax.swing.GroupLayout dynamicDPortUnsupportedOpticPanelLayout = new javax.swing.GroupLayout(dynamicDPortUnsupportedOpticPanel);
        dynamicDPortUnsupportedOpticPanel.setLayout(dynamicDPortUnsupportedOpticPanelLayout);
        dynamicDPortUnsupportedOpticPanelLayout.setHorizontalGroup(
            dynamicDPortUnsupportedOpticPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(dynamicDPortUnsupportedOpticPanelLayout.createSequentialGroup()
                .addComponent(configuredDynamicDPortUnsupportedLabel)
                .addGap(0, 80, Short.MAX_VALUE))
        );
        dynamicDPortUnsupportedOpticPanelLayout.setVerticalGroup(
            dynamicDPortUnsupportedOpticPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(dynamicDPortUnsupportedOpticPanelLayout.createSequentialGroup()
                .addComponent(configuredDynamicDPortUnsupportedLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 20, Short.MAX_VALUE))
        );

        DynamicDPortConfigurationCardPanel.add(dynamicDPortUnsupportedOpticPanel, "Unsupported Optics");

        dynamicDPortNotAvailableLabel.setText("N/A");
        dynamicDPortNotAvailableLabel.setAutoscrolls(true);
        DynamicDPortConfigurationCardPanel.add(dynamicDPortNotAvailableLabel, "card4");

        valuePanel.add(DynamicDPortConfigurationCardPanel);

        FECConfigurationCardPanel.setLayout(new java.awt.CardLayout());

        // The FEC box uses the same "Enabled"/"Disabled" entries as the FA-PWWN and D_Port boxes.
        configuredFECBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Enabled", "Disabled" }));
        configuredFECBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                configuredFECBoxItemStateChanged(evt);
            }
        });

        javax.swing.GroupLayout fecConfigurationPanelLayout = new javax.swing.GroupLayout(fecConfigurationPanel);
        fecConfigurationPanel.setLayout(fecConfigurationPanelLayout);
        fecConfigurationPanelLayout.setHorizontalGroup(
            fecConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(fecConfigurationPanelLayout.createSequentialGroup()
                .addComponent(configuredFECBox, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        fecConfigurationPanelLayout.setVerticalGroup(
            fecConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(fecConfigurationPanelLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(configuredFECBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(20, Short.MAX_VALUE))
        );

        FECConfigurationCardPanel.add(fecConfigurationPanel, "Link Speed Configuration Dropbox");

        configuredFECUnsupportedLabel.setForeground(new java.awt.Color(255, 0, 0));
        configuredFECUnsupportedLabel.setText("Unsupported optics installed");
        configuredFECUnsupportedLabel.setAlignmentX(0.5F);

        javax.swing.GroupLayout fecUnsupportedOpticPanelLayout = new javax.swing.GroupLayout(fecUnsupportedOpticPanel);
        fecUnsupportedOpticPanel.setLayout(fecUnsupportedOpticPanelLayout);
        fecUnsupportedOpticPanelLayout.setHorizontalGroup(
            fecUnsupportedOpticPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(fecUnsupportedOpticPanelLayout.createSequentialGroup()
                .addComponent(configuredFECUnsupportedLabel)
                .addGap(0, 80, Short.MAX_VALUE))
        );
        fecUnsupportedOpticPanelLayout.setVerticalGroup(
            fecUnsupportedOpticPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(fecUnsupportedOpticPanelLayout.createSequentialGroup()
                .addComponent(configuredFECUnsupportedLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 20, Short.MAX_VALUE))
        );

        FECConfigurationCardPanel.add(fecUnsupportedOpticPanel, "Unsupported Optics");

        fecNotAvailableLabel.setText("N/A");
        fecNotAvailableLabel.setAutoscrolls(true);
        FECConfigurationCardPanel.add(fecNotAvailableLabel, "card4");

        valuePanel.add(FECConfigurationCardPanel);

        TopologyConfigurationCardPanel.setLayout(new java.awt.CardLayout());

        // Design-time entries; when feature 466 is present, fillOutForm replaces them with a
        // feature-dependent list.
        configuredTopologyBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Auto (loop first)", "Auto (point-to-point first)", "Loop", "Point-to-point" }));
        // The starting selection is set before the listener is attached, so it does not run the
        // topology handler.
        configuredTopologyBox.setSelectedIndex(2);
        configuredTopologyBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                configuredTopologyBoxItemStateChanged(evt);
            }
        });

        javax.swing.GroupLayout topologyConfigurationPanelLayout = new javax.swing.GroupLayout(topologyConfigurationPanel);
        topologyConfigurationPanel.setLayout(topologyConfigurationPanelLayout);
        topologyConfigurationPanelLayout.setHorizontalGroup(
            topologyConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(topologyConfigurationPanelLayout.createSequentialGroup()
                .addComponent(configuredTopologyBox, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 90, Short.MAX_VALUE))
        );
        topologyConfigurationPanelLayout.setVerticalGroup(
            topologyConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(topologyConfigurationPanelLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(configuredTopologyBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(20, Short.MAX_VALUE))
        );

        TopologyConfigurationCardPanel.add(topologyConfigurationPanel, "Link Speed Configuration Dropbox");

        topologyNotAvailableLabel.setText("N/A");
        topologyNotAvailableLabel.setAutoscrolls(true);
        TopologyConfigurationCardPanel.add(topologyNotAvailableLabel, "card4");

        valuePanel.add(TopologyConfigurationCardPanel);

        // Red text line for link speed warnings and errors; fillOutForm replaces the placeholder
        // text or hides the line.
        warningMessage.setForeground(new java.awt.Color(255, 0, 0));
        warningMessage.setText("Link Status:");

        // Placeholder text. fillOutForm either hides this label or fills it with WWN or
        // authentication warnings for FA-PWWN and D_Port.
        fawwnWarning.setText("FA-PWWN Warning:");
        fawwnWarning.setMaximumSize(new java.awt.Dimension(97, 42));

        javax.swing.GroupLayout warningMessagePanelLayout = new javax.swing.GroupLayout(warningMessagePanel);
        warningMessagePanel.setLayout(warningMessagePanelLayout);
        // Stacks warningMessage, fawwnWarning and warningLabel vertically. fawwnWarning gets a
        // fixed 450-pixel width and a 50-pixel height for the multi-line HTML warnings.
        warningMessagePanelLayout.setHorizontalGroup(
            warningMessagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(warningMessagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(warningMessagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(fawwnWarning, javax.swing.GroupLayout.PREFERRED_SIZE, 450, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(warningLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(warningMessage))
                .addContainerGap())
        );
        warningMessagePanelLayout.setVerticalGroup(
            warningMessagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(warningMessagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(warningMessage)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(fawwnWarning, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(warningLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        warningMessage.getAccessibleContext().setAccessibleName("");
        warningMessage.getAccessibleContext().setAccessibleDescription("");

        javax.swing.GroupLayout applyConfigurationPanelLayout = new javax.swing.GroupLayout(applyConfigurationPanel);
        applyConfigurationPanel.setLayout(applyConfigurationPanelLayout);
        applyConfigurationPanelLayout.setHorizontalGroup(
            applyConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 79, Short.MAX_VALUE)
        );
        applyConfigurationPanelLayout.setVerticalGroup(
            applyConfigurationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 77, Short.MAX_VALUE)
        );

        applyButton.setText("Apply");
        // Apply runs applyButtonActionPerformed, which depends on target having been set by
        // fillOutForm.
        applyButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                applyButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // Label column 178 pixels, value column 215, then a 50-pixel gap before Apply. The warning
        // panel and an empty spacer panel sit on the row below.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(labelPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 178, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(valuePanel, javax.swing.GroupLayout.PREFERRED_SIZE, 215, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(50, 50, 50)
                        .addComponent(applyButton))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(warningMessagePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(71, 71, 71)
                        .addComponent(applyConfigurationPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(2, Short.MAX_VALUE))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(valuePanel, javax.swing.GroupLayout.DEFAULT_SIZE, 308, Short.MAX_VALUE)
                        .addComponent(labelPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(applyButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(warningMessagePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(applyConfigurationPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Puts mainPanel inside the scroll pane, so content larger than the tab can be scrolled.
        mainScroller.setViewportView(mainPanel);
        mainPanel.getAccessibleContext().setAccessibleName("");
        mainPanel.getAccessibleContext().setAccessibleDescription("");

        // The scroll pane fills the whole tab and takes all extra space in both directions.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(mainScroller, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Receives both the deselection and the selection events a combo box sends; only the selection
     * event is acted on.
     */
    private void configuredFECBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_configuredFECBoxItemStateChanged
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            // The box holds only strings, so the cast matches its contents.
            fecPending = (String) configuredFECBox.getSelectedItem();
            // Determine if apply button should be made visible and probe applyable values.
            if (!(fecPending.equals(fecConfigured))) {
                // Enable apply button and set flag if changed(set appropriate messages).
                applyButton.setEnabled(true);
                fecChange = true;
            } else if (linkSpeedChange) {
                // Other pending changes keep the apply button enabled.
                applyButton.setEnabled(true);
                fecChange = false;
            } else if (dynamicDPortChange) {
                applyButton.setEnabled(true);
                fecChange = false;
            } else if (fawwnChange) {
                applyButton.setEnabled(true);
                fecChange = false;
            } else {
                applyButton.setEnabled(false);
                fecChange = false;
            }
        }
    }//GEN-LAST:event_configuredFECBoxItemStateChanged

    /**
     * Same pattern as the FEC handler, for D_Port: a differing selection raises
     * dynamicDPortChange; a matching one clears it, and Apply stays enabled only while a link
     * speed, FA-PWWN or FEC change is pending.
     */
    private void configuredDynamicDPortBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_configuredDynamicDPortBoxItemStateChanged
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            dynamicDPortPending = (String) configuredDynamicDPortBox.getSelectedItem();
            // Determine if apply button should be made visible and probe applyable values.
            if (!(dynamicDPortPending.equals(dynamicDPortConfigured))) {
                // Enable apply button and set flag if changed(set appropriate messages).
                applyButton.setEnabled(true);
                dynamicDPortChange = true;
            } else if (linkSpeedChange) {
                // Other pending changes keep the apply button enabled.
                applyButton.setEnabled(true);
                dynamicDPortChange = false;
            } else if (fawwnChange) {
                applyButton.setEnabled(true);
                dynamicDPortChange = false;
            } else if (fecChange) {
                applyButton.setEnabled(true);
                dynamicDPortChange = false;
            } else {
                applyButton.setEnabled(false);
                dynamicDPortChange = false;
            }
        }
    }//GEN-LAST:event_configuredDynamicDPortBoxItemStateChanged

    /**
     * Same pattern for FA-PWWN. This runs during fillOutForm preselection too, which is why
     * fawwnConfigured is stored before the box is set.
     */
    private void configuredFAWWNBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_configuredFAWWNBoxItemStateChanged
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            fawwnPending = (String) configuredFAWWNBox.getSelectedItem();
            // Determine if apply button should be made visible and probe applyable values.
            if (!(fawwnPending.equals(fawwnConfigured))) {
                // Enable apply button and set flag if changed(set appropriate messages).
                applyButton.setEnabled(true);
                fawwnChange = true;
            } else if (linkSpeedChange) {
                // Other pending changes keep the apply button enabled.
                applyButton.setEnabled(true);
                fawwnChange = false;
            } else if (dynamicDPortChange) {
                applyButton.setEnabled(true);
                fawwnChange = false;
            } else if (fecChange) {
                applyButton.setEnabled(true);
                fawwnChange = false;
            } else { 
                applyButton.setEnabled(false);
                fawwnChange = false;
            }
        }
    }//GEN-LAST:event_configuredFAWWNBoxItemStateChanged

    /**
     * Tracks the selected speed text. Differs from the other handlers in also treating an
     * unmatched configured speed (foundIt false) as a change.
     */
    private void configuredLinkSpeedBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_configuredLinkSpeedBoxItemStateChanged
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            linkSpeedPending = (String) configuredLinkSpeedBox.getSelectedItem();
            // Example: configured "8 Gbit/sec" not in the list leaves foundIt false, so even
            // picking Auto Detect raises the flag and keeps Apply enabled.
            if (!foundIt || !(linkSpeedPending.equals(linkSpeedConfigured))) {
                applyButton.setEnabled(true);
                linkSpeedChange = true;
            } else if (fawwnChange) {
                applyButton.setEnabled(true);
                linkSpeedChange = false;
            } else if (dynamicDPortChange) {
                applyButton.setEnabled(true);
                linkSpeedChange = false;
            } else if (fecChange) {
                applyButton.setEnabled(true);
                linkSpeedChange = false;
            } else {
                applyButton.setEnabled(false);
                linkSpeedChange = false;
            }
        }
    }//GEN-LAST:event_configuredLinkSpeedBoxItemStateChanged

    /**
     * Apply is first disabled, then re-enabled if the topology differs or any other change flag is
     * set. The result therefore does not depend on the order of the flag checks.
     */
    private void configuredTopologyBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_configuredTopologyBoxItemStateChanged
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            applyButton.setEnabled(false);
            topologyChange = false;
            topologyPending = (String) configuredTopologyBox.getSelectedItem();
            if (!topologyPending.equals(topologyConfigured) || linkSpeedChange || fawwnChange || dynamicDPortChange || fecChange) {
                applyButton.setEnabled(true);
            }    
            if(!topologyPending.equals(topologyConfigured)) {
                topologyChange = true;
            } 
        }             
    }//GEN-LAST:event_configuredTopologyBoxItemStateChanged
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel DynamicDPortConfigurationCardPanel;
    private javax.swing.JPanel FAWWNConfigurationCardPanel;
    private javax.swing.JPanel FECConfigurationCardPanel;
    private javax.swing.JPanel LinkSpeedConfigurationCardPanel;
    private javax.swing.JPanel TopologyConfigurationCardPanel;
    /**
     * Its enabled state is shared by every row's handler and by fillOutForm; the last writer wins.
     */
    private javax.swing.JButton applyButton;
    private javax.swing.JPanel applyConfigurationPanel;
    private javax.swing.JComboBox configuredDynamicDPortBox;
    private javax.swing.JLabel configuredDynamicDPortUnsupportedLabel;
    private javax.swing.JComboBox configuredFAWWNBox;
    private javax.swing.JLabel configuredFAWWNUnsupportedLabel;
    private javax.swing.JComboBox configuredFECBox;
    private javax.swing.JLabel configuredFECUnsupportedLabel;
    private javax.swing.JComboBox configuredLinkSpeedBox;
    private javax.swing.JLabel configuredLinkSpeedLabel;
    private javax.swing.JLabel configuredLinkSpeedUnsupportedLabel;
    private javax.swing.JComboBox configuredTopologyBox;
    private javax.swing.JPanel dynamicDPortConfigurationPanel;
    private javax.swing.JLabel dynamicDPortLabel;
    private javax.swing.JLabel dynamicDPortNotAvailableLabel;
    private javax.swing.JPanel dynamicDPortUnsupportedOpticPanel;
    private javax.swing.JLabel fabricAssignedWWNLabel;
    private javax.swing.JPanel fawwnConfigurationPanel;
    private javax.swing.JLabel fawwnNotAvailableLabel;
    private javax.swing.JPanel fawwnUnsupportedOpticPanel;
    /**
     * Shared warning line for FA-PWWN WWN state and for the authentication text, which D_Port
     * checks also write here.
     */
    private javax.swing.JLabel fawwnWarning;
    private javax.swing.JPanel fecConfigurationPanel;
    private javax.swing.JLabel fecLabel;
    private javax.swing.JLabel fecNotAvailableLabel;
    private javax.swing.JPanel fecUnsupportedOpticPanel;
    private javax.swing.JPanel labelPanel;
    private javax.swing.JPanel linkSpeedConfigurationPanel;
    private javax.swing.JPanel linkSpeedUnsupportedOpticPanel;
    private javax.swing.JLabel linkspeedNotAvailableLabel;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JScrollPane mainScroller;
    private javax.swing.JPanel topologyConfigurationPanel;
    private javax.swing.JLabel topologyLabel;
    private javax.swing.JLabel topologyNotAvailableLabel;
    private javax.swing.JPanel valuePanel;
    /**
     * Holds either the trunking notice or the note that FA-PWWN and D_Port are mutually exclusive,
     * as chosen at the end of fillOutForm.
     */
    private javax.swing.JLabel warningLabel;
    private javax.swing.JLabel warningMessage;
    private javax.swing.JPanel warningMessagePanel;
    // End of variables declaration//GEN-END:variables

}
