/*
 * Builds a Swing panel for editing the advanced boot BIOS settings of one port in one of three
 * layouts (x86, EFI or OpenBoot), picked by the boot type passed in. The constructor first asks
 * rmapi which feature codes the port reports, and uses them to decide which optional rows appear.
 * It then creates the widgets for all three layouts, adds only the one matching bootType, and
 * loads the current values from the shared BootParams object. saveSettings later copies the widget
 * values of that same layout back into BootParams. Two nested PlainDocument subclasses filter
 * typing in the numeric fields, one for hex input and one for decimal input.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Keeps the widgets of all three layouts as fields even though only one layout is ever added,
 * because saveSettings must reach the widgets of the active layout after construction; the
 * BootParams instance is the only hand-off between this panel and its caller.
 */
class BootBiosAdvancedDialog extends JPanel {
    JTextArea instructions;
    JLabel plogiRetryTimerX86;
    JLabel autoScan;
    JLabel defaultAlpaX86;
    JComboBox plogiRetryTimerX86ComboBox;
    JComboBox autoScanComboBox;
    JCheckBox enableEdd30Checkbox;
    JCheckBox enableSpinupDelayCheckbox;
    JCheckBox enableAutoBootSectorCheckbox;
    JCheckBox enableStartUnitCommandCheckbox;
    JCheckBox enableEnvironmentVariableCheckbox;
    JTextField defaultAlpaX86Field;
    JLabel plogiRetryTimerEfi;
    JLabel devicePath;
    JLabel bootTargetScan;
    JLabel maxLunsPerTarget;
    JLabel maxLunsPerTargetRange;
    JLabel resetDelayTimer;
    JLabel resetDelayTimerRange;
    JLabel defaultAlpaEfi;
    JComboBox plogiRetryTimerEfiComboBox;
    JComboBox devicePathComboBox;
    JComboBox bootTargetScanComboBox;
    JTextField maxLunsPerTargetField;
    JTextField resetDelayTimerField;
    JTextField defaultAlpaEfiField;
    JLabel plogiRetryTimerOpenBoot;
    JLabel defaultAlpaOpenBoot;
    JTextField plogiRetryTimerOpenBootField;
    JTextField defaultAlpaOpenBootField;
    JCheckBox enableSfsCheckbox;

	/**
	 * Set to this in the constructor.
	 */
	BootBiosAdvancedDialog bootBiosAdvancedDialog;
    HBAnyware hBAnyware;
    /**
     * Used only in the constructor, to ask which feature codes fwTarget's port supports.
     */
    RmStub rmapi;
    PortInfo fwTarget;
    /**
     * Read by the constructor to fill the widgets and written by saveSettings; this class only
     * calls its getters and setters, passing true each time.
     */
    BootParams bootParams;
    /**
     * Expected to be BootParams.BOOT_TYPE_X86, BOOT_TYPE_EFI or BOOT_TYPE_OPEN_BOOT; any other
     * value leaves only the instructions on screen, and saveSettings then writes nothing and
     * returns 0.
     */
    int bootType;

    // Default supported timeout values
    public static final String RETRY_TIMER_NONE = "None";
    /**
     * Both retry-timer combo boxes add these in this order, so the selected index is the code that
     * is loaded and stored: None=0, 50 ms=1, 100 ms=2, 200 ms=3. Reordering them changes the saved
     * values.
     */
    public static final String RETRY_TIMER_50 = "50 ms";
    public static final String RETRY_TIMER_100 = "100 ms";
    public static final String RETRY_TIMER_200 = "200 ms";

    // Default supported devicePath types
    public static final String DEVICE_PATH_FIBRE = "Fibre";
    /**
     * Added in this order, so Fibre is index 0 and SCSI is index 1 in the value passed to
     * setDevicePathSelection.
     */
    public static final String DEVICE_PATH_SCSI = "SCSI";

    // Default supported bootTargetScan selections
    public static final String TARGET_SCAN_BP_NVRAM = "NVRAM Targets";
    /**
     * The position in bootTargetScanComboBox is the stored value: NVRAM Targets=0, Discovered
     * Targets=1, None=2, and the two EFI FC scan-level entries are 3 and 4.
     */
    public static final String TARGET_SCAN_BP_DISCOVERED = "Discovered Targets";
    public static final String TARGET_SCAN_NONE = "None";
    public static final String TARGET_SCAN_LEVEL_NVRAM_TARGETS = "EFI FC Scan Level: NVRAM Targets";
    public static final String TARGET_SCAN_LEVEL_FC_TARGETS = "EFI FC Scan Level: FC Targets";

