/*
 * Shows one adapter's identity, temperature and trunking settings in a scrollable Swing panel and
 * lets the user change the trunking mode. A caller sets it up through fillOutForm. That method
 * stores the target, reads the feature list through the RmStub, decides whether the trunking panel
 * applies, and then calls getHbaInfo to fill the attribute and temperature fields.
 * refreshTrunkingInfo reads the adapter's trunk layout and clicks the radio button for the current
 * mode, and that button's handler shows or greys the per-link status rows. The handlers share
 * trunkingMode and trunkingModePending: Apply is enabled only while the two differ, and the apply
 * handler sends the pending mode and then reloads.
 */
import java.awt.Color;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultCaret;

public class AdapterInfoTemplate extends JPanel {

    /**
     * Builds the component tree first, then keeps the two collaborators used by every later call:
     * hbaware for reset-button and tree-node events, and rmstub for all adapter reads and writes.
     * No adapter data is loaded here; fillOutForm must be called for a target before the fields
     * show real values.
     */
    public AdapterInfoTemplate(HBAnyware hbaware, RmStub rmstub, boolean multiAsic) {

        hbanyware = hbaware;
        rmapi = rmstub;
        // initComponents must run before anything below, because it creates modelField and the
        // other components that the following lines use.
        initComponents();
        
        adapterInfoTemplate = this;     // For use when setting dialog parents

        // Use darker shades of the standard colors.
        colorRed = Color.red;
        // Color.darker returns a new, darker Color rather than changing the constant, so the
        // result is assigned back to the field; the temperature line uses these four shades.
        colorRed = colorRed.darker();
        colorBlack = Color.black;
        colorBlack = colorBlack.darker();
        colorGreen = Color.green;
        colorGreen = colorGreen.darker();
        colorOrange = Color.orange;
        colorOrange = colorOrange.darker();
        
        // Use a custom caret for the model text field so the caret is shown when it gains focus.
        TextFieldCaret caret = new TextFieldCaret(modelField);       
        // Replacing the caret after initComponents means the custom caret is the one modelField
        // keeps for its lifetime.
        modelField.setCaret(caret);
 
    }

