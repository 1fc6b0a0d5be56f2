/*
 * Keeps each boot-device setting twice, as a current value and a pending edit, so a dialog can
 * change the pending side and later compare or copy both sides. setBootDeviceParams loads both
 * sides from the same input, after which areChangesPending is false. Each setter then writes only
 * the side chosen by its isPending flag. sync copies every field, both sides and the selection
 * flag, into another instance. The two Wwn objects and the two 8-byte arrays are created once in
 * the constructor and afterwards written into rather than replaced.
 */
import java.io.Serializable;

/*
 * One boot device: the target (by WWPN or D_ID), the LUN (as an int, and as 8 bytes for
 * Open Boot) and the target id, each with its current and pending value.
 */
public class BootDeviceParams implements Serializable {

    /**
     * Both arrays are fixed at 8 bytes; setBootDeviceParams, sync and the hex string method all
     * rely on that length.
     */
    public BootDeviceParams() {
        targetWwpn = new Wwn();
        targetWwpnPending = new Wwn();
        lunBytes = new byte[8];
        lunBytesPending = new byte[8];
    }

    public void setBootDeviceParams(Wwn targetWwpn, int targetDid, int lun, byte[] lunBytes,
                                    int targetId, boolean targetWwpnSelected) {
        this.targetWwpn.setWwn(targetWwpn.getWwn());
        targetWwpnPending.setWwn(targetWwpn.getWwn());
        this.targetDid = targetDid;
        targetDidPending = targetDid;
        this.lun = lun;
        lunPending = lun;
        // The caller's array must hold at least 8 bytes, or arraycopy throws
        // IndexOutOfBoundsException; any bytes past the eighth are ignored.
        System.arraycopy(lunBytes, 0, this.lunBytes, 0, 8);
        System.arraycopy(lunBytes, 0, lunBytesPending, 0, 8);
        this.targetId = targetId;
        targetIdPending = targetId;
        // The selection flag has one value only, not a current and pending pair.
        this.targetWwpnSelected = targetWwpnSelected;
    }

    public Wwn getTargetWwpn(boolean isPending) {
        return isPending ? targetWwpnPending : targetWwpn;
    }

    public int getTargetDid(boolean isPending) {
        return isPending ? targetDidPending : targetDid;
    }

    public void setTargetDid(int value, boolean isPending) {
        if (isPending) {
            targetDidPending = value;
        } else {
            targetDid = value;
        }
    }

    public int getLun(boolean isPending) {
        return isPending ? lunPending : lun;
    }

    public void setLun(int value, boolean isPending) {
        if (isPending) {
            lunPending = value;
        } else {
            lun = value;
        }
    }

    public byte getLunByte(int index, boolean isPending) {
        return isPending ? lunBytesPending[index] : lunBytes[index];
    }

    /**
     * Returns the field itself, not a copy, so writing through the returned array changes this
     * object directly.
     */
    public byte[] getLunBytes(boolean isPending) {
        return isPending ? lunBytesPending : lunBytes;
    }

    public void setLunByte(int index, byte value, boolean isPending) {
        if (isPending) {
            lunBytesPending[index] = value;
        } else {
            lunBytes[index] = value;
        }
    }

    // sets all 8 bytes of the LUN to the value
    public void forceByteToEightByteLun(byte value, boolean isPending) {
        java.util.Arrays.fill(isPending ? lunBytesPending : lunBytes, value);
    }

    /**
     * Each byte is masked to 0..255 and printed as two uppercase hex digits, giving 16 characters;
     * for example, bytes 00 05 00 00 00 00 00 00 give "0005000000000000".
     */
    public String getEightByteLunStringNoSpaces(boolean isPending) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(String.format("%02X", getLunByte(i, isPending) & 0xff));
        }
        return sb.toString();
    }

    public int getTargetId(boolean isPending) {
        return isPending ? targetIdPending : targetId;
    }

    public void setTargetId(int value, boolean isPending) {
        if (isPending) {
            targetIdPending = value;
        } else {
            targetId = value;
        }
    }

    public boolean isTargetWwpnSelected() {
        return targetWwpnSelected;
    }

    public void setTargetWwpnSelected(boolean targetWwpnSelected) {
        this.targetWwpnSelected = targetWwpnSelected;
    }

    /**
     * The selection flag is not compared, so changing only targetWwpnSelected does not count as a
     * pending change.
     */
    public boolean areChangesPending() {
        return !targetWwpn.isEqual(targetWwpnPending) || targetDid != targetDidPending
            || lun != lunPending || !java.util.Arrays.equals(lunBytes, lunBytesPending)
            || targetId != targetIdPending;
    }

    //Copy this object's values into the parameter object
    public void sync(BootDeviceParams params) {
        params.targetWwpn.setWwn(targetWwpn.getWwn());
        params.targetWwpnPending.setWwn(targetWwpnPending.getWwn());
        params.targetDid = targetDid;
        params.targetDidPending = targetDidPending;
        params.lun = lun;
        params.lunPending = lunPending;
        // The arrays of params are overwritten in place, so any array already obtained from
        // params.getLunBytes sees the new bytes.
        System.arraycopy(lunBytes, 0, params.lunBytes, 0, 8);
        System.arraycopy(lunBytesPending, 0, params.lunBytesPending, 0, 8);
        params.targetId = targetId;
        params.targetIdPending = targetIdPending;
        params.targetWwpnSelected = targetWwpnSelected;
    }

    private Wwn targetWwpn;
    private Wwn targetWwpnPending;
    private int targetDid;
    private int targetDidPending;
    private int lun;
    private int lunPending;
    private byte[] lunBytes;
    private byte[] lunBytesPending;
    private int targetId;
    private int targetIdPending;
    private boolean targetWwpnSelected = true;
}
