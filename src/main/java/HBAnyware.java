/*
 * Builds and runs the adapter manager's main window on top of an RmStub, through which every query
 * and action goes. Startup runs in a fixed order: the constructor reads the management mode and
 * the options file, start() shows the login when required and runs discover() behind a loading
 * dialog, then shows the frame. discover() and syncChildren() fill one DefaultTreeModel keyed by
 * WWPN, so a repeated discovery keeps the surviving nodes and their selection. nodeSelected()
 * rebuilds the tab set for the chosen node from templates created once and reused. currentNode is
 * the shared state that the menu, toolbar and dialog actions all read, and shutdownOCM() writes
 * the options back before exiting.
 */
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/*
 * The HBA manager's main window: the discovery tree of the host, its adapters, ASICs, ports
 * and virtual ports on the left, the tabs of the selected node on the right.
 */
public class HBAnyware extends JFrame {

    public static void main(String[] args) {
        new HBAnyware().start();
    }

    public HBAnyware() {
        super(Strings.ONECOMMAND_TITLE);
        rmapi = new RmStub();
        managementMode = new ManagementMode();
        // Fills managementMode in place; start() and the isReadOnly, isRemoteEnabled and
        // isDaemonsDisabled getters read it afterwards.
        rmapi.RmGetManagementMode(managementMode);
        secureManagement = new SecureManagement(rmapi);
        // The options must be read before initComponents() below, which takes the saved frame
        // bounds and the tool-tip setting from them.
        options = readOptions();
        showLocalHBAsOnly = options.getLocalHBAsOnlyOption();
        initComponents();
    }

