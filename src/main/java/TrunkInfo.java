/*
 * Holds a serializable snapshot of trunk settings: function and port counts, a mode code, active
 * and enabled flags, port identifiers kept in the first two rows of a 4x4 table, and a list of
 * TrunkEntry objects. setTrunkInfo fills the scalars and port rows in one call, toString turns the
 * mode into a label, and sync pushes this object's state into another instance and rebuilds that
 * instance's entry list.
 */
import java.io.Serializable;
import java.util.ArrayList;

public class TrunkInfo implements Serializable {
	public TrunkInfo() {
		functions = 0;
		physicalPorts = 0;
	    trunkMode = TRUNKING_DISABLED;
	    isConfigActive = false;
	    isTrunkingEnabled = false;
	    trunkList = new ArrayList();
	}

	public void setTrunkInfo(int num_functions,
								int num_ports,
								int mode,
								boolean isActive,
								boolean isEnabled,
								int trunkPortNames[][]) {
		functions = num_functions;
		physicalPorts = num_ports;
		trunkMode = mode;
		isConfigActive = isActive;
		isTrunkingEnabled = isEnabled;
		// Only rows 0 and 1, columns 0 to 3, are copied into the existing table. The input needs
		// at least two rows of four ints or arraycopy throws IndexOutOfBoundsException.
		for(int i=0; i<2;i++) {
			System.arraycopy(trunkPortNames[i], 0,
							 this.trunkPortNames[i], 0, 4);
		}
	}

	public int getFunctions(){
		return functions;
	}

	public int getPhysicalPorts(){
		return physicalPorts;
	}

	public int getTrunkMode() {
		return trunkMode;
	}

    public void setTrunkPortNames(int[][] trunk_port_name) {
		for(int i=0; i<2;i++) {
			System.arraycopy(trunk_port_name[i], 0,
							 trunkPortNames[i], 0, 4);
		}
    }

    /**
     * Returns the live table, so a caller's writes change this object.
     */
    public int[][] getTrunkPortNames() {
		return trunkPortNames;
	}

	public void setTrunkMode(int mode) {
		trunkMode = mode;
	}

    public boolean isConfigActive() {
		return isConfigActive;
	}

	public ArrayList getTrunkList() {
		return trunkList;
	}

	public boolean isTrunkingEnabled() {
		return isTrunkingEnabled;
	}

	public void setCallStatus(int status) {
		this.callStatus = status;
	}

	public int getCallStatus() {
		return callStatus;
	}

	public String toString() {
        switch(trunkMode) {
        case TRUNKING_DISABLED: return "Disable";
        case TRUNKING_2_LANE_ENABLED: return "2-lane";
        case TRUNKING_4_LANE_ENABLED: return "4-lane";
        default: return "";
        }
	}


    public int functions;
    public int physicalPorts;
    private int trunkMode;
    private boolean isConfigActive;
    private boolean isTrunkingEnabled;
    private ArrayList trunkList;
	public int callStatus;
	private int [][] trunkPortNames = new int[4][4];


    public static final int TRUNKING_DISABLED = 0;
	public static final int TRUNKING_2_LANE_ENABLED = 1;
	public static final int TRUNKING_4_LANE_ENABLED = 2;

	/**
	 * Copies every field except callStatus. The target's list is cleared and gets one new
	 * TrunkEntry per source entry, each filled by that entry's own sync. A list element that is
	 * not a TrunkEntry throws ClassCastException.
	 */
	public void sync(TrunkInfo syncTrunk) {
		syncTrunk.functions = functions;
		syncTrunk.physicalPorts = physicalPorts;
		syncTrunk.trunkMode = trunkMode;
		syncTrunk.isConfigActive = isConfigActive;
		syncTrunk.isTrunkingEnabled = isTrunkingEnabled;
		syncTrunk.setTrunkPortNames(trunkPortNames);

		syncTrunk.trunkList.clear();
		for(int i = 0; i < trunkList.size(); i++) {
			syncTrunk.trunkList.add(new TrunkEntry());
			((TrunkEntry)trunkList.get(i)).sync(
				(TrunkEntry) syncTrunk.getTrunkList().get(i));
		}
	}
}