    /**
     * Creates every Swing component, sets its initial text and sizes, and nests the panels: a
     * GridBag root holding one scroll pane, whose view is attributesPanel with the attribute
     * columns above the trunking panel and the warning and error lines. Visibility and text are
     * changed later by fillOutForm, getHbaInfo, refreshTrunkingInfo and the radio-button handlers;
     * nothing here talks to the adapter.
     */
    private void initComponents() {
        jInternalFrame1 = new javax.swing.JInternalFrame();
        personalityButtonGroup = new javax.swing.ButtonGroup();
        trunkingModeButtonGroup = new javax.swing.ButtonGroup();
        TopPanelScrollPane = new javax.swing.JScrollPane();
        attributesPanel = new javax.swing.JPanel();
        attributeLabelPanel = new javax.swing.JPanel();
        modelLabel = new javax.swing.JLabel();
        serialNumberLabel = new javax.swing.JLabel();
        hardwareVersionLabel = new javax.swing.JLabel();
        deviceIDLabel = new javax.swing.JLabel();
        iplFileNameLabel = new javax.swing.JLabel();
        hbaTemperatureLabel = new javax.swing.JLabel();
        asicCountLabel = new javax.swing.JLabel();
        attributeDataPanel = new javax.swing.JPanel();
        modelField = new javax.swing.JTextField();
        serialNumberField = new javax.swing.JLabel();
        hardwareVersionField = new javax.swing.JLabel();
        deviceIDField = new javax.swing.JLabel();
        iplFileNameField = new javax.swing.JLabel();
        hbaTemperatureField = new javax.swing.JLabel();
        asicCountField = new javax.swing.JLabel();
        errorMessageLabel = new javax.swing.JLabel();
        hbaTemperatureLine2Field = new javax.swing.JLabel();
        warningNote = new javax.swing.JLabel();
        trunkingPanel = new javax.swing.JPanel();
        trunkingModeLabel = new javax.swing.JLabel();
        trunkingDisabledRadioButton = new javax.swing.JRadioButton();
        twoLaneTrunkingRadioButton = new javax.swing.JRadioButton();
        fourLaneTrunkingRadioButton = new javax.swing.JRadioButton();
        applyTrunkingButton = new javax.swing.JButton();
        trunkingDetailSuperPanel = new javax.swing.JPanel();
        trunkingDetailPanelA = new javax.swing.JPanel();
        trunkALinkSpeedLabel = new javax.swing.JLabel();
        trunkALinkSpeedField = new javax.swing.JLabel();
        trunkALabelPanel = new javax.swing.JPanel();
        trunkStatusA0Label = new javax.swing.JLabel();
        trunkStatusA1Label = new javax.swing.JLabel();
        trunkStatusA2Label = new javax.swing.JLabel();
        trunkStatusA3Label = new javax.swing.JLabel();
        trunkAFieldPanel = new javax.swing.JPanel();
        trunkStatusA0Field = new javax.swing.JLabel();
        trunkStatusA1Field = new javax.swing.JLabel();
        trunkStatusA2Field = new javax.swing.JLabel();
        trunkStatusA3Field = new javax.swing.JLabel();
        trunkingDetailPanelB = new javax.swing.JPanel();
        trunkBLinkSpeedLabel = new javax.swing.JLabel();
        trunkBLinkSpeedField = new javax.swing.JLabel();
        trunkBLabelPanel = new javax.swing.JPanel();
        trunkStatusB0Label = new javax.swing.JLabel();
        trunkStatusB1Label = new javax.swing.JLabel();
        trunkStatusB2Label = new javax.swing.JLabel();
        trunkStatusB3Label = new javax.swing.JLabel();
        trunkBFieldPanel = new javax.swing.JPanel();
        trunkStatusB0Field = new javax.swing.JLabel();
        trunkStatusB1Field = new javax.swing.JLabel();
        trunkStatusB2Field = new javax.swing.JLabel();
        trunkStatusB3Field = new javax.swing.JLabel();
        trunkingRebootWarningLabel = new javax.swing.JLabel();

        jInternalFrame1.setVisible(true);

        // The panel prefers 400 px of height, but attributesPanel below prefers 500, so the scroll
        // pane supplies a vertical scroll bar when the full content does not fit.
        setMaximumSize(new java.awt.Dimension(534, 521));
        setPreferredSize(new java.awt.Dimension(534, 400));
        setLayout(new java.awt.GridBagLayout());

        TopPanelScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        TopPanelScrollPane.setPreferredSize(new java.awt.Dimension(610, 300));

        attributesPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        attributesPanel.setPreferredSize(new java.awt.Dimension(560, 500));

        // The label column and the data column are two separate 7-row grids matched by position:
        // the n-th label sits beside the n-th data cell, so adding or removing a row needs a
        // matching change in both panels.
        attributeLabelPanel.setLayout(new java.awt.GridLayout(7, 1));

        modelLabel.setText("Model:");
        attributeLabelPanel.add(modelLabel);

        serialNumberLabel.setText("Serial Number:");
        attributeLabelPanel.add(serialNumberLabel);

        hardwareVersionLabel.setText("Hardware Version:");
        attributeLabelPanel.add(hardwareVersionLabel);

        deviceIDLabel.setText("Device ID:");
        attributeLabelPanel.add(deviceIDLabel);

        iplFileNameLabel.setText("IPL File Name:");
        attributeLabelPanel.add(iplFileNameLabel);

        hbaTemperatureLabel.setText("Adapter Temperature:");
        attributeLabelPanel.add(hbaTemperatureLabel);

        asicCountLabel.setText("ASICs:");
        attributeLabelPanel.add(asicCountLabel);

        attributeDataPanel.setLayout(new java.awt.GridLayout(7, 1));

        // A read-only JTextField is used for the model instead of a JLabel so a long model name
        // can be scrolled with the caret; setOpaque(false) lets it blend with the surrounding
        // labels.
        modelField.setEditable(false);
        modelField.setText("Model");
        modelField.setOpaque(false);
        attributeDataPanel.add(modelField);

        serialNumberField.setText("SSN-ABCDEFT");
        attributeDataPanel.add(serialNumberField);

        hardwareVersionField.setText("HW-Version XXXYYY");
        attributeDataPanel.add(hardwareVersionField);

        deviceIDField.setText("A0");
        attributeDataPanel.add(deviceIDField);

        // The IPL row is added with no text; fillOutForm shows or hides it, and getHbaInfo fills
        // it. GridLayout keeps a cell for a hidden child, so hiding both the label and the field
        // keeps the rows aligned.
        attributeDataPanel.add(iplFileNameField);

        hbaTemperatureField.setText("Exceeded operation temperature - adapter stopped");
        attributeDataPanel.add(hbaTemperatureField);

        asicCountField.setText("1");
        attributeDataPanel.add(asicCountField);

        // A single space rather than an empty string keeps the label's text height, so the layout
        // does not shift when a message is later placed here.
        errorMessageLabel.setText(" ");

        hbaTemperatureLine2Field.setText("See the product documentation");

        warningNote.setForeground(java.awt.Color.red);
        warningNote.setText("Warning:");

        trunkingPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Trunking (FC Port Aggregation)"));
        trunkingPanel.setMaximumSize(new java.awt.Dimension(477, 201));
        trunkingPanel.setMinimumSize(new java.awt.Dimension(477, 201));

        trunkingModeLabel.setText("Trunking Mode:");

        trunkingDisabledRadioButton.setText("Disabled");
        // Each radio button and the Apply button forward to a private handler; the handlers read
        // and write trunkingModePending, so this wiring is how a user choice reaches the apply
        // step.
        trunkingDisabledRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                trunkingDisabledRadioButtonActionPerformed(evt);
            }
        });

        twoLaneTrunkingRadioButton.setText("2-lane");
        twoLaneTrunkingRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                twoLaneTrunkingRadioButtonActionPerformed(evt);
            }
        });

        fourLaneTrunkingRadioButton.setText("4-lane");
        fourLaneTrunkingRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fourLaneTrunkingRadioButtonActionPerformed(evt);
            }
        });

        applyTrunkingButton.setText("Apply");
        applyTrunkingButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                applyTrunkingButtonActionPerformed(evt);
            }
        });

        trunkingDetailSuperPanel.setMaximumSize(new java.awt.Dimension(445, 115));
        trunkingDetailSuperPanel.setMinimumSize(new java.awt.Dimension(445, 115));
        trunkingDetailSuperPanel.setPreferredSize(new java.awt.Dimension(445, 115));
        // Two equal grid columns: the left holds trunk A, the right trunk B. The 4-lane and the
        // single-trunk 2-lane views hide trunk B, leaving its column empty.
        trunkingDetailSuperPanel.setLayout(new java.awt.GridLayout(1, 2));

        trunkingDetailPanelA.setBorder(javax.swing.BorderFactory.createTitledBorder("Trunk Port 0"));

        trunkALinkSpeedLabel.setText("Logical Link Speed:");

        trunkALinkSpeedField.setText("192 GB");

        trunkALabelPanel.setPreferredSize(new java.awt.Dimension(72, 56));
        // Four rows, one per physical link of trunk A; the 2-lane handler hides rows 2 and 3, so
        // links 0 and 1 must stay in the first two rows.
        trunkALabelPanel.setLayout(new java.awt.GridLayout(4, 1));

        trunkStatusA0Label.setText("Physical Link 0:");
        trunkALabelPanel.add(trunkStatusA0Label);

        trunkStatusA1Label.setText("Physical Link 1:");
        trunkALabelPanel.add(trunkStatusA1Label);

        trunkStatusA2Label.setText("Physical Link 2:");
        trunkALabelPanel.add(trunkStatusA2Label);

        trunkStatusA3Label.setText("Physical Link 3:");
        trunkALabelPanel.add(trunkStatusA3Label);

        trunkAFieldPanel.setMinimumSize(new java.awt.Dimension(72, 56));
        trunkAFieldPanel.setPreferredSize(new java.awt.Dimension(72, 56));
        trunkAFieldPanel.setRequestFocusEnabled(false);
        trunkAFieldPanel.setLayout(new java.awt.GridLayout(4, 1));

        trunkStatusA0Field.setText("Active");
        trunkAFieldPanel.add(trunkStatusA0Field);

        trunkStatusA1Field.setText("Active");
        trunkAFieldPanel.add(trunkStatusA1Field);

        trunkStatusA2Field.setText("Down");
        trunkAFieldPanel.add(trunkStatusA2Field);

        trunkStatusA3Field.setText("Active");
        trunkAFieldPanel.add(trunkStatusA3Field);

        // Trunk A layout: the speed label and its 70 px value share the top row on a common
        // baseline, and the 101 px label column sits beside the 95 px value column under it.
        javax.swing.GroupLayout trunkingDetailPanelALayout = new javax.swing.GroupLayout(trunkingDetailPanelA);
        trunkingDetailPanelA.setLayout(trunkingDetailPanelALayout);
        trunkingDetailPanelALayout.setHorizontalGroup(
            trunkingDetailPanelALayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(trunkingDetailPanelALayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(trunkingDetailPanelALayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(trunkingDetailPanelALayout.createSequentialGroup()
                        .addComponent(trunkALinkSpeedLabel)
                        .addGap(4, 4, 4)
                        .addComponent(trunkALinkSpeedField, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(trunkingDetailPanelALayout.createSequentialGroup()
                        .addComponent(trunkALabelPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(trunkAFieldPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        trunkingDetailPanelALayout.setVerticalGroup(
            trunkingDetailPanelALayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(trunkingDetailPanelALayout.createSequentialGroup()
                .addGroup(trunkingDetailPanelALayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(trunkALinkSpeedLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(trunkALinkSpeedField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(trunkingDetailPanelALayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(trunkALabelPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(trunkAFieldPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 64, Short.MAX_VALUE))
                .addGap(10, 10, 10))
        );

        trunkingDetailSuperPanel.add(trunkingDetailPanelA);

        trunkingDetailPanelB.setBorder(javax.swing.BorderFactory.createTitledBorder("Trunk Port 2"));
        trunkingDetailPanelB.setMaximumSize(new java.awt.Dimension(238, 118));
        trunkingDetailPanelB.setMinimumSize(new java.awt.Dimension(238, 118));

        trunkBLinkSpeedLabel.setText("Logical Link Speed:");

        trunkBLinkSpeedField.setText("192 GB");

        // Trunk B uses the same four-row grid as trunk A. Rows 2 and 3 are added with no text and
        // are hidden in 2-lane mode, so only its first two links are normally shown.
        trunkBLabelPanel.setLayout(new java.awt.GridLayout(4, 1));

        // Texts set here are replaced by refreshTrunkingInfo with the port names reported by the
        // adapter.
        trunkStatusB0Label.setText("Physical Link 2:");
        trunkBLabelPanel.add(trunkStatusB0Label);

        trunkStatusB1Label.setText("Physical Link 3:");
        trunkBLabelPanel.add(trunkStatusB1Label);
        trunkBLabelPanel.add(trunkStatusB2Label);
        trunkBLabelPanel.add(trunkStatusB3Label);

        trunkBFieldPanel.setMinimumSize(new java.awt.Dimension(72, 56));
        trunkBFieldPanel.setPreferredSize(new java.awt.Dimension(72, 56));
        trunkBFieldPanel.setLayout(new java.awt.GridLayout(4, 1));

        trunkStatusB0Field.setText("Active");
        trunkBFieldPanel.add(trunkStatusB0Field);

        trunkStatusB1Field.setText("Active");
        trunkBFieldPanel.add(trunkStatusB1Field);
        trunkBFieldPanel.add(trunkStatusB2Field);
        trunkBFieldPanel.add(trunkStatusB3Field);

        // Trunk B layout mirrors trunk A, but its value column is 66 px and the speed value may
        // grow to fill the remaining width.
        javax.swing.GroupLayout trunkingDetailPanelBLayout = new javax.swing.GroupLayout(trunkingDetailPanelB);
        trunkingDetailPanelB.setLayout(trunkingDetailPanelBLayout);
        trunkingDetailPanelBLayout.setHorizontalGroup(
            trunkingDetailPanelBLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(trunkingDetailPanelBLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(trunkingDetailPanelBLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(trunkingDetailPanelBLayout.createSequentialGroup()
                        .addComponent(trunkBLabelPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(trunkBFieldPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 66, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(trunkingDetailPanelBLayout.createSequentialGroup()
                        .addComponent(trunkBLinkSpeedLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(trunkBLinkSpeedField, javax.swing.GroupLayout.DEFAULT_SIZE, 76, Short.MAX_VALUE)))
                .addContainerGap())
        );
        trunkingDetailPanelBLayout.setVerticalGroup(
            trunkingDetailPanelBLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(trunkingDetailPanelBLayout.createSequentialGroup()
                .addGroup(trunkingDetailPanelBLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(trunkBLinkSpeedLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(trunkBLinkSpeedField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(trunkingDetailPanelBLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(trunkBFieldPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(trunkBLabelPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10))
        );

        trunkingDetailSuperPanel.add(trunkingDetailPanelB);

        trunkingRebootWarningLabel.setForeground(new java.awt.Color(255, 0, 0));
        trunkingRebootWarningLabel.setText("A reboot is required to activate the trunking configuration");

        // Trunking panel layout: the mode label, the three radio buttons (88, 80 and 108 px) and
        // Apply share one baseline row. A flexible gap pushes Apply to the right edge, and the
        // detail panels and the reboot warning follow, each 18 px and one related gap further
        // down.
        javax.swing.GroupLayout trunkingPanelLayout = new javax.swing.GroupLayout(trunkingPanel);
        trunkingPanel.setLayout(trunkingPanelLayout);
        trunkingPanelLayout.setHorizontalGroup(
            trunkingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(trunkingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(trunkingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(trunkingRebootWarningLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, trunkingPanelLayout.createSequentialGroup()
                        .addGroup(trunkingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(trunkingDetailSuperPanel, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(trunkingPanelLayout.createSequentialGroup()
                                .addComponent(trunkingModeLabel)
                                .addGap(18, 18, 18)
                                .addComponent(trunkingDisabledRadioButton, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(twoLaneTrunkingRadioButton, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(fourLaneTrunkingRadioButton, javax.swing.GroupLayout.PREFERRED_SIZE, 108, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(applyTrunkingButton)))
                        .addGap(43, 43, 43)))
                .addContainerGap())
        );
        trunkingPanelLayout.setVerticalGroup(
            trunkingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(trunkingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(trunkingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(trunkingModeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(trunkingDisabledRadioButton)
                    .addComponent(twoLaneTrunkingRadioButton)
                    .addComponent(fourLaneTrunkingRadioButton)
                    .addComponent(applyTrunkingButton))
                .addGap(18, 18, 18)
                .addComponent(trunkingDetailSuperPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 133, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(trunkingRebootWarningLabel)
                .addContainerGap())
        );

        // Horizontally the label column starts 30 px in and is 168 px wide, ending at 198; the
        // data column is placed 30 + 178 = 208 px in, leaving a 10 px gap between the columns. The
        // trunking panel shares the data column's left edge at 30 px.
        javax.swing.GroupLayout attributesPanelLayout = new javax.swing.GroupLayout(attributesPanel);
        attributesPanel.setLayout(attributesPanelLayout);
        attributesPanelLayout.setHorizontalGroup(
            attributesPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(attributesPanelLayout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(attributesPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(attributesPanelLayout.createSequentialGroup()
                        .addGroup(attributesPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(errorMessageLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 605, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(hbaTemperatureLine2Field, javax.swing.GroupLayout.PREFERRED_SIZE, 592, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(attributeLabelPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 168, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(warningNote, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(26, 26, 26))
                    .addGroup(attributesPanelLayout.createSequentialGroup()
                        .addGroup(attributesPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(trunkingPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(attributesPanelLayout.createSequentialGroup()
                                .addGap(178, 178, 178)
                                .addComponent(attributeDataPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );
        // The two attribute columns share one non-resizable row, so both are stretched to the same
        // height and their seven rows line up; the trunking panel, the warning note, the second
        // temperature line and the error label follow top to bottom.
        attributesPanelLayout.setVerticalGroup(
            attributesPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(attributesPanelLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(attributesPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(attributeLabelPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 165, Short.MAX_VALUE)
                    .addComponent(attributeDataPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(trunkingPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(warningNote, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(hbaTemperatureLine2Field)
                .addGap(95, 95, 95)
                .addComponent(errorMessageLabel)
                .addContainerGap())
        );

        TopPanelScrollPane.setViewportView(attributesPanel);        
        
        // Weights of 1.0 with fill BOTH let the scroll pane take all space given to this panel
        // when it is resized.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(TopPanelScrollPane, gridBagConstraints);

    }

    /**
     * Runs when the 4-lane button is selected, either by the user or by doClick in
     * refreshTrunkingInfo. It records the choice as pending and shows one trunk with all four
     * links. Live values appear only when the choice matches the adapter's mode and that
     * configuration is active; otherwise the rows are greyed and read N/A.
     */
    private void fourLaneTrunkingRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                            
        TrunkEntry tInfo = null;
        
        // An ActionEvent can also arrive from a button that is already selected, so the check
        // guards the updates.
        if (fourLaneTrunkingRadioButton.isSelected()) {
            trunkingModePending = TRUNKING_MODE_4_LANE;
            
            // Adjust visible sub-panels
            trunkingDetailSuperPanel.setVisible(true);
            // A 4-lane trunk uses all four links in one logical port, so trunk B is hidden and
            // trunk A's rows 2 and 3, which the 2-lane view hides, are shown again.
            trunkingDetailPanelB.setVisible(false);
            trunkStatusA2Label.setVisible(true);
            trunkStatusA3Label.setVisible(true);
            trunkStatusA2Field.setVisible(true);
            trunkStatusA3Field.setVisible(true);            

            // The && short-circuits, so trunkInfo is consulted only when the selection equals the
            // adapter's current mode; refreshTrunkingInfo must have loaded trunkInfo before that
            // case can occur. Example: if the adapter reports 4-lane but the configuration is not
            // active yet, the rows show N/A until the configuration becomes active.
            if ((trunkingMode == trunkingModePending) && trunkInfo.isConfigActive()) {
                // Show current state (from the trunk info)
                trunkALinkSpeedLabel.setEnabled(true);
                trunkStatusA0Label.setEnabled(true);
                trunkStatusA1Label.setEnabled(true);
                trunkStatusA2Label.setEnabled(true);
                trunkStatusA3Label.setEnabled(true);
                trunkALinkSpeedField.setEnabled(true);
                trunkStatusA0Field.setEnabled(true);
                trunkStatusA1Field.setEnabled(true);
                trunkStatusA2Field.setEnabled(true);
                trunkStatusA3Field.setEnabled(true);

                // Update trunking port 0 
                tInfo = (TrunkEntry) trunkInfo.getTrunkList().get(0);
                trunkALinkSpeedField.setText(tInfo.getLogicalLinkSpeedString());
                trunkStatusA0Field.setText(tInfo.getPhysicalLinkStatusString(0));
                trunkStatusA1Field.setText(tInfo.getPhysicalLinkStatusString(1));
                trunkStatusA2Field.setText(tInfo.getPhysicalLinkStatusString(2));
                trunkStatusA3Field.setText(tInfo.getPhysicalLinkStatusString(3));
            } else {
                // Pending or inactive 4-lane mode shows unknown/greyed out data for the trunking port.
                trunkALinkSpeedLabel.setEnabled(false);
                trunkStatusA0Label.setEnabled(false);
                trunkStatusA1Label.setEnabled(false);
                trunkStatusA2Label.setEnabled(false);
                trunkStatusA3Label.setEnabled(false);
                trunkALinkSpeedField.setEnabled(false);
                trunkStatusA0Field.setEnabled(false);
                trunkStatusA1Field.setEnabled(false);
                trunkStatusA2Field.setEnabled(false);
                trunkStatusA3Field.setEnabled(false);
                trunkALinkSpeedField.setText("N/A");
                trunkStatusA0Field.setText("N/A");
                trunkStatusA1Field.setText("N/A");
                trunkStatusA2Field.setText("N/A");
                trunkStatusA3Field.setText("N/A");
            }
            
            // This keeps Apply enabled exactly while the pending choice differs from the adapter's
            // mode; re-selecting the current mode disables it again.
            if (trunkingMode != trunkingModePending) {
                applyTrunkingButton.setEnabled(true);
            } else {
                applyTrunkingButton.setEnabled(false);
            }
        }
    }                                                           

    /**
     * Runs when the 2-lane button is selected. With two physical ports it shows a single trunk of
     * two links; otherwise it shows trunk A and trunk B with two links each. As in the 4-lane
     * handler, live values appear only when the choice matches the adapter's mode and the
     * configuration is active.
     */
    private void twoLaneTrunkingRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                           
        TrunkEntry tInfo = null;
        
        if (twoLaneTrunkingRadioButton.isSelected()) {
            trunkingDetailSuperPanel.setVisible(true);
            trunkingModePending = TRUNKING_MODE_2_LANE; 

            // prismPorts comes from the last refreshTrunkingInfo. With 1 port the trunking panel
            // is hidden, so here it is 2, or any other count, which gets two trunks.
            if (prismPorts == 2) {
                // Handle the 2-port case: a single trunk, so hide links 2/3 and the second trunk panel
                trunkingDetailPanelB.setVisible(false);
                trunkStatusA2Label.setVisible(false);
                trunkStatusA3Label.setVisible(false);
                trunkStatusA2Field.setVisible(false);
                trunkStatusA3Field.setVisible(false);

                if ((trunkingMode == trunkingModePending) && trunkInfo.isConfigActive()) {
                    trunkALinkSpeedLabel.setEnabled(true);
                    trunkStatusA0Label.setEnabled(true);
                    trunkStatusA1Label.setEnabled(true);
                    trunkALinkSpeedField.setEnabled(true);
                    trunkStatusA0Field.setEnabled(true);
                    trunkStatusA1Field.setEnabled(true);

                    // Only trunk list entry 0 is read here, for its links 0 and 1.
                    tInfo = (TrunkEntry) trunkInfo.getTrunkList().get(0);
                    trunkALinkSpeedField.setText(tInfo.getLogicalLinkSpeedString());
                    trunkStatusA0Field.setText(tInfo.getPhysicalLinkStatusString(0));
                    trunkStatusA1Field.setText(tInfo.getPhysicalLinkStatusString(1));
                } else {
                    trunkALinkSpeedLabel.setEnabled(false);
                    trunkStatusA0Label.setEnabled(false);
                    trunkStatusA1Label.setEnabled(false);
                    trunkALinkSpeedField.setEnabled(false);
                    trunkStatusA0Field.setEnabled(false);
                    trunkStatusA1Field.setEnabled(false);
                    trunkALinkSpeedField.setText("N/A");
                    trunkStatusA0Field.setText("N/A");
                    trunkStatusA1Field.setText("N/A");
                }
            } else {
                // Otherwise handle 2 trunks
                trunkingDetailPanelB.setVisible(true);
                // Each trunk has two links in this view, so rows 2 and 3 of both trunk panels are
                // hidden.
                trunkStatusA2Label.setVisible(false);
                trunkStatusA3Label.setVisible(false);
                trunkStatusA2Field.setVisible(false);
                trunkStatusA3Field.setVisible(false);
                trunkStatusB2Label.setVisible(false);
                trunkStatusB3Label.setVisible(false);
                trunkStatusB2Field.setVisible(false);
                trunkStatusB3Field.setVisible(false);

                if ((trunkingMode == trunkingModePending) && trunkInfo.isConfigActive()) {
                    // Handle a trunking port with 2 lanes
                    trunkALinkSpeedLabel.setEnabled(true);
                    trunkStatusA0Label.setEnabled(true);
                    trunkStatusA1Label.setEnabled(true);
                    trunkBLinkSpeedLabel.setEnabled(true);
                    trunkStatusB0Label.setEnabled(true);
                    trunkStatusB1Label.setEnabled(true);
                    trunkALinkSpeedField.setEnabled(true);
                    trunkStatusA0Field.setEnabled(true);
                    trunkStatusA1Field.setEnabled(true);
                    trunkBLinkSpeedField.setEnabled(true);
                    trunkStatusB0Field.setEnabled(true);
                    trunkStatusB1Field.setEnabled(true);

                    // Set Trunk Port 0's status
                    tInfo = (TrunkEntry) trunkInfo.getTrunkList().get(0);
                    trunkALinkSpeedField.setText(tInfo.getLogicalLinkSpeedString());
                    trunkStatusA0Field.setText(tInfo.getPhysicalLinkStatusString(0));
                    trunkStatusA1Field.setText(tInfo.getPhysicalLinkStatusString(1));

                    // Set Trunk Port 1's status
                    tInfo = (TrunkEntry) trunkInfo.getTrunkList().get(1);
                    trunkBLinkSpeedField.setText(tInfo.getLogicalLinkSpeedString());
                    trunkStatusB0Field.setText(tInfo.getPhysicalLinkStatusString(2));
                    trunkStatusB1Field.setText(tInfo.getPhysicalLinkStatusString(3));
                } else {
                    trunkALinkSpeedLabel.setEnabled(false);
                    trunkStatusA0Label.setEnabled(false);
                    trunkStatusA1Label.setEnabled(false);
                    trunkBLinkSpeedLabel.setEnabled(false);
                    trunkStatusB0Label.setEnabled(false);
                    trunkStatusB1Label.setEnabled(false);
                    trunkALinkSpeedField.setEnabled(false);
                    trunkStatusA0Field.setEnabled(false);
                    trunkStatusA1Field.setEnabled(false);
                    trunkBLinkSpeedField.setEnabled(false);
                    trunkStatusB0Field.setEnabled(false);
                    trunkStatusB1Field.setEnabled(false);
                    trunkALinkSpeedField.setText("N/A");
                    trunkStatusA0Field.setText("N/A");
                    trunkStatusA1Field.setText("N/A");
                    trunkBLinkSpeedField.setText("N/A");
                    trunkStatusB0Field.setText("N/A");
                    trunkStatusB1Field.setText("N/A");
                }
            }
            
            if (trunkingMode != trunkingModePending) {
                applyTrunkingButton.setEnabled(true);
            } else {
                applyTrunkingButton.setEnabled(false);
            }
        }
    }                                                          

    /**
     * Disabled mode has no trunk detail, so the whole detail area is hidden; as in the other
     * handlers, Apply is enabled only when this differs from the adapter's current mode.
     */
    private void trunkingDisabledRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                               
        if (trunkingDisabledRadioButton.isSelected()) {
            trunkingDetailSuperPanel.setVisible(false);
            trunkingModePending = TRUNKING_MODE_DISABLED;
            
            if (trunkingMode != trunkingModePending) {
                applyTrunkingButton.setEnabled(true);
            } else {
                applyTrunkingButton.setEnabled(false);
            }
        }
    }                                                              

    /**
     * Sends trunkingModePending to the adapter for the current target. On a nonzero return it
     * shows an error dialog and leaves both mode fields and Apply as they were, so the user can
     * retry. On success it updates the mode, reloads the trunk info, and reports whether a reboot
     * is still needed. Example: current mode 0 (disabled), user picks 2-lane, so pending is 1; the
     * call returns 0, trunkingMode becomes 1, and if the reloaded info is not active the reboot
     * message is shown.
     */
    private void applyTrunkingButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                    
        String message = null;
        String title = TRUNKING_RESULTS_TITLE;
        int messageCode = 0;
        
        messageCode = rmapi.RmSetTrunkMode(target.getProxyAddress(), target.getPortWWN(), trunkingModePending);
        if (messageCode != 0) {
            // The switch has only a default branch, so every nonzero code takes the same path.
            // Example: code 5 gives the commit error text, two newlines, then "ERROR<5>: " and the
            // text from Error.hbaErrorToString.
            switch (messageCode) {
                default:
                    message = TRUNKING_COMMIT_ERROR + "\n\nERROR<" + Integer.toString(messageCode) + ">: " + Error.hbaErrorToString(messageCode, null);
                    // adapterInfoTemplate is this panel, so the dialog is centred over it.
                    JOptionPane.showMessageDialog(adapterInfoTemplate, message, title, JOptionPane.ERROR_MESSAGE);
                    return;
            }
        }

        // Update the mode
        trunkingMode = trunkingModePending;
        // Apply is disabled before the refresh; refreshTrunkingInfo also reloads trunkingMode from
        // the adapter and sets the pending mode equal to it, so on a good read the adapter's
        // reported mode becomes the shown selection.
        applyTrunkingButton.setEnabled(false);

        // Update the adapter's trunking info
        refreshTrunkingInfo();

        // Provide user feedback
        message = SUCCESS;
        // The result text depends on the freshly read trunkInfo, so this must come after
        // refreshTrunkingInfo.
        if (!trunkInfo.isConfigActive()) {
            message = REBOOT_REQUIRED_MESSAGE;
        }
        JOptionPane.showMessageDialog(adapterInfoTemplate, message, title, JOptionPane.INFORMATION_MESSAGE);

    }                                                   

    /**
     * Reads the port attributes and then the adapter attributes for target, and fills the identity
     * and temperature fields. Each read returns 0 on success; a failure clears the identity fields
     * and stops. An overheat code from either read also turns the temperature line red, sets the
     * target's HBA state to 2 and sends a node-changed event so other panels refresh.
     * printPortAttrs is passed through unchanged to both reads.
     */
    public void getHbaInfo(HbaInfo target, boolean printPortAttrs) {
        HbaAttributes attributes = new HbaAttributes();
        HbaPortAttributes portAttributes = new HbaPortAttributes();

        // Disable reset button while fetching data
        hbanyware.disableResetButton();
        
        int rv;

        // Get Adapter Port Attributes
        rv = rmapi.RmGetAdapterPortAttributes(target.getProxyAddress(), target.getPortWWN(), portAttributes, printPortAttrs);
        // Any nonzero code ends the method before the adapter-attribute read; only the overheat
        // code gets the extra temperature and state handling.
        if (rv != 0) {
            // The adapter has stopped
            if (rv == Error.RM_STATUS_ERROR_HBA_OVERHEAT) {
                clearUnknownFields(target);
                hbaTemperatureField.setForeground(colorRed);
                hbaTemperatureField.setText("Exceeded Operational Range - Adapter Stopped");
                hbaTemperatureLine2Field.setForeground(colorBlack);
                hbaTemperatureLine2Field.setText("See the product documentation.");
                
                // Update the target's state, notify hbanyware so that the panel will refresh
                target.setHbaState(2);
                hbanyware.sendCurrentNodeChangedEvent();
                
                // Re-enable the reset button
                hbanyware.enableResetButton();
                // The overheat branch re-enables the reset button and returns; the generic failure
                // path below just clears the fields and returns.
                return;            
            }
            clearUnknownFields(target);
            return;
        } 

        // Notify hbanyware so that the status panel will refresh
        hbanyware.sendCurrentNodeChangedEvent();
        
        // Get Adapter Attributes
        rv = rmapi.RmGetAdapterAttributes(target.getProxyAddress(), target.getPortWWN(), attributes, printPortAttrs);
        if (rv != 0) {
            clearUnknownFields(target);
            
            if (rv == Error.RM_STATUS_ERROR_HBA_OVERHEAT) {
                hbaTemperatureField.setForeground(colorRed);
                hbaTemperatureField.setText("Exceeded Operational Range - Adapter Stopped");
                hbaTemperatureLine2Field.setForeground(colorBlack);
                hbaTemperatureLine2Field.setText("See the product documentation.");
                
                // Update the target's state, notify hbanyware so that the status panel will refresh
                target.setHbaState(2);
                hbanyware.sendCurrentNodeChangedEvent();
            }
            
            return;
        } 

        modelField.setText(attributes.getModelDescription());
        // setText leaves the caret at the end of the new text, which would scroll a long model
        // name out of view; moving it to 0 shows the start of the name.
        modelField.setCaretPosition(0);  // In case the data was previously set, re-position the caret
        hardwareVersionField.setText(attributes.getHardwareVersion());
        serialNumberField.setText(attributes.getSerialNumber());
        // Integer.toHexString gives lowercase hex with no prefix and no leading zeros, for example
        // 10 becomes "a".
        deviceIDField.setText(Integer.toHexString(attributes.getDeviceID()));
        iplFileNameField.setText(attributes.getIplFileName());

        hbaCurrentTempState = attributes.getHbaTemperatureState();
        hbaTempString = attributes.getHbaTemperatureString();
        // States 3 and 4 are red, 2 orange, 1 green and 0 black; the second line points to the
        // documentation only for states 2 to 4. A state outside 0 to 4 matches no branch and
        // leaves the previous text and colours in place.
        if ((hbaCurrentTempState == HBA_TEMP_STATE_CRITICAL) || (hbaCurrentTempState == HBA_TEMP_STATE_RESET_REQUIRED)) {
            hbaTemperatureField.setForeground(colorRed);
            hbaTemperatureField.setText(hbaTempString);
            hbaTemperatureLine2Field.setForeground(colorBlack);
            hbaTemperatureLine2Field.setText("See the product documentation.");
        } else if (hbaCurrentTempState == HBA_TEMP_STATE_WARNING) {
            hbaTemperatureField.setForeground(colorOrange);
            hbaTemperatureField.setText(hbaTempString);
            hbaTemperatureLine2Field.setForeground(colorBlack);
            hbaTemperatureLine2Field.setText("See the product documentation.");
        } else if (hbaCurrentTempState == HBA_TEMP_STATE_NORMAL) {
            hbaTemperatureField.setForeground(colorGreen);
            hbaTemperatureField.setText(hbaTempString);
            hbaTemperatureLine2Field.setForeground(colorBlack);
            hbaTemperatureLine2Field.setText("");
        } else if (hbaCurrentTempState == HBA_TEMP_STATE_NOT_SUPPORTED) {
            hbaTemperatureField.setForeground(colorBlack);
            hbaTemperatureField.setText(hbaTempString);
            hbaTemperatureLine2Field.setForeground(colorBlack);
            hbaTemperatureLine2Field.setText("");           
        }
        
        /*If is local Hba and is Lancer card or Prism with OEM_MGMT flag turned on */
        if (target.isLocalHba() && (bIsLancer || bIsPrism) && attributes.getOemMgmtFlag() == 1) 
        {
            // The note is shown only for a local adapter flagged as Lancer or Prism whose OEM
            // management flag is 1; String.format puts the serial number into the %s slot of the
            // HTML text.
            warningNote.setVisible(true);
            warningNote.setText(String.format(OEM_MGMT_NOTE_HP_ONEVIEW, attributes.getSerialNumber()));
        }
        else
            warningNote.setVisible(false);

    }

    /**
     * Prepares the panel for a new target and then loads it. The target is stored first because
     * refreshTrunkingInfo and the apply handler read this.target. Every per-adapter flag and the
     * IPL and warning visibility are reset before the feature list is read, so nothing carries
     * over from the previous adapter.
     */
    public void fillOutForm(HbaInfo target) {
        this.target = target;
        
        hbaFeature = new HbaFeature();
        iplFileNameLabel.setVisible(false);
        iplFileNameField.setVisible(false);
        warningNote.setVisible(false);
        bIsLancer = false;
        bIsPrism = false;
        bIsTrunkingSupported = false;
        
        int rv;

        // Get the features (200 and 202 mark a Lancer adapter, 300 a Prism adapter, 460 trunking support)
        rv = rmapi.RmGetHbaFeatureList(target.getProxyAddress(), target.getPortWWN(), hbaFeature);
        // If the feature list read fails, every flag stays false, so the IPL row stays hidden and
        // the trunking panel is hidden below.
        if (rv == 0) {
            
            // Either feature 200 or feature 300 shows the IPL row; the else-if only avoids setting
            // the same visibility twice.
            if (hbaFeature.getHbaFeatureListIndex(200) == 1) {
                iplFileNameLabel.setVisible(true);
                iplFileNameField.setVisible(true);
            } else if (hbaFeature.getHbaFeatureListIndex(300) == 1) {
                iplFileNameLabel.setVisible(true);
                iplFileNameField.setVisible(true);
            }

            if (hbaFeature.getHbaFeatureListIndex(200) == 1) {
                bIsLancer = true;
            } else if (hbaFeature.getHbaFeatureListIndex(202) == 1) {
                bIsLancer = true;
            }

            // Prism and trunking support are checked only when the adapter is not marked Lancer,
            // so a Lancer adapter never gets the trunking panel.
            if (!bIsLancer) {
                if (hbaFeature.getHbaFeatureListIndex(300) == 1) {
                    bIsPrism = true;
                }

                if (hbaFeature.getHbaFeatureListIndex(460) == 1) {
                    bIsTrunkingSupported = true;
                }
            }
        }

        // Both flags are needed: trunk info is read only for a Prism adapter that also reports
        // trunking support.
        if (bIsPrism && bIsTrunkingSupported) {
            refreshTrunkingInfo();
        } else {
            // Hide the trunking panel
            trunkingPanel.setVisible(false);
        }

        // Handle ASIC-specific cases
        if (target.getClass() == AsicInfo.class) {
            // DON'T show Host Bus Adapter Temperature.
            // DON'T show ASIC count.
            hbaTemperatureLabel.setVisible(false);
            hbaTemperatureField.setVisible(false);
            hbaTemperatureLine2Field.setVisible(false);
            asicCountLabel.setVisible(false);
            asicCountField.setVisible(false);
        } else if (target.isMultiAsic()) {
            // DO show Host Bus Adapter Temperature.
            // DO show the ASIC count.
            hbaTemperatureLabel.setVisible(true);
            hbaTemperatureField.setVisible(true);
            hbaTemperatureLine2Field.setVisible(true);
            asicCountLabel.setVisible(true);
            asicCountField.setVisible(true);
            // The ASIC count is the child count of the node currently selected in the main tree,
            // so this relies on that node being the one for target.
            asicCountField.setText(Integer.toString(hbanyware.getCurrentlySelectedNode().getChildCount()));
        } else {
            // DO show Host Bus Adapter Temperature.
            // DON'T show ASIC count.
            hbaTemperatureLabel.setVisible(true);
            hbaTemperatureField.setVisible(true);
            hbaTemperatureLine2Field.setVisible(true);
            asicCountLabel.setVisible(false);
            asicCountField.setVisible(false);
        }
        
        // false means the two attribute reads are asked not to print the port attributes.
        getHbaInfo(target, false);

    }

    /**
     * Reads the trunk layout for this.target into a new TrunkInfo and rebuilds the trunking panel
     * from it. On a failed read or a single physical port the panel is hidden. Otherwise it
     * relabels the links with the reported port names, regroups the radio buttons, and clicks the
     * button for the adapter's mode so that handler lays out the detail rows. It ends with no user
     * change pending.
     */
    private void refreshTrunkingInfo() {
        int rv;

        // Fill in the trunking panel based on the trunk info from the adapter
        trunkInfo = new TrunkInfo();
        rv = rmapi.RmGetTrunkInfo(target.getProxyAddress(), target.getPortWWN(), trunkInfo);
        if (rv != 0) {
            trunkingPanel.setVisible(false);
            return;
        }

        //Init variables from trunkInfo structure
        trunkingMode = trunkInfo.getTrunkMode();
        prismPorts = trunkInfo.getPhysicalPorts();
        isTrunkingConfigActive = trunkInfo.isConfigActive();
        trunkCount = trunkInfo.getTrunkList().size();

        if (prismPorts == 1) {
            // No trunking on 1 port
            trunkingPanel.setVisible(false);
        } else {

            // Update the panel titles with the port names from the trunk info
            String title = "Trunk Port " + trunkInfo.getTrunkPortNames()[0][0];
            trunkingDetailPanelA.setBorder(BorderFactory.createTitledBorder(title));

            title = "Trunk Port " + trunkInfo.getTrunkPortNames()[1][0];
            trunkingDetailPanelB.setBorder(BorderFactory.createTitledBorder(title));

            // Update the labels with the port names from the trunk info
            trunkStatusA0Label.setText("Physical Link " + trunkInfo.getTrunkPortNames()[0][0] + ":");
            trunkStatusA1Label.setText("Physical Link " + trunkInfo.getTrunkPortNames()[0][1] + ":");
            trunkStatusA2Label.setText("Physical Link " + trunkInfo.getTrunkPortNames()[0][2] + ":");
            trunkStatusA3Label.setText("Physical Link " + trunkInfo.getTrunkPortNames()[0][3] + ":");
            trunkStatusB0Label.setText("Physical Link " + trunkInfo.getTrunkPortNames()[1][0] + ":");
            trunkStatusB1Label.setText("Physical Link " + trunkInfo.getTrunkPortNames()[1][1] + ":");

            // Adding a component that is already a child moves it to the end, so these calls keep
            // each panel's rows in the order A0 to A3 and B0 to B3.
            trunkALabelPanel.add(trunkStatusA0Label);
            trunkALabelPanel.add(trunkStatusA1Label);
            trunkALabelPanel.add(trunkStatusA2Label);
            trunkALabelPanel.add(trunkStatusA3Label);
            trunkBLabelPanel.add(trunkStatusB0Label);
            trunkBLabelPanel.add(trunkStatusB1Label);
            trunkBLabelPanel.add(trunkStatusB2Label);
            trunkBLabelPanel.add(trunkStatusB3Label);

            trunkingPanel.setVisible(true);

            // Assign all trunking mode radio buttons to a group     
            trunkingModeButtonGroup = new ButtonGroup();
            trunkingModeButtonGroup.add(trunkingDisabledRadioButton);
            trunkingModeButtonGroup.add(twoLaneTrunkingRadioButton);

            // Show/hide the 4-lane trunking Button as appropriate
            if (prismPorts == 4) {
                trunkingModeButtonGroup.add(fourLaneTrunkingRadioButton);                
                fourLaneTrunkingRadioButton.setVisible(true);
            } else {
                fourLaneTrunkingRadioButton.setVisible(false);
            }

            // Initialize everything to the current adapter state 
            switch (trunkingMode) {
                case TRUNKING_MODE_DISABLED:
                    // Initialize to use Disabled mode
                    trunkingDisabledRadioButton.doClick();
                    break;
                case TRUNKING_MODE_2_LANE:
                    // Initialize to use 2 lanes mode
                    twoLaneTrunkingRadioButton.doClick();
                    break;
                case TRUNKING_MODE_4_LANE:
                    // Initialize to use 4 lanes mode
                    fourLaneTrunkingRadioButton.doClick();
                    break;
            }

            // Initialize the reboot warning label
            if (!trunkInfo.isConfigActive()) {
                // toString of the trunk info is inserted into the warning, for example "Pending
                // Change: " followed by that text and " trunking (reboot required to activate)".
                trunkingRebootWarningLabel.setText("Pending Change: " + trunkInfo.toString() + " trunking (reboot required to activate)");
                trunkingRebootWarningLabel.setVisible(true);
            } else {
                trunkingRebootWarningLabel.setVisible(false);
            }

            // No user change is pending yet, so the pending mode is the current mode
            trunkingModePending = trunkingMode;
            applyTrunkingButton.setEnabled(false);
        }

    }
    
    /**
     * Sets the five identity fields to "n/a" when the adapter cannot be read; the temperature,
     * ASIC count and trunking fields are left unchanged.
     */
    private void clearUnknownFields(HbaInfo target) {
        // Unable to read from adapter... clear all data fields
        modelField.setText("n/a");
        serialNumberField.setText("n/a");
        hardwareVersionField.setText("n/a");
        deviceIDField.setText("n/a");
        iplFileNameField.setText("n/a");        
    }

    /**
     * Only the model label and field get tool tips. Passing true sets them, and false removes them
     * from both.
     */
    public void establishToolTips(boolean newValue) {
        if (newValue) {
            modelLabel.setToolTipText("Full model name of the selected adapter.");
            modelField.setToolTipText("Full model name of the selected adapter.");
        } else {
            // This clears the old tips
            modelLabel.setToolTipText(null);
            modelField.setToolTipText(null);
        }
    }

    // Caret that becomes visible when the text field gains focus.
    class TextFieldCaret extends DefaultCaret {

        JTextField textField;

        public TextFieldCaret(JTextField textField) {
            this.textField = textField;
        }

        /**
         * DefaultCaret shows itself on focus only for an editable field, and modelField is
         * read-only, so the caret is made visible after the default handling.
         */
        public void focusGained(FocusEvent e) {
            super.focusGained(e);
            setVisible(true);	        // Show the caret even though the field is not editable
        }
    }

    /**
     * Feature flags for the current target, reset at the start of every fillOutForm call and set
     * from the feature list.
     */
    private boolean bIsLancer = false;
    private boolean bIsPrism = false;
    private boolean bIsTrunkingSupported = false;    

    /**
     * Physical port count from the last trunk read: 1 hides the trunking panel, 2 gives a single
     * 2-lane trunk, and 4 also offers the 4-lane button.
     */
    private int prismPorts = 0;
    private int trunkCount = 0;
    private boolean isTrunkingConfigActive = false;    
    
    /**
     * trunkingMode is the mode the adapter last reported; trunkingModePending is the radio-button
     * choice. Both hold one of the TRUNKING_MODE values, and Apply is enabled only while they
     * differ.
     */
    private int trunkingMode = 0;
    private int trunkingModePending = 0;

    /**
     * Loaded by refreshTrunkingInfo; the radio-button handlers and the apply handler read it, so
     * it must be loaded before they use it.
     */
    private TrunkInfo trunkInfo;

    private HbaInfo target = null;

    /**
     * Temperature states returned by the adapter attributes; getHbaInfo maps each to a text
     * colour.
     */
    private static final int HBA_TEMP_STATE_NOT_SUPPORTED = 0;
    private static final int HBA_TEMP_STATE_NORMAL = 1;
    private static final int HBA_TEMP_STATE_WARNING = 2;
    private static final int HBA_TEMP_STATE_CRITICAL = 3;
    private static final int HBA_TEMP_STATE_RESET_REQUIRED = 4;
    
    /**
     * Values sent to RmSetTrunkMode and compared with the mode reported in the trunk info.
     */
    private static final int TRUNKING_MODE_DISABLED = 0;
    private static final int TRUNKING_MODE_2_LANE = 1;
    private static final int TRUNKING_MODE_4_LANE = 2;    
    
    private static final String SUCCESS = "The trunking configuration has been modified.";
    private static final String REBOOT_REQUIRED_MESSAGE = "The trunking configuration has been modified, but the configuration is not active.\n\nA system reboot is required to activate the new configuration.";
    private static final String TRUNKING_COMMIT_ERROR = "Failed to set trunking configuration";
    private static final String DYNAMIC_D_PORT_MESSAGE = "Dynamic D_Port is currently enabled on one or more ports on this adapter.\nPlease disable Dynamic D_Port on all ports before enabling trunking.";
    private static final String FAWWN_MESSAGE = "FA_PWWN is currently enabled on one or more ports on this adapter.\nPlease disable FA-PWWN on all ports before enabling trunking."; 
    private static final String TRUNKING_RESULTS_TITLE = "Trunking Configuration";
    // Warning shown when the adapter is managed by HPE OneView
    public static final String OEM_MGMT_NOTE_HP_ONEVIEW="<html>Warning: <br>\n" +
"1. One Command Manager has detected that the HPE Network Adapter with Serial Number %s on this server is being managed by HPE OneView.<br>\n" +
"2. Using One Command Manager for adapter configuration changes when the adapter is being managed by Hewlett Packard Enterprise OneView is unsupported and should be avoided.<br>\n" +
"3. One Command Manager should only be used for viewing the settings for Network Adapter(s) that are managed by HPE OneView.<br>\n" +
"4. To prevent potential configuration conflicts, you should only use Hewlett Packard Enterprise OneView to configure this adapter. Refer to the Hewlett Packard Enterprise OneView documentation for more details.<br></html>";
   
    private javax.swing.JScrollPane TopPanelScrollPane;
    private javax.swing.JButton applyTrunkingButton;
    private javax.swing.JLabel asicCountField;
    private javax.swing.JLabel asicCountLabel;
    private javax.swing.JPanel attributeDataPanel;
    private javax.swing.JPanel attributeLabelPanel;
    private javax.swing.JPanel attributesPanel;
    private javax.swing.JLabel deviceIDField;
    private javax.swing.JLabel deviceIDLabel;
    private javax.swing.JLabel errorMessageLabel;
    private javax.swing.JRadioButton fourLaneTrunkingRadioButton;
    private javax.swing.JLabel hardwareVersionField;
    private javax.swing.JLabel hardwareVersionLabel;
    private javax.swing.JLabel hbaTemperatureField;
    private javax.swing.JLabel hbaTemperatureLabel;
    private javax.swing.JLabel trunkingModeLabel;
    private javax.swing.JLabel hbaTemperatureLine2Field;
    private javax.swing.JLabel iplFileNameField;
    private javax.swing.JLabel iplFileNameLabel;
    private javax.swing.JInternalFrame jInternalFrame1;
    private javax.swing.JTextField modelField;
    private javax.swing.JLabel modelLabel;
    private javax.swing.ButtonGroup personalityButtonGroup;
    private javax.swing.JLabel serialNumberField;
    private javax.swing.JLabel serialNumberLabel;
    private javax.swing.JPanel trunkAFieldPanel;
    private javax.swing.JPanel trunkALabelPanel;
    private javax.swing.JLabel trunkALinkSpeedField;
    private javax.swing.JLabel trunkALinkSpeedLabel;
    private javax.swing.JPanel trunkBFieldPanel;
    private javax.swing.JPanel trunkBLabelPanel;
    private javax.swing.JLabel trunkBLinkSpeedField;
    private javax.swing.JLabel trunkBLinkSpeedLabel;
    private javax.swing.JLabel trunkStatusA0Field;
    private javax.swing.JLabel trunkStatusA0Label;
    private javax.swing.JLabel trunkStatusA1Field;
    private javax.swing.JLabel trunkStatusA1Label;
    private javax.swing.JLabel trunkStatusA2Field;
    private javax.swing.JLabel trunkStatusA2Label;
    private javax.swing.JLabel trunkStatusA3Field;
    private javax.swing.JLabel trunkStatusA3Label;
    private javax.swing.JLabel trunkStatusB0Field;
    private javax.swing.JLabel trunkStatusB0Label;
    private javax.swing.JLabel trunkStatusB1Field;
    private javax.swing.JLabel trunkStatusB1Label;
    private javax.swing.JLabel trunkStatusB2Field;
    private javax.swing.JLabel trunkStatusB2Label;
    private javax.swing.JLabel trunkStatusB3Field;
    private javax.swing.JLabel trunkStatusB3Label;
    private javax.swing.JPanel trunkingDetailPanelA;
    private javax.swing.JPanel trunkingDetailPanelB;
    private javax.swing.JPanel trunkingDetailSuperPanel;
    private javax.swing.JRadioButton trunkingDisabledRadioButton;
    private javax.swing.ButtonGroup trunkingModeButtonGroup;
    private javax.swing.JPanel trunkingPanel;
    private javax.swing.JLabel trunkingRebootWarningLabel;
    private javax.swing.JRadioButton twoLaneTrunkingRadioButton;
    private javax.swing.JLabel warningNote;
    /**
     * Last temperature text and state read in getHbaInfo, kept between calls.
     */
    private String hbaTempString;
    private int hbaCurrentTempState;

    private RmStub rmapi;
    private HbaFeature hbaFeature;

    private HBAnyware hbanyware;
    AdapterInfoTemplate adapterInfoTemplate;      // Reference to this panel, for use when setting dialog parents    
    private Color colorRed;
    private Color colorBlack;
    private Color colorGreen;
    private Color colorOrange;

}