    // Login when secure management is on, discovery behind the loading screen, then the main window.
    public void start() {
        // The login dialog is modal, so setVisible(true) below blocks this thread until the dialog
        // is disposed; closing its window instead ends the program through shutdownOCM().
        if (managementMode.isSecureManagement()) {
            loginDialog = new JDialog(this, Strings.ONECOMMAND_TITLE + " Login", true);
            loginDialog.getContentPane().add(new SecureLoginDialog(this, rmapi), BorderLayout.CENTER);
            loginDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            loginDialog.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    loginDialog.dispose();
                    shutdownOCM();
                }
            });
            loginDialog.pack();
            loginDialog.setLocationRelativeTo(null);
            loginDialog.setVisible(true);
        }

        // The loading dialog is non-modal, so setVisible returns at once and discover() runs on
        // this same thread while it is shown; it is kept in the dialog field, where
        // dialogDispose() can also reach it.
        dialog = new JDialog(this, false);
        AboutOCM loading = new AboutOCM(true, this, rmapi, Strings.ONECOMMAND_TITLE);
        dialog.setTitle(loading.getTitle());
        dialog.getContentPane().add(loading, BorderLayout.CENTER);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        loading.startInitializationTimer();
        discover();
        loading.initializationCompleted();
        dialog.dispose();

        setVisible(true);
        // A stored splitter position of zero or less counts as none saved, so the divider falls
        // back to 300 pixels; a stored double is truncated, e.g. 412.8 gives 412.
        splitPane.setDividerLocation(options.getMainSplitterPosition() > 0 ? (int) options.getMainSplitterPosition() : 300);
        // Maximizing comes after the frame is shown; saveOptions() keeps the unmaximized bounds
        // separately, so the normal size survives a maximized session.
        if (options.getFrameMaximized()) {
            setExtendedState(Frame.MAXIMIZED_BOTH);
        }
    }

    private void initComponents() {
        // Closing does nothing by itself so that every way out, the window close, File > Exit and
        // the login close, goes through shutdownOCM() and saves the options.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                shutdownOCM();
            }
        });

        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu("File");
        fileMenu.add(menuItem("Exit", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                shutdownOCM();
            }
        }));
        JMenu portMenu = new JMenu("Port");
        bootMenuItem = menuItem("Boot from SAN Configuration...", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showBootBiosDialog();
            }
        });
        bindingMenuItem = menuItem("Add Persistent Binding...", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showAddPersistentBindingDialog();
            }
        });
        portMenu.add(bootMenuItem);
        portMenu.add(bindingMenuItem);
        JMenu helpMenu = new JMenu("Help");
        helpMenu.add(menuItem("About", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showAbout();
            }
        }));
        menuBar.add(fileMenu);
        menuBar.add(portMenu);
        menuBar.add(helpMenu);
        setJMenuBar(menuBar);

        JToolBar toolBar = new JToolBar();
        resetButton = new JButton("Reset");
        resetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetCurrentAdapter();
            }
        });
        toolBar.add(resetButton);
        getContentPane().add(toolBar, BorderLayout.NORTH);

        // The root holds the HostInfo set by discover(); below it come adapters, then ASICs for
        // multi-ASIC adapters, then ports, then virtual ports, with target and LUN nodes added
        // under an adapter on request.
        rootNode = new DefaultMutableTreeNode();
        treeModel = new DefaultTreeModel(rootNode);
        tree = new JTree(treeModel);
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                nodeSelected((DefaultMutableTreeNode) tree.getLastSelectedPathComponent());
            }
        });
        tabbedPane = new JTabbedPane();
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), tabbedPane);
        getContentPane().add(splitPane, BorderLayout.CENTER);

        // Saved bounds are used only when both width and height are positive; otherwise the frame
        // opens at 1100 by 750, centred on the screen.
        if (options.getFrameWidth() > 0 && options.getFrameHeight() > 0) {
            setBounds(options.getScreenPosX(), options.getScreenPosY(), options.getFrameWidth(), options.getFrameHeight());
        } else {
            setSize(new Dimension(1100, 750));
            setLocationRelativeTo(null);
        }

        // Each template is created once and reused: nodeSelected() only swaps them in and out of
        // the tabbed pane and calls fillOutForm for the new node.
        adapterInfoTemplate = new AdapterInfoTemplate(this, rmapi, false);
        adapterInfoTemplate.establishToolTips(options.getToolTipsOption());
        firmwareTemplate = new Sli4HbaFirmwareTemplate(this, rmapi, false);
        portVpInfoTemplate = new PortVpInfoTemplate(this, rmapi);
        firmwareParametersTemplate = new FirmwareParametersTemplate(this, rmapi);
        digitalDiagTemplate = new HbaDigitalDiagTemplate(false, this, rmapi);
        diagnosticsTemplate = new HbaDiagnosticsTemplate(this, rmapi);
        // Nothing is selected yet, so the actions that need a selected node start disabled;
        // nodeSelected() turns the port actions on and off.
        resetButton.setEnabled(false);
        bootMenuItem.setEnabled(false);
        bindingMenuItem.setEnabled(false);
    }

    private JMenuItem menuItem(String text, ActionListener listener) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(listener);
        return item;
    }

    // ------------------------------------------------------------------ discovery and the tree

    // Discovers the host, its adapters (with their ASICs), ports and virtual ports into the tree.
    void discover() {
        HostInfo host = new HostInfo();
        // The host attributes go into the root node's user object on each pass, replacing the
        // previous HostInfo.
        rmapi.RmGetServerAttributes(null, null, host);
        rootNode.setUserObject(host);
        ArrayList hbas = new ArrayList();
        rmapi.RmGetHbaList(hbas);
        syncChildren(rootNode, hbas);
        for (int i = 0; i < rootNode.getChildCount(); i++) {
            DefaultMutableTreeNode hbaNode = (DefaultMutableTreeNode) rootNode.getChildAt(i);
            HbaInfo hba = (HbaInfo) hbaNode.getUserObject();
            // A multi-ASIC adapter gets its ASICs as children and each ASIC its own ports
            // (asicOnly true); other adapters get their ports directly (asicOnly false). AsicInfo
            // is an HbaInfo, so ASIC nodes are keyed and shown like adapters.
            if (hba.isMultiAsic()) {
                ArrayList children = new ArrayList();
                rmapi.RmGetAsicList(hba.getProxyAddress(), hba.getPortWWN(), children);
                syncChildren(hbaNode, children);
                for (int j = 0; j < hbaNode.getChildCount(); j++) {
                    discoverPorts((DefaultMutableTreeNode) hbaNode.getChildAt(j), true);
                }
            } else {
                discoverPorts(hbaNode, false);
            }
        }
        treeModel.nodeChanged(rootNode);
        // getRowCount() is read again on each pass and expanding row i adds its children as later
        // rows, so the loop reaches and expands every level of the tree.
        for (int i = 0; i < tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
    }

    /**
     * Fills the ports under an adapter or ASIC node and then the virtual ports under each of those
     * ports, each level merged through syncChildren.
     */
    private void discoverPorts(DefaultMutableTreeNode hbaNode, boolean asicOnly) {
        HbaInfo hba = (HbaInfo) hbaNode.getUserObject();
        ArrayList ports = new ArrayList();
        rmapi.RmGetPortList(hba.getProxyAddress(), hba.getPortWWN(), asicOnly, ports);
        syncChildren(hbaNode, ports);
        for (int i = 0; i < hbaNode.getChildCount(); i++) {
            DefaultMutableTreeNode portNode = (DefaultMutableTreeNode) hbaNode.getChildAt(i);
            // Children that are not PortInfo, such as target nodes that syncChildren leaves in
            // place, are skipped here.
            if (portNode.getUserObject() instanceof PortInfo) {
                PortInfo port = (PortInfo) portNode.getUserObject();
                ArrayList vports = new ArrayList();
                rmapi.RmGetVportList(port.getProxyAddress(), port.getPortWWN(), vports);
                syncChildren(portNode, vports);
            }
        }
    }

    /**
     * Gives the WWPN string that identifies a node's object across discovery passes; host, target
     * and LUN objects get null, which syncChildren treats as not managed by discovery.
     */
    private static String key(Object item) {
        if (item instanceof HbaInfo) {
            return ((HbaInfo) item).getPortWWN().toString();
        } else if (item instanceof PortInfo) {
            return ((PortInfo) item).getPortWWN().toString();
        } else if (item instanceof VportInfo) {
            return ((VportInfo) item).getPortWWN().toString();
        }
        return null;
    }

    // Keeps the children (and so the selection) that are still there, adds the new ones and
    // removes those that are gone; other children (the targets of a boot search) stay.
    private void syncChildren(DefaultMutableTreeNode parent, ArrayList items) {
        // Maps each discovered item by its WWPN key; after the removal pass below the map holds
        // only the keys that have no node yet.
        HashMap wanted = new HashMap();
        for (int i = 0; i < items.size(); i++) {
            wanted.put(key(items.get(i)), items.get(i));
        }
        // Walks backwards so removing a child does not shift the children still to be visited. A
        // child whose key is still wanted keeps its existing user object rather than the freshly
        // discovered one; unkeyed children are left alone.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) parent.getChildAt(i);
            String childKey = key(child.getUserObject());
            if (childKey != null && wanted.remove(childKey) == null) {
                treeModel.removeNodeFromParent(child);
            }
        }
        // Inserts, in list order, the items whose keys had no node before this call.
        for (int i = 0; i < items.size(); i++) {
            if (wanted.containsKey(key(items.get(i)))) {
                // New nodes go right after the keyed children, ahead of the target nodes appended
                // at the end: with children P1, P2 and a target T, countKeyedChildren gives 2, so
                // a new P3 lands between P2 and T.
                treeModel.insertNodeInto(new DefaultMutableTreeNode(items.get(i)), parent, countKeyedChildren(parent));
            }
        }
    }

    /**
     * Counts the children whose object has a WWPN key; syncChildren uses the count as its insert
     * position.
     */
    private int countKeyedChildren(DefaultMutableTreeNode parent) {
        int count = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (key(((DefaultMutableTreeNode) parent.getChildAt(i)).getUserObject()) != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Repeats the whole discovery; because syncChildren keeps the existing node objects,
     * currentNode stays the same node when its item still exists.
     */
    public void forceDiscoveryCycle() {
        discover();
    }

    /**
     * Adds one virtual port under the port node whose WWPN equals the vport's physical port WWPN,
     * without a full discovery; nothing happens if no such port node exists.
     */
    public void insertDiscoveredItemIntoTree(VportInfo vport) {
        DefaultMutableTreeNode portNode = findPortNode(rootNode, vport.getPhysicalPortWWN());
        if (portNode != null) {
            ArrayList vports = new ArrayList();
            // The existing children go into the list so that syncChildren keeps them all; only the
            // new vport, if its WWPN is not there yet, is inserted.
            for (int i = 0; i < portNode.getChildCount(); i++) {
                vports.add(((DefaultMutableTreeNode) portNode.getChildAt(i)).getUserObject());
            }
            vports.add(vport);
            syncChildren(portNode, vports);
            tree.expandPath(new TreePath(portNode.getPath()));
        }
    }

    /**
     * Searches breadth-first, starting with node itself, and returns the first PortInfo node with
     * the given WWPN, or null.
     */
    private DefaultMutableTreeNode findPortNode(DefaultMutableTreeNode node, Wwn portWwn) {
        for (Enumeration nodes = node.breadthFirstEnumeration(); nodes.hasMoreElements();) {
            DefaultMutableTreeNode found = (DefaultMutableTreeNode) nodes.nextElement();
            if (found.getUserObject() instanceof PortInfo && ((PortInfo) found.getUserObject()).getPortWWN().isEqual(portWwn)) {
                return found;
            }
        }
        return null;
    }

    public DefaultMutableTreeNode getCurrentlySelectedNode() {
        return currentNode;
    }

    /**
     * Repaints the selected node's label after its object was changed in place.
     */
    public void sendCurrentNodeChangedEvent() {
        if (currentNode != null) {
            treeModel.nodeChanged(currentNode);
        }
    }

    // Puts under the adapter (or ASIC) node of the selected port that port's targets with their LUNs.
    public void populateLunsUnderCurrentHba() {
        // Requires the selected node to hold a PortInfo; its parent is the adapter or ASIC node
        // the targets hang under.
        DefaultMutableTreeNode hbaNode = (DefaultMutableTreeNode) currentNode.getParent();
        PortInfo port = (PortInfo) currentNode.getUserObject();
        // Every target node under that parent is removed first, including ones another port put
        // there, so a repeat replaces rather than adds; the loop runs backwards to keep indices
        // stable.
        for (int i = hbaNode.getChildCount() - 1; i >= 0; i--) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) hbaNode.getChildAt(i);
            if (child.getUserObject() instanceof TargetMapping) {
                treeModel.removeNodeFromParent(child);
            }
        }
        ArrayList targets = new ArrayList();
        rmapi.RmGetTargetMappings(port.getProxyAddress(), port.getPortWWN(), targets);
        for (int i = 0; i < targets.size(); i++) {
            TargetMapping target = (TargetMapping) targets.get(i);
            DefaultMutableTreeNode targetNode = new DefaultMutableTreeNode(target);
            ArrayList luns = new ArrayList();
            rmapi.RmGetLunList(port.getProxyAddress(), port.getPortWWN(), target.getPortWWN(), luns);
            for (int j = 0; j < luns.size(); j++) {
                // The LUN nodes are attached before the target enters the model, so a single
                // insert event covers the target and its LUNs.
                targetNode.add(new DefaultMutableTreeNode(luns.get(j)));
            }
            // Targets go at the end, after the keyed port nodes, where syncChildren leaves them
            // alone.
            treeModel.insertNodeInto(targetNode, hbaNode, hbaNode.getChildCount());
        }
    }

    // ------------------------------------------------------------------ selection and tabs

    void nodeSelected(DefaultMutableTreeNode node) {
        // A null node comes when the selection is cleared; the current node and the tabs then stay
        // as they were.
        if (node == null) {
            return;
        }
        // Only one item carries the selected flag: the previous one is cleared before the new one
        // is set.
        if (currentNode != null) {
            setSelected(currentNode.getUserObject(), false);
        }
        currentNode = node;
        Object item = node.getUserObject();
        setSelected(item, true);

        // The open tab's title is remembered so the same tab can be reopened: going from Firmware
        // on one adapter to another adapter keeps Firmware open, while a port has no tab of that
        // exact title, so its first tab shows.
        String title = tabbedPane.getSelectedIndex() >= 0 ? tabbedPane.getTitleAt(tabbedPane.getSelectedIndex()) : "";
        tabbedPane.removeAll();
        // The reset button is switched off on every selection change; enableResetButton() is the
        // public way to switch it back on.
        disableResetButton();
        bootMenuItem.setEnabled(item instanceof PortInfo);
        bindingMenuItem.setEnabled(item instanceof PortInfo);
        // ASIC nodes match here too since AsicInfo extends HbaInfo; host and virtual-port nodes
        // get no tabs.
        if (item instanceof HbaInfo) {
            HbaInfo hba = (HbaInfo) item;
            tabbedPane.addTab("Adapter Information", adapterInfoTemplate);
            tabbedPane.addTab("Firmware", firmwareTemplate);
            adapterInfoTemplate.fillOutForm(hba);
            firmwareTemplate.fillOutForm(hba);
        } else if (item instanceof PortInfo) {
            PortInfo port = (PortInfo) item;
            tabbedPane.addTab("Virtual Ports", portVpInfoTemplate);
            tabbedPane.addTab("Firmware Parameters", firmwareParametersTemplate);
            tabbedPane.addTab("Transceiver Data", digitalDiagTemplate);
            tabbedPane.addTab("Diagnostics", diagnosticsTemplate);
            portVpInfoTemplate.fillOutForm(port);
            firmwareParametersTemplate.fillOutForm(port);
            digitalDiagTemplate.fillOutForm(port);
            diagnosticsTemplate.fillOutForm(port);
        }
        int index = tabbedPane.indexOfTab(title);
        if (index >= 0) {
            tabbedPane.setSelectedIndex(index);
        }
    }

    /**
     * Sets the selected flag on an adapter, port or virtual-port object; any other object is
     * ignored.
     */
    private static void setSelected(Object item, boolean selected) {
        if (item instanceof HbaInfo) {
            ((HbaInfo) item).setSelected(selected);
        } else if (item instanceof PortInfo) {
            ((PortInfo) item).setSelected(selected);
        } else if (item instanceof VportInfo) {
            ((VportInfo) item).setSelected(selected);
        }
    }

    public void enableResetButton() {
        resetButton.setEnabled(true);
    }

    public void disableResetButton() {
        resetButton.setEnabled(false);
    }

    // Resets the adapter of the selected node away from the event thread; its ports show the reset while it runs.
    void resetCurrentAdapter() {
        // The selected node must hold a PortInfo or an HbaInfo; the proxy address and WWPN of
        // either identify the adapter to reset.
        Object item = currentNode.getUserObject();
        final Wwn proxy = (item instanceof PortInfo) ? ((PortInfo) item).getProxyAddress() : ((HbaInfo) item).getProxyAddress();
        final Wwn wwn = (item instanceof PortInfo) ? ((PortInfo) item).getPortWWN() : ((HbaInfo) item).getPortWWN();
        if (JOptionPane.showConfirmDialog(this, "Reset the adapter? Traffic through its ports stops while it resets.",
                                          "Reset", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        // Path element 0 is the root (host) and element 1 the top-level adapter, so for a port
        // under an ASIC (root, adapter, ASIC, port) every port of the whole adapter is marked.
        final DefaultMutableTreeNode hbaNode = (DefaultMutableTreeNode) currentNode.getPath()[1];
        // The ports are marked as resetting and the tabs refilled before the reset call starts.
        setResetStatus(hbaNode, 1);
        nodeSelected(currentNode);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new Thread(new Runnable() {
            public void run() {
                // RmResetHba runs on this worker thread so the window stays responsive; its status
                // is handed to the event thread, where all the Swing changes below happen.
                final int status = rmapi.RmResetHba(proxy, wwn);
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        setCursor(Cursor.getDefaultCursor());
                        setResetStatus(hbaNode, 0);
                        if (status != 0) {
                            JOptionPane.showMessageDialog(HBAnyware.this, "Reset failed: " + Error.hbaErrorToString(status, null),
                                                          "Reset", JOptionPane.ERROR_MESSAGE);
                        }
                        // Refills the tabs for whatever node is selected when the reset ends,
                        // which may differ from the node that started it.
                        nodeSelected(currentNode);
                    }
                });
            }
        }).start();
    }

    // the reset status of every port under the adapter's node, shown in the tree
    private void setResetStatus(DefaultMutableTreeNode hbaNode, int status) {
        // Breadth-first from the adapter node itself, so ports under ASICs are reached too;
        // nodeChanged makes the tree repaint each changed port.
        for (Enumeration nodes = hbaNode.breadthFirstEnumeration(); nodes.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (node.getUserObject() instanceof PortInfo) {
                ((PortInfo) node.getUserObject()).setResetStatus(status);
                treeModel.nodeChanged(node);
            }
        }
    }

    // ------------------------------------------------------------------ dialogs

    void showAbout() {
        // Replaces the shared dialog field; the dialog is modal, so setVisible blocks until the
        // About box is closed.
        dialog = new JDialog(this, true);
        AboutOCM about = new AboutOCM(false, this, rmapi, Strings.ONECOMMAND_TITLE);
        dialog.setTitle(about.getTitle());
        dialog.getContentPane().add(about, BorderLayout.CENTER);
        dialog.pack();
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }

    void showBootBiosDialog() {
        // Requires a selected port; the adapter attributes are read only for the x86 BIOS version
        // passed to the dialog.
        PortInfo port = (PortInfo) currentNode.getUserObject();
        HbaAttributes attributes = new HbaAttributes();
        rmapi.RmGetAdapterAttributes(port.getProxyAddress(), port.getPortWWN(), attributes, false);
        // The buttons are created here and handed to the panel; their listeners are added
        // afterwards.
        JButton applyButton = new JButton("Apply");
        JButton okButton = new JButton("OK");
        JButton closeButton = new JButton("Close");
        final BootBiosDialog bootBiosDialog = new BootBiosDialog(this, rmapi, (DefaultMutableTreeNode) currentNode.getParent(),
                                                                 port, attributes.getFcX86BiosVersion(),
                                                                 applyButton, okButton, closeButton);
        final JDialog bootDialog = new JDialog(this, BootBiosDialog.TITLE, true);
        applyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Apply saves with true and keeps the dialog open; OK saves with false and closes
                // only when the status is 0, so a failed save leaves the edits on screen.
                bootBiosDialog.saveSettings(true);
            }
        });
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (bootBiosDialog.saveSettings(false) == 0) {
                    bootDialog.dispose();
                }
            }
        });
        // Close is the last button, so showWithButtons makes it dispose the dialog.
        showWithButtons(bootDialog, bootBiosDialog, new JButton[] {applyButton, okButton, closeButton});
    }

    // Shows the panel in the modal dialog with the buttons below it; the last one closes the dialog.
    private void showWithButtons(final JDialog modalDialog, javax.swing.JPanel panel, JButton[] buttons) {
        // The last button gets a dispose listener in addition to any listeners it already has.
        buttons[buttons.length - 1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                modalDialog.dispose();
            }
        });
        javax.swing.JPanel buttonPanel = new javax.swing.JPanel();
        for (int i = 0; i < buttons.length; i++) {
            buttonPanel.add(buttons[i]);
        }
        modalDialog.getContentPane().add(panel, BorderLayout.CENTER);
        modalDialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        modalDialog.pack();
        modalDialog.setLocationRelativeTo(this);
        // The dialog is modal, so this call returns only after it is disposed.
        modalDialog.setVisible(true);
    }

    void showAddPersistentBindingDialog() {
        // Requires a selected port. mappings is final because the OK listener passes this same
        // list to saveSettings.
        PortInfo port = (PortInfo) currentNode.getUserObject();
        final ArrayList mappings = new ArrayList();
        rmapi.RmGetTargetMappings(port.getProxyAddress(), port.getPortWWN(), mappings);
        Object choice = JOptionPane.showInputDialog(this, "Target:", "Add Persistent Binding",
                                                    JOptionPane.QUESTION_MESSAGE, null, mappings.toArray(), null);
        // null means the chooser was cancelled.
        if (choice == null) {
            return;
        }
        // the dialog binds its own copy of the target, so the list still shows the bindings already made
        ArrayList copies = new ArrayList();
        rmapi.RmGetTargetMappings(port.getProxyAddress(), port.getPortWWN(), copies);
        // The choice's position in the first list picks the entry at the same position in the
        // second, assuming both calls return the targets in the same order.
        TargetMapping target = (TargetMapping) copies.get(mappings.indexOf(choice));
        JButton okButton = new JButton("OK");
        JButton cancelButton = new JButton("Cancel");
        final AddPersistentBindingDialog bindingDialog = new AddPersistentBindingDialog(port, target, TargetMapping.BIND_WWPN,
                                                                                        rmapi, okButton, cancelButton);
        final JDialog pbDialog = new JDialog(this, "Add Persistent Binding", true);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Status 0 confirms and closes; a duplicate binding or any other error shows a
                // message and leaves the dialog open for another try.
                int status = bindingDialog.saveSettings(mappings);
                if (status == 0) {
                    JOptionPane.showMessageDialog(pbDialog, "The persistent binding has been made.", "Add Persistent Binding",
                                                  JOptionPane.INFORMATION_MESSAGE);
                    pbDialog.dispose();
                } else if (status == Error.ERROR_DUPLICATE_BINDING) {
                    JOptionPane.showMessageDialog(pbDialog, "The target is already bound this way.", "Add Persistent Binding",
                                                  JOptionPane.ERROR_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(pbDialog, Error.hbaErrorToString(status, null), "Add Persistent Binding",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        showWithButtons(pbDialog, bindingDialog, new JButton[] {okButton, cancelButton});
    }

    /**
     * Disposes whichever dialog was last stored in the field: the loading screen or the About box.
     */
    public void dialogDispose() {
        if (dialog != null) {
            dialog.dispose();
        }
    }

    // holds the main window while a dialog of a tab is open
    void disableGuiActivity() {
        // Only the tree is disabled, which stops switching nodes; enableGuiActivity() reverses it
        // and also drops a wait cursor.
        tree.setEnabled(false);
    }

    public void enableGuiActivity() {
        tree.setEnabled(true);
        setCursor(Cursor.getDefaultCursor());
    }

    // ------------------------------------------------------------------ management mode and options

    public boolean isReadOnly() {
        return managementMode.isReadOnly();
    }

    public boolean isRemoteEnabled() {
        return managementMode.isRemoteEnabled();
    }

    public boolean isDaemonsDisabled() {
        return managementMode.isDaemonsDisabled();
    }

    static File optionsFile() {
        // The hbanyware.options system property names another file; otherwise the file is
        // .hbanyware-options in the user's home directory.
        String name = System.getProperty("hbanyware.options");
        return name != null ? new File(name) : new File(System.getProperty("user.home"), ".hbanyware-options");
    }

    // RMOptions from the options file; a missing or unknown key keeps the default
    static RMOptions readOptions() {
        // Starts from RMOptions defaults, which also serve as the fallback for each key.
        RMOptions o = new RMOptions();
        HashMap values = new HashMap();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(optionsFile()));
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is split at its first colon and both halves trimmed: "a: b: c" gives
                // key "a" and value "b: c"; lines with no colon or with the colon first are
                // skipped.
                int colon = line.indexOf(':');
                if (colon > 0) {
                    values.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
            reader.close();
        } catch (IOException e) {
            // Any read failure, including one midway, returns the defaults and drops the values
            // read so far.
            return o;   // no options file yet
        }
        // Numeric values are parsed as doubles and truncated to int, so "120.9" becomes 120; a
        // value that is not a number throws NumberFormatException out of this method. The beacon
        // duration defaults to 0, not to the RMOptions value.
        o.SetRMOptions(option(values, RMOptions.KEY_GROUP_BY_HOST, o.getGroupByHostNameOption()),
                       option(values, RMOptions.KEY_GROUP_BY_FABRIC, o.getGroupByFabricAddressOption()),
                       option(values, RMOptions.KEY_GROUP_BY_VPORT, o.getGroupByVportOption()),
                       option(values, RMOptions.KEY_LOCAL_HBAS_ONLY, o.getLocalHBAsOnlyOption()),
                       option(values, RMOptions.KEY_ADVANCED_MODE, o.getAdvancedModeOption()),
                       option(values, RMOptions.KEY_TOOL_TIPS, o.getToolTipsOption()),
                       (int) option(values, RMOptions.KEY_SCREEN_POS_X, o.getScreenPosX()),
                       (int) option(values, RMOptions.KEY_SCREEN_POS_Y, o.getScreenPosY()),
                       (int) option(values, RMOptions.KEY_FRAME_WIDTH, o.getFrameWidth()),
                       (int) option(values, RMOptions.KEY_FRAME_HEIGHT, o.getFrameHeight()),
                       option(values, RMOptions.KEY_FRAME_MAXIMIZED, o.getFrameMaximized()),
                       option(values, RMOptions.KEY_MAIN_SPLITTER_POSITION, o.getMainSplitterPosition()),
                       (int) option(values, RMOptions.KEY_BEACON_DURATION, 0));
        return o;
    }

    private static boolean option(HashMap values, String key, boolean defaultValue) {
        // Boolean.parseBoolean gives true only for "true" in any letter case; any other text gives
        // false.
        return values.containsKey(key) ? Boolean.parseBoolean((String) values.get(key)) : defaultValue;
    }

    private static double option(HashMap values, String key, double defaultValue) {
        return values.containsKey(key) ? Double.parseDouble((String) values.get(key)) : defaultValue;
    }

    // writes the options with the window's position, size, maximized state and splitter position
    void saveOptions() {
        // When maximized, getBounds() would give the maximized size, so the bounds last loaded
        // into options are written instead, keeping the normal size for the next start.
        boolean maximized = (getExtendedState() & Frame.MAXIMIZED_BOTH) == Frame.MAXIMIZED_BOTH;
        java.awt.Rectangle bounds = maximized ? new java.awt.Rectangle(options.getScreenPosX(), options.getScreenPosY(),
                                                                       options.getFrameWidth(), options.getFrameHeight())
                                              : getBounds();
        // The local-HBA line comes from the showLocalHBAsOnly field rather than options; no beacon
        // duration line is written, so the next readOptions() gets 0 for it.
        String[] lines = {
            RMOptions.buildOptionLine(RMOptions.KEY_GROUP_BY_HOST, options.getGroupByHostNameOption()),
            RMOptions.buildOptionLine(RMOptions.KEY_GROUP_BY_FABRIC, options.getGroupByFabricAddressOption()),
            RMOptions.buildOptionLine(RMOptions.KEY_GROUP_BY_VPORT, options.getGroupByVportOption()),
            RMOptions.buildOptionLine(RMOptions.KEY_LOCAL_HBAS_ONLY, showLocalHBAsOnly),
            RMOptions.buildOptionLine(RMOptions.KEY_ADVANCED_MODE, options.getAdvancedModeOption()),
            RMOptions.buildOptionLine(RMOptions.KEY_TOOL_TIPS, options.getToolTipsOption()),
            RMOptions.buildOptionLine(RMOptions.KEY_SCREEN_POS_X, bounds.x),
            RMOptions.buildOptionLine(RMOptions.KEY_SCREEN_POS_Y, bounds.y),
            RMOptions.buildOptionLine(RMOptions.KEY_FRAME_WIDTH, bounds.width),
            RMOptions.buildOptionLine(RMOptions.KEY_FRAME_HEIGHT, bounds.height),
            RMOptions.buildOptionLine(RMOptions.KEY_FRAME_MAXIMIZED, maximized),
            RMOptions.buildOptionLine(RMOptions.KEY_MAIN_SPLITTER_POSITION, (double) splitPane.getDividerLocation()),
        };
        try {
            // The file is overwritten whole; a write failure is only reported on standard error.
            FileWriter writer = new FileWriter(optionsFile());
            for (int i = 0; i < lines.length; i++) {
                writer.write(lines[i] + "\n");
            }
            writer.close();
        } catch (IOException e) {
            System.err.println("Cannot write the options file " + optionsFile() + ": " + e.getMessage());
        }
    }

    // Writes the options back and ends the program.
    public void shutdownOCM() {
        // Options are saved before dispose() because saveOptions reads the frame's bounds, state
        // and divider location; System.exit then ends every thread, including a running reset.
        saveOptions();
        dispose();
        System.exit(0);
    }

    /**
     * Shared by the loading screen and the About box; dialogDispose() closes whichever was stored
     * last.
     */
    public JDialog dialog;
    public JDialog loginDialog;
    public SecureManagement secureManagement;
    /**
     * Set from the options at construction and written back by saveOptions().
     */
    public boolean showLocalHBAsOnly;

    RmStub rmapi;
    ManagementMode managementMode;
    RMOptions options;
    JTree tree;
    DefaultTreeModel treeModel;
    DefaultMutableTreeNode rootNode;
    /**
     * The node whose tabs are shown; set only by nodeSelected(), and read by the reset, boot,
     * binding and LUN actions.
     */
    DefaultMutableTreeNode currentNode;
    JTabbedPane tabbedPane;
    JSplitPane splitPane;
    JButton resetButton;
    JMenuItem bootMenuItem;
    JMenuItem bindingMenuItem;
    AdapterInfoTemplate adapterInfoTemplate;
    Sli4HbaFirmwareTemplate firmwareTemplate;
    PortVpInfoTemplate portVpInfoTemplate;
    FirmwareParametersTemplate firmwareParametersTemplate;
    HbaDigitalDiagTemplate digitalDiagTemplate;
    HbaDiagnosticsTemplate diagnosticsTemplate;
}
