/**
 * The Error class to provide an enum of all errors returned by the Hba Manager
 * API.
 *
 */
public class Error
{
  // Error Handler Error Codes -------------------------------------------------

  public static final int RM_STATUS_OK                                 = 0;
  /**
   * The value 1 is also held by ERROR_RESET_HBA and ERROR_IMPORT_HBA_FILE further down. The switch
   * in hbaErrorToString matches on the number alone, so passing either of those returns this
   * code's text, "A general error has occurred". The switch can carry only one case per value, so
   * those aliases can never get messages of their own there.
   */
  public static final int RM_STATUS_ERROR                              = 1;
  /**
   * Value 2 is shared with ERROR_VERIFY_FIRMWARE. hbaErrorToString(ERROR_VERIFY_FIRMWARE, null)
   * therefore yields "Feature not Supported", because the switch never sees which constant name
   * the caller used.
   */
  public static final int RM_STATUS_ERROR_NOT_SUPPORTED                = 2;
  /**
   * Value 3 doubles as ERROR_SEND_HBA_FILE, and value 4 on the next line doubles as
   * ERROR_DOWNLOAD_FIRMWARE. Through hbaErrorToString those two give "Invalid Handle" and "Invalid
   * Argument" respectively.
   */
  public static final int RM_STATUS_ERROR_INVALID_HANDLE               = 3;
  public static final int RM_STATUS_ERROR_ARG                          = 4;
  public static final int RM_STATUS_ERROR_ILLEGAL_WWN                  = 5;
  public static final int RM_STATUS_ERROR_ILLEGAL_INDEX                = 6;
  /**
   * Both 7 here and RM_STATUS_ERROR_BUFFER_OVERFLOW (255) are rendered with the same "Buffer
   * Overflow" text. The returned message alone cannot tell the two codes apart, so keep the
   * numeric code wherever the difference matters.
   */
  public static final int RM_STATUS_ERROR_MORE_DATA                    = 7;
  /**
   * The numbering skips 8, and the next line skips 10 and 11. No constant holds those values, so
   * hbaErrorToString sends them to its default branch and they read "An unknown error has
   * occurred".
   */
  public static final int RM_STATUS_ERROR_TGTMODE_NOT_SUPPORTED        = 9;
  public static final int RM_STATUS_ERROR_LIBDFC_ERROR                 =12;

  /**
   * Codes 13 through 16 have no case in hbaErrorToString and no DESC_ constant, so they come back
   * as the unknown-error text. Giving one of them a message takes both a description constant and
   * a case that ends in its own break.
   */
  public static final int RM_STATUS_ERROR_NO_LINK_MODULE               =13;
  public static final int RM_STATUS_ERROR_NOT_SUPP_FW                  =14;
  public static final int RM_STATUS_ERROR_NO_CONNECTION                =15;
  public static final int RM_STATUS_ERROR_NOT_SUPP_SFP                 =16;
  /**
   * Codes 17, 18 and 19 each map to their own "An Invalid ... specified" text in hbaErrorToString.
   * Their cases sit next to each other, so each must keep its break; otherwise a bus error would
   * fall through and be reported with the target or LUN text.
   */
  public static final int RM_STATUS_ERROR_LOCAL_BUS                    =17;
  public static final int RM_STATUS_ERROR_LOCAL_TARGET                 =18;
  public static final int RM_STATUS_ERROR_LOCAL_LUN                    =19;
  /**
   * This is not the same code as RM_STATUS_ERROR_LOCAL_SCSIID_ALREADY_BOUND (224) in the port
   * binding group. Only 20 has a case and a description; 224 is reported through the default
   * branch.
   */
  public static final int RM_STATUS_ERROR_LOCAL_SCSIID_BOUND           =20;
  public static final int RM_STATUS_ERROR_PARAMETER_INVALID            =21;
  /**
   * Codes 21, 23 and 24 each have a case. Code 22 is not declared, and neither is 25 below, so
   * both reach the default text.
   */
  public static final int RM_STATUS_ERROR_FEATURE_NOT_ENABLED          =23;
  public static final int RM_STATUS_ERROR_UNSUPP_FW_VER                =24;
  /**
   * Codes 26 and 27 are handled differently. 26 has a case returning "The specified binding does
   * not exist", while 27 has neither a case nor a description and ends in the default branch.
   */
  public static final int RM_STATUS_ERROR_NO_SUCH_BINDING              =26;
  public static final int RM_STATUS_ERROR_TARGET_NOT_FOUND             =27;
  public static final int RM_STATUS_ERROR_CREATING_DUMP_FILE           =33;
  public static final int RM_STATUS_ERROR_CLOSING_DUMP_FILE            =34;
  /**
   * Code 35 reads "Memory allocation error", while the separate code
   * RM_STATUS_ERROR_BUFF_ALLOCATION (193) reads "No Memory Available". Similar conditions can
   * therefore surface with two wordings, depending on which code the API returned.
   */
  public static final int RM_STATUS_ERROR_MALLOC                       =35;
  public static final int RM_STATUS_ERROR_NO_DUMP_TABLE                =36;
  public static final int RM_STATUS_ERROR_DUMP                         =37;

  /**
   * The diagnostics codes 60 to 64 form an unbroken run. Every one of them has a case in
   * hbaErrorToString that returns the DESC_ text of the same name.
   */
  public static final int RM_STATUS_ERROR_DIAG_IN_PROGRESS             =60;
  public static final int RM_STATUS_ERROR_BAD_DIAG_HANDLE              =61;
  public static final int RM_STATUS_ERROR_RESULTS_TABLE_OFLOW          =62;
  public static final int RM_STATUS_ERROR_DIAGNOSTICS_NOT_AVAIL        =63;
  public static final int RM_STATUS_ERROR_ADAPTER_BUSY                 =64;

  /**
   * Codes 65 through 69 have no case in hbaErrorToString. Each of them, like any value the switch
   * does not list, produces "An unknown error has occurred".
   */
  public static final int RM_STATUS_ERROR_NOT_PRIVILEGED_USER          =65;
  public static final int RM_STATUS_ERROR_LMASK_MOVE_CONFIG            =66;
  public static final int RM_STATUS_ERROR_LMASK_CONFIG_UNAVAIL         =67;
  public static final int RM_STATUS_ERROR_LMASK_CONFIG                 =68;
  public static final int RM_STATUS_ERROR_LMASK_SET_FAILED             =69;

  /**
   * These codes (89 to 92 and 97) are separate numbers from RM_STATUS_ERROR_ILLEGAL_WWN (5),
   * RM_STATUS_ERROR_INVALID_WWN (249) and RM_STATUS_ERROR_VP_BAD_WWPN (126). Only those last three
   * have cases, so 89 to 97 reach the default text.
   */
  public static final int RM_STATUS_ERROR_WWN_NOT_SUPPORTED            =89;
  public static final int RM_STATUS_ERROR_WWN_INVALID_NAME             =90;
  public static final int RM_STATUS_ERROR_WWN_DUPLICATE                =91;
  public static final int RM_STATUS_ERROR_WWN_MGMT_NOT_AVAIL           =92;
  public static final int RM_STATUS_ERROR_WWN_MGMT_IN_PROGRESS         =97;

  /**
   * Code 98 gives "Incompatible object", while RM_STATUS_ERROR_INCOMP_OBJ_GENERAL_ERROR (201)
   * gives "Incompatible object - general error". The switch keeps them as two independent cases.
   */
  public static final int RM_STATUS_ERROR_INCOMP_OBJECT                =98;
  /**
   * The virtual-port codes 100 to 105 are contiguous, and each has its own case and text. Codes
   * 106 to 109 that follow are value and state errors, and they have cases as well.
   */
  public static final int RM_STATUS_ERROR_VP_NO_NPIV_DRV_PARAM         =100;
  public static final int RM_STATUS_ERROR_VP_NO_SLI3                   =101;
  public static final int RM_STATUS_ERROR_VP_NO_FAB_CONN               =102;
  public static final int RM_STATUS_ERROR_VP_NO_FAB_SUPP               =103;
  public static final int RM_STATUS_ERROR_VP_NO_FAB_RES                =104;
  public static final int RM_STATUS_ERROR_VP_NO_HBA_RES                =105;
  public static final int RM_STATUS_ERROR_ILLEGAL_MAC                  =106;
  public static final int RM_STATUS_ERROR_OUT_OF_RANGE                 =107;
  public static final int RM_STATUS_ERROR_DOES_NOT_EXIST               =108;
  public static final int RM_STATUS_ERROR_INVALID_STATE                =109;

  /**
   * Unlike its neighbours, this constant is spelled RM_STATUS_MAL_ERROR, while its text lives in
   * DESC_RM_STATUS_ERROR_MAL. A search that pairs code and description by identical suffix will
   * miss the pair; the case in hbaErrorToString links them explicitly.
   */
  public static final int RM_STATUS_MAL_ERROR                           =114;
  public static final int RM_STATUS_ERROR_FW_DOWNLOAD_DISABLED          =115;
  public static final int RM_STATUS_ERROR_INCOMP_FLASH_PART             =116;
  public static final int RM_STATUS_ERROR_INCORRECT_ASIC_VERSION        =117;
  /**
   * Code 118 has no case, so it reads as an unknown error. Codes 115 to 117 above do have cases.
   */
  public static final int RM_STATUS_ERROR_TRUNKING_ENABLED              =118;

  /**
   * Codes 120 and 121 have no case and no DESC_ constant, so both fall to the default branch.
   */
  public static final int RM_STATUS_ERROR_DUPLICATE_ENTRY               =120;
  public static final int RM_STATUS_ERROR_GET_DHCP_ADDR                 =121;
  /**
   * Codes 126 to 128 each have a case. 126 is rendered "Invalid WWPN", a wording distinct from the
   * messages for the other WWN-related codes.
   */
  public static final int RM_STATUS_ERROR_VP_BAD_WWPN                   =126;
  public static final int RM_STATUS_ERROR_VP_NO_RESOURCES               =127;
  public static final int RM_STATUS_ERROR_VP_NOT_SUPPORTED              =128;

  /**
   * Code 143 is not handled by the switch. 146 on the next line is handled, and its text carries
   * the word Boot in single quotes inside the Java string.
   */
  public static final int RM_STATUS_SECURE_MANAGMENT_DISABLED           =143;
  public static final int RM_STATUS_ERROR_ATTEMPT_LOGOUT_OF_BOOT_SESSION=146;

