/*
 * Wraps an eight-byte array that is allocated once and overwritten in place; callers change it
 * whole or by index, compare it by content, and print it as lowercase hex pairs.
 */
import java.io.Serializable;

/*
 * An 8-byte world wide name (port or node name).
 */
public class Wwn implements Serializable {

    public Wwn() {
        wwn = new byte[8];
    }

    public Wwn(byte[] wwnBytes) {
        wwn = new byte[8];
        setWwn(wwnBytes);
    }

    /**
     * Returns the internal array itself, so writes to it change this name.
     */
    public byte[] getWwn() {
        return wwn;
    }

    public void setWwn(byte[] wwnBytes) {
        // Copies exactly the first 8 bytes: a shorter array throws IndexOutOfBoundsException, and
        // extra bytes are ignored.
        System.arraycopy(wwnBytes, 0, wwn, 0, 8);
    }

    public byte getWwnByte(int index) {
        return wwn[index];
    }

    public void setWwnByte(int index, byte value) {
        wwn[index] = value;
    }

    public boolean isEqual(Wwn other) {
        return java.util.Arrays.equals(wwn, other.wwn);
    }

    public boolean isNull() {
        for (int i = 0; i < 8; i++) {
            if (wwn[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public void setNull() {
        java.util.Arrays.fill(wwn, (byte) 0);
    }

    // colon separated hex pairs, as 10:00:00:90:fa:94:1e:2a
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // Masking turns a negative byte such as (byte)0x90 into 144, so it prints "90".
            sb.append(String.format("%02x", wwn[i] & 0xff));
        }
        return sb.toString();
    }

    private byte[] wwn;
}
