/*
 * A serializable holder for one adapter's identity, temperature, firmware and NPIV readings. Three
 * bulk setters each replace one whole group of fields: adapter identity and temperature, firmware
 * versions, and the ten NPIV flags. The getters only read those fields back. Nothing ties the
 * groups together, so callers may fill them in any order. A group that was never set reads back as
 * "" for strings and 0 or false for everything else.
 */
import java.io.Serializable;

/*
 * Attributes of an adapter: identity, temperature, firmware and NPIV state.
 */
public class HbaAttributes implements Serializable {

    /**
     * Overwrites all nine identity and temperature fields in one call, with no checks. A null
     * string argument is stored as null and replaces the "" default.
     */
    public void setAdapterAttributes(String modelDescription, String serialNumber,
                                     String hardwareVersion, int deviceID, String iplFileName,
                                     int hbaTemperatureState, String hbaTemperatureString,
                                     int oemMgmtFlag, boolean persistentLinkDownSupported) {
        // The numeric temperature state and its display text come in through the same call, but
        // the two are never checked against each other.
        this.modelDescription = modelDescription;
        this.serialNumber = serialNumber;
        this.hardwareVersion = hardwareVersion;
        this.deviceID = deviceID;
        this.iplFileName = iplFileName;
        this.hbaTemperatureState = hbaTemperatureState;
        this.hbaTemperatureString = hbaTemperatureString;
        this.oemMgmtFlag = oemMgmtFlag;
        this.persistentLinkDownSupported = persistentLinkDownSupported;
    }

    /**
     * Overwrites all eight firmware fields in one call. As with the adapter group, a null version
     * string replaces the "" default as is.
     */
    public void setFirmwareAttributes(String activeFirmwareVersion, String flashFirmwareVersion,
                                      int secureJumperState, String fcUniversalVersion,
                                      String fcX86BiosVersion, String fcEfiVersion,
                                      String fcFcodeVersion, int firmwareState) {
        this.activeFirmwareVersion = activeFirmwareVersion;
        this.flashFirmwareVersion = flashFirmwareVersion;
        this.secureJumperState = secureJumperState;
        this.fcUniversalVersion = fcUniversalVersion;
        this.fcX86BiosVersion = fcX86BiosVersion;
        this.fcEfiVersion = fcEfiVersion;
        this.fcFcodeVersion = fcFcodeVersion;
        this.firmwareState = firmwareState;
    }

    // flags in the order of the reasons the Virtual Ports tab lists
    public void setNpivAttributes(boolean[] npiv) {
        // The array needs at least ten entries, read by position from 0 to 9. Entries past index 9
        // are ignored. A null array throws NullPointerException before anything is assigned. A
        // shorter array throws ArrayIndexOutOfBoundsException partway through, leaving the earlier
        // flags already updated. For example, an array of length 5 sets the first five flags and
        // then throws at npivTopologyFabric.
        npivDriverParamEnabled = npiv[0];
        npivSLI3used = npiv[1];
        npivHbaCapable = npiv[2];
        npivHbaResourcesOk = npiv[3];
        npivLinkUp = npiv[4];
        npivTopologyFabric = npiv[5];
        npivFabricSupport = npiv[6];
        npivFabricResourcesOk = npiv[7];
        vportCreateDeleteNotAllowed = npiv[8];
        npivResetRequired = npiv[9];
    }

    public String getModelDescription() {
        return modelDescription;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public String getIplFileName() {
        return iplFileName;
    }

    /**
     * Holds the same value that was passed with the temperature text. It stays 0 until
     * setAdapterAttributes runs.
     */
    public int getHbaTemperatureState() {
        return hbaTemperatureState;
    }

    public String getHbaTemperatureString() {
        return hbaTemperatureString;
    }

    public int getOemMgmtFlag() {
        return oemMgmtFlag;
    }

    public boolean isPersistentLinkDownSupported() {
        return persistentLinkDownSupported;
    }

    public String getActiveFirmwareVersion() {
        return activeFirmwareVersion;
    }

    public String getFlashFirmwareVersion() {
        return flashFirmwareVersion;
    }

    public int getSecureJumperState() {
        return secureJumperState;
    }

    public String getFcUniversalVersion() {
        return fcUniversalVersion;
    }

    public String getFcX86BiosVersion() {
        return fcX86BiosVersion;
    }

    public String getFcEfiVersion() {
        return fcEfiVersion;
    }

    public String getFcFcodeVersion() {
        return fcFcodeVersion;
    }

    public int getFirmwareState() {
        return firmwareState;
    }

    public boolean isNpivDriverParamEnabled() {
        return npivDriverParamEnabled;
    }

    public boolean isNpivSLI3used() {
        return npivSLI3used;
    }

    public boolean isNpivHbaCapable() {
        return npivHbaCapable;
    }

    public boolean isNpivHbaResourcesOk() {
        return npivHbaResourcesOk;
    }

    public boolean isNpivLinkUp() {
        return npivLinkUp;
    }

    public boolean isNpivTopologyFabric() {
        return npivTopologyFabric;
    }

    public boolean isNpivFabricSupport() {
        return npivFabricSupport;
    }

    public boolean isNpivFabricResourcesOk() {
        return npivFabricResourcesOk;
    }

    /**
     * Holds entry 8 of the array given to setNpivAttributes.
     */
    public boolean isVportCreateDeleteNotAllowed() {
        return vportCreateDeleteNotAllowed;
    }

    public boolean isNpivResetRequired() {
        return npivResetRequired;
    }

    /**
     * Strings start as "" so that their getters return empty text rather than null before the
     * matching setter runs.
     */
    private String modelDescription = "";
    private String serialNumber = "";
    private String hardwareVersion = "";
    /**
     * Numeric and boolean fields keep Java's defaults of 0 and false until their group is set.
     */
    private int deviceID;
    private String iplFileName = "";
    private int hbaTemperatureState;
    private String hbaTemperatureString = "";
    private int oemMgmtFlag;
    private boolean persistentLinkDownSupported;
    private String activeFirmwareVersion = "";
    private String flashFirmwareVersion = "";
    private int secureJumperState;
    private String fcUniversalVersion = "";
    private String fcX86BiosVersion = "";
    private String fcEfiVersion = "";
    private String fcFcodeVersion = "";
    private int firmwareState;
    /**
     * The ten NPIV flags are read in the same order as the indexes in setNpivAttributes, and each
     * stays false until that method runs.
     */
    private boolean npivDriverParamEnabled;
    private boolean npivSLI3used;
    private boolean npivHbaCapable;
    private boolean npivHbaResourcesOk;
    private boolean npivLinkUp;
    private boolean npivTopologyFabric;
    private boolean npivFabricSupport;
    private boolean npivFabricResourcesOk;
    private boolean vportCreateDeleteNotAllowed;
    private boolean npivResetRequired;
}