  /**
   * Most of the run 147 to 164 has cases, listed in the switch in their own order rather than
   * numeric order. 150 (MBX_BUSY_RETRY) is the one value in this run that the switch does not
   * list, so it reads as an unknown error.
   */
  public static final int RM_STATUS_ERROR_BEACON_OPERATION_ALREADY_ACTIVE =147;
  public static final int RM_STATUS_ERROR_INTERNAL_DRIVER_ERROR         =148;
  public static final int RM_STATUS_ERROR_MBX_TIMEOUT                   =149;
  public static final int RM_STATUS_ERROR_MBX_BUSY_RETRY                =150;
  public static final int RM_STATUS_ERROR_MBX_NO_RESOURCE               =151;
  public static final int RM_STATUS_ERROR_DISABLE_BOOT_BIOS             =152;
  public static final int RM_STATUS_ERROR_UPDATE_WAKEUP_PARMS           =153;
  public static final int RM_STATUS_ERROR_READ_WAKEUP_PARMS             =154;
  public static final int RM_STATUS_ERROR_BOOT_BIOS_NOT_PRESENT         =155;
  public static final int RM_STATUS_ERROR_DRVPARMS_RANGE                =156;
  public static final int RM_STATUS_ERROR_DRVPARMS_NOT_DYNAMIC          =157;
  public static final int RM_STATUS_ERROR_DRVPARMS_INTERNAL             =158;
  public static final int RM_STATUS_ERROR_CONF_FILE_WRITE               =159;
  public static final int RM_STATUS_ERROR_CONF_FILE_OPEN                =160;
  public static final int RM_STATUS_ERROR_DRVPARAM_RAS_ENABLED          =161;
  /**
   * The case for 162 sits at the very end of the switch, after the boot-sync case. Its position
   * does not matter, because Java selects a case by value, not by order.
   */
  public static final int RM_STATUS_ERROR_PENDING_SRB_CHANGES           =162;
  public static final int RM_STATUS_ERROR_IOCTL_SET                     =163;
  public static final int RM_STATUS_ERROR_IOCTL_GET                     =164;

  /**
   * Codes 165 to 168 each map to a credential, frame-format or digest text. 167 and 168 use the
   * FC-CT and anti-replay wordings from the description block.
   */
  public static final int RM_STATUS_ERROR_BAD_CREDENTIAL_LENGTH         =165;
  public static final int RM_STATUS_ERROR_SECURE_MGMT_GS3_TO_GS4        =166;
  public static final int RM_STATUS_ERROR_INVALID_CT_FORMAT             =167;
  public static final int RM_STATUS_ERROR_ANTI_REPLAY_DIGEST_MISMATCH   =168;

  /**
   * Code 169 maps to a three-line text that asks for a reboot and a second download of the same
   * file. Whatever displays it has to cope with the embedded line breaks.
   */
  public static final int RM_STATUS_ERROR_INT_REBOOT_REQ                =169;
  public static final int RM_STATUS_ERROR_BAD_SIZE_FOR_RSP_BUF          =170;

  /**
   * The file and encryption codes 171 to 179 are contiguous, and each has a case returning the
   * DESC_ text of the same name.
   */
  public static final int RM_STATUS_ERROR_FILE_EXISTS                   =171;
  public static final int RM_STATUS_ERROR_SSPI_ERROR                    =172;
  public static final int RM_STATUS_ERROR_HEADER_DATA                   =173;
  public static final int RM_STATUS_ERROR_CREATING_FILE                 =174;
  public static final int RM_STATUS_ERROR_DECRYPTION                    =175;
  public static final int RM_STATUS_ERROR_ENCRYPTION                    =176;
  public static final int RM_STATUS_ERROR_READING_FILE                  =177;
  public static final int RM_STATUS_ERROR_FILE_NOT_FOUND                =178;
  public static final int RM_STATUS_ERROR_WRITING_FILE                  =179;

  /**
   * Codes 180 to 185 cover user lookup, credential and access-ID failures. Every value in this run
   * is listed in the switch.
   */
  public static final int RM_STATUS_ERROR_SECURE_MGMT_USER_UNKNOWN      =180;
  public static final int RM_STATUS_ERROR_SECURE_MGMT_INSUFF_CRED       =181;
  public static final int RM_STATUS_ERROR_PAM_AUTHENTICATION_FNCTN      =182;
  public static final int RM_STATUS_ERROR_USER_NOT_OCM_GRP_MEMBER       =183;
  public static final int RM_STATUS_ERROR_ANTIREPLAY_KEY_UNAVAILABLE    =184;
  public static final int RM_STATUS_ERROR_UNAUTHORIZED_SAID             =185;

  /**
   * Codes 186 to 200 are all listed in the switch. Two of them, 196 and 197, are given a shared
   * text rather than their own, as the case for 196 further down shows.
   */
  public static final int RM_STATUS_ERROR_NULL_BUFFER                   =186;
  public static final int RM_STATUS_ERROR_SCSI_CHECK_CONDITION          =187;
  public static final int RM_STATUS_ERROR_BAD_DATA                      =188;
  public static final int RM_STATUS_ERROR_DOWNLOAD_IN_PROGRESS          =189;
  public static final int RM_STATUS_ERROR_NOT_EMULEX_PORT               =190;
  public static final int RM_STATUS_ERROR_INSUF_BUFF_SIZE               =191;
  public static final int RM_STATUS_ERROR_NO_LOCAL_HBA                  =192;
  public static final int RM_STATUS_ERROR_BUFF_ALLOCATION               =193;
  public static final int RM_STATUS_ERROR_INCOMP_IMAGE                  =194;
  public static final int RM_STATUS_ERROR_BAD_CHECKSUM                  =195;
  public static final int RM_STATUS_ERROR_LONG_FWIMAGE                  =196;
  public static final int RM_STATUS_ERROR_SHORT_FWIMAGE                 =197;
  public static final int RM_STATUS_ERROR_INV_FWIMAGE_BASE              =198;
  public static final int RM_STATUS_ERROR_READING_RESOURCE              =199;
  public static final int RM_STATUS_ERROR_OPENING_RESOURCE              =200;

  /**
   * Codes 201, 203 and 206 have cases; 204 and 205 do not and fall to the unknown-error text. No
   * constant is declared with the value 202.
   */
  public static final int RM_STATUS_ERROR_INCOMP_OBJ_GENERAL_ERROR      =201;
  /**
   * For 203 the switch returns DESC_RM_STATUS_ERROR_FW_DIGITAL_SIGNATURE_FAILED_2, the "Firmware
   * Download aborted" text. It does not return the description whose name matches this constant
   * exactly.
   */
  public static final int RM_STATUS_ERROR_FW_DIGITAL_SIGNATURE_FAILED   =203;
  public static final int RM_STATUS_ERROR_NOT_SUPP_SWITCH               =204;
  public static final int RM_STATUS_ERROR_DDPORT_ENABLED                =205;
  public static final int RM_STATUS_ERROR_AUTHENTICATE_FAILED           =206;

  /**
   * Codes 207, 209, 211 and 212 have cases. Codes 215 to 219 have neither a case nor a
   * description, so all five produce the unknown-error text.
   */
  public static final int RM_STATUS_ERROR_RSC_TYPE                      =207;
  public static final int RM_STATUS_ERROR_SECURE_HW                     =209;
  public static final int RM_STATUS_ERROR_VP_INVALID_KEY                =211;
  public static final int RM_STATUS_ERROR_VP_LINK_DOWN                  =212;
  public static final int RM_STATUS_ERROR_UNKNOWN_PARAM                 =215;
  public static final int RM_STATUS_ERROR_INVALID_PARAM                 =216;
  public static final int RM_STATUS_ERROR_UNINITIALIZED_REGION          =217;
  public static final int RM_STATUS_ERROR_BAD_REGION_LENGTH             =218;
  public static final int RM_STATUS_ERROR_RECONSTRUCT_REGION            =219;

  /**
   * Codes 221 and 223 map to the boot-code and VEPA texts. No constant holds 222.
   */
  public static final int RM_STATUS_ERROR_BOOT_CODE_ENABLED             =221;
  public static final int RM_STATUS_ERROR_VEPA_NOT_SETTABLE             =223;

  // Port binding errors

  public static final int RM_STATUS_ERROR_NODEBIND_REBOOT = 230;
  /**
   * The binding constants are declared out of numeric order: 230 comes first, then 224 to 229,
   * with 229 before 228. Declaration order has no effect on lookup. Only 228, 229 and 230 have
   * cases, and the text for 230 describes a binding that was created and becomes active after a
   * reboot.
   */
  public static final int RM_STATUS_ERROR_LOCAL_SCSIID_ALREADY_BOUND = 224;
  public static final int RM_STATUS_ERROR_WRONG_BIND_TYPE = 225;
  public static final int RM_STATUS_ERROR_RESOURCE_ALLOCATION = 226;
  public static final int RM_STATUS_ERROR_BOUND_TO_DIFF_SCSIID = 227;
  public static final int RM_STATUS_ERROR_NODEBIND_IMMEDIATE_FAIL = 229;
  public static final int RM_STATUS_ERROR_SET_PBIND_FAIL = 228;

  /**
   * Codes 231 to 242 continue the numbering. Within this run the switch lists 232 to 240 and 242;
   * any other value here takes the default branch.
   */
  public static final int RM_STATUS_ERROR_HBA_OVERHEAT = 231;
  public static final int RM_STATUS_ERROR_VP_AUTOGEN_READ = 232;
  public static final int RM_STATUS_ERROR_VP_AUTOGEN_WRITE = 233;
  public static final int RM_STATUS_ERROR_VP_AUTOGEN_MAXED_OUT = 234;
  public static final int RM_STATUS_ERROR_VP_AUTOGEN_EXISTS = 235;
  public static final int RM_STATUS_ERROR_VP_LUN_NOT_DISK = 236;
  public static final int RM_STATUS_ERROR_VP_EXISTS = 237;
  public static final int RM_STATUS_ERROR_VP_LUN_MOUNTED = 238;
  public static final int RM_STATUS_ERROR_VP_LUN_NO_VOLUMES = 239;
  public static final int RM_STATUS_ERROR_VP_LUN_NOT_ONLINE = 240;
  public static final int RM_STATUS_ERROR_VP_CREATED_BUT_NOT_ATTACHED = 241;
  public static final int RM_STATUS_ERROR_VP_VPORTS_EXIST = 242;
  /**
   * In the range 243 to 248, only 245 and 248 have cases; 243, 244, 246 and 247 have none. 245 is
   * spelled without the ERROR_ segment, and so is its description constant.
   */
  public static final int RM_STATUS_INVALID_FILE_FORMAT = 243;
  public static final int RM_STATUS_INVALID_FIRMWARE_FILE = 244;
  public static final int RM_STATUS_FIRMWARE_SIGNATURE_INCORRECT = 245;
  public static final int RM_STATUS_FLASHROM_OP_FAILED = 246;
  public static final int RM_STATUS_ERROR_REBOOT_REQUIRED = 247;
  public static final int RM_STATUS_ERROR_NOT_SUPP_HW = 248;
  public static final int RM_STATUS_ERROR_INVALID_WWN = 249;
  public static final int RM_STATUS_ERROR_INVALID_TAG = 250;
  public static final int RM_STATUS_ERROR_NOT_SUPP_HW_FW = 251;

