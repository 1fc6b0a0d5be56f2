/*
 * Holds one record of vendor identity strings, identifier and connector codes, a wavelength, a
 * supported-speed bit mask, five float readings (tx power, rx power, supply voltage, temperature,
 * tx bias current), three validity flags and a separate call status. Values come in all together,
 * through the full constructor or one of the two SetDigitalDiagnostics overloads, and go out
 * through plain getters. getSupportedSpeeds is the only member that derives a value, turning the
 * bit mask into display text. sync pushes this object's values into another instance, so an
 * existing holder can be refreshed in place.
 */
import java.io.Serializable;

/**
 * Every field is a primitive, a String or an int array, so Serializable needs no custom hooks for
 * these fields to be written.
 */
public class HbaDigitalDiagnostics implements Serializable {

    private String        vendorName;
    private int           identifier;
    private int           extIdentifier;
    private int           connector;
    private long          wavelength;
    private int           supportedSpeeds;
    private int           transceiver2;
    /**
     * Cache for the text built by getSupportedSpeeds; it stays null until that getter runs and is
     * rebuilt on every call.
     */
    private String        supportedSpeedsString;
    private int           sffDataVersion;
    private String        mfgDate;
    private String        vendorSerialNum;
    private int[]         vendorOui;
    private String        vendorPartNum;
    private String        vendorRevision;
    private float         txPower;
    private float         rxPower;
    private float         supplyVoltage;
    private float         temperature;
    private float         txBiasCurrent;
    private boolean       isA0Valid;
    private boolean       isA2Valid;
    private boolean       isCommonValid;

    /**
     * Set only through setCallStatus, never by the constructors, the SetDigitalDiagnostics
     * overloads or sync, so it survives a refresh of the readings.
     */
    private int           callStatus;

    /**
     * Starts every string empty rather than null and vendorOui as three zeros. supportedSpeeds,
     * sffDataVersion, transceiver2 and callStatus keep Java's default 0, so getSupportedSpeeds
     * returns "N/A" until speeds are set.
     */
    public HbaDigitalDiagnostics() {
        vendorName  = new String();
        vendorSerialNum = new String();
        mfgDate = new String();
        vendorOui = new int[3];
        vendorPartNum = new String();
        vendorRevision  = new String();
        identifier = 0;
        extIdentifier = 0;
        connector = 0;
        wavelength = 0;
        txPower = 0;
        rxPower = 0;
        supplyVoltage = 0;
        temperature = 0;
        txBiasCurrent = 0;
        isA0Valid = false;
        isA2Valid = false;
        isCommonValid = false;
    }

    /**
     * Stores the given references as they are, so the caller's vendorOui array is shared with this
     * object. This form takes no speed mask, sffDataVersion or transceiver2, which therefore stay
     * 0.
     */
    public HbaDigitalDiagnostics(String vendorName, String vendorSerialNum,
                                 String mfgDate, String vendorPartNum,
                                 String vendorRevision, int[] vendorOui,
                                 int identifier, int extIdentifier,
                                 int connector, long wavelength,
                                 float txPower, float rxPower, float supplyVoltage,
                                 float temperature, float txBiasCurrent,
                                 boolean isA0Valid, boolean isA2Valid,
                                 boolean isCommonValid) {

        this.vendorName = vendorName;
        this.vendorSerialNum = vendorSerialNum;
        this.mfgDate = mfgDate;
        this.vendorOui = vendorOui;
        this.vendorPartNum = vendorPartNum;
        this.vendorRevision = vendorRevision;
        this.identifier = identifier;
        this.extIdentifier = extIdentifier;
        this.connector = connector;
        this.wavelength = wavelength;
        this.txPower = txPower;
        this.rxPower = rxPower;
        this.supplyVoltage = supplyVoltage;
        this.temperature = temperature;
        this.txBiasCurrent = txBiasCurrent;
        this.isA0Valid = isA0Valid;
        this.isA2Valid = isA2Valid;
        this.isCommonValid = isCommonValid;
    }