    // Default supported autoScan selections
    public static final String AUTO_SCAN_DISABLED = "Disabled";
    /**
     * The combo index is the stored auto-scan value: Disabled=0, Any First Device=1, First LUN 0
     * Device=2, First non-LUN 0 Device=3.
     */
    public static final String AUTO_SCAN_ANY_FIRST_DEVICE = "Any First Device";
    public static final String AUTO_SCAN_FIRST_LUN_0_DEVICE = "First LUN 0 Device";
    public static final String AUTO_SCAN_FIRST_NON_LUN_0_DEVICE = "First non-LUN 0 Device";
    /**
     * Shown in the read-only text area at the top of every layout.
     */
    public static final String INSTRUCTIONS = "Make your configuration selections then click OK to return to the Boot BIOS configuration window.  These settings will not be saved until you click OK in that window.";

    /**
     * Steps run in this order: probe features, create widgets, install input filters, lay out the
     * panels, then load values. Because the values are loaded after setDocument, each setText
     * passes through the filters, so a stored value the filter refuses (for example a default
     * AL_PA above 0xEF) leaves its field empty. The okButton and cancelButton parameters are not
     * referenced here.
     */
    public BootBiosAdvancedDialog(HBAnyware hBAnyware, RmStub rmapi, PortInfo fwTarget, BootParams bootParams, int booting, JButton okButton, JButton cancelButton) {
        this.hBAnyware = hBAnyware;
        this.rmapi = rmapi;
        this.fwTarget = fwTarget;
        this.bootParams = bootParams;
        this.bootType = booting;

        // Each flag stays 0 unless the matching query below succeeds and reports 1.
        int HbaFeature113 = 0;
        int HbaFeature200 = 0;
        int HbaFeature201 = 0;
        int HbaFeature202 = 0;
        int HbaFeature300 = 0;
        bootBiosAdvancedDialog = this;
        // One HbaFeature object is reused for every query, so each result is read right after its
        // call, before the next call overwrites it.
        HbaFeature hbaFeature = new HbaFeature();

        // A feature counts as present only when the call returns 0 and the reported value is 1;
        // any other return code leaves the flag at 0.
        int ret = this.rmapi.RmGetHbaFeature(this.fwTarget.getProxyAddress(), this.fwTarget.getPortWWN(), hbaFeature, 200);
        if (ret == 0 && hbaFeature.getHbaFeature() == 1) {
            HbaFeature200 = 1;
        }

        ret = this.rmapi.RmGetHbaFeature(this.fwTarget.getProxyAddress(), this.fwTarget.getPortWWN(), hbaFeature, 201);
        if (ret == 0 && hbaFeature.getHbaFeature() == 1) {
            HbaFeature201 = 1;
        }

        ret = this.rmapi.RmGetHbaFeature(this.fwTarget.getProxyAddress(), this.fwTarget.getPortWWN(), hbaFeature, 202);
        if (ret == 0 && hbaFeature.getHbaFeature() == 1) {
            HbaFeature202 = 1;
        }

        // Code 300 is queried only when none of 200, 201 and 202 is present.
        if (HbaFeature200 == 0 && HbaFeature201 == 0 && HbaFeature202 == 0) {
            ret = this.rmapi.RmGetHbaFeature(this.fwTarget.getProxyAddress(), this.fwTarget.getPortWWN(), hbaFeature, 300);
            if (ret == 0 && hbaFeature.getHbaFeature() == 1) {
                HbaFeature300 = 1;
            }
        }

        // Code 113 is queried only when none of the other four is present, so HbaFeature113 == 1
        // implies all the other flags are 0.
        if (HbaFeature200 == 0 && HbaFeature201 == 0 && HbaFeature202 == 0 && HbaFeature300 == 0) {
            ret = this.rmapi.RmGetHbaFeature(this.fwTarget.getProxyAddress(), this.fwTarget.getPortWWN(), hbaFeature, 113);
            if (ret == 0 && hbaFeature.getHbaFeature() == 1) {
                HbaFeature113 = 1;
            }
        }

        // Two rows of 80 columns; with word wrap on, the long instruction text folds inside this
        // width.
        instructions = new JTextArea(2, 80);
        plogiRetryTimerX86 = new JLabel("PLOGI Retry Timer (ms):");
        autoScan = new JLabel("Auto Scan:");
        defaultAlpaX86 = new JLabel("Default AL_PA (hex):");
        plogiRetryTimerX86ComboBox = new JComboBox();
        autoScanComboBox = new JComboBox();
        enableEdd30Checkbox = new JCheckBox("Enable EDD 3.0");
        enableSpinupDelayCheckbox = new JCheckBox("Enable spinup delay");
        enableAutoBootSectorCheckbox = new JCheckBox("Enable auto boot sector");
        enableStartUnitCommandCheckbox = new JCheckBox("Enable start unit command");
        enableEnvironmentVariableCheckbox = new JCheckBox("Enable environment variable");
        defaultAlpaX86Field = new JTextField(10);

        plogiRetryTimerEfi = new JLabel("PLOGI Retry Timer (ms):");
        devicePath = new JLabel("Device Path:");
        bootTargetScan = new JLabel("Boot Target Scan:");
        // This label already shows the range, and maxLunsPerTargetRange repeats it next to the
        // field.
        maxLunsPerTarget = new JLabel("Maximum LUNs per Target (1-4096):");
        maxLunsPerTargetRange = new JLabel("(1-4096)");
        resetDelayTimer = new JLabel("Delay Device Discovery:");
        resetDelayTimerRange = new JLabel("(0-255)");
        defaultAlpaEfi = new JLabel("Default AL_PA (hex):");
        plogiRetryTimerEfiComboBox = new JComboBox();
        devicePathComboBox = new JComboBox();
        bootTargetScanComboBox = new JComboBox();
        maxLunsPerTargetField = new JTextField(10);
        resetDelayTimerField = new JTextField(10);
        defaultAlpaEfiField = new JTextField(10);

        plogiRetryTimerOpenBoot = new JLabel("PLOGI Retry Timer (ms):");
        defaultAlpaOpenBoot = new JLabel("Default AL_PA (hex):");
        plogiRetryTimerOpenBootField = new JTextField(10);
        defaultAlpaOpenBootField = new JTextField(10);
        enableSfsCheckbox = new JCheckBox("Enable SAN Foundation Suite (SFS)");

        // These settings make the text area look like a wrapped label: read-only, transparent and
        // using the label font.
        instructions.setText(INSTRUCTIONS);
        instructions.setLineWrap(true);
        instructions.setWrapStyleWord(true);
        instructions.setEditable(false);
        instructions.setFont(devicePath.getFont());
        instructions.setOpaque(false);

        // Items are added by index order; see the note on the RETRY_TIMER constants.
        plogiRetryTimerX86ComboBox.setEditable(false);
        plogiRetryTimerX86ComboBox.addItem(RETRY_TIMER_NONE);
        plogiRetryTimerX86ComboBox.addItem(RETRY_TIMER_50);
        plogiRetryTimerX86ComboBox.addItem(RETRY_TIMER_100);
        plogiRetryTimerX86ComboBox.addItem(RETRY_TIMER_200);

        plogiRetryTimerEfiComboBox.setEditable(false);
        plogiRetryTimerEfiComboBox.addItem(RETRY_TIMER_NONE);
        plogiRetryTimerEfiComboBox.addItem(RETRY_TIMER_50);
        plogiRetryTimerEfiComboBox.addItem(RETRY_TIMER_100);
        plogiRetryTimerEfiComboBox.addItem(RETRY_TIMER_200);

        devicePathComboBox.setEditable(false);
        devicePathComboBox.addItem(DEVICE_PATH_FIBRE);
        devicePathComboBox.addItem(DEVICE_PATH_SCSI);

        bootTargetScanComboBox.setEditable(false);
        bootTargetScanComboBox.addItem(TARGET_SCAN_BP_NVRAM);
        bootTargetScanComboBox.addItem(TARGET_SCAN_BP_DISCOVERED);
        bootTargetScanComboBox.addItem(TARGET_SCAN_NONE);
        bootTargetScanComboBox.addItem(TARGET_SCAN_LEVEL_NVRAM_TARGETS);
        bootTargetScanComboBox.addItem(TARGET_SCAN_LEVEL_FC_TARGETS);

        autoScanComboBox.setEditable(false);
        autoScanComboBox.addItem(AUTO_SCAN_DISABLED);
        autoScanComboBox.addItem(AUTO_SCAN_ANY_FIRST_DEVICE);
        autoScanComboBox.addItem(AUTO_SCAN_FIRST_LUN_0_DEVICE);
        autoScanComboBox.addItem(AUTO_SCAN_FIRST_NON_LUN_0_DEVICE);

        // The limit 4096 gives at most four digits and a value no higher than 4096; see
        // IntegerInputValidator.
        maxLunsPerTargetField.setBackground(Color.white);
        maxLunsPerTargetField.setDocument(new IntegerInputValidator(maxLunsPerTargetField, 4096));
        resetDelayTimerField.setBackground(Color.white);
        // The limit 255 gives at most three digits.
        resetDelayTimerField.setDocument(new IntegerInputValidator(resetDelayTimerField, 255));
        defaultAlpaX86Field.setBackground(Color.white);
        defaultAlpaEfiField.setBackground(Color.white);
        defaultAlpaOpenBootField.setBackground(Color.white);
        // Each AL_PA field takes at most two hex digits with a value of 0xEF or less, so typing
        // "F0" is refused with a beep.
        defaultAlpaX86Field.setDocument(new HexIntegerDocument(defaultAlpaX86Field, 2, 0xef));
        defaultAlpaEfiField.setDocument(new HexIntegerDocument(defaultAlpaEfiField, 2, 0xef));
        defaultAlpaOpenBootField.setDocument(new HexIntegerDocument(defaultAlpaOpenBootField, 2, 0xef));
        // The OpenBoot retry timer is shown greyed and read-only; saveSettings never reads it.
        plogiRetryTimerOpenBootField.setBackground(Color.GRAY);
        plogiRetryTimerOpenBootField.setEditable(false);

        // The instructions sit in an etched-border box that stretches both ways in its cell.
        JPanel instructionsPanel = new JPanel();
        instructionsPanel.setBorder(BorderFactory.createEtchedBorder());
        GridBagLayout igbl = new GridBagLayout();
        GridBagConstraints igbc = new GridBagConstraints();
        instructionsPanel.setLayout(igbl);

        igbc.fill = GridBagConstraints.BOTH;
        igbc.insets = new Insets(7, 8, 7, 8);
        igbc.gridwidth = 1;
        igbc.gridheight = 1;
        igbc.gridx = 0;
        igbc.gridy = 0;
        igbc.weightx = 100.0;
        igbc.weighty = 100.0;
        instructionsPanel.add(instructions, igbc);

        // Two columns of checkboxes: start unit, spinup delay and auto boot sector on the left,
        // EDD 3.0 and environment variable on the right.
        JPanel checkboxPanel = new JPanel();
        GridBagLayout cbgbl = new GridBagLayout();
        GridBagConstraints cbgbc = new GridBagConstraints();
        checkboxPanel.setLayout(cbgbl);

        cbgbc.fill = GridBagConstraints.HORIZONTAL;
        cbgbc.weightx = 100.0;
        cbgbc.weighty = 100.0;

        cbgbc.gridx = 0;
        cbgbc.gridy = 0;
        cbgbc.insets = new Insets(10, 5, 15, 10);
        checkboxPanel.add(enableStartUnitCommandCheckbox, cbgbc);
        cbgbc.gridy = 1;
        checkboxPanel.add(enableSpinupDelayCheckbox, cbgbc);
        cbgbc.gridy = 2;
        checkboxPanel.add(enableAutoBootSectorCheckbox, cbgbc);

        cbgbc.gridx = 1;
        cbgbc.gridy = 0;
        cbgbc.insets = new Insets(10, 10, 15, 10);
        checkboxPanel.add(enableEdd30Checkbox, cbgbc);
        cbgbc.gridy = 1;
        checkboxPanel.add(enableEnvironmentVariableCheckbox, cbgbc);

        // Label and control pairs go in columns 0 and 1, anchored west and not stretched.
        JPanel x86ScanPanel = new JPanel();
        GridBagLayout x86bgbl = new GridBagLayout();
        GridBagConstraints x86bgbc = new GridBagConstraints();
        x86ScanPanel.setLayout(x86bgbl);

        x86bgbc.fill = GridBagConstraints.NONE;
        x86bgbc.anchor = GridBagConstraints.WEST;
        x86bgbc.weightx = 0.0;
        x86bgbc.weighty = 0.0;

        x86bgbc.gridx = 0;
        x86bgbc.gridy = 0;
        x86bgbc.insets = new Insets(10, 10, 15, 10);
        x86ScanPanel.add(autoScan, x86bgbc);
        x86bgbc.gridx = 1;
        x86ScanPanel.add(autoScanComboBox, x86bgbc);

        x86bgbc.gridx = 0;
        x86bgbc.gridy = 1;
        x86ScanPanel.add(plogiRetryTimerX86, x86bgbc);
        x86bgbc.gridx = 1;
        x86ScanPanel.add(plogiRetryTimerX86ComboBox, x86bgbc);

        // The AL_PA row appears when feature 200 is present without 202, or when 113 is present.
        // Since 113 is only checked when 200 is absent, at most one side of this test holds.
        // Example: with 200=1 and 202=1 the row is hidden.
        if ((HbaFeature200 != 0 && HbaFeature202 == 0) || HbaFeature113 != 0) {
            x86bgbc.gridx = 0;
            x86bgbc.gridy = 2;
            x86ScanPanel.add(defaultAlpaX86, x86bgbc);
            x86bgbc.gridx = 1;
            x86ScanPanel.add(defaultAlpaX86Field, x86bgbc);
        }

        // Stacks the checkbox grid above the scan rows.
        JPanel x86Panel = new JPanel();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        x86Panel.setLayout(gbl);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 100.0;
        gbc.weighty = 100.0;

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(10, 0, 15, 0);
        x86Panel.add(checkboxPanel, gbc);
        gbc.gridy = 1;
        x86Panel.add(x86ScanPanel, gbc);

        // FlowLayout keeps each field beside its range label inside a single grid cell.
        JPanel maxLunsPanel = new JPanel(new FlowLayout());
        maxLunsPanel.add(maxLunsPerTargetField);
        maxLunsPanel.add(maxLunsPerTargetRange);
        JPanel resetDelayPanel = new JPanel(new FlowLayout());
        resetDelayPanel.add(resetDelayTimerField);
        resetDelayPanel.add(resetDelayTimerRange);

        // The EFI rows are boot target scan, maximum LUNs and retry timer, plus reset delay when
        // feature 113 is present.
        JPanel efiPanel = new JPanel();
        GridBagLayout egbl = new GridBagLayout();
        GridBagConstraints egbc = new GridBagConstraints();
        efiPanel.setLayout(egbl);

        egbc.fill = GridBagConstraints.NONE;
        egbc.anchor = GridBagConstraints.WEST;
        egbc.weightx = 0.0;
        egbc.weighty = 0.0;

        egbc.gridx = 0;
        egbc.gridy = 0;
        egbc.insets = new Insets(10, 10, 15, 10);
        egbc.gridx = 0;
        efiPanel.add(bootTargetScan, egbc);
        egbc.gridx = 1;
        efiPanel.add(bootTargetScanComboBox, egbc);

        egbc.gridy = 1;
        egbc.gridx = 0;
        efiPanel.add(maxLunsPerTarget, egbc);
        egbc.gridx = 1;
        efiPanel.add(maxLunsPanel, egbc);

        egbc.gridy = 2;
        egbc.gridx = 0;
        efiPanel.add(plogiRetryTimerEfi, egbc);
        egbc.gridx = 1;
        efiPanel.add(plogiRetryTimerEfiComboBox, egbc);

        // The reset-delay row is shown only for feature 113; its value is still loaded and saved
        // when the row is hidden.
        if (HbaFeature113 != 0) {
            egbc.gridy = 3;
            egbc.gridx = 0;
            efiPanel.add(resetDelayTimer, egbc);
            egbc.gridx = 1;
            efiPanel.add(resetDelayPanel, egbc);
        }

        JPanel openBootPanel = new JPanel();
        GridBagLayout ogbl = new GridBagLayout();
        GridBagConstraints ogbc = new GridBagConstraints();
        openBootPanel.setLayout(ogbl);

        ogbc.fill = GridBagConstraints.NONE;
        ogbc.anchor = GridBagConstraints.WEST;
        ogbc.weightx = 0.0;
        ogbc.weighty = 0.0;

        ogbc.gridx = 0;
        ogbc.gridy = 0;
        ogbc.insets = new Insets(10, 10, 15, 10);
        openBootPanel.add(plogiRetryTimerOpenBoot, ogbc);
        ogbc.gridx = 1;
        openBootPanel.add(plogiRetryTimerOpenBootField, ogbc);

        // Uses the same condition as the x86 AL_PA row.
        if (HbaFeature113 != 0 || (HbaFeature200 != 0 && HbaFeature202 == 0)) {
            ogbc.gridx = 0;
            ogbc.gridy = 1;
            openBootPanel.add(defaultAlpaOpenBoot, ogbc);
            ogbc.gridx = 1;
            openBootPanel.add(defaultAlpaOpenBootField, ogbc);
        }

        // The SFS checkbox spans both columns on row 2. When the AL_PA row is absent,
        // GridBagLayout gives the empty row 1 no height.
        ogbc.gridx = 0;
        ogbc.gridy = 2;
        ogbc.gridwidth = 2;
        ogbc.insets = new Insets(10, 3, 15, 10);
        openBootPanel.add(enableSfsCheckbox, ogbc);

        // The instructions go in row 0, and the panel for the current boot type goes in row 1.
        JPanel options = new JPanel();
        GridBagLayout ogbl2 = new GridBagLayout();
        GridBagConstraints ogbc2 = new GridBagConstraints();
        options.setLayout(ogbl2);

        ogbc2.fill = GridBagConstraints.BOTH;
        ogbc2.insets = new Insets(8, 10, 8, 10);

        ogbc2.gridwidth = 1;
        ogbc2.gridx = 0;
        ogbc2.gridy = 0;
        ogbc2.weightx = 100.0;
        ogbc2.weighty = 100.0;
        options.add(instructionsPanel, ogbc2);
        ogbc2.gridy = 1;

        // Only one layout panel is added, so the widgets of the other two stay off screen.
        switch (this.bootType) {
            case BootParams.BOOT_TYPE_X86:
                options.add(x86Panel, ogbc2);
                break;
            case BootParams.BOOT_TYPE_EFI:
                options.add(efiPanel, ogbc2);
                break;
            case BootParams.BOOT_TYPE_OPEN_BOOT:
                options.add(openBootPanel, ogbc2);
                break;
            default:
                break;
        }

        GridBagLayout gbl1 = new GridBagLayout();
        GridBagConstraints gbc1 = new GridBagConstraints();
        this.setLayout(gbl1);

        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.weightx = 100.0;
        gbc1.weighty = 100.0;
        gbc1.insets = new Insets(5, 10, 0, 10);
        // The whole panel holds just the options panel, filling it with a small margin.
        this.add(options, gbc1);

        // Sizes are fixed per boot type to fit that layout's rows; an unknown type keeps the
        // default size.
        switch (this.bootType) {
            case BootParams.BOOT_TYPE_X86:
                setPreferredSize(new Dimension(460, 480));
                setMinimumSize(new Dimension(460, 480));
                break;
            case BootParams.BOOT_TYPE_EFI:
                setPreferredSize(new Dimension(580, 400));
                setMinimumSize(new Dimension(580, 400));
                break;
            case BootParams.BOOT_TYPE_OPEN_BOOT:
                setPreferredSize(new Dimension(440, 310));
                setMinimumSize(new Dimension(440, 310));
                break;
            default:
                break;
        }

        // setSelectedIndex throws IllegalArgumentException if a stored index falls outside the
        // items added above, so the BootParams getters must return values within those ranges.
        switch (this.bootType) {
            case BootParams.BOOT_TYPE_X86:
                plogiRetryTimerX86ComboBox.setSelectedIndex(this.bootParams.getPlogiRetryTimerValue(true));
                // For an FCoE function the AL_PA field is left empty; saveSettings then writes "0"
                // into it and stores 0.
                if (!this.fwTarget.isFcoeFunction()) {
                    // toHexString gives lowercase text, and HexIntegerDocument upper-cases it as
                    // it is inserted: 239 becomes "ef", then "EF".
                    defaultAlpaX86Field.setText(Integer.toHexString(this.bootParams.getDefaultAlpaValue(true)));
                }
                autoScanComboBox.setSelectedIndex(this.bootParams.getAutoScanValue(true));
                enableEdd30Checkbox.setSelected(this.bootParams.isEdd30Enabled(true));
                enableSpinupDelayCheckbox.setSelected(this.bootParams.isSpinupDelayEnabled(true));
                enableAutoBootSectorCheckbox.setSelected(this.bootParams.isAutoBootSectorEnabled(true));
                enableStartUnitCommandCheckbox.setSelected(this.bootParams.isStartUnitCommandEnabled(true));
                enableEnvironmentVariableCheckbox.setSelected(this.bootParams.isEnvVarEnabled(true));
                break;
            case BootParams.BOOT_TYPE_EFI:
                plogiRetryTimerEfiComboBox.setSelectedIndex(this.bootParams.getPlogiRetryTimerValue(true));
                if (!this.fwTarget.isFcoeFunction()) {
                    defaultAlpaEfiField.setText(Integer.toHexString(this.bootParams.getDefaultAlpaValue(true)));
                }
                devicePathComboBox.setSelectedIndex(this.bootParams.getDevicePathSelectionValue(true));
                bootTargetScanComboBox.setSelectedIndex(this.bootParams.getBootTargetScanValue(true));
                // A stored 0 is shown as "0"; saveSettings replaces it with 1 before storing.
                maxLunsPerTargetField.setText(Integer.toString(this.bootParams.getMaxLunsPerTargetValue(true)));
                resetDelayTimerField.setText(Integer.toString(this.bootParams.getResetDelayTimerValue(true)));
                break;
            case BootParams.BOOT_TYPE_OPEN_BOOT:
                // Shows the stored retry-timer value in hex in the read-only field.
                plogiRetryTimerOpenBootField.setText(Integer.toHexString(this.bootParams.getPlogiRetryTimerValue(true)));
                if (!this.fwTarget.isFcoeFunction()) {
                    defaultAlpaOpenBootField.setText(Integer.toHexString(this.bootParams.getDefaultAlpaValue(true)));
                }
                enableSfsCheckbox.setSelected(this.bootParams.isSfsEnabled(true));
                break;
            default:
                break;
        }
    }