  /**
   * Codes 252 to 255 each have a case. 255 shares its "Buffer Overflow" wording with code 7.
   */
  public static final int RM_STATUS_ERROR_INSUFFICIENT_RESOURCES        =252;
  public static final int RM_STATUS_ERROR_LINK_UNAVAILABLE              =253;
  public static final int RM_STATUS_ERROR_RESPONSE_TIMEOUT              =254;
  public static final int RM_STATUS_ERROR_BUFFER_OVERFLOW               =255;

  /**
   * Among 302 and 310 to 317, only 302 has a case in hbaErrorToString, and it returns "TCP/IP
   * request timeout". The other values reach the default branch.
   */
  public static final int RM_STATUS_ERROR_OOB_TIMEOUT                   =302;
  public static final int RM_STATUS_ERROR_BAD_LICENSE_FILE              =310;
  public static final int RM_STATUS_ERROR_AVAIL_PERSONALITIES_FAILED    =311;
  public static final int RM_STATUS_ERROR_CONF_PERSONALITY_FAILED       =312;
  public static final int RM_STATUS_ERROR_UNAUTHORIZED_KEY 			        =313;
  public static final int RM_STATUS_ERROR_UPGRADE_DISALLOWED            =314;
  public static final int RM_STATUS_ERROR_FEATURE_DISALLOWED            =315;
  public static final int RM_STATUS_ERROR_FEATURE_FREE                  =316;
  public static final int RM_STATUS_ERROR_FEATURE_ACTIVE                =317;

  /**
   * Code 351 and ERROR_LINK_DOWN (530) are different values with different texts. 351 reads "Link
   * is down between the adapter and switch ports." and 530 reads "Link down"; both have cases.
   */
  public static final int RM_STATUS_ERROR_LINK_DOWN                     =351;

  /**
   * Code 376 has a case, and its text speaks of a switch capability. 413 has no case.
   */
  public static final int RM_STATUS_ERROR_PRIORITY_INFO_UNAVAILABLE     =376;
  public static final int RM_STATUS_ERROR_NOT_SUPPORTED_BY_CIM      	  =413;

  // Non standard Error Handler Error Codes ------------------------------------

  public static final int RM_STATUS_ERROR_SETSPEED_SPEED_REQUIRED =430;
  /**
   * The speed-setting codes 430 to 434 are contiguous, and each has a case. 431 refers to cable
   * length, so it concerns a missing length argument rather than the speed itself.
   */
  public static final int RM_STATUS_ERROR_SETSPEED_LEN_REQUIRED = 431;
  public static final int RM_STATUS_ERROR_SETSPEED_INVALID_VALUE = 432;
  public static final int RM_STATUS_ERROR_SETSPEED_FAILED = 433;
  public static final int RM_STATUS_ERROR_SETSPEED_THIS_SPEED_NOT_SUPP = 434;

  /**
   * Code 445 has no case and no DESC_ constant.
   */
  public static final int RM_STATUS_ERROR_IP_ZERO = 445;

  // Non Error Handler Error Codes ---------------------------------------------

  public static final int ERROR_DOWNLOADING                             =500;
  /**
   * Codes 500 and 501 produce texts that both end with "Link currently unavailable." They lie
   * above the error-handler range but are handled by the same switch.
   */
  public static final int ERROR_RESETTING                               =501;
  public static final int ERROR_LINK_DOWN                               =530;
  /**
   * Code 600 has a case; 610 does not, so it reads as an unknown error.
   */
  public static final int ERROR_INVALID_DID                             =600;
  public static final int ERROR_NODEBIND_OK_BUT_NOT_ACTIVE              =610;

  /**
   * Code 700 has no case, while 701, 702 and 710 do. 701 keeps the RM_STATUS_ERROR_ prefix
   * although it lies in this non-error-handler range.
   */
  public static final int ERROR_RMI                                     =700;
  public static final int RM_STATUS_ERROR_OCM_GROUPS_MISSING			=701;
  public static final int ERROR_NOT_SUPPORTED_WEBLAUNCH       =702;
  public static final int ERROR_PM_PORT_SPEED_ERROR                     =710;

  /**
   * Codes 800 and 880 both have cases. 880 returns the text about synchronizing two boot
   * configurations.
   */
  public static final int ERROR_SECURITY_NOT_ACTIVE = 800;
  public static final int RM_STATUS_ERROR_BOOT_SYNC = 880;

  /**
   * Codes 900 and 901 map to DESC_ERROR_RAS_LOG_STARTED and DESC_ERROR_RAS_LOG_STOPPED, whose
   * names drop the RM_STATUS_ segment.
   */
  public static final int RM_STATUS_ERROR_RAS_LOG_STARTED               =900;
  public static final int RM_STATUS_ERROR_RAS_LOG_STOPPED               =901;

  /**
   * The JNI codes 1000 to 1004 each have a case returning a fixed "JNI ... Error" text.
   */
  public static final int ERROR_JNI_CLASS_SETUP                         =1000;
  public static final int ERROR_JNI_METHOD_SETUP                        =1001;
  public static final int ERROR_JNI_METHOD_INVOKE                       =1002;
  public static final int ERROR_JNI_OBJECT_ALLOC                        =1003;
  public static final int ERROR_JNI_ATTRIBUTE_NOT_FOUND                 =1004;

  /**
   * Code 5000 has no case in hbaErrorToString.
   */
  public static final int ERROR_DUPLICATE_BINDING                       =5000;

  /**
   * None of 6000 to 6006 has a case, so hbaErrorToString returns the unknown-error text for each
   * of them.
   */
  public static final int ERROR_BOE_RSLT_SUCCESS                        =6000;
  public static final int ERROR_BOE_RSLT_INVALID_BATCH_COMMAND          =6001;
  public static final int ERROR_BOE_RSLT_JOB_NOT_DEFINED                =6002;
  public static final int ERROR_BOE_RSLT_JOB_CREATE_FAILED              =6003;
  public static final int ERROR_BOE_RSLT_INVALID_JOBID                  =6004;
  public static final int ERROR_BOE_RSLT_FWDOWNLOAD_INCOMP_FW           =6005;
  public static final int ERROR_BOE_RSLT_OP_IN_PROGRESS                 =6006;

  /**
   * Code 7000 has no case, which makes it the highest value declared here and one that reaches the
   * default branch.
   */
  public static final int ERROR_DISCOVERY_NO_EVENTS_AVAILABLE           =7000;

  /**
   * These four small codes reuse the values 1 to 4 from the RM_STATUS range, and the value 1
   * appears twice. Java rejects duplicate case values, so they cannot become case labels beside
   * the RM_STATUS constants. hbaErrorToString renders them with the RM_STATUS texts for 1 to 4.
   */
  public static final int ERROR_RESET_HBA                               =1;
  public static final int ERROR_IMPORT_HBA_FILE                         =1;
  public static final int ERROR_VERIFY_FIRMWARE                         =2;
  public static final int ERROR_SEND_HBA_FILE                           =3;
  public static final int ERROR_DOWNLOAD_FIRMWARE                       =4;

  // Error descriptions ------------------------------------------------------

  public static final String DESC_RM_STATUS_OK                                 ="OK";
  /**
   * The DESC_ strings are constant literals that hbaErrorToString returns as they are, before any
   * port prefix. Several contain \n line breaks, so whatever shows them must handle multi-line
   * text.
   */
  public static final String DESC_RM_STATUS_ERROR                              ="A general error has occurred";
  public static final String DESC_RM_STATUS_ERROR_NOT_SUPPORTED                ="Feature not Supported";
  public static final String DESC_RM_STATUS_ERROR_INVALID_HANDLE               ="Invalid Handle";
  public static final String DESC_RM_STATUS_ERROR_ARG                          ="Invalid Argument";
  /**
   * This text embeds blank lines and a list of accepted WWN layouts, and it is returned unchanged
   * for code 5. When a port is given, the prefix lands only in front of the first line.
   */
  public static final String DESC_RM_STATUS_ERROR_ILLEGAL_WWN                  ="Invalid WWN detected.\n\nA valid WWN must have one of the following formats:\n\n10:00:xx:xx:xx:xx:xx:xx\n2x:xx:xx:xx:xx:xx:xx:xx\n3x:xx:xx:xx:xx:xx:xx:xx\n5x:xx:xx:xx:xx:xx:xx:xx\nCx:xx:xx:xx:xx:xx:xx:xx\nDx:xx:xx:xx:xx:xx:xx:xx\nEx:xx:xx:xx:xx:xx:xx:xx\nFx:xx:xx:xx:xx:xx:xx:xx\n\nwhere x is any hexadecimal character.";
  public static final String DESC_RM_STATUS_ERROR_ILLEGAL_INDEX                ="Invalid Index";
  /**
   * This is the same wording as DESC_RM_STATUS_ERROR_BUFFER_OVERFLOW, so codes 7 and 255 print
   * identically.
   */
  public static final String DESC_RM_STATUS_ERROR_MORE_DATA                    ="Buffer Overflow";
  public static final String DESC_RM_STATUS_ERROR_TGTMODE_NOT_SUPPORTED        ="Not supported for target mode adapters";
  public static final String DESC_RM_STATUS_ERROR_LIBDFC_ERROR                 ="LibDfc Error";

  /**
   * No description constant exists for codes 13 to 16. The block jumps from the text for 12 to the
   * text for 17, matching the cases the switch handles.
   */
  public static final String DESC_RM_STATUS_ERROR_LOCAL_BUS                    ="An Invalid bus number has been specified";
  public static final String DESC_RM_STATUS_ERROR_LOCAL_TARGET                 ="An Invalid target number hs been specified";
  public static final String DESC_RM_STATUS_ERROR_LOCAL_LUN                    ="An Invalid LUN has been specified";
  public static final String DESC_RM_STATUS_ERROR_LOCAL_SCSIID_BOUND           ="SCSI ID has already been bound to another FC target";
  public static final String DESC_RM_STATUS_ERROR_PARAMETER_INVALID            ="Parameter value is invalid";
  public static final String DESC_RM_STATUS_ERROR_FEATURE_NOT_ENABLED          ="Feature not enabled";
  public static final String DESC_RM_STATUS_ERROR_NO_SUCH_BINDING              ="The specified binding does not exist";

  /**
   * These are the dump-related texts for codes 33 to 37. Each one is picked by exactly one case.
   */
  public static final String DESC_RM_STATUS_ERROR_CREATING_DUMP_FILE           ="Unable to create dump file";
  public static final String DESC_RM_STATUS_ERROR_CLOSING_DUMP_FILE            ="Unable to close DMP or TXT file";
  public static final String DESC_RM_STATUS_ERROR_MALLOC                       ="Memory allocation error";
  public static final String DESC_RM_STATUS_ERROR_NO_DUMP_TABLE                ="Port has no FW dump file";
  public static final String DESC_RM_STATUS_ERROR_DUMP                         ="General dump error";

