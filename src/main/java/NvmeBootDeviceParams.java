/*
 * Holds NVMe boot device settings as pairs: a current value and a pending value for each port
 * name, node name, namespace ID and subsystem NQN. setNVMeBootDeviceParams loads both sides of
 * every pair with the same input, and each getter and setter uses its isPending flag to pick one
 * side. areChangesPending reports whether any pair differs. sync copies both sides of every pair
 * into another instance, while callStatus is kept apart from all of this.
 */
import java.io.Serializable;
import java.util.Objects;

public class NvmeBootDeviceParams implements Serializable {

    /**
     * Creates empty Wwn objects for all four name fields so the setters' setWwn calls and the
     * isEqual checks in areChangesPending have non-null targets; both namespace IDs start at 0.
     */
    public NvmeBootDeviceParams(){
        nvmeWwpn = new Wwn();
        nvmeWwnn = new Wwn();
        nvmeWwpnPending = new Wwn();
        nvmeWwnnPending = new Wwn();
    }

    /**
     * Writes each incoming value to both the current and the pending field, so right after this
     * call each pair holds matching values.
     */
    public void setNVMeBootDeviceParams(Wwn nvmeWwpn, Wwn nvmeWwnn, int nameSpaceNo, String subsysNQN){
        this.nvmeWwpn = new Wwn(nvmeWwpn.getWwn());
        this.nvmeWwpnPending = new Wwn(nvmeWwpn.getWwn());
        this.nvmeWwnn = new Wwn(nvmeWwnn.getWwn());
        this.nvmeWwnnPending = new Wwn(nvmeWwnn.getWwn());
        this.nameSpaceID = nameSpaceNo;
        this.nameSpaceIDPending = this.nameSpaceID;
        this.subsysNQN = subsysNQN;
        this.subsysNQNPending = this.subsysNQN;
    }

    // Get nvme wwpn
    public Wwn getNvmeWwpn(boolean isPending) {
        if (isPending) {
            // Hands back the stored object itself, so a caller that changes it changes this
            // pending value directly.
            return nvmeWwpnPending;
        } else {
            return nvmeWwpn;
        }
    }

    // Set nvme wwpn
    public void setNvmeWwpn(Wwn wwpn, boolean isPending) {
        if (isPending) {
            // Copies the value into the existing object instead of replacing the reference, so
            // objects earlier returned by getNvmeWwpn see the change.
            nvmeWwpnPending.setWwn(wwpn.getWwn());
        } else {
            nvmeWwpn.setWwn(wwpn.getWwn());
        }        
    }

    // Get nvme wwnn
    public Wwn getNvmeWwnn(boolean isPending) {
        if (isPending) {
            return nvmeWwnnPending;
        } else {
            return nvmeWwnn;
        }
    }

    // Set nvme wwnn
    public void setNvmeWwnn(Wwn wwnn, boolean isPending) {
        if (isPending) {
            nvmeWwnnPending.setWwn(wwnn.getWwn());
        } else {
            nvmeWwnn.setWwn(wwnn.getWwn());
        }      
    }

    // Get NameSpace ID
    public int getNameSpaceID(boolean isPending){
        if(isPending){
            return nameSpaceIDPending;
        }else{
            return nameSpaceID;
        }
    }

    // Set NameSpace ID
    public void setNameSpaceID(int nameSpaceID, boolean isPending){
        if(isPending){
            this.nameSpaceIDPending = nameSpaceID;
        }else{
            this.nameSpaceID = nameSpaceID;
        }
    }

    // Get Subsys NQN
    public String getSubsysNQNString(boolean isPending){
        if(isPending){
            return subsysNQNPending;
        }else{
            return subsysNQN;
        }
    }

    // Set Subsys NQN
    public void setSubsysNQNString(String subsysNQN, boolean isPending){
        if(isPending){
            this.subsysNQNPending = subsysNQN;
        }else{
            this.subsysNQN = subsysNQN;
        }
    }

    /**
     * Checks each current field against its pending twin and returns true at the first mismatch;
     * for example, a current namespace ID of 1 after setNameSpaceID(5, true) gives true.
     */
    public boolean areChangesPending() {
        if (!nvmeWwpn.isEqual(nvmeWwpnPending)) {
            return true;
        }
        if (!nvmeWwnn.isEqual(nvmeWwnnPending)) {
            return true;
        }
        if(nameSpaceID != nameSpaceIDPending) {
            return true;
        }
        // Objects.equals lets either NQN be null without throwing, and two nulls count as equal.
        if(!Objects.equals(subsysNQN, subsysNQNPending)){
            return true;
        }
        return false;
    }

        // Set call status
        public void setCallStatus(int status) {
            // callStatus is neither checked by areChangesPending nor copied by sync.
            callStatus = status;
        }
    
        // Get call status
        public int  getCallStatus() {
            return callStatus;
        }

    // Copies this object's values into the given object
    public void sync(NvmeBootDeviceParams target) {
        target.nvmeWwpn = new Wwn(nvmeWwpn.getWwn());
        target.nvmeWwpnPending = new Wwn(nvmeWwpnPending.getWwn());
        target.nvmeWwnn = new Wwn(nvmeWwnn.getWwn());
        target.nvmeWwnnPending = new Wwn(nvmeWwnnPending.getWwn());
        target.nameSpaceID = nameSpaceID;
        target.nameSpaceIDPending = nameSpaceIDPending;
        target.subsysNQN = subsysNQN;
        target.subsysNQNPending = subsysNQNPending;
    }

    public Wwn    nvmeWwpn;
    public Wwn    nvmeWwnn;
    public int    nameSpaceID;
    
    public Wwn    nvmeWwpnPending;         // Pending
    public Wwn    nvmeWwnnPending;         // Pending
    public int    nameSpaceIDPending;      // Pending

    /**
     * Both NQN fields start as the same value, so a new instance reports no NQN change.
     */
    public String subsysNQN = "";
    public String subsysNQNPending = "";    // Pending

    public int callStatus;
}
