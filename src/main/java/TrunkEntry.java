/*
 * Serializable holder for a trunk's configured and active flags on physical links 0 through 3 and
 * its logical link speed, with helpers that format the speed and one link's status as display
 * strings. The fields are package-private, and sync copies every one of them from this entry into
 * another.
 */
import java.io.Serializable;

/*
 * Holds the configured and active state of four trunked physical links
 * and the logical link speed.
 */
public class TrunkEntry implements Serializable {

    //default constructor
    public TrunkEntry() {
        // Assigns the same values as the field initializers, so a new entry has all links false
        // and a speed of 0.
        cfgPhysicalLink0 = false;
        cfgPhysicalLink1 = false;
        cfgPhysicalLink2 = false;
        cfgPhysicalLink3 = false;
        activePhysicalLink0 = false;
        activePhysicalLink1 = false;
        activePhysicalLink2 = false;
        activePhysicalLink3 = false;
        logicalLinkSpeed = 0;
    }

    //constructor setting all fields
    public TrunkEntry(boolean cfgPhysicalLink0,
            boolean cfgPhysicalLink1,
            boolean cfgPhysicalLink2,
            boolean cfgPhysicalLink3,
            boolean activePhysicalLink0,
            boolean activePhysicalLink1,
            boolean activePhysicalLink2,
            boolean activePhysicalLink3,
            int logicalLinkSpeed) {
        // Arguments come in a fixed order: four configured flags for links 0 to 3, then four
        // active flags, then the speed. Swapping the two flag groups still compiles, so callers
        // must keep this order.
        this.cfgPhysicalLink0 = cfgPhysicalLink0;
        this.cfgPhysicalLink1 = cfgPhysicalLink1;
        this.cfgPhysicalLink2 = cfgPhysicalLink2;
        this.cfgPhysicalLink3 = cfgPhysicalLink3;
        this.activePhysicalLink0 = activePhysicalLink0;
        this.activePhysicalLink1 = activePhysicalLink1;
        this.activePhysicalLink2 = activePhysicalLink2;
        this.activePhysicalLink3 = activePhysicalLink3;
        this.logicalLinkSpeed = logicalLinkSpeed;
    }

    //set all fields
    public void setTrunkEntry(boolean cfgPhysicalLink0,
            boolean cfgPhysicalLink1,
            boolean cfgPhysicalLink2,
            boolean cfgPhysicalLink3,
            boolean activePhysicalLink0,
            boolean activePhysicalLink1,
            boolean activePhysicalLink2,
            boolean activePhysicalLink3,
            int logicalLinkSpeed) {
        // Overwrites all nine fields in place, so every holder of this reference sees the new
        // values, unlike building a new entry.
        this.cfgPhysicalLink0 = cfgPhysicalLink0;
        this.cfgPhysicalLink1 = cfgPhysicalLink1;
        this.cfgPhysicalLink2 = cfgPhysicalLink2;
        this.cfgPhysicalLink3 = cfgPhysicalLink3;
        this.activePhysicalLink0 = activePhysicalLink0;
        this.activePhysicalLink1 = activePhysicalLink1;
        this.activePhysicalLink2 = activePhysicalLink2;
        this.activePhysicalLink3 = activePhysicalLink3;
        this.logicalLinkSpeed = logicalLinkSpeed;
    }

    //getters
    public boolean getCfgPhysicalLink0() {
        return cfgPhysicalLink0;
    }

    public boolean getCfgPhysicalLink1() {
        return cfgPhysicalLink1;
    }

    public boolean getCfgPhysicalLink2() {
        return cfgPhysicalLink2;
    }

    public boolean getCfgPhysicalLink3() {
        return cfgPhysicalLink3;
    }

    public boolean getActivePhysicalLink0() {
        return activePhysicalLink0;
    }

    public boolean getActivePhysicalLink1() {
        return activePhysicalLink1;
    }

    public boolean getActivePhysicalLink2() {
        return activePhysicalLink2;
    }

    public boolean getActivePhysicalLink3() {
        return activePhysicalLink3;
    }

    public int getLogicalLinkSpeed() {
        return logicalLinkSpeed;
    }

    //returns speed as string "<n> Gb/s", or "N/A" if the speed is not positive
    public String getLogicalLinkSpeedString() {
        // For example, 16 gives "16 Gb/s", while 0 or -1 gives "N/A".
        if (logicalLinkSpeed > 0) {
            return Integer.toString(logicalLinkSpeed) + " Gb/s";
        } else {
            return "N/A";
        }
    }

    //return link status string
    public String getPhysicalLinkStatusString(int linkNumber) {
        // Starts false so any number outside 0 to 3 falls through the switch and reports
        // "Inactive"; for example, 4 gives "Inactive". Only the active flags are consulted; the
        // configured flags never affect the result.
        boolean linkStatus = false;
        switch (linkNumber) {
            case 0:
                linkStatus = activePhysicalLink0;
                break;
            case 1:
                linkStatus = activePhysicalLink1;
                break;
            case 2:
                linkStatus = activePhysicalLink2;
                break;
            case 3:
                linkStatus = activePhysicalLink3;
                break;
        }
        if (linkStatus == true) {
            return "Active";
        } else {
            return "Inactive";
        }
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * Copies in one direction, from this entry into TE, overwriting all nine of TE's fields; a
     * null TE throws NullPointerException.
     */
    public void sync(TrunkEntry TE) {
        TE.cfgPhysicalLink0 = cfgPhysicalLink0;
        TE.cfgPhysicalLink1 = cfgPhysicalLink1;
        TE.cfgPhysicalLink2 = cfgPhysicalLink2;
        TE.cfgPhysicalLink3 = cfgPhysicalLink3;
        TE.activePhysicalLink0 = activePhysicalLink0;
        TE.activePhysicalLink1 = activePhysicalLink1;
        TE.activePhysicalLink2 = activePhysicalLink2;
        TE.activePhysicalLink3 = activePhysicalLink3;
        TE.logicalLinkSpeed = logicalLinkSpeed;
    }
    /**
     * Package-private so sync can write another instance's fields directly; the initializers match
     * the default constructor.
     */
    boolean cfgPhysicalLink0 = false;
    boolean cfgPhysicalLink1 = false;
    boolean cfgPhysicalLink2 = false;
    boolean cfgPhysicalLink3 = false;
    boolean activePhysicalLink0 = false;
    boolean activePhysicalLink1 = false;
    boolean activePhysicalLink2 = false;
    boolean activePhysicalLink3 = false;
    int logicalLinkSpeed = 0;
}