  public static final String DESC_RM_STATUS_ERROR_DIAG_IN_PROGRESS             ="Diagnostics test are currently running on this adapter";
  public static final String DESC_RM_STATUS_ERROR_BAD_DIAG_HANDLE              ="An invalid diagnostic test handle has been specified";
  public static final String DESC_RM_STATUS_ERROR_RESULTS_TABLE_OFLOW          ="A diagnostic test result table overflow has occurred";
  public static final String DESC_RM_STATUS_ERROR_DIAGNOSTICS_NOT_AVAIL        ="Diagnostics are not supported on this adapter";
  public static final String DESC_RM_STATUS_ERROR_ADAPTER_BUSY                 ="The adapter is currently busy";

  /**
   * The mailbox and driver texts here serve codes 151, 149 and 148. No description in this block
   * corresponds to 150.
   */
  public static final String DESC_RM_STATUS_ERROR_MBX_NO_RESOURCE               = "Internal mailbox error";
  public static final String DESC_RM_STATUS_ERROR_MBX_TIMEOUT                   ="Internal mailbox timeout error";
  public static final String DESC_RM_STATUS_ERROR_INTERNAL_DRIVER_ERROR         ="Internal driver error";
  public static final String DESC_RM_STATUS_ERROR_ATTEMPT_LOGOUT_OF_BOOT_SESSION="Attempt to Logout of a 'Boot' Session.";
    public static final String DESC_RM_STATUS_ERROR_NOT_EMULEX_PORT               ="Non-Emulex Port";
    public static final String DESC_RM_STATUS_ERROR_INSUF_BUFF_SIZE               ="Insufficent Buffer Size";
    public static final String DESC_RM_STATUS_ERROR_NO_LOCAL_HBA                  ="No Local adapter";
    public static final String DESC_RM_STATUS_ERROR_BUFF_ALLOCATION               ="No Memory Available";
    /**
     * This text ends with a trailing space. It is returned for 194, 196 and 197, so all three
     * codes print the same message.
     */
    public static final String DESC_RM_STATUS_ERROR_INCOMP_IMAGE                  ="Firmware image bad or of wrong type ";
    public static final String DESC_RM_STATUS_ERROR_BAD_CHECKSUM                  ="Bad File Checksum";
    public static final String DESC_RM_STATUS_ERROR_LONG_FWIMAGE                  ="Long Firmware Image";
    public static final String DESC_RM_STATUS_ERROR_SHORT_FWIMAGE                 ="Short Firmware Image";
    public static final String DESC_RM_STATUS_ERROR_INV_FWIMAGE_BASE              ="Invalid Firmware Image Base";
    /**
     * This text is returned for code 245 by the case of the same name.
     */
    public static final String DESC_RM_STATUS_FIRMWARE_SIGNATURE_INCORRECT        ="Firmware signature missing or incorrect";
    /**
     * Two signature texts exist. hbaErrorToString returns the _2 variant on the next line for code
     * 203, so this three-line one is not produced by that method.
     */
    public static final String DESC_RM_STATUS_ERROR_FW_DIGITAL_SIGNATURE_FAILED   ="Failed to validate firmware digital signature. Please\nverify the firmware image and try again. If the adapter\nport is reset or the system is rebooted, the adapter port\nwill be unusable.";
    public static final String DESC_RM_STATUS_ERROR_FW_DIGITAL_SIGNATURE_FAILED_2 = "Firmware Download aborted. The firmware file contains an invalid digital signature.\nPlease contact Customer Support for additional help.";
    public static final String DESC_RM_STATUS_ERROR_INCOMP_OBJECT                 ="Incompatible object";
    public static final String DESC_RM_STATUS_ERROR_INCOMP_FLASH_PART             ="Firmware image incompatible with flash part";
    public static final String DESC_RM_STATUS_ERROR_INCORRECT_ASIC_VERSION        ="Incorrect ASIC version";
    public static final String DESC_RM_STATUS_ERROR_INCOMP_OBJ_GENERAL_ERROR      ="Incompatible object - general error";
    public static final String DESC_RM_STATUS_ERROR_FW_DOWNLOAD_DISABLED          ="Firmware downloads have been prohibited by a system configuration setting.";
    /**
     * This text is returned for code 209. Its wording concerns a missing signature, while the text
     * chosen for 203 concerns an invalid one.
     */
    public static final String DESC_RM_STATUS_ERROR_SECURE_HW                     ="Download failed. The firmware file is missing a digital signature. Please contact Customer Support for additional help.";
   /**
    * This text is returned for code 24, the unsupported firmware version.
    */
   public static final String DESC_RM_STATUS_ERROR_UNSUPP_FW_VER                ="This firmware version is not supported on this board model";
  public static final String DESC_RM_STATUS_ERROR_READING_RESOURCE              ="Error Reading Resource";
  public static final String DESC_RM_STATUS_ERROR_OPENING_RESOURCE              ="Error Opening Resource";

  /**
   * These are the boot and wakeup texts for codes 152 to 155, each picked by the case of the same
   * name.
   */
  public static final String DESC_RM_STATUS_ERROR_DISABLE_BOOT_BIOS             ="Error disabling the Boot Bios";
  public static final String DESC_RM_STATUS_ERROR_UPDATE_WAKEUP_PARMS           ="Error updating wakeup parameters";
  public static final String DESC_RM_STATUS_ERROR_READ_WAKEUP_PARMS             ="Error reading wakeup parameters";
  public static final String DESC_RM_STATUS_ERROR_BOOT_BIOS_NOT_PRESENT         ="Boot Bios is not present";
  /**
   * These are the driver-parameter and configuration-file texts for codes 156 to 161. The text for
   * 158 reads "Internal program error".
   */
  public static final String DESC_RM_STATUS_ERROR_DRVPARMS_RANGE                ="Specified driver parameter is out of legal range";
  public static final String DESC_RM_STATUS_ERROR_DRVPARMS_NOT_DYNAMIC          ="Driver parameter may not be set dynamically";
  public static final String DESC_RM_STATUS_ERROR_DRVPARMS_INTERNAL             ="Internal program error";
  public static final String DESC_RM_STATUS_ERROR_CONF_FILE_WRITE               ="Error writing driver configuration file";
  public static final String DESC_RM_STATUS_ERROR_CONF_FILE_OPEN                ="Error opening driver configuration file";
  public static final String DESC_RM_STATUS_ERROR_DRVPARAM_RAS_ENABLED          ="Another port on this adapter already has firmware logging enabled";
  public static final String DESC_RM_STATUS_ERROR_IOCTL_SET                     ="Could not write the parameter to the driver";
  public static final String DESC_RM_STATUS_ERROR_IOCTL_GET                     ="Read system call error";


  /**
   * These are the security texts for codes 165 to 168. Each is chosen by one case in the switch.
   */
  public static final String DESC_RM_STATUS_ERROR_BAD_CREDENTIAL_LENGTH         ="Authentication credentials bad";
  public static final String DESC_RM_STATUS_ERROR_SECURE_MGMT_GS3_TO_GS4        = "FC-CT GS3 / GS4 conversion error";
  public static final String DESC_RM_STATUS_ERROR_INVALID_CT_FORMAT             = "Invalid FC-CT format";
  public static final String DESC_RM_STATUS_ERROR_ANTI_REPLAY_DIGEST_MISMATCH   = "Security anti-replay digest mismatch";


  /**
   * This is the three-line text for code 169. The line breaks are part of the string and are
   * returned unchanged.
   */
  public static final String DESC_RM_STATUS_ERROR_INT_REBOOT_REQ                ="This special firmware release requires the firmware download process\nto be performed twice. You must reboot the system and download the\nsame firmware file again to complete the download process.";



  /**
   * These are the response-buffer, file and encryption texts for codes 170 to 179, all reached
   * through individual cases.
   */
  public static final String DESC_RM_STATUS_ERROR_BAD_SIZE_FOR_RSP_BUF          = "Invalid response buffer size";
  public static final String DESC_RM_STATUS_ERROR_FILE_EXISTS                   = "File already exists";
  public static final String DESC_RM_STATUS_ERROR_SSPI_ERROR                    = "Cannot access the domain controller";
  public static final String DESC_RM_STATUS_ERROR_HEADER_DATA                   = "Header data invalid";
  public static final String DESC_RM_STATUS_ERROR_CREATING_FILE                 = "Unable to create a new file";
  public static final String DESC_RM_STATUS_ERROR_DECRYPTION                    = "Decryption error";
  public static final String DESC_RM_STATUS_ERROR_ENCRYPTION                    = "Encryption error";  
  public static final String DESC_RM_STATUS_ERROR_READING_FILE                  = "Unable to read file";
  public static final String DESC_RM_STATUS_ERROR_FILE_NOT_FOUND                = "Unable to find file";
  public static final String DESC_RM_STATUS_ERROR_WRITING_FILE                  = "Unable to write to file";
  /**
   * These are the authentication and access texts for codes 180 to 185.
   */
  public static final String DESC_RM_STATUS_ERROR_SECURE_MGMT_USER_UNKNOWN      = "Authentication: User unknown";
  public static final String DESC_RM_STATUS_ERROR_SECURE_MGMT_INSUFF_CRED       = "Authentication: Insufficient credentials";
  public static final String DESC_RM_STATUS_ERROR_PAM_AUTHENTICATION_FNCTN      = "Error returned from PAM auth routine";
  public static final String DESC_RM_STATUS_ERROR_USER_NOT_OCM_GRP_MEMBER       ="Secure Mgmt: user not a member of an OCM group";
  public static final String DESC_RM_STATUS_ERROR_ANTIREPLAY_KEY_UNAVAILABLE    ="Secure Mgmt: anti-replay key unavailable from server";
  public static final String DESC_RM_STATUS_ERROR_UNAUTHORIZED_SAID             = "Unauthorized Security Access ID";
  public static final String DESC_RM_STATUS_ERROR_NULL_BUFFER                   = "Null buffer detected";
  public static final String DESC_RM_STATUS_ERROR_SCSI_CHECK_CONDITION          ="SCSI check condition has occurred";
  public static final String DESC_RM_STATUS_ERROR_BAD_DATA                      = "Bad data detected";
  public static final String DESC_RM_STATUS_ERROR_DOWNLOAD_IN_PROGRESS          ="Download is currently in progress";
  /**
   * This text is returned for code 255.
   */
  public static final String DESC_RM_STATUS_ERROR_BUFFER_OVERFLOW				= "Buffer Overflow";
  /**
   * These are the texts for the licence codes 310 and 313 to 317 and the personality codes 311 and
   * 312. The two personality texts carry an embedded line break.
   */
  public static final String DESC_RM_STATUS_ERROR_BAD_LICENSE_FILE              ="The License file is corrupted";
  public static final String DESC_RM_STATUS_ERROR_AVAIL_PERSONALITIES_FAILED    ="Failed to get the available personalities for the controller.\nPlease check the mili2d.log file for more information";
  public static final String DESC_RM_STATUS_ERROR_CONF_PERSONALITY_FAILED       ="Failed to get the configured personality for the controller.\nPlease check the mili2d.log file for more information";
  public static final String DESC_RM_STATUS_ERROR_UNAUTHORIZED_KEY              ="License key cannot be authenticated for this adapter";
  public static final String DESC_RM_STATUS_ERROR_UPGRADE_DISALLOWED            ="Feature upgrade is not allowed on this adapter";
  public static final String DESC_RM_STATUS_ERROR_FEATURE_DISALLOWED            ="The activation key is authentic, however, the licensable feature is\nnot allowed on this adapter";
  public static final String DESC_RM_STATUS_ERROR_FEATURE_FREE                  ="The activation key is authentic, however, the licensable feature is free on this adapter";
  public static final String DESC_RM_STATUS_ERROR_FEATURE_ACTIVE                ="The activation key is authentic, but has already been installed on this adapter";

