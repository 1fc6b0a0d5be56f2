/*
 * Carries WWN state between layers: ten Wwn values (current, configured, non-volatile, volatile
 * and original, each as a WWPN and WWNN pair), six flags about volatility and pending reboot or
 * reset, and an int status code. Values arrive through the full constructor or setWWNMgmtReadInfo,
 * setWWNMgmtChangeInfo moves only the status, and sync copies state into another instance. Two
 * lookup methods turn status and error codes into user-facing text. Because the Wwn fields are
 * transient, writeObject and readObject carry their bytes in a fixed interleaved order that both
 * methods must share.
 */
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class WWNMgmtInfo
  implements Serializable
{
  /**
   * Starts with ten empty Wwn objects, so the Wwn getters return objects rather than null before
   * any data is set. All flags start false and the status is RM_WWN_STATUS_NONE.
   */
  public WWNMgmtInfo()
  {
    WWPN = new Wwn();
    WWNN = new Wwn();
    ConfiguredWWPN = new Wwn();
    ConfiguredWWNN = new Wwn();
    NVWWPN = new Wwn();
    NVWWNN = new Wwn();
    VWWPN = new Wwn();
    VWWNN = new Wwn();
    OriginalWWPN = new Wwn();
    OriginalWWNN = new Wwn();
    bRunningVolatile = false;
    bPending = false;
    bPendingVolatile = false;
    bRebootRequired = false;
    bResetRequired = false;
    bVolatileSupported = false;
    wwnStatus = RM_WWN_STATUS_NONE;
  }

  /**
   * Builds a new Wwn from each argument's getWwn() value, so this object keeps its own Wwn
   * instances rather than the caller's. A null Wwn argument throws NullPointerException.
   */
  public WWNMgmtInfo(Wwn wwpn, Wwn wwnn, Wwn configuredWwpn,
                     Wwn configuredWwnn, Wwn nvWwpn, Wwn nvWwnn,
                     Wwn vWwpn, Wwn vWwnn, Wwn originalWwpn,
                     Wwn originalWwnn, boolean bRunningVolatile,
                     boolean bPending, boolean bPendingVolatile,
                     boolean bRebootRequired, boolean bResetRequired,
                     boolean bVolatileSupported, int wwnStatus)
  {
    WWPN = new Wwn(wwpn.getWwn());
    WWNN = new Wwn(wwnn.getWwn());
    ConfiguredWWPN = new Wwn(configuredWwpn.getWwn());
    ConfiguredWWNN = new Wwn(configuredWwnn.getWwn());
    NVWWPN = new Wwn(nvWwpn.getWwn());
    NVWWNN = new Wwn(nvWwnn.getWwn());
    VWWPN = new Wwn(vWwpn.getWwn());
    VWWNN = new Wwn(vWwnn.getWwn());
    OriginalWWPN = new Wwn(originalWwpn.getWwn());
    OriginalWWNN = new Wwn(originalWwnn.getWwn());
    this.bRunningVolatile = bRunningVolatile;
    this.bPending = bPending;
    this.bPendingVolatile = bPendingVolatile;
    this.bRebootRequired = bRebootRequired;
    this.bResetRequired = bResetRequired;
    this.bVolatileSupported = bVolatileSupported;
    this.wwnStatus = wwnStatus;
  }

  /**
   * Makes the same assignments as the full constructor on an existing object. Fields are replaced
   * in order, so a null argument throws NullPointerException after the earlier fields have already
   * been overwritten. callStatus and readOp are left unchanged.
   */
  public void setWWNMgmtReadInfo(Wwn wwpn, Wwn wwnn, Wwn configuredWwpn,
                                 Wwn configuredWwnn, Wwn nvWwpn, Wwn nvWwnn,
                                 Wwn vWwpn, Wwn vWwnn, Wwn originalWwpn,
                                 Wwn originalWwnn, boolean bRunningVolatile,
                                 boolean bPending, boolean bPendingVolatile,
                                 boolean bRebootRequired,
                                 boolean bResetRequired,
                                 boolean bVolatileSupported, int wwnStatus)
  {
    WWPN = new Wwn(wwpn.getWwn());
    WWNN = new Wwn(wwnn.getWwn());
    ConfiguredWWPN = new Wwn(configuredWwpn.getWwn());
    ConfiguredWWNN = new Wwn(configuredWwnn.getWwn());
    NVWWPN = new Wwn(nvWwpn.getWwn());
    NVWWNN = new Wwn(nvWwnn.getWwn());
    VWWPN = new Wwn(vWwpn.getWwn());
    VWWNN = new Wwn(vWwnn.getWwn());
    OriginalWWPN = new Wwn(originalWwpn.getWwn());
    OriginalWWNN = new Wwn(originalWwnn.getWwn());
    this.bRunningVolatile = bRunningVolatile;
    this.bPending = bPending;
    this.bPendingVolatile = bPendingVolatile;
    this.bRebootRequired = bRebootRequired;
    this.bResetRequired = bResetRequired;
    this.bVolatileSupported = bVolatileSupported;
    this.wwnStatus = wwnStatus;
  }

  /**
   * Changes only the status code; the Wwn values and flags keep their earlier contents.
   */
  public void setWWNMgmtChangeInfo(int wwn_status)
  {
	this.wwnStatus = wwn_status;
  }

  /**
   * These getters return the stored Wwn instances themselves, so changes made through them, for
   * example with setWwnByte, show up in this object.
   */
  public Wwn getWWPN()
  {
    return WWPN;
  }

  public Wwn getWWNN()
  {
    return WWNN;
  }

  public Wwn getConfiguredWWPN()
  {
    return ConfiguredWWPN;
  }

  public Wwn getConfiguredWWNN()
  {
    return ConfiguredWWNN;
  }

  public Wwn getNVWWPN()
  {
    return NVWWPN;
  }

  public Wwn getNVWWNN()
  {
    return NVWWNN;
  }

  public Wwn getVWWPN()
  {
    return VWWPN;
  }

  public Wwn getVWWNN()
  {
    return VWWNN;
  }

  public Wwn getOriginalWWPN()
  {
    return OriginalWWPN;
  }

  public Wwn getOriginalWWNN()
  {
    return OriginalWWNN;
  }

  public boolean isRunningVolatile()
  {
    return bRunningVolatile;
  }

  public boolean isPending()
  {
    return bPending;
  }

  public boolean isPendingVolatile()
  {
    return bPendingVolatile;
  }

  public boolean isRebootRequired()
  {
    return bRebootRequired;
  }

  public boolean isResetRequired()
  {
    return bResetRequired;
  }

  public boolean isVolatileSupported()
  {
    return bVolatileSupported;
  }

  public int getWwnStatus()
  {
    return wwnStatus;
  }

  /**
   * Uses the argument, not the stored wwnStatus, so callers pass getWwnStatus() to describe this
   * object. Codes 0 to 11 map to fixed text. Codes 12 and 13, and any other value, reach default
   * and give an empty string. Example: 6 returns the non-volatile reboot text.
   */
  public String getWwnStatusString(int nWwnStatus)
  {
    String strStatus = "";
    switch(nWwnStatus)
    {
      case RM_WWN_STATUS_NONE:
      strStatus = "no additional status";
      break;
      case RM_WWN_STATUS_ACTIVE:
      strStatus = "active";
      break;
      case RM_WWN_STATUS_INACTIVE:
      strStatus = "inactive";
      break;
      case RM_WWN_STATUS_VOLATILE_CURRENT:
      strStatus = "current WWNs are Volatile";
      break;
      case RM_WWN_STATUS_NON_VOLATILE_CURRENT:
      strStatus = "current WWNs are Non-volatile";
      break;
      case RM_WWN_STATUS_VOLATILE_CONFIGURED_REBOOT:
      strStatus = "Volatile WWNs are configured but a reboot is required";
      break;
      case RM_WWN_STATUS_NON_VOLATILE_CONFIGURED_REBOOT:
      strStatus = "Non-volatile WWNs are configured but a reboot is required";
      break;
      case RM_WWN_STATUS_VOLATILE_CONFIGURED_RESTART:
      strStatus =
          "Volatile WWNs are configured but an adapter reset is required";
      break;
      case RM_WWN_STATUS_NON_VOLATILE_CONFIGURED_RESTART:
      strStatus =
          "Non-volatile WWNs are configured but an adapter reset is required";
      break;
      case RM_WWN_STATUS_NOT_EXIST:
      strStatus = "not exist";
      break;
      case RM_WWN_STATUS_DUPLICATE_CURRENT:
      strStatus = "duplicate with current WWNs";
      break;
      case RM_WWN_STATUS_DUPLICATE_CONFIGURED:
      strStatus = "duplicate with configured WWNs";
      break;
      default:
      break;
    }
    return strStatus;
  }

  /**
   * Builds the message for a failed call from an Error status code. callSpecificError matters only
   * for the not-supported and duplicate cases. A code without its own case gets a generic text
   * that includes the number and Error.hbaErrorToString's description.
   */
  public String getRmStatusString(int errorCode, int callSpecificError)
  {
    String strStatus = "";
    switch(errorCode)
    {
      case Error.RM_STATUS_ERROR_ADAPTER_BUSY:
      strStatus = "The adapter is busy running another critical operation. Please try your operation later.";
      break;
      case Error.RM_STATUS_ERROR_WWN_NOT_SUPPORTED:
      // Codes 12 and 13 choose the specific temporary-configuration texts; any other value gets
      // the general not-supported text.
      if (callSpecificError == RM_WWN_STATUS_NON_VOLATILE_TEMP_NOT_VALID)
      {
         strStatus = "The operation requested is not supported. Current Non-volatile WWN cannot be configured as temporary.";
      }
      else if (callSpecificError == RM_WWN_STATUS_FACTORY_DEFAULT_TEMP_NOT_VALID)
      {
         strStatus = "The operation requested is not supported. Default Factory WWN cannot be configured as temporary.";
      }
      else
      {
         strStatus = "The operation requested is not supported. Please check your configurations.";
      }
      break;
      case Error.RM_STATUS_ERROR_WWN_INVALID_NAME:
      strStatus = "The supplied WWNs are not valid.";
      break;
      case Error.RM_STATUS_ERROR_WWN_DUPLICATE:
      // Only RM_WWN_STATUS_DUPLICATE_CONFIGURED (11) gives the already-configured text. Any other
      // value, including RM_WWN_STATUS_DUPLICATE_CURRENT (10), gives the already-exist text.
      if(callSpecificError == RM_WWN_STATUS_DUPLICATE_CONFIGURED)
        strStatus = "The supplied WWNs already configured. New settings not applied.";
        else
          strStatus = "The supplied WWNs already exist. New settings not applied.";
      break;
      case Error.RM_STATUS_ERROR_WWN_MGMT_NOT_AVAIL:
      strStatus = "World Wide Name management not available. Please check your configurations.";
      break;
      case Error.RM_STATUS_ERROR_WWN_MGMT_IN_PROGRESS:
      strStatus = "The operation requested seems to take longer than usual. Please try your operation later.";
      break;
      case Error.RM_STATUS_ERROR_INTERNAL_DRIVER_ERROR:
      strStatus = "The driver reported an internal error. New settings not applied.";
      break;
      case Error.RM_STATUS_ERROR_MBX_TIMEOUT:
      strStatus = "The driver reported a timeout problem. New settings not applied.";
      break;
      case Error.RM_STATUS_ERROR_MBX_BUSY_RETRY:
      strStatus = "The driver reported a mailbox busy and suggested a retry at a later time.";
      break;
      case Error.RM_STATUS_ERROR_NULL_BUFFER:
      strStatus = "Memory allocation error occurred.";
      break;
      case Error.RM_STATUS_ERROR_NOT_EMULEX_PORT:
      strStatus = "Non-Northwind adapter. New setting not applied.";
      break;
      case Error.RM_STATUS_ERROR_HBA_OVERHEAT:
      strStatus = "The driver reported an adapter overheat problem. New settings not applied.";
      break;
      default:
      // Example: errorCode 42 gives "New settings not applied.", then a line that starts
      // "ERROR<42>: " and is followed by hbaErrorToString(42, null).
      strStatus = "New settings not applied.\nERROR<" + Integer.toString(errorCode) + ">: " +
                                Error.hbaErrorToString(errorCode, null);
      break;
    }

    return strStatus;
  }

	/**
	 * Overwrites every field of the target except callStatus and readOp. The target gets new Wwn
	 * objects built from this object's getWwn() values, so the two objects do not share Wwn
	 * instances. A target created by readObject or a constructor has all its Wwn fields set.
	 */
	public void sync(WWNMgmtInfo syncWWNMgmt) {
	    syncWWNMgmt.WWPN = new Wwn(WWPN.getWwn());
	    syncWWNMgmt.WWNN = new Wwn(WWNN.getWwn());
	    syncWWNMgmt.ConfiguredWWPN = new Wwn(ConfiguredWWPN.getWwn());
	    syncWWNMgmt.ConfiguredWWNN = new Wwn(ConfiguredWWNN.getWwn());
	    syncWWNMgmt.NVWWPN = new Wwn(NVWWPN.getWwn());
	    syncWWNMgmt.NVWWNN = new Wwn(NVWWNN.getWwn());
	    syncWWNMgmt.VWWPN = new Wwn(VWWPN.getWwn());
	    syncWWNMgmt.VWWNN = new Wwn(VWWNN.getWwn());
	    syncWWNMgmt.OriginalWWPN = new Wwn(OriginalWWPN.getWwn());
	    syncWWNMgmt.OriginalWWNN = new Wwn(OriginalWWNN.getWwn());
	    syncWWNMgmt.bRunningVolatile = bRunningVolatile;
	    syncWWNMgmt.bPending = bPending;
	    syncWWNMgmt.bPendingVolatile = bPendingVolatile;
	    syncWWNMgmt.bRebootRequired = bRebootRequired;
	    syncWWNMgmt.bResetRequired = bResetRequired;
	    syncWWNMgmt.bVolatileSupported = bVolatileSupported;
	    syncWWNMgmt.wwnStatus = wwnStatus;
	}

	// The WWN objects are transient; their 8 bytes each are written interleaved by index.
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes the non-transient fields first (flags, wwnStatus, readOp, callStatus). readObject
		// must consume them with defaultReadObject before it reads the Wwn bytes.
		stream.defaultWriteObject();
		// Writes eight bytes for each of ten Wwns, 80 bytes in all. Stream byte 0 is WWPN byte 0,
		// byte 1 is WWNN byte 0, byte 9 is OriginalWWNN byte 0, and byte 10 is WWPN byte 1.
		for (int i = 0; i < 8; i++) {
			stream.writeByte(WWPN.getWwnByte(i));
			stream.writeByte(WWNN.getWwnByte(i));
			stream.writeByte(ConfiguredWWPN.getWwnByte(i));
			stream.writeByte(ConfiguredWWNN.getWwnByte(i));
			stream.writeByte(NVWWPN.getWwnByte(i));
			stream.writeByte(NVWWNN.getWwnByte(i));
			stream.writeByte(VWWPN.getWwnByte(i));
			stream.writeByte(VWWNN.getWwnByte(i));
			stream.writeByte(OriginalWWPN.getWwnByte(i));
			stream.writeByte(OriginalWWNN.getWwnByte(i));
		}
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		// After defaultReadObject the transient Wwn fields are null, so fresh Wwn objects are
		// created before their bytes are set.
		stream.defaultReadObject();
		WWPN = new Wwn();
		WWNN = new Wwn();
		ConfiguredWWPN = new Wwn();
		ConfiguredWWNN = new Wwn();
		NVWWPN = new Wwn();
		NVWWNN = new Wwn();
		VWWPN = new Wwn();
		VWWNN = new Wwn();
		OriginalWWPN = new Wwn();
		OriginalWWNN = new Wwn();
		// Reads must follow the field order of writeObject exactly. Reordering either loop alone
		// would put each byte into the wrong Wwn and still read 80 bytes without error.
		for (int i = 0; i < 8; i++) {
			WWPN.setWwnByte(i, stream.readByte());
			WWNN.setWwnByte(i, stream.readByte());
			ConfiguredWWPN.setWwnByte(i, stream.readByte());
			ConfiguredWWNN.setWwnByte(i, stream.readByte());
			NVWWPN.setWwnByte(i, stream.readByte());
			NVWWNN.setWwnByte(i, stream.readByte());
			VWWPN.setWwnByte(i, stream.readByte());
			VWWNN.setWwnByte(i, stream.readByte());
			OriginalWWPN.setWwnByte(i, stream.readByte());
			OriginalWWNN.setWwnByte(i, stream.readByte());
		}
	}

	public void setCallStatus(int status) {
		this.callStatus = status;
	}

	public int getCallStatus() {
		return callStatus;
	}

	/**
	 * Transient, so default serialization skips these ten fields; writeObject and readObject carry
	 * their bytes instead.
	 */
	private transient Wwn WWPN;
	private transient Wwn WWNN;
	private transient Wwn ConfiguredWWPN;
	private transient Wwn ConfiguredWWNN;
	private transient Wwn NVWWPN;
	private transient Wwn NVWWNN;
	private transient Wwn VWWPN;
	private transient Wwn VWWNN;
	private transient Wwn OriginalWWPN;
	private transient Wwn OriginalWWNN;
	private boolean bRunningVolatile;
	private boolean bPending;
   	private boolean bPendingVolatile;
    private boolean bRebootRequired;
    private boolean bResetRequired;
    private boolean bVolatileSupported;
	/**
	 * Starts at 0, which is RM_WWN_STATUS_NONE.
	 */
	private int      wwnStatus = 0;
    private int      readOp = 0;
	/**
	 * Set by setCallStatus. It is serialized by default but is not copied by sync and is not
	 * touched by setWWNMgmtReadInfo.
	 */
	private int           callStatus = 0;


	/**
	 * Each group below numbers its values from 0 independently, so the same int means different
	 * things in the read, write, restore and pending groups. A value is meaningful only together
	 * with the group it was taken from.
	 */
	public static final int ELX_READ_WWN_VOLATILE = 0;
	public static final int ELX_READ_WWN_NON_VOLATILE = 1;
	public static final int ELX_READ_WWN_DEFAULT = 2;
	public static final int ELX_READ_WWN_CURRENT = 3;
	public static final int ELX_READ_WWN_CONFIGURED = 4;
	public static final int ELX_READ_WWN_ALL = 99;

	public static final int ELX_WRITE_WWN_VOLATILE = 0;
	public static final int ELX_WRITE_WWN_NON_VOLATILE = 1;

	public static final int ELX_RESTORE_WWN_DEFAULT_TEMP = 0;
	public static final int ELX_RESTORE_WWN_DEFAULT_PERM = 1;
	public static final int ELX_RESTORE_WWN_NV_TEMP = 2;
	public static final int ELX_RESTORE_WWN_NV_PERM = 3;

	public static final int ELX_PENDING_NONE = 0;
	public static final int ELX_PENDING_VOLATILE_CHANGE = 1;
	public static final int ELX_PENDING_NON_VOLATILE_CHANGE = 2;

	/**
	 * getWwnStatusString has text for codes 0 to 11. getRmStatusString reads 11, 12 and 13 as
	 * callSpecificError values, and 12 and 13 have no text in getWwnStatusString.
	 */
	public static final int RM_WWN_STATUS_NONE                              = 0; /* RM_WWN_STATUS: no additional status */
	public static final int RM_WWN_STATUS_ACTIVE                            = 1; /* RM_WWN_STATUS: current active */
	public static final int RM_WWN_STATUS_INACTIVE                          = 2; /* RM_WWN_STATUS: current inactive */
	public static final int RM_WWN_STATUS_VOLATILE_CURRENT                  = 3; /* RM_WWN_STATUS: current WWNs are Volatile */
	public static final int RM_WWN_STATUS_NON_VOLATILE_CURRENT              = 4; /* RM_WWN_STATUS: current WWNs are Non-Volatile */
	public static final int RM_WWN_STATUS_VOLATILE_CONFIGURED_REBOOT        = 5; /* RM_WWN_STATUS: configured with need for reboot */
	public static final int RM_WWN_STATUS_NON_VOLATILE_CONFIGURED_REBOOT    = 6; /* RM_WWN_STATUS: configured with need for reboot */
	public static final int RM_WWN_STATUS_VOLATILE_CONFIGURED_RESTART       = 7; /* RM_WWN_STATUS: configured with need for restart */
	public static final int RM_WWN_STATUS_NON_VOLATILE_CONFIGURED_RESTART   = 8; /* RM_WWN_STATUS:configured with need for restart */
	public static final int RM_WWN_STATUS_NOT_EXIST                         = 9;
	public static final int RM_WWN_STATUS_DUPLICATE_CURRENT                 = 10;
	public static final int RM_WWN_STATUS_DUPLICATE_CONFIGURED              = 11;
	public static final int RM_WWN_STATUS_NON_VOLATILE_TEMP_NOT_VALID       = 12; /* RM_WWN_STATUS: Non-Volatile WWN current is not for configuration temp */
	public static final int RM_WWN_STATUS_FACTORY_DEFAULT_TEMP_NOT_VALID    = 13; /* RM_WWN_STATUS: Default Factory WWN current is not for configuration temp */

	/**
	 * Common strings.
	 *
	 */
	public static final String STRING_UNKNOWN_ERROR_MESSAGE =
	"An unknown error occurred. New settings not applied.";
	/**
	 * Plain validation text; unlike the success messages it contains no line breaks.
	 */
	public static final String STRING_WWNS_NOT_COMPLETE = "You must enter a complete WWPN and WWNN";
	public static final String STRING_SUCCESS_MUST_REBOOT =
			"New WWNs configured successfully.\n\n"
			+ "You must reboot the system to apply new settings.";
	/**
	 * Repeats STRING_SUCCESS_MUST_REBOOT and adds lines about non-volatile persistence; the text
	 * ends with a trailing space.
	 */
	public static final String STRING_SUCCESS_NONVOLATILE_REBOOT =
			"New WWNs configured successfully.\n\n"
			+ "You must reboot the system to apply new settings.\n"
			+ "Non-volatile WWNs persist across reboots,\n"
			+ "power-downs, and power cycles. ";
	/**
	 * Same opening as the reboot variants but asks for an FC port reset; the FCoE variant below
	 * differs only in its last sentence.
	 */
	public static final String STRING_SUCCESS_MUST_RESET_FC =
			"New WWNs configured successfully.\n\n"
			+ "You must reset the FC port to apply new settings.";
	public static final String STRING_SUCCESS_MUST_RESET_FCOE =
			"New WWNs configured successfully.\n\n"
			+ "You must reset the FCoE function to apply new settings.";
	/**
	 * The blank lines split the text into three paragraphs: reboot behavior, the offline warning,
	 * and a closing yes-or-no question.
	 */
	public static final String STRING_CHANGE_WWN_VOLATILE_WARNING =
			"Volatile WWN changes require a warm system reboot in order to take effect. Please note that\n" +
			"volatile WWN changes will be lost on systems that power cycle the adapters during the reboot." +
			"\n\n" +
			"Changing volatile WWNs will result in taking the selected adapter offline. Ensure that this adapter\n" +
			"is not controlling a boot device and all I/O activity on this adapter has stopped before proceeding.\n" +
			"Northwind assumes no responsibility for the consequences of making volatile WWN changes\n" +
			"on a boot adapter." +
			"\n\nDo you want to continue?";
}