    /**
     * Returns 1 only when parsing a default AL_PA field throws, and 0 otherwise. On x86 the retry
     * timer and auto scan are written before that parse, so a failure leaves them changed but
     * skips the checkbox settings. On EFI and OpenBoot the AL_PA is the first value written, so a
     * failure changes nothing.
     */
    public int saveSettings() {
        switch (bootType) {
            case BootParams.BOOT_TYPE_X86:
                bootParams.setPlogiRetryTimer(plogiRetryTimerX86ComboBox.getSelectedIndex(), true);
                bootParams.setAutoScan(autoScanComboBox.getSelectedIndex(), true);
                // An empty field is set to "0" in the widget itself, so the user sees the value
                // that is stored.
                if (defaultAlpaX86Field.getText().length() == 0) {
                    defaultAlpaX86Field.setText("0");
                }

                try {
                    // The text is parsed as base 16, so "EF" becomes 239.
                    bootParams.setDefaultAlpa(Integer.parseInt(defaultAlpaX86Field.getText(), 16),
                            true);
                } catch (Exception e) {
                    return 1;
                }

                // Each checkbox state is stored as a boolean.
                bootParams.setEdd30Enabled(enableEdd30Checkbox.isSelected(), true);
                bootParams.setSpinupDelayEnabled(enableSpinupDelayCheckbox.isSelected(), true);
                bootParams.setAutoBootSectorEnabled(enableAutoBootSectorCheckbox.isSelected(), true);
                bootParams.setStartUnitCommandEnabled(enableStartUnitCommandCheckbox.isSelected(),
                        true);
                bootParams.setEnvVarEnabled(enableEnvironmentVariableCheckbox.isSelected(), true);
                break;
            case BootParams.BOOT_TYPE_EFI:
                if (defaultAlpaEfiField.getText().length() == 0) {
                    defaultAlpaEfiField.setText("0");
                }
                // 1-4096: an empty field or 0 takes the lowest valid value
                if ((maxLunsPerTargetField.getText().length() == 0)
                        || (Integer.parseInt(maxLunsPerTargetField.getText(), 10) == 0)) {
                    maxLunsPerTargetField.setText("1");
                }
                // An empty reset delay becomes 0, the bottom of its 0-255 range.
                if (resetDelayTimerField.getText().length() == 0) {
                    resetDelayTimerField.setText("0");
                }

                // The AL_PA is written before any other EFI setting, so if parsing fails the
                // method returns 1 with no EFI change applied.
                try {
                    bootParams.setDefaultAlpa(Integer.parseInt(defaultAlpaEfiField.getText(), 16),
                            true);
                } catch (Exception e) {
                    return 1;
                }
                // Combo indices map to stored values as described at the matching constants.
                bootParams.setDevicePathSelection(devicePathComboBox.getSelectedIndex(), true);
                bootParams.setBootTargetScan(bootTargetScanComboBox.getSelectedIndex(), true);
                bootParams.setPlogiRetryTimer(plogiRetryTimerEfiComboBox.getSelectedIndex(), true);

                // After the defaults above, each field holds only digits that passed
                // IntegerInputValidator: at most four for LUNs and three for the delay.
                bootParams.setMaxLunsPerTarget(Integer.parseInt(maxLunsPerTargetField.getText(), 10),
                        true);
                bootParams.setResetDelayTimer(Integer.parseInt(resetDelayTimerField.getText(), 10),
                        true);
                break;
            case BootParams.BOOT_TYPE_OPEN_BOOT:
                // An empty field becomes "00", which parses to 0 just like the "0" used by the
                // other layouts.
                if (defaultAlpaOpenBootField.getText().length() == 0) {
                    defaultAlpaOpenBootField.setText("00");
                }

                try {
                    bootParams.setDefaultAlpa(
                            Integer.parseInt(defaultAlpaOpenBootField.getText(), 16), true);
                } catch (Exception e) {
                    return 1;
                }
                // Reached only when the AL_PA parse succeeded.
                bootParams.setSfsEnabled(enableSfsCheckbox.isSelected(), true);
                break;
            default:
                break;
        }

        // Also returned for an unknown boot type, where nothing is written.
        return 0;
    }