  /**
   * These are the texts for codes 254, 302, 253, 252, 251, 250, 249 and 248, in that order. Each
   * is returned by its own case.
   */
  public static final String DESC_RM_STATUS_ERROR_RESPONSE_TIMEOUT              ="Response timeout";
  public static final String DESC_RM_STATUS_ERROR_OOB_TIMEOUT                   ="TCP/IP request timeout";
  public static final String DESC_RM_STATUS_ERROR_LINK_UNAVAILABLE              ="Link Unavailable";
  public static final String DESC_RM_STATUS_ERROR_INSUFFICIENT_RESOURCES        ="Insufficient Resources";
  public static final String DESC_RM_STATUS_ERROR_NOT_SUPP_HW_FW                ="Not supported by hardware or firmware version";
  public static final String DESC_RM_STATUS_ERROR_INVALID_TAG                   ="Invalid Tag";
  public static final String DESC_RM_STATUS_ERROR_INVALID_WWN                   ="Invalid WWN";
  public static final String DESC_RM_STATUS_ERROR_NOT_SUPP_HW                   ="Hardware does not support command.";

  // Descriptions for the port binding errors

  public static final String DESC_RM_STATUS_ERROR_NODEBIND_REBOOT               ="Binding successfully created.  The host must be rebooted for the binding to become active";
  /**
   * These are the texts for codes 229 and 228. Together with the text for 230 above, they are the
   * only binding messages the switch can return.
   */
  public static final String DESC_RM_STATUS_ERROR_NODEBIND_IMMEDIATE_FAIL        ="Binding cannot be defined dynamically";
  public static final String DESC_RM_STATUS_ERROR_SET_PBIND_FAIL                ="Binding request failed";

  /**
   * This text is declared for code 231.
   */
  public static final String DESC_RM_STATUS_ERROR_HBA_OVERHEAT                  ="HBA temperature Exceeded Operational Range - Adapter Stopped. See the product documentation.";
  public static final String DESC_RM_STATUS_ERROR_VP_AUTOGEN_READ               ="Cannot read config region";
  public static final String DESC_RM_STATUS_ERROR_VP_AUTOGEN_WRITE              ="Cannot write config region";
  public static final String DESC_RM_STATUS_ERROR_VP_AUTOGEN_MAXED_OUT          ="Maximum number of auto-generated WWNs reached";
  public static final String DESC_RM_STATUS_ERROR_VP_AUTOGEN_EXISTS             ="Auto-generated WWN already exists in SAN";
  public static final String DESC_RM_STATUS_ERROR_VP_LUN_NOT_DISK               ="LUN is not a disk type";
  public static final String DESC_RM_STATUS_ERROR_VP_EXISTS                     ="This virtual port is already defined.";
  public static final String DESC_RM_STATUS_ERROR_VP_LUN_MOUNTED                ="Vport has mounted LUN";
  public static final String DESC_RM_STATUS_ERROR_VP_LUN_NO_VOLUMES             ="LUN has no volume (not partitioned)";
  public static final String DESC_RM_STATUS_ERROR_VP_LUN_NOT_ONLINE             ="LUN is not online";
  /**
   * The texts from here to the end of this group serve codes 100 to 109 and 126 to 128.
   */
  public static final String DESC_RM_STATUS_ERROR_VP_NO_NPIV_DRV_PARAM          ="NPIV driver parameter is not enabled";
  public static final String DESC_RM_STATUS_ERROR_VP_NO_SLI3                    ="Port is not in SLI-3 mode";
  public static final String DESC_RM_STATUS_ERROR_VP_NO_FAB_CONN                ="No fabric connection exists";
  public static final String DESC_RM_STATUS_ERROR_VP_NO_FAB_SUPP                ="Fabric does not support NPIV";
  public static final String DESC_RM_STATUS_ERROR_VP_NO_FAB_RES                 ="Fabric is out of resources";
  public static final String DESC_RM_STATUS_ERROR_VP_NO_HBA_RES                 ="Adapter is out of resources";
  public static final String DESC_RM_STATUS_ERROR_ILLEGAL_MAC                   ="MAC address is invalid";
  public static final String DESC_RM_STATUS_ERROR_OUT_OF_RANGE                  ="Value out of range";
  public static final String DESC_RM_STATUS_ERROR_DOES_NOT_EXIST                ="Specified entry does not exist";
  public static final String DESC_RM_STATUS_ERROR_INVALID_STATE                 ="Port is not in a valid state";
  public static final String DESC_RM_STATUS_ERROR_VP_BAD_WWPN                   ="Invalid WWPN";
  public static final String DESC_RM_STATUS_ERROR_VP_NO_RESOURCES               ="No adapter or fabric resources available";
  public static final String DESC_RM_STATUS_ERROR_VP_NOT_SUPPORTED              ="NPIV is not supported";

  /**
   * These are the texts for codes 211, 212, 242, 221 and 206, in declaration order.
   */
  public static final String DESC_RM_STATUS_ERROR_VP_INVALID_KEY                ="Invalid key";
  public static final String DESC_RM_STATUS_ERROR_VP_LINK_DOWN                  ="Link is down";
  public static final String DESC_RM_STATUS_ERROR_VP_VPORTS_EXIST               ="The Vports currently defined for this physical port must\nbe deleted before attempting this operation";
  public static final String DESC_RM_STATUS_ERROR_BOOT_CODE_ENABLED             ="Boot code is currently enabled";
  public static final String DESC_RM_STATUS_ERROR_AUTHENTICATE_FAILED           ="Authentication failure";

  /**
   * This text is returned for code 207. The MAL text on the next line is returned for code 114.
   */
  public static final String DESC_RM_STATUS_ERROR_RSC_TYPE                      ="Invalid RSC type";
  public static final String DESC_RM_STATUS_ERROR_MAL                           ="MAL error has occurred";



  // -------------------------------------------------------------------------

  public static final String DESC_ERROR_DOWNLOADING                             ="Downloading new firmware.  Link currently unavailable.";
  /**
   * These are the texts for 501, 530 and 600. 530 gives the short "Link down" wording.
   */
  public static final String DESC_ERROR_RESETTING                               ="Resetting adapter.  Link currently unavailable.";
  public static final String DESC_ERROR_LINK_DOWN                               ="Link down";
  public static final String DESC_ERROR_INVALID_DID                             = "An invalid D_ID has been specified";
  /**
   * Neither this text nor the one on the next line has a code constant of the same name declared
   * here. hbaErrorToString never returns them, but as public static fields callers can read them
   * directly.
   */
  public static final String DESC_ERROR_NO_FILE_NAME_SPECIFIED                 = "No download file specified";
  public static final String DESC_ERROR_UNAVAILABLE                             ="Unavailable";
  /**
   * This is the two-line text for code 702.
   */
  public static final String DESC_ERROR_NOT_SUPPORTED_WEBLAUNCH                 = "The WebLaunch interface is not supported for\nsystems running in Secure Managment mode.";
  /**
   * This is the three-line text for code 710.
   */
  public static final String DESC_ERROR_PM_PORT_SPEED_ERROR                     = "Multichannel cannot be enabled on an adapters with ports running\nat less than 10Gb/s.  Please adjust port speed settings before attempting to\nenable multichannel.";
  /**
   * This text is returned for code 800.
   */
  public static final String DESC_ERROR_SECURITY_NOT_ACTIVE                     = "Security is not active";
  /**
   * This is the text for code 701. It quotes a shell command literally inside the string, along
   * with a second line.
   */
  public static final String DESC_RM_STATUS_ERROR_OCM_GROUPS_MISSING  			="Error: no OCM groups configured on this machine (getent group | grep ocm).\nOCM secure management requires OCM group configuration.";

  /**
   * These are the JNI texts for codes 1000 to 1004, one per case.
   */
  public static final String DESC_ERROR_JNI_CLASS_SETUP                         ="JNI Class Setup Error";
  public static final String DESC_ERROR_JNI_METHOD_SETUP                        ="JNI Method Setup Error";
  public static final String DESC_ERROR_JNI_METHOD_INVOKE                       ="JNI Method Invocation Error";
  public static final String DESC_ERROR_JNI_OBJECT_ALLOC                        ="JNI Object Allocation Error";
  public static final String DESC_ERROR_JNI_ATTRIBUTE_NOT_FOUND                 ="JNI Attribute Not Found Error";




  // Indicates that the current user does not have 'superuser' access to the
  // operating system.
  public static final String DESC_ERROR_NON_SUPER_USER                  = "You must be logged on as user 'root' to use Emulex HBA Manager.";

  /**
   * This text and the one on the next line have no matching code constant. hbaErrorToString does
   * not return them.
   */
  public static final String DESC_ERROR_NON_ADMIN_USER                  = "You must be logged on with Administrator privileges to use Emulex HBA Manager.";
  public static final String DESC_ERROR_NO_HBAS_INSTALLED               = "No adapters are currently installed.";

  /**
   * This is the text hbaErrorToString falls back to for every code without a case.
   */
  public static final String DESC_ERROR_UNKNOWN                         = "An unknown error has occurred";

  /**
   * No code constant matches this text, and hbaErrorToString does not return it.
   */
  public static final String DESC_ERROR_ADDROUTE_TABLE                  = "Please check Gateway/Subnet Mask/Destination IP Address.";

  /**
   * These are the texts for 900 and 901. The switch picks them through the
   * RM_STATUS_ERROR_RAS_LOG_ constants.
   */
  public static final String DESC_ERROR_RAS_LOG_STARTED                 = "The firmware log capture already started.";
  public static final String DESC_ERROR_RAS_LOG_STOPPED                 = "The firmware log capture is not started.";

