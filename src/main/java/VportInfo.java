/*
 * Holds the four world wide names that identify a virtual port and the physical port behind it,
 * plus activation and selection flags that callers can change; only the activation flag changes
 * the text form.
 */
import java.io.Serializable;

/*
 * A virtual port created on a physical port.
 */
public class VportInfo implements Serializable {

    /**
     * The caller's Wwn objects are kept by reference, so changing one later through its setters
     * also changes this port.
     */
    public VportInfo(Wwn proxyAddress, Wwn physicalPortWWN, Wwn vportWwpn, Wwn vportWwnn) {
        this.proxyAddress = proxyAddress;
        this.physicalPortWWN = physicalPortWWN;
        this.vportWwpn = vportWwpn;
        this.vportWwnn = vportWwnn;
    }

    public Wwn getProxyAddress() {
        return proxyAddress;
    }

    public Wwn getPhysicalPortWWN() {
        return physicalPortWWN;
    }

    public Wwn getPortWWN() {
        return vportWwpn;
    }

    public Wwn getNodeWWN() {
        return vportWwnn;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String toString() {
        return "Virtual Port: " + vportWwpn.toString() + (activated ? "" : " (inactive)");
    }

    private Wwn proxyAddress;
    private Wwn physicalPortWWN;
    private Wwn vportWwpn;
    private Wwn vportWwnn;
    /**
     * Ports start active, and toString appends " (inactive)" only after setActivated(false).
     */
    private boolean activated = true;
    private boolean selected = false;
}