    /**
     * Filters edits to a short hex field. An insert is refused with a beep when the field is
     * already full, when the inserted text is not hex, or when the result would exceed maxVal.
     * Accepted text is upper-cased, and filling the field moves focus to the next component.
     */
    class HexIntegerDocument extends PlainDocument {
        private JTextField textField;
        int maxlen;
        int maxVal;

        /**
         * maxlen limits the number of characters and maxVal limits the numeric value of the whole
         * field.
         */
        public HexIntegerDocument(JTextField textField, int maxlen, int maxVal) {
            this.textField = textField;
            this.maxlen = maxlen;
            this.maxVal = maxVal;
        }

        /**
         * Builds the text the field would hold after the insert and parses it, so the limit
         * applies to the combined value and not just to the typed character.
         */
        @Override
        public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException {
            int newVal;
            // The length is checked before inserting, so with maxlen 2 a third keystroke into "EF"
            // is refused.
            if (textField.getText().length() >= maxlen) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            try {
                // Parsing the inserted text alone rejects non-hex input such as "g" and empty
                // input, since both throw NumberFormatException.
                newVal = Integer.parseInt(str, 16);
            } catch (Exception e) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }

            String currentText = textField.getText();
            String resultingText;

            // Splices the new text in at the caret. Example with maxVal 0xEF: "F" typed after "E"
            // gives "EF" = 239 and is accepted, while "F" typed before "E" gives "FE" = 254 and is
            // refused.
            if (offset == 0) {
                resultingText = str + currentText;
            } else {
                resultingText = currentText.substring(0, offset) + str
                        + currentText.substring(offset);
            }

