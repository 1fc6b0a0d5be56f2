/*
 * Makes persistent bindings through the Port menu on the stub data and checks what the dialog
 * refuses. bind runs the whole sequence: the menu click, queued because a modal input box follows;
 * the choice of target; bus and target ids set by index; OK; and the message box. If the dialog is
 * still open afterwards, it is cancelled so the next bind starts clean. The first test reads the
 * stored mapping back through rmapi to check it is bound by WWPN.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import javax.swing.JDialog;

import org.junit.After;
import org.junit.Test;

/*
 * Add Persistent Binding from the Port menu.
 */
public class PersistentBindingTest {

    /**
     * Two targets offered for port 0; Gui.choose picks an input-box item by prefix.
     */
    private static final String TARGET_0 = "50:06:01:60:3b:20:19:a1";
    private static final String TARGET_1 = "50:06:01:68:3b:20:19:a1";

    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }

    // Port > Add Persistent Binding..., the target, then the bus and target ids and OK
    private static String bind(HBAnyware hbanyware, String target, int bus, int targetId) throws Exception {
        Gui.later(hbanyware.bindingMenuItem::doClick);
        Gui.choose(target);
        JDialog binding = Gui.dialog("Add Persistent Binding");
        AddPersistentBindingDialog panel = Gui.find(binding, AddPersistentBindingDialog.class);
        Gui.now(() -> {
            // Set by index into each box's item list.
            panel.busIDBox.setSelectedIndex(bus);
            panel.targetIDBox.setSelectedIndex(targetId);
        });
        Gui.click(binding, "OK");
        String message = Gui.message();
        // A refused binding leaves the dialog open; it is cancelled so the next bind finds only
        // its own dialog.
        if (binding.isShowing()) {
            Gui.click(binding, "Cancel");
            Gui.idle();
        }
        return message;
    }

    @Test
    public void aBindingIsMadeThroughTheDialog() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, "Port 0: 10:00:00:10:9b:5a:21:01");
        assertTrue(hbanyware.bindingMenuItem.isEnabled());
        assertEquals("The persistent binding has been made.", bind(hbanyware, TARGET_0, 0, 1));

        PortInfo port = (PortInfo) hbanyware.getCurrentlySelectedNode().getUserObject();
        ArrayList mappings = new ArrayList();
        // Reads the selected port's mappings straight from the API, not from the dialog.
        hbanyware.rmapi.RmGetTargetMappings(port.getProxyAddress(), port.getPortWWN(), mappings);
        TargetMapping bound = (TargetMapping) mappings.get(0);
        assertTrue(bound.pbByWwpnDefined());
        assertEquals(0, bound.getBusId());
        assertEquals(1, bound.getTargetId());
    }

    @Test
    public void duplicatesAndIdsInUseAreRefused() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, "Port 0: 10:00:00:10:9b:5a:21:01");
        bind(hbanyware, TARGET_0, 0, 1);
        // Same target with a different target id: refused as already bound.
        assertEquals("The target is already bound this way.", bind(hbanyware, TARGET_0, 0, 2));
        // Another target on ids already in use is refused with error 20's text.
        assertEquals(Error.hbaErrorToString(20, null), bind(hbanyware, TARGET_1, 0, 1));
        // The same target on bus 1 is accepted.
        assertEquals("The persistent binding has been made.", bind(hbanyware, TARGET_1, 1, 1));
    }

    @Test
    public void theOnlyBusWithASimulatedDeviceHasOneTargetIdLess() throws Exception {
        // Adds a binding entry for port 0 to the data before start.
        HBAnyware hbanyware = Gui.start("adapter.0.port.0.binding=0,0,0,31,1");
        Gui.select(hbanyware, "Port 0: 10:00:00:10:9b:5a:21:01");
        Gui.later(hbanyware.bindingMenuItem::doClick);
        Gui.choose(TARGET_0);
        AddPersistentBindingDialog panel = Gui.find(Gui.dialog("Add Persistent Binding"), AddPersistentBindingDialog.class);
        // 31 items with the last, at index 30, labelled "30": ids run from 0 to 30.
        assertEquals(31, panel.targetIDBox.getItemCount());
        assertEquals("30", panel.targetIDBox.getItemAt(30));
    }

    @Test
    public void driverType0BindsByWwpnOnly() throws Exception {
        HBAnyware hbanyware = Gui.start();
        Gui.select(hbanyware, "Port 2: 10:00:00:10:9b:e1:44:12");
        Gui.later(hbanyware.bindingMenuItem::doClick);
        Gui.choose("21:00:00:24:ff:7c:31:0f");
        JDialog binding = Gui.dialog("Add Persistent Binding");
        // On this port only binding by WWPN is offered; the buttons are found by their text.
        assertTrue(Gui.button(binding, "WWPN").isEnabled());
        assertFalse(Gui.button(binding, "WWNN").isEnabled());
        assertFalse(Gui.button(binding, "D_ID").isEnabled());
    }
}
