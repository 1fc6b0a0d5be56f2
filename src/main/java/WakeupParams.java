/*
 * Holds wakeup parameters: a flags word, an expansion-ROM value, and seven two-int pairs (initial
 * load, boot BIOS, sli1 to sli4, erom). The full constructor and SetWakeupParams copy the first
 * two elements of each argument array into fresh arrays. The indexed getters read those values
 * back, and sync hands the same arrays to another instance.
 */
import java.io.Serializable;

public class WakeupParams implements Serializable {
	/**
	 * Every pair starts as two zeros, so the indexed getters work before any values are set.
	 */
	public WakeupParams () {
		initialLoad = new int [2];
		flags = 0;
		bootBios = new int [2];
		sli1 = new int [2];
		sli2 = new int [2];
		sli3 = new int [2];
		sli4 = new int [2];
		erom = new int [2];
		hasExpansionRom = 0;
	}

    public WakeupParams(int [] initialLoadIds, int flagIds, int [] bootBiosIds,
    					int [] sli1Ids, int [] sli2Ids, int [] sli3Ids,
    					int [] sli4Ids, int [] eromIds, int hasExpansionRomNo) {
		// Only indexes 0 and 1 are copied, so extra elements are ignored. A shorter array throws
		// ArrayIndexOutOfBoundsException and a null array throws NullPointerException.
		initialLoad = new int [2];
		for (int i=0; i < 2; i++) {
			initialLoad[i] = initialLoadIds[i];
		}
		flags = flagIds;
		bootBios = new int [2];
		for (int i=0; i < 2; i++) {
			bootBios[i] = bootBiosIds[i];
		}
		sli1 = new int [2];
		for (int i=0; i < 2; i++) {
			sli1[i] = sli1Ids[i];
		}
		sli2 = new int [2];
		for (int i=0; i < 2; i++) {
			sli2[i] = sli2Ids[i];
		}
		sli3 = new int [2];
		for (int i=0; i < 2; i++) {
			sli3[i] = sli3Ids[i];
		}
		sli4 = new int [2];
		for (int i=0; i < 2; i++) {
			sli4[i] = sli4Ids[i];
		}
		erom = new int [2];
		for (int i=0; i < 2; i++) {
			erom[i] = eromIds[i];
		}
		hasExpansionRom = hasExpansionRomNo;
	}

	public void SetWakeupParams (int [] initialLoadIds, int flagIds, int [] bootBiosIds,
								int [] sli1Ids, int [] sli2Ids, int [] sli3Ids,
								int [] sli4Ids, int [] eromIds, int hasExpansionRomNo) {
		// Each call assigns new arrays rather than writing into the old ones. An instance that got
		// the old arrays through sync keeps its earlier values.
		initialLoad = new int [2];
		for (int i=0; i < 2; i++) {
			initialLoad[i] = initialLoadIds[i];
		}
		flags = flagIds;
		bootBios = new int [2];
		for (int i=0; i < 2; i++) {
			bootBios[i] = bootBiosIds[i];
		}
		sli1 = new int [2];
		for (int i=0; i < 2; i++) {
			sli1[i] = sli1Ids[i];
		}
		sli2 = new int [2];
		for (int i=0; i < 2; i++) {
			sli2[i] = sli2Ids[i];
		}
		sli3 = new int [2];
		for (int i=0; i < 2; i++) {
			sli3[i] = sli3Ids[i];
		}
		sli4 = new int [2];
		for (int i=0; i < 2; i++) {
			sli4[i] = sli4Ids[i];
		}
		erom = new int [2];
		for (int i=0; i < 2; i++) {
			erom[i] = eromIds[i];
		}
		hasExpansionRom = hasExpansionRomNo;
	}

	/**
	 * i must be 0 or 1, as in the other indexed getters; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getInitialLoad (int i) {
		return (initialLoad[i]);
	}

	public int getFlags () {
		return (flags);
	}

	public int getBootBios (int i) {
		return (bootBios[i]);
	}

	public int getSli1 (int i) {
		return (sli1[i]);
	}

	public int getSli2 (int i) {
		return (sli2[i]);
	}

	public int getSli3 (int i) {
		return (sli3[i]);
	}

	public int getSli4 (int i) {
		return (sli4[i]);
	}

	public int getErom (int i) {
		return (erom[i]);
	}

	public int getHasExpansionRom () {
		return (hasExpansionRom);
	}

	public void setCallStatus(int errorCode) {
		this.callStatus = errorCode;
	}

	public int getCallStatus() {
		return callStatus;
	}

	int [] initialLoad;
	int flags;
	int [] bootBios;
	int [] sli1;
	int [] sli2;
	int [] sli3;
	int [] sli4;
	int [] erom;

	int hasExpansionRom;
	private int callStatus = 0;

	/**
	 * Copies array references, not contents, so both objects share the same arrays until one of
	 * them calls SetWakeupParams. callStatus is not copied.
	 */
	public void sync(WakeupParams syncWakeup) {
		syncWakeup.initialLoad = this.initialLoad;
		syncWakeup.flags = this.flags;
		syncWakeup.bootBios = this.bootBios;
		syncWakeup.sli1 = this.sli1;
		syncWakeup.sli2 = this.sli2;
		syncWakeup.sli3 = this.sli3;
		syncWakeup.sli4 = this.sli4;
		syncWakeup.erom = this.erom;
		syncWakeup.hasExpansionRom = this.hasExpansionRom;
	}
}
