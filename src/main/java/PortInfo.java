/*
 * Describes one port or PCI function by its proxy address, port and node WWNs and port number, all
 * fixed in the constructor. It also carries mutable state: attributes, vport count, link and reset
 * status, and selection. A list of removed virtual-port WWPNs is kept as well, and
 * deleteRemovedVportFromList trims it when such a port comes back. toString builds the tree label
 * from the port number and the WWPN.
 */
import java.io.Serializable;
import java.util.ArrayList;

/*
 * A physical port (or PCI function) of an adapter in the discovery tree.
 */
public class PortInfo implements Serializable {

    public PortInfo(Wwn proxyAddress, Wwn portWWN, Wwn nodeWWN, int portNumber,
                    boolean multiFunc, boolean fcoeFunction) {
        this.proxyAddress = proxyAddress;
        this.portWWN = portWWN;
        this.nodeWWN = nodeWWN;
        this.portNumber = portNumber;
        this.multiFunc = multiFunc;
        this.fcoeFunction = fcoeFunction;
        // Both start empty, so getHbaAttributes returns a usable object unless setHbaAttributes is
        // later given null.
        hbaAttributes = new HbaAttributes();
        removedVportList = new ArrayList();
    }

    public Wwn getProxyAddress() {
        return proxyAddress;
    }

    public Wwn getPortWWN() {
        return portWWN;
    }

    public Wwn getNodeWWN() {
        return nodeWWN;
    }

    public String getWwpnString() {
        return portWWN.toString();
    }

    /**
     * Returned as text; for example, port number 1 gives "1".
     */
    public String getPortNumber() {
        return Integer.toString(portNumber);
    }

    public HbaAttributes getHbaAttributes() {
        return hbaAttributes;
    }

    public void setHbaAttributes(HbaAttributes hbaAttributes) {
        this.hbaAttributes = hbaAttributes;
    }

    public int getVportCount() {
        return vportCount;
    }

    public void setVportCount(int vportCount) {
        this.vportCount = vportCount;
    }

    // A vport created again is no longer one of the removed vports.
    public void deleteRemovedVportFromList(Wwn vportWwpn) {
        // Elements are cast to Wwn, so the list must hold only Wwn values, and matching uses
        // isEqual rather than identity. Only the first match is removed before returning, so a
        // WWPN listed twice needs a second call. When nothing matches, the list is unchanged.
        for (int i = 0; i < removedVportList.size(); i++) {
            if (((Wwn) removedVportList.get(i)).isEqual(vportWwpn)) {
                removedVportList.remove(i);
                return;
            }
        }
    }

    public void setLinkStatus(int linkStatus) {
        this.linkStatus = linkStatus;
    }

    public void setHbaDisplayStates(boolean hbaDisplayStates) {
        this.hbaDisplayStates = hbaDisplayStates;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public int getResetStatus() {
        return resetStatus;
    }

    public void setResetStatus(int resetStatus) {
        this.resetStatus = resetStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isMultiFunc() {
        return multiFunc;
    }

    public boolean isFcoeFunction() {
        return fcoeFunction;
    }

    /**
     * Always false for this class.
     */
    public boolean isCIMPort() {
        return false;
    }

    /**
     * For example, port 0 prints as "Port 0: " followed by the WWPN's own string form.
     */
    public String toString() {
        return "Port " + portNumber + ": " + portWWN.toString();
    }

    private Wwn proxyAddress;
    private Wwn portWWN;
    private Wwn nodeWWN;
    private int portNumber;
    private HbaAttributes hbaAttributes;
    private int vportCount = 0;
    private ArrayList removedVportList;
    private int linkStatus = 0;
    private boolean hbaDisplayStates = true;
    private int downloadStatus = 0;
    private int resetStatus = 0;
    private boolean selected = false;
    private boolean multiFunc;
    private boolean fcoeFunction;
}