  /**
   * Each declaration in this group puts its literal on a continuation line; that is only a line
   * break in the source, not string concatenation. They serve codes 430 to 434.
   */
  public static final String DESC_RM_STATUS_ERROR_SETSPEED_SPEED_REQUIRED =
                                                          "Port speed not specified.";
  public static final String DESC_RM_STATUS_ERROR_SETSPEED_LEN_REQUIRED =
                                                          "DAC Cable Length not specified";
  public static final String DESC_RM_STATUS_ERROR_SETSPEED_INVALID_VALUE =
                                                          "Invalid Port Speed, Mode or DAC Cable Length value specified";
  public static final String DESC_RM_STATUS_ERROR_SETSPEED_FAILED        =
                                                          "Unable to write port speed settings";
  public static final String DESC_RM_STATUS_ERROR_SETSPEED_THIS_SPEED_NOT_SUPP =
                                                          "The requested port speed is not supported for this port.";

  /**
   * This is the two-line text for code 147.
   */
  public static final String DESC_RM_STATUS_ERROR_BEACON_OPERATION_ALREADY_ACTIVE =
                            "Beacon operation is only allowed on one port at a time for this adapter.\nBeaconing has to be turned off on the other port before it can be turned on for this port.";

  /**
   * This text is returned for code 223.
   */
  public static final String DESC_RM_STATUS_ERROR_VEPA_NOT_SETTABLE      =
                                                          "VEPA is only settable for NIC ports with SR-IOV enabled.";

  /**
   * This text is returned for code 376.
   */
  public static final String DESC_RM_STATUS_ERROR_PRIORITY_INFO_UNAVAILABLE =
                                                          "Smart SAN capability is not supported by the switch.";

  /**
   * This text is returned for code 351, as distinct from the shorter text for 530.
   */
  public static final String DESC_RM_STATUS_ERROR_LINK_DOWN               =
                                                          "Link is down between the adapter and switch ports.";
  /**
   * This text is returned for code 880.
   */
  public static final String DESC_RM_STATUS_ERROR_BOOT_SYNC              =
                                                          "Unable to synchronize X86 and EFI boot configurations.";

    /**
     * This is the two-line text for code 162.
     */
    public static final String DESC_RM_STATUS_ERROR_PENDING_SRB_CHANGES           ="The new firmware is activated. Some features require an optional reboot.\nRefer to the Adapter's Firmware and Boot Code Release Notes for details.";