            newVal = Integer.parseInt(resultingText, 16);

            if (newVal > maxVal) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }

            // Upper-casing makes typed and loaded hex look the same.
            super.insertString(offset, str.toUpperCase(), attributes);
            // Move on once the field is full
            if (textField.getText().length() >= maxlen) {
                textField.transferFocus();
                return;
            }
        }

        /**
         * Deletions are not filtered, so the field can become empty; saveSettings treats an empty
         * AL_PA field as 0.
         */
        @Override
        public void remove(int offs, int len) throws BadLocationException {
            super.remove(offs, len);
        }
    }

    /**
     * Filters a decimal field. The digit limit is the length of maxval written in decimal (4096
     * gives 4 digits, 255 gives 3), and the value of the whole field must not exceed maxval.
     */
    class IntegerInputValidator extends PlainDocument {
        private JTextField textField;
        long maxval;

        public IntegerInputValidator(JTextField tf, long max) {
            super();
            textField = tf;
            maxval = max;
        }

        @Override
        public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException {
            long newVal;
            // Example: maxval 4096 gives maxlen 4, so a fifth digit is refused before any value
            // check.
            int maxlen = Long.toString(maxval).length();
            if (textField.getText().length() >= maxlen) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            try {
                // Parsing the inserted text alone in base 10 rejects letters and empty input with
                // a beep.
                newVal = Long.parseLong(str, 10);
            } catch (Exception e) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }

            String currentText = textField.getText();
            String resultingText;

            // Example with maxval 255: current "25", offset 2. Typing "6" gives "256", which is
            // refused; typing "5" gives "255", which is accepted.
            if (offset == 0) {
                resultingText = str + currentText;
            } else {
                resultingText = currentText.substring(0, offset) + str
                        + currentText.substring(offset);
            }

            newVal = Long.parseLong(resultingText, 10);

            if (newVal > maxval) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            // Accepted digits are inserted as typed, and unlike the hex document focus does not
            // move when the field is full.
            super.insertString(offset, str, attributes);
        }

        /**
         * Every deletion is applied, so the field can become empty; saveSettings then substitutes
         * 1 for maximum LUNs and 0 for the reset delay.
         */
        @Override
        public void remove(int offs, int len) throws BadLocationException {
            String currentText = textField.getText();
            String resultingText;

            if (offs == 0) {
                resultingText = currentText.substring(len);
            } else if (offs == len - 1) {
                resultingText = currentText.substring(0, offs);
            } else {
                resultingText = currentText.substring(0, offs) + currentText.substring(offs + len);
            }

            super.remove(offs, len);
        }
    }
}