    /**
     * Shorter overload: it overwrites the same eighteen values the full constructor takes.
     * supportedSpeeds, sffDataVersion and transceiver2 keep whatever they held before, so a mask
     * from an earlier call to the longer overload stays in effect.
     */
    public void SetDigitalDiagnostics(String vendorName,
                                      String vendorSerialNum,
                                      String mfgDate, 
                                      String vendorPartNum,
                                      String vendorRevision,
                                      int[] vendorOui,
                                      int identifier,
                                      int extIdentifier,
                                      int connector, long wavelength,
                                      float txPower, float rxPower,
                                      float supplyVoltage, float temperature,
                                      float txBiasCurrent,
                                      boolean isA0Valid, boolean isA2Valid,
                                      boolean isCommonValid) {
        this.vendorName = vendorName;
        this.vendorSerialNum = vendorSerialNum;
        this.mfgDate = mfgDate;
        this.vendorOui = vendorOui;
        this.vendorPartNum = vendorPartNum;
        this.vendorRevision = vendorRevision;
        this.identifier = identifier;
        this.extIdentifier = extIdentifier;
        this.connector = connector;
        this.wavelength = wavelength;
        this.txPower = txPower;
        this.rxPower = rxPower;
        this.supplyVoltage = supplyVoltage;
        this.temperature = temperature;
        this.txBiasCurrent = txBiasCurrent;
        this.isA0Valid = isA0Valid;
        this.isA2Valid = isA2Valid;
        this.isCommonValid = isCommonValid;
    }

    /**
     * Longer overload that also sets supportedSpeeds, sffDataVersion and transceiver2, replacing
     * every stored reading in one call.
     */
    public void SetDigitalDiagnostics(String vendorName,
                                      String vendorSerialNum,
                                      String mfgDate, 
                                      String vendorPartNum,
                                      String vendorRevision,
                                      int[] vendorOui,
                                      int identifier, int extIdentifier,
                                      int connector,
                                      long wavelength, int supportedSpeeds,
                                      float txPower, float rxPower,
                                      float supplyVoltage,
                                      float temperature,
                                      float txBiasCurrent,
                                      boolean isA0Valid, boolean isA2Valid,
                                      boolean isCommonValid,
                                      int sffDataVersion,
                                      int transceiver2) {
        this.vendorName = vendorName;
        this.vendorSerialNum = vendorSerialNum;
        this.mfgDate = mfgDate;
        this.vendorOui = vendorOui;
        this.vendorPartNum = vendorPartNum;
        this.vendorRevision = vendorRevision;
        this.identifier = identifier;
        this.extIdentifier = extIdentifier;
        this.connector = connector;
        this.wavelength = wavelength;
        this.supportedSpeeds = supportedSpeeds;
        this.txPower = txPower;
        this.rxPower = rxPower;
        this.supplyVoltage = supplyVoltage;
        this.temperature = temperature;
        this.txBiasCurrent = txBiasCurrent;
        this.isA0Valid = isA0Valid;
        this.isA2Valid = isA2Valid;
        this.isCommonValid = isCommonValid;
        this.sffDataVersion = sffDataVersion;
        this.transceiver2 = transceiver2;
    }

    public String getVendorName() {
        return vendorName;
    }

    public int getIdentifier() {
        return identifier;
    }

    public int getExtendedIdentifier() {
        return extIdentifier;
    }

    public int getConnectorType() {
        return connector;
    }

    public long getWavelength() {
        return wavelength;
    }

    public int getSffDataVersion() {
        return sffDataVersion;
    }