  /**
   * Turns a numeric status code into display text. A switch picks the DESC_ constant for the code;
   * any value without a case gets DESC_ERROR_UNKNOWN; and when portInfo is non-null,
   * portInfo.getPortWWN().toString() and ":  " go in front. For example, (4, null) gives "Invalid
   * Argument" and (9999, null) gives "An unknown error has occurred". It is static and keeps no
   * state.
   */
  public static String hbaErrorToString (int errorCode, PortInfo portInfo)
  {
    // The empty initial value is never returned. Every case assigns desc and so does default, so
    // by the end of the switch desc holds one of the DESC_ texts.
    String desc = "";

    // Case labels must be distinct compile-time constants, so any new case needs a value no
    // existing label uses. Every case ends in break; dropping one would let control run into the
    // next case and overwrite desc with that case's text.
    switch (errorCode)
      {
        // Code 0 returns "OK", not an empty string. With a non-null portInfo the result is the WWN
        // prefix followed by OK.
        case RM_STATUS_OK :
          desc = DESC_RM_STATUS_OK;
          break;
        case RM_STATUS_ERROR :
          desc = DESC_RM_STATUS_ERROR;
          break;
        case RM_STATUS_ERROR_NOT_SUPPORTED :
          desc = DESC_RM_STATUS_ERROR_NOT_SUPPORTED;
          break;
        case RM_STATUS_ERROR_INVALID_HANDLE :
          desc = DESC_RM_STATUS_ERROR_INVALID_HANDLE;
          break;
        case RM_STATUS_ERROR_ARG :
          desc = DESC_RM_STATUS_ERROR_ARG;
          break;
        case RM_STATUS_ERROR_ILLEGAL_WWN :
          desc = DESC_RM_STATUS_ERROR_ILLEGAL_WWN;
          break;
        case RM_STATUS_ERROR_ILLEGAL_INDEX :
          desc = DESC_RM_STATUS_ERROR_ILLEGAL_INDEX;
          break;
        case RM_STATUS_ERROR_MORE_DATA :
          desc = DESC_RM_STATUS_ERROR_MORE_DATA;
          break;
        case RM_STATUS_ERROR_TGTMODE_NOT_SUPPORTED :
          desc = DESC_RM_STATUS_ERROR_TGTMODE_NOT_SUPPORTED;
          break;
        // This is the case for 12. Codes 13 to 16 have no case, so they reach default.
        case RM_STATUS_ERROR_LIBDFC_ERROR :
          desc = DESC_RM_STATUS_ERROR_LIBDFC_ERROR;
          break;

        case RM_STATUS_ERROR_LOCAL_BUS :
          desc = DESC_RM_STATUS_ERROR_LOCAL_BUS;
          break;
        case RM_STATUS_ERROR_LOCAL_TARGET :
          desc = DESC_RM_STATUS_ERROR_LOCAL_TARGET;
          break;
        case RM_STATUS_ERROR_LOCAL_LUN :
          desc = DESC_RM_STATUS_ERROR_LOCAL_LUN;
          break;
        case RM_STATUS_ERROR_LOCAL_SCSIID_BOUND :
          desc = DESC_RM_STATUS_ERROR_LOCAL_SCSIID_BOUND;
          break;
        case RM_STATUS_ERROR_PARAMETER_INVALID :
          desc = DESC_RM_STATUS_ERROR_PARAMETER_INVALID;
          break;
        case RM_STATUS_ERROR_FEATURE_NOT_ENABLED :
          desc = DESC_RM_STATUS_ERROR_FEATURE_NOT_ENABLED;
          break;
        // Code 24 is placed between 23 and 26 here. Case order is free, since the switch matches
        // by value.
        case RM_STATUS_ERROR_UNSUPP_FW_VER :
          desc = DESC_RM_STATUS_ERROR_UNSUPP_FW_VER;
          break;
        case RM_STATUS_ERROR_NO_SUCH_BINDING :
          desc = DESC_RM_STATUS_ERROR_NO_SUCH_BINDING;
          break;

        case RM_STATUS_ERROR_CREATING_DUMP_FILE :
          desc = DESC_RM_STATUS_ERROR_CREATING_DUMP_FILE;
          break;
        case RM_STATUS_ERROR_CLOSING_DUMP_FILE :
          desc = DESC_RM_STATUS_ERROR_CLOSING_DUMP_FILE;
          break;
        case RM_STATUS_ERROR_MALLOC :
          desc = DESC_RM_STATUS_ERROR_MALLOC;
          break;
        case RM_STATUS_ERROR_NO_DUMP_TABLE :
          desc = DESC_RM_STATUS_ERROR_NO_DUMP_TABLE;
          break;
        case RM_STATUS_ERROR_DUMP :
          desc = DESC_RM_STATUS_ERROR_DUMP;
          break;

        case RM_STATUS_ERROR_DIAG_IN_PROGRESS :
          desc = DESC_RM_STATUS_ERROR_DIAG_IN_PROGRESS;
          break;
        case RM_STATUS_ERROR_BAD_DIAG_HANDLE :
          desc = DESC_RM_STATUS_ERROR_BAD_DIAG_HANDLE;
          break;
        case RM_STATUS_ERROR_RESULTS_TABLE_OFLOW :
          desc = DESC_RM_STATUS_ERROR_RESULTS_TABLE_OFLOW;
          break;
        case RM_STATUS_ERROR_DIAGNOSTICS_NOT_AVAIL :
          desc = DESC_RM_STATUS_ERROR_DIAGNOSTICS_NOT_AVAIL;
          break;
        case RM_STATUS_ERROR_ADAPTER_BUSY :
          desc = DESC_RM_STATUS_ERROR_ADAPTER_BUSY;
          break;
        // Code 98 is grouped with the diagnostics cases rather than the virtual-port ones. Its
        // position has no effect on the result.
        case RM_STATUS_ERROR_INCOMP_OBJECT :
          desc = DESC_RM_STATUS_ERROR_INCOMP_OBJECT;
          break;

        case RM_STATUS_ERROR_VP_NO_NPIV_DRV_PARAM :
          desc = DESC_RM_STATUS_ERROR_VP_NO_NPIV_DRV_PARAM;
          break;
        case RM_STATUS_ERROR_VP_NO_SLI3 :
          desc = DESC_RM_STATUS_ERROR_VP_NO_SLI3;
          break;
        case RM_STATUS_ERROR_VP_NO_FAB_CONN :
          desc = DESC_RM_STATUS_ERROR_VP_NO_FAB_CONN;
          break;
        case RM_STATUS_ERROR_VP_NO_FAB_SUPP :
          desc = DESC_RM_STATUS_ERROR_VP_NO_FAB_SUPP;
          break;
        case RM_STATUS_ERROR_VP_NO_FAB_RES :
          desc = DESC_RM_STATUS_ERROR_VP_NO_FAB_RES;
          break;
        case RM_STATUS_ERROR_VP_NO_HBA_RES :
          desc = DESC_RM_STATUS_ERROR_VP_NO_HBA_RES;
          break;
        case RM_STATUS_ERROR_ILLEGAL_MAC :
          desc = DESC_RM_STATUS_ERROR_ILLEGAL_MAC;
          break;
        case RM_STATUS_ERROR_OUT_OF_RANGE :
          desc = DESC_RM_STATUS_ERROR_OUT_OF_RANGE;
          break;
        case RM_STATUS_ERROR_DOES_NOT_EXIST :
          desc = DESC_RM_STATUS_ERROR_DOES_NOT_EXIST;
          break;
        case RM_STATUS_ERROR_INVALID_STATE :
          desc = DESC_RM_STATUS_ERROR_INVALID_STATE;
          break;

        // The constant and its description differ in naming (MAL_ERROR versus ERROR_MAL), and this
        // case is where the two are paired.
        case RM_STATUS_MAL_ERROR  :
          desc = DESC_RM_STATUS_ERROR_MAL;
          break;
        case RM_STATUS_ERROR_INCOMP_FLASH_PART  :
          desc = DESC_RM_STATUS_ERROR_INCOMP_FLASH_PART;
          break;
        case RM_STATUS_ERROR_FW_DOWNLOAD_DISABLED  :
          desc = DESC_RM_STATUS_ERROR_FW_DOWNLOAD_DISABLED;
          break;
        case RM_STATUS_ERROR_INCORRECT_ASIC_VERSION  :
          desc = DESC_RM_STATUS_ERROR_INCORRECT_ASIC_VERSION;
          break;

        case RM_STATUS_ERROR_VP_BAD_WWPN :
          desc = DESC_RM_STATUS_ERROR_VP_BAD_WWPN;
          break;
        case RM_STATUS_ERROR_VP_NO_RESOURCES :
          desc = DESC_RM_STATUS_ERROR_VP_NO_RESOURCES;
          break;
        case RM_STATUS_ERROR_VP_NOT_SUPPORTED :
          desc = DESC_RM_STATUS_ERROR_VP_NOT_SUPPORTED;
          break;
        // Codes 146 to 151 follow. 150 is absent from the switch, so it reaches default.
        case RM_STATUS_ERROR_ATTEMPT_LOGOUT_OF_BOOT_SESSION :
          desc = DESC_RM_STATUS_ERROR_ATTEMPT_LOGOUT_OF_BOOT_SESSION;
          break;
        case RM_STATUS_ERROR_BEACON_OPERATION_ALREADY_ACTIVE :
          desc = DESC_RM_STATUS_ERROR_BEACON_OPERATION_ALREADY_ACTIVE;
          break;
        case RM_STATUS_ERROR_INTERNAL_DRIVER_ERROR:
        	desc = DESC_RM_STATUS_ERROR_INTERNAL_DRIVER_ERROR;
        	break;
        case RM_STATUS_ERROR_MBX_TIMEOUT:
        	desc = DESC_RM_STATUS_ERROR_MBX_TIMEOUT;
        	break;
        case RM_STATUS_ERROR_MBX_NO_RESOURCE:
        	desc = DESC_RM_STATUS_ERROR_MBX_NO_RESOURCE;
        	break;
        case RM_STATUS_ERROR_DISABLE_BOOT_BIOS:
            desc = DESC_RM_STATUS_ERROR_DISABLE_BOOT_BIOS;
            break;
        case RM_STATUS_ERROR_UPDATE_WAKEUP_PARMS:
            desc = DESC_RM_STATUS_ERROR_UPDATE_WAKEUP_PARMS;
            break;
        case RM_STATUS_ERROR_READ_WAKEUP_PARMS:
            desc = DESC_RM_STATUS_ERROR_READ_WAKEUP_PARMS;
            break;
        case RM_STATUS_ERROR_BOOT_BIOS_NOT_PRESENT:
            desc = DESC_RM_STATUS_ERROR_BOOT_BIOS_NOT_PRESENT;
            break;

        // Code 161 is handled before 156 to 160. Order among cases does not change which text is
        // chosen.
        case RM_STATUS_ERROR_DRVPARAM_RAS_ENABLED:
          desc = DESC_RM_STATUS_ERROR_DRVPARAM_RAS_ENABLED;
          break;


        case RM_STATUS_ERROR_DRVPARMS_RANGE:
          desc = DESC_RM_STATUS_ERROR_DRVPARMS_RANGE ;
          break;

        case RM_STATUS_ERROR_DRVPARMS_NOT_DYNAMIC:
          desc = DESC_RM_STATUS_ERROR_DRVPARMS_NOT_DYNAMIC;
          break;

        case RM_STATUS_ERROR_DRVPARMS_INTERNAL:
          desc = DESC_RM_STATUS_ERROR_DRVPARMS_INTERNAL;
          break;

        case RM_STATUS_ERROR_CONF_FILE_WRITE:
          desc = DESC_RM_STATUS_ERROR_CONF_FILE_WRITE;
          break;

        case RM_STATUS_ERROR_CONF_FILE_OPEN:
          desc = DESC_RM_STATUS_ERROR_CONF_FILE_OPEN;
          break;

        case RM_STATUS_ERROR_IOCTL_SET:
        	desc = DESC_RM_STATUS_ERROR_IOCTL_SET;
        	break;

        case RM_STATUS_ERROR_IOCTL_GET:
          desc = DESC_RM_STATUS_ERROR_IOCTL_GET;
          break;

      // Indentation of the cases from 165 onward varies, but each still ends with its own break.
      case RM_STATUS_ERROR_BAD_CREDENTIAL_LENGTH:
          desc = DESC_RM_STATUS_ERROR_BAD_CREDENTIAL_LENGTH;
          break;

      case RM_STATUS_ERROR_SECURE_MGMT_GS3_TO_GS4:
          desc = DESC_RM_STATUS_ERROR_SECURE_MGMT_GS3_TO_GS4;
          break;

      case RM_STATUS_ERROR_INVALID_CT_FORMAT:
          desc = DESC_RM_STATUS_ERROR_INVALID_CT_FORMAT;
          break;

      case RM_STATUS_ERROR_ANTI_REPLAY_DIGEST_MISMATCH:
          desc = DESC_RM_STATUS_ERROR_ANTI_REPLAY_DIGEST_MISMATCH;
          break;

      case RM_STATUS_ERROR_INT_REBOOT_REQ:
          desc = DESC_RM_STATUS_ERROR_INT_REBOOT_REQ;
          break;

      case RM_STATUS_ERROR_BAD_SIZE_FOR_RSP_BUF:
          desc = DESC_RM_STATUS_ERROR_BAD_SIZE_FOR_RSP_BUF;
          break;

    	case RM_STATUS_ERROR_FILE_EXISTS:
    		  desc = DESC_RM_STATUS_ERROR_FILE_EXISTS;
    		  break;

      	case RM_STATUS_ERROR_SSPI_ERROR:
      		  desc = DESC_RM_STATUS_ERROR_SSPI_ERROR;
      		  break;

        case RM_STATUS_ERROR_HEADER_DATA:
        	  desc = DESC_RM_STATUS_ERROR_HEADER_DATA;
        	  break;

        case RM_STATUS_ERROR_CREATING_FILE:
        	  desc = DESC_RM_STATUS_ERROR_CREATING_FILE;
        	  break;

        case RM_STATUS_ERROR_DECRYPTION:
      	  	  desc = DESC_RM_STATUS_ERROR_DECRYPTION;
      	  	  break;

        case RM_STATUS_ERROR_ENCRYPTION:
    	  desc = DESC_RM_STATUS_ERROR_ENCRYPTION;
    	  break;

        case RM_STATUS_ERROR_READING_FILE:
    	  desc = DESC_RM_STATUS_ERROR_READING_FILE;
    	  break;

        case RM_STATUS_ERROR_FILE_NOT_FOUND:
    	  desc = DESC_RM_STATUS_ERROR_FILE_NOT_FOUND;
    	  break;

        case RM_STATUS_ERROR_WRITING_FILE:
    	  desc = DESC_RM_STATUS_ERROR_WRITING_FILE;
    	  break;

        case RM_STATUS_ERROR_SECURE_MGMT_USER_UNKNOWN:
    	  desc = DESC_RM_STATUS_ERROR_SECURE_MGMT_USER_UNKNOWN;
    	  break;

        case RM_STATUS_ERROR_SECURE_MGMT_INSUFF_CRED:
      	  desc = DESC_RM_STATUS_ERROR_SECURE_MGMT_INSUFF_CRED;
      	  break;

        case RM_STATUS_ERROR_PAM_AUTHENTICATION_FNCTN:
        	desc = DESC_RM_STATUS_ERROR_PAM_AUTHENTICATION_FNCTN;
        	break;

        case RM_STATUS_ERROR_USER_NOT_OCM_GRP_MEMBER:
        	desc = DESC_RM_STATUS_ERROR_USER_NOT_OCM_GRP_MEMBER;
        	break;

        case RM_STATUS_ERROR_ANTIREPLAY_KEY_UNAVAILABLE:
        	desc = DESC_RM_STATUS_ERROR_ANTIREPLAY_KEY_UNAVAILABLE;
        	break;

        case RM_STATUS_ERROR_UNAUTHORIZED_SAID:
          desc = DESC_RM_STATUS_ERROR_UNAUTHORIZED_SAID;
          break;

        case RM_STATUS_ERROR_BAD_DATA:
        	desc = DESC_RM_STATUS_ERROR_BAD_DATA;
        	break;

        case RM_STATUS_ERROR_NULL_BUFFER:
        	desc = DESC_RM_STATUS_ERROR_NULL_BUFFER;
        	break;

        case RM_STATUS_ERROR_DOWNLOAD_IN_PROGRESS:
        	desc = DESC_RM_STATUS_ERROR_DOWNLOAD_IN_PROGRESS;
        	break;

        // The blank line inside this case has no effect. desc is set and break follows.
        case RM_STATUS_ERROR_SCSI_CHECK_CONDITION:
        	desc=DESC_RM_STATUS_ERROR_SCSI_CHECK_CONDITION;

        	break;

        case RM_STATUS_ERROR_INSUF_BUFF_SIZE:
        	desc = DESC_RM_STATUS_ERROR_INSUF_BUFF_SIZE;
            break;

       case RM_STATUS_ERROR_NO_LOCAL_HBA:
    	   desc = DESC_RM_STATUS_ERROR_NO_LOCAL_HBA;
            break;

       case RM_STATUS_ERROR_NOT_EMULEX_PORT:
    	   desc = DESC_RM_STATUS_ERROR_NOT_EMULEX_PORT;
            break;

       case RM_STATUS_ERROR_BUFF_ALLOCATION:
           desc = DESC_RM_STATUS_ERROR_BUFF_ALLOCATION;
           break;

        case RM_STATUS_ERROR_INCOMP_IMAGE:
            desc = DESC_RM_STATUS_ERROR_INCOMP_IMAGE;
            break;

        case RM_STATUS_ERROR_BAD_CHECKSUM:
            desc = DESC_RM_STATUS_ERROR_BAD_CHECKSUM;
            break;

        // Codes 196 and 197 both return DESC_RM_STATUS_ERROR_INCOMP_IMAGE, the same text as 194,
        // and not the LONG_FWIMAGE or SHORT_FWIMAGE descriptions. Editing that shared text changes
        // the message for all three codes.
        case RM_STATUS_ERROR_LONG_FWIMAGE:
            desc = DESC_RM_STATUS_ERROR_INCOMP_IMAGE;
            break;

        case RM_STATUS_ERROR_SHORT_FWIMAGE:
            desc = DESC_RM_STATUS_ERROR_INCOMP_IMAGE;
            break;

        case RM_STATUS_ERROR_READING_RESOURCE:
            desc = DESC_RM_STATUS_ERROR_READING_RESOURCE;
            break;

        case RM_STATUS_ERROR_OPENING_RESOURCE:
            desc = DESC_RM_STATUS_ERROR_OPENING_RESOURCE;
            break;

        case RM_STATUS_ERROR_INV_FWIMAGE_BASE:
            desc = DESC_RM_STATUS_ERROR_INV_FWIMAGE_BASE;
            break;

      case RM_STATUS_ERROR_INCOMP_OBJ_GENERAL_ERROR:
          desc = DESC_RM_STATUS_ERROR_INCOMP_OBJ_GENERAL_ERROR;
          break;

      // Code 203 picks the _2 variant: "Firmware Download aborted. The firmware file contains an
      // invalid digital signature.", followed by a second line.
      case RM_STATUS_ERROR_FW_DIGITAL_SIGNATURE_FAILED:
        desc = DESC_RM_STATUS_ERROR_FW_DIGITAL_SIGNATURE_FAILED_2;
        break;


      case RM_STATUS_FIRMWARE_SIGNATURE_INCORRECT:
        desc = DESC_RM_STATUS_FIRMWARE_SIGNATURE_INCORRECT;
        break;

      case  RM_STATUS_ERROR_AUTHENTICATE_FAILED:
            desc=DESC_RM_STATUS_ERROR_AUTHENTICATE_FAILED;
            break;

      case RM_STATUS_ERROR_RSC_TYPE:
        desc=DESC_RM_STATUS_ERROR_RSC_TYPE;
        break;

      case RM_STATUS_ERROR_SECURE_HW:
        desc=DESC_RM_STATUS_ERROR_SECURE_HW;
        break;

      // The break statements for 211 and 212 are indented at case level but still end their cases.
      case RM_STATUS_ERROR_VP_INVALID_KEY:
        desc=DESC_RM_STATUS_ERROR_VP_INVALID_KEY;
      break;

      case RM_STATUS_ERROR_VP_LINK_DOWN:
        desc=DESC_RM_STATUS_ERROR_VP_LINK_DOWN;
      break;

      case RM_STATUS_ERROR_BOOT_CODE_ENABLED :
          desc = DESC_RM_STATUS_ERROR_BOOT_CODE_ENABLED;
          break;
      case RM_STATUS_ERROR_VEPA_NOT_SETTABLE :
          desc = DESC_RM_STATUS_ERROR_VEPA_NOT_SETTABLE;
          break;

        // Codes 701, 702 and 710 are handled here, between the VEPA case and the speed cases. They
        // lie in the non-error-handler range but share this single switch.
        case RM_STATUS_ERROR_OCM_GROUPS_MISSING:
            desc = DESC_RM_STATUS_ERROR_OCM_GROUPS_MISSING;
            break;

        case ERROR_NOT_SUPPORTED_WEBLAUNCH:
            desc =  DESC_ERROR_NOT_SUPPORTED_WEBLAUNCH;
            break;

        case ERROR_PM_PORT_SPEED_ERROR:
            desc =  DESC_ERROR_PM_PORT_SPEED_ERROR;
            break;
        case RM_STATUS_ERROR_SETSPEED_SPEED_REQUIRED:
            desc =  DESC_RM_STATUS_ERROR_SETSPEED_SPEED_REQUIRED;
            break;
        case RM_STATUS_ERROR_SETSPEED_LEN_REQUIRED:
            desc =  DESC_RM_STATUS_ERROR_SETSPEED_LEN_REQUIRED;
            break;
        case RM_STATUS_ERROR_SETSPEED_INVALID_VALUE:
            desc =  DESC_RM_STATUS_ERROR_SETSPEED_INVALID_VALUE;
            break;
        case RM_STATUS_ERROR_SETSPEED_FAILED:
            desc =  DESC_RM_STATUS_ERROR_SETSPEED_FAILED;
            break;
        case RM_STATUS_ERROR_SETSPEED_THIS_SPEED_NOT_SUPP:
            desc =  DESC_RM_STATUS_ERROR_SETSPEED_THIS_SPEED_NOT_SUPP;
            break;

        // 351 and 530 are separate cases with separate texts. ERROR_LINK_DOWN gives "Link down",
        // while RM_STATUS_ERROR_LINK_DOWN gives the longer adapter-and-switch wording.
        case RM_STATUS_ERROR_LINK_DOWN:
          desc = DESC_RM_STATUS_ERROR_LINK_DOWN;
          break;

        case ERROR_LINK_DOWN:
          desc = DESC_ERROR_LINK_DOWN;
          break;

        case RM_STATUS_ERROR_PRIORITY_INFO_UNAVAILABLE:
          desc = DESC_RM_STATUS_ERROR_PRIORITY_INFO_UNAVAILABLE;
            break;


        case RM_STATUS_ERROR_VP_AUTOGEN_READ :
            desc = DESC_RM_STATUS_ERROR_VP_AUTOGEN_READ;
            break;
        case RM_STATUS_ERROR_VP_AUTOGEN_WRITE :
            desc = DESC_RM_STATUS_ERROR_VP_AUTOGEN_WRITE;
            break;
        case RM_STATUS_ERROR_VP_AUTOGEN_MAXED_OUT :
            desc = DESC_RM_STATUS_ERROR_VP_AUTOGEN_MAXED_OUT;
            break;
        case RM_STATUS_ERROR_VP_AUTOGEN_EXISTS :
            desc = DESC_RM_STATUS_ERROR_VP_AUTOGEN_EXISTS;
            break;
        case RM_STATUS_ERROR_VP_LUN_NOT_DISK :
            desc = DESC_RM_STATUS_ERROR_VP_LUN_NOT_DISK;
            break;
        case RM_STATUS_ERROR_VP_EXISTS :
            desc = DESC_RM_STATUS_ERROR_VP_EXISTS;
            break;
        case RM_STATUS_ERROR_VP_LUN_MOUNTED :
            desc = DESC_RM_STATUS_ERROR_VP_LUN_MOUNTED;
            break;
        case RM_STATUS_ERROR_VP_LUN_NO_VOLUMES :
            desc = DESC_RM_STATUS_ERROR_VP_LUN_NO_VOLUMES;
            break;
        case RM_STATUS_ERROR_VP_LUN_NOT_ONLINE :
            desc = DESC_RM_STATUS_ERROR_VP_LUN_NOT_ONLINE;
            break;
        case RM_STATUS_ERROR_VP_VPORTS_EXIST :
            desc = DESC_RM_STATUS_ERROR_VP_VPORTS_EXIST;
            break;

        // Codes 500 and 501 map to texts that both end by saying the link is unavailable.
        case ERROR_DOWNLOADING:
            desc = DESC_ERROR_DOWNLOADING;
            break;

        case ERROR_RESETTING:
            desc = DESC_ERROR_RESETTING;
            break;

        case ERROR_INVALID_DID:
            desc = DESC_ERROR_INVALID_DID;
            break;

        case ERROR_SECURITY_NOT_ACTIVE:
            desc = DESC_ERROR_SECURITY_NOT_ACTIVE;
            break;

        // The JNI cases 1000 to 1004 each return their own fixed text.
        case ERROR_JNI_CLASS_SETUP:
            desc = DESC_ERROR_JNI_CLASS_SETUP;
            break;

        case ERROR_JNI_METHOD_SETUP:
            desc = DESC_ERROR_JNI_METHOD_SETUP;
            break;

        case ERROR_JNI_METHOD_INVOKE:
            desc = DESC_ERROR_JNI_METHOD_INVOKE;
            break;

        case ERROR_JNI_OBJECT_ALLOC:
            desc = DESC_ERROR_JNI_OBJECT_ALLOC;
            break;

        case ERROR_JNI_ATTRIBUTE_NOT_FOUND:
            desc = DESC_ERROR_JNI_ATTRIBUTE_NOT_FOUND;
            break;

        // Codes 900 and 901 map to descriptions named DESC_ERROR_RAS_LOG_STARTED and
        // DESC_ERROR_RAS_LOG_STOPPED, not DESC_RM_STATUS_ names.
        case RM_STATUS_ERROR_RAS_LOG_STARTED:
            desc = DESC_ERROR_RAS_LOG_STARTED;
            break;

        case RM_STATUS_ERROR_RAS_LOG_STOPPED:
            desc = DESC_ERROR_RAS_LOG_STOPPED  ;
            break;
        case RM_STATUS_ERROR_INSUFFICIENT_RESOURCES:
            desc =  DESC_RM_STATUS_ERROR_INSUFFICIENT_RESOURCES;
            break;
        case RM_STATUS_ERROR_LINK_UNAVAILABLE:
            desc =  DESC_RM_STATUS_ERROR_LINK_UNAVAILABLE;
            break;
        case RM_STATUS_ERROR_RESPONSE_TIMEOUT:
            desc =  DESC_RM_STATUS_ERROR_RESPONSE_TIMEOUT;
            break;
        // These lines are tab-indented, which changes nothing about how the case behaves.
        case RM_STATUS_ERROR_BUFFER_OVERFLOW:
			desc = DESC_RM_STATUS_ERROR_BUFFER_OVERFLOW;
			break;
        case RM_STATUS_ERROR_OOB_TIMEOUT:
            desc =  DESC_RM_STATUS_ERROR_OOB_TIMEOUT;
            break;
        case RM_STATUS_ERROR_NOT_SUPP_HW_FW:
            desc =  DESC_RM_STATUS_ERROR_NOT_SUPP_HW_FW;
            break;
        case RM_STATUS_ERROR_INVALID_TAG:
            desc =  DESC_RM_STATUS_ERROR_INVALID_TAG;
            break;
        case RM_STATUS_ERROR_INVALID_WWN:
            desc =  DESC_RM_STATUS_ERROR_INVALID_WWN;
            break;
        case RM_STATUS_ERROR_NOT_SUPP_HW:
            desc =  DESC_RM_STATUS_ERROR_NOT_SUPP_HW;
            break;
        // The text for 230 reports a created binding that needs a reboot. It is returned through
        // the same path as the failure texts.
        case RM_STATUS_ERROR_NODEBIND_REBOOT:
            desc =  DESC_RM_STATUS_ERROR_NODEBIND_REBOOT;
            break;
        case RM_STATUS_ERROR_SET_PBIND_FAIL:
            desc =  DESC_RM_STATUS_ERROR_SET_PBIND_FAIL;
            break;
        case RM_STATUS_ERROR_NODEBIND_IMMEDIATE_FAIL:
            desc =  DESC_RM_STATUS_ERROR_NODEBIND_IMMEDIATE_FAIL;
            break;

      	// Codes 880 and 162 are the last explicit cases. Anything not matched by this point goes
      	// to default.
      	case RM_STATUS_ERROR_BOOT_SYNC:
      		desc = DESC_RM_STATUS_ERROR_BOOT_SYNC;
      		break;
      	case RM_STATUS_ERROR_PENDING_SRB_CHANGES:
      		desc = DESC_RM_STATUS_ERROR_PENDING_SRB_CHANGES;
      		break;

      	// Default catches every int without a case. That includes undeclared gaps such as 8, 10
      	// and 11, negative numbers, declared codes without a case such as 13 to 16, 65 to 69 and
      	// 6000 to 7000, and anything above 7000. For example, 8 returns "An unknown error has
      	// occurred".
      	default:
          desc = DESC_ERROR_UNKNOWN;
    }

    // Include the port name when appropriate

    if(portInfo != null)
      desc = portInfo.getPortWWN().toString() + ":  " + desc;

    // desc here is the bare text when portInfo was null, or the WWN string, a colon, two spaces
    // and the text when it was not. The prefix is added to every result, including "OK" and the
    // unknown-error text.
    return(desc);
  }
}
