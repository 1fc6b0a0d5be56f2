/*
 * Holds a target's port and node WWNs and its fabric id, fixed at construction, together with its
 * persistent binding: a bind type plus bus and target ids. setBinding and the three
 * setPersistentBindingBy methods write all three binding fields at once. Each pbBy...Defined check
 * compares the stored type against one constant.
 */
import java.io.Serializable;

/*
 * A target seen by a port and its persistent binding (by D_ID 1, WWPN 2 or WWNN 4).
 */
public class TargetMapping implements Serializable {

    public TargetMapping(Wwn portWWN, Wwn nodeWWN, int fcId) {
        this.portWWN = portWWN;
        this.nodeWWN = nodeWWN;
        this.fcId = fcId;
    }

    public Wwn getPortWWN() {
        return portWWN;
    }

    public Wwn getNodeWWN() {
        return nodeWWN;
    }

    public int getFcId() {
        return fcId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBindType() {
        return bindType;
    }

    public int getBusId() {
        return busId;
    }

    public int getTargetId() {
        return targetId;
    }

    /**
     * The type is stored as given, with no check against the constants. The initial value 0, or
     * any other unlisted value, makes all three pbBy checks false.
     */
    public void setBinding(int bindType, int busId, int targetId) {
        this.bindType = bindType;
        this.busId = busId;
        this.targetId = targetId;
    }

    public boolean pbByWwpnDefined() {
        return bindType == BIND_WWPN;
    }

    public boolean pbByWwnnDefined() {
        return bindType == BIND_WWNN;
    }

    public boolean pbByDidDefined() {
        return bindType == BIND_DID;
    }

    public void setConfigOpBindType(int configOpBindType) {
        this.configOpBindType = configOpBindType;
    }

    public void setPersistentBindingByWwpn(int busId, int targetId) {
        setBinding(BIND_WWPN, busId, targetId);
    }

    public void setPersistentBindingByWwnn(int busId, int targetId) {
        setBinding(BIND_WWNN, busId, targetId);
    }

    public void setPersistentBindingByDid(int busId, int targetId) {
        setBinding(BIND_DID, busId, targetId);
    }

    // empty for an empty entry (no target)
    public String toString() {
        // A null WWPN, or one for which isNull is true, gives an empty label instead of a
        // NullPointerException.
        if (portWWN == null || portWWN.isNull()) {
            return "";
        }
        return portWWN.toString();
    }

    /**
     * These are distinct bit values, yet bindType holds one type at a time and each check tests
     * equality, so a combined value such as 3 matches none of them.
     */
    public static final int BIND_DID = 1;
    public static final int BIND_WWPN = 2;
    public static final int BIND_WWNN = 4;

    private Wwn portWWN;
    private Wwn nodeWWN;
    private int fcId;
    private int bindType = 0;
    private int busId;
    private int targetId;
    private int configOpBindType;
    private int status = 0;
}