    /**
     * Each set bit adds one speed. Bits are tested in display order, not bit order: 1→1, 4→2,
     * 16→4, 64→8, 32→16, 8→32, 2→64. For example, a mask of 84 (64+16+4) yields "2 4 8 Gbit/sec".
     */
    public String getSupportedSpeeds() {
        supportedSpeedsString = "";
        // Zero is the only value that gives "N/A". A nonzero mask with none of the seven tested
        // bits set, such as 128, yields just "Gbit/sec".
        if (supportedSpeeds == 0) {
            supportedSpeedsString = "N/A";
        }
        else {
            // The first match assigns instead of concatenating, which is safe because the field
            // was reset to "" above.
            if ((supportedSpeeds & 1) == 1)
                supportedSpeedsString = "1 ";
            if ((supportedSpeeds & 4) == 4)
                supportedSpeedsString = supportedSpeedsString.concat("2 ");
            if ((supportedSpeeds & 16) == 16)
                supportedSpeedsString = supportedSpeedsString.concat("4 ");
            if ((supportedSpeeds & 64) == 64)
                supportedSpeedsString = supportedSpeedsString.concat("8 ");
            if ((supportedSpeeds & 32) == 32)
                supportedSpeedsString = supportedSpeedsString.concat("16 ");
            if ((supportedSpeeds & 8) == 8)
                supportedSpeedsString = supportedSpeedsString.concat("32 ");
            if ((supportedSpeeds & 2) == 2)
                supportedSpeedsString = supportedSpeedsString.concat("64 ");
            // Each speed token ends in a space, so the unit follows the last number after exactly
            // one space.
            supportedSpeedsString = supportedSpeedsString.concat("Gbit/sec");
        }
        return supportedSpeedsString;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public String getVendorSerialNum() {
        return vendorSerialNum;
    }

    /**
     * Returns the stored array itself, so writes by the caller change this object's vendorOui.
     */
    public int[] getVendorOui() {
        return vendorOui;
    }

    public String getVendorPartNum() {
        return vendorPartNum;
    }

    public String getVendorRevision() {
        return vendorRevision;
    }

    public float getTxOutputPower() {
        return txPower;
    }

    public float getRxInputPower() {
        return rxPower;
    }

    public float getSupplyVoltage() {
        return supplyVoltage;
    }

    public float getTemperature() {
        return temperature;
    }

    public float getTxBiasCurrent() {
        return txBiasCurrent;
    }

    /**
     * The only writer of callStatus. The status is kept apart from the readings so a caller can
     * record the result of fetching them.
     */
    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public boolean isA0Valid() {
        return isA0Valid;
    }

    public boolean isA2Valid() {
        return isA2Valid;
    }

    public boolean isCommonValid() {
        return isCommonValid;
    }
    
    /**
     * Copies this object's values into diags, overwriting them. Strings and the vendorOui array
     * are shared by reference afterward. callStatus and the cached speed text are not copied, so
     * diags keeps its own status and rebuilds its text on the next getSupportedSpeeds call.
     */
    public void sync(HbaDigitalDiagnostics diags)
    {
    	diags.vendorName           = this.vendorName         ;
    	diags.identifier           = this.identifier         ;
    	diags.extIdentifier        = this.extIdentifier      ;
    	diags.connector            = this.connector          ;
    	diags.wavelength           = this.wavelength         ;
    	// Copying the raw mask rather than the cached string keeps getSupportedSpeeds on diags
    	// consistent with its new mask.
    	diags.supportedSpeeds      = this.supportedSpeeds    ;
    	
    	diags.mfgDate              = this.mfgDate            ;
    	diags.vendorSerialNum      = this.vendorSerialNum    ;
    	diags.vendorOui            = this.vendorOui          ;
    	diags.vendorPartNum        = this.vendorPartNum      ;
    	diags.vendorRevision       = this.vendorRevision     ;
    	
        diags.txPower              = this.txPower            ;
    	diags.rxPower              = this.rxPower            ;
    	diags.supplyVoltage        = this.supplyVoltage      ;
    	
    	diags.temperature          = this.temperature        ;
    	diags.txBiasCurrent        = this.txBiasCurrent      ;
    	
    	diags.isA0Valid            = this.isA0Valid          ;
        diags.isA2Valid            = this.isA2Valid          ;
        diags.isCommonValid        = this.isCommonValid      ;
        
    	// These two fields are copied too, unlike in the shorter SetDigitalDiagnostics overload,
    	// so diags ends up with every reading this object holds.
    	diags.sffDataVersion       = this.sffDataVersion     ;
    	diags.transceiver2         = this.transceiver2       ;
    }
    
}
