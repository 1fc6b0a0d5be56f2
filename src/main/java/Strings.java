/**
 * Holds the program's user-visible text as public static fields: tooltips, warnings, result
 * messages, PCI register labels, plus a few file names, size limits and option values near the
 * end. There is no method or instance state, so all the logic that picks a message lives
 * elsewhere. Most fields are static final String with constant initializers, and the compiler
 * copies each such value into every class that reads it, so changing that text means recompiling
 * those readers too. The fields from ELX_IMAGE_FILE onward, and GET_DEFAULTS_FAILED, are static
 * but not final. They are read at runtime and any code may reassign them, and defaultFlavor copies
 * hbanyware once when the class initializes. Several groups are sentence fragments or
 * word-for-word duplicates that must be edited together, as the comments beside them note.
 */
public class Strings {
	/**
	 * ONECOMMAND and ONECOMMAND_TITLE hold identical text but are separate constants, so editing
	 * one leaves the other as it was. While they stay equal, the compiler interns them to one
	 * instance, so ONECOMMAND == ONECOMMAND_TITLE is true.
	 */
	public static final String ONECOMMAND = "Emulex HBA Manager";
	public static final String ONECOMMAND_TITLE = "Emulex HBA Manager";
	/**
	 * The text is exact and mixed-case, so a String.equals check against it would not match
	 * "windows" or "WINDOWS"; equalsIgnoreCase would.
	 */
	public static final String WINDOWS = "Windows";
	public static final String HBANYWARE_UTILITY =
		"Emulex HBA Manager Utility";
	
	public static final String COPYRIGHT_SYMBOL = "©";
	
	public static final String COPYRIGHT = "<html>Copyright "
	 + COPYRIGHT_SYMBOL
	 + " 2002-2021 Broadcom. All rights reserved. The term \"Broadcom\" refers to Broadcom Inc. and/or its subsidiaries.<html>";
	
	public static final String AUTOPILOT_MANAGER = "AutoPilot Manager";

	// Tool tip strings

	// TOOLTIP_ROOTVW for Root View.
	public static final String TOOLTIP_ROOTVW_NUMFABS_LBL = "Number of fabrics or storage networks viewable by this host.";
	/**
	 * Like every tooltip group below, these are single plain sentences ending in a period with no
	 * "\n", so any line wrapping is left to whatever displays them.
	 */
	public static final String TOOLTIP_ROOTVW_NUMHOSTS_LBL = "Number of discovered hosts whose adapters can be managed by this host.";
	public static final String TOOLTIP_ROOTVW_NUMTARGETS_LBL = "Number of discovered storage devices viewable by this host.";
	public static final String TOOLTIP_ROOTVW_NUMADPTRS_LBL = "Number of discovered adapters available to be managed by this host.";

	// TOOLTIP_ADPTR_GEN for Adapter General Information Panel.
	public static final String TOOLTIP_ADPTR_GEN_MODEL_LBL = "Full model name of the selected adapter.";
	/**
	 * NWWN and PWWN here spell "world wide" as two words, while the target group further down
	 * writes "worldwide". A text search for one spelling misses the other.
	 */
	public static final String TOOLTIP_ADPTR_GEN_NWWN_LBL = "Node world wide name of the selected adapter.";
	public static final String TOOLTIP_ADPTR_GEN_DRVER_LBL = "Version of the driver installed for the selected adapter.";
	/**
	 * Same text as TOOLTIP_MTNCE_GEN_FWVER_LBL in the maintenance group; they are independent
	 * fields, so changing one wording does not change the other.
	 */
	public static final String TOOLTIP_ADPTR_GEN_FWVER_LBL = "Current version of firmware installed on the selected adapter.";
	public static final String TOOLTIP_ADPTR_GEN_DRVRNAME_LBL = "Name of the driver installed for the current adapter.";
	public static final String TOOLTIP_ADPTR_GEN_BIOS_LBL = "The selected adapter's Boot BIOS version (if present).";
	public static final String TOOLTIP_ADPTR_GEN_LINKSTAT_LBL = "The status of the link between the selected adapter and the fabric.";
	public static final String TOOLTIP_ADPTR_GEN_PWWN_LBL = "Port world wide name of the selected adapter.";
	/**
	 * The unit is written into the sentence, so a value shown beside this label is read as
	 * gigabits per second.
	 */
	public static final String TOOLTIP_ADPTR_GEN_LINKSPEED_LBL = "Current link speed of the selected adapter, expressed in giga-bits per second.";
	public static final String TOOLTIP_ADPTR_GEN_STATE_LBL = "Current operational state of the selected adapter.";
	public static final String TOOLTIP_ADPTR_GEN_HOSTFABNAME_LBL = "Host or Fabric Name in which the selected adapter belongs.";

	// TOOLTIP_HOSTGEN for Host General Information Panel.
	public static final String TOOLTIP_HOSTGEN_NUMADPTRS_LBL = "Number of adapters on the selected host that can be managed by this (local) host.";
	/**
	 * The host group counts adapters, fabrics and targets as seen from the local host, in the same
	 * order as the root view group above lists hosts, targets and adapters from this host.
	 */
	public static final String TOOLTIP_HOSTGEN_NUMFABS_LBL = "Number of fabrics to which the selected host is attached.";
	public static final String TOOLTIP_HOSTGEN_NUMTARGETS_LBL = "Number of targets on the selected host that are available to the (local) host.";

	// TOOLTIP_MTNCE for Maintenance General Information Panel.
	public static final String TOOLTIP_MTNCE_GEN_FWVER_LBL = "Current version of firmware installed on the selected adapter.";
	public static final String TOOLTIP_MTNCE_GEN_FWNAME_LBL = "Name of the current operational firmware for the selected adapter.";
	/**
	 * The three SLI slot tooltips differ only in the slot digit, SLI-1, SLI-2 and SLI-3; another
	 * slot would follow the same wording.
	 */
	public static final String TOOLTIP_MTNCE_GEN_SLI1_NM_LBL = "The name of the firmware installed in the SLI-1 slot of the selected adapter.";
	public static final String TOOLTIP_MTNCE_GEN_SLI2_NM_LBL = "The name of the firmware installed in the SLI-2 slot of the selected adapter.";
	public static final String TOOLTIP_MTNCE_GEN_SLI3_NM_LBL = "The name of the firmware installed in the SLI-3 slot of the selected adapter.";
	/**
	 * Unlike the label tooltips around it, which describe a shown value, this one describes what
	 * clicking a button does.
	 */
	public static final String TOOLTIP_MTNCE_GEN_UPDATE_BTN = "Click on this button to download the firmware to the selected adapter.";

	// TOOLTIP_FABGEN for Fabric General Information Panel.

	public static final String TOOLTIP_FABGEN_NUMADPTRS_LBL = "Number of adapters attached to the selected fabric.";
	/**
	 * The fabric group mirrors the host group above: counts of adapters, hosts and storage
	 * devices, here seen per selected fabric.
	 */
	public static final String TOOLTIP_FABGEN_NUMHOSTS_LBL = "Number of hosts with attachments to the selected fabrics.";
	public static final String TOOLTIP_FABGEN_NUMTARGETS_LBL = "Number of storage devices attached to the selected fabric.";

	// TOOLTIP_TARG_GEN for Target General Information Panel.

	public static final String TOOLTIP_TARG_GEN_FCID_LBL = "Fibre channel identifier assigned to the selected target.";
	/**
	 * The target group pairs Fibre Channel identifiers (FCID, node and port names) with SCSI
	 * addressing (bus and target number). OSNAME gives the name the operating system assigned.
	 */
	public static final String TOOLTIP_TARG_GEN_BUSNUM_LBL = "SCSI bus number on which the selected target is connected.";
	public static final String TOOLTIP_TARG_GEN_NWWN_LBL = "Node worldwide name of the selected target.";
	public static final String TOOLTIP_TARG_GEN_TARGNUM_LBL = "SCSI target number assigned to the selected target.";
	public static final String TOOLTIP_TARG_GEN_PORTWWN_LBL = "Port worldwide name of the selected target.";
	public static final String TOOLTIP_TARG_GEN_OSNAME_LBL = "Name assigned by the Operating System to the selected target.";

	// TOOLTIP_LUN for LUN General Information Panel.

	public static final String TOOLTIP_LUN_GEN_LUN_LBL = "Fibre Channel logical unit number assigned to the selected LUN.";
	/**
	 * This one lacks the _GEN_ part that its neighbours carry, so a search for the
	 * TOOLTIP_LUN_GEN_ prefix does not find it.
	 */
	public static final String TOOLTIP_LUN_OSLUN_LBL = "Operating System assigned logical unit number assigned to the selected LUN.";
	public static final String TOOLTIP_LUN_GEN_VENDOR_LBL = "Name of the manufacturer of the selected target LUN.";
	public static final String TOOLTIP_LUN_GEN_PRODNAME_LBL = "Product name of the selected target LUN.";
	public static final String TOOLTIP_LUN_GEN_PRODREV_LBL = "Current revision of the selected target LUN.";
	public static final String TOOLTIP_LUN_GEN_CAPACITY_LBL = "The maximum capacity of the selected target LUN.";
	/**
	 * The unit, bytes, is stated inside the tooltip text itself rather than added by any code
	 * here.
	 */
	public static final String TOOLTIP_LUN_GEN_BLKLEN_LBL = "The formatted block size of the selected target LUN (in bytes).";

	// Download Firmware - Special Message
	public static final String DOWNLOAD_WARNING =
		"Downloading firmware may, in some cases, require several\n"
			+ "minutes to complete. During this time, the progress bar\n"
			+ "will remain active to show that the firmware download is\n"
			+ "proceeding.\n\n"
			+ "Downloading also causes the adapter to be reset.  Resetting a\n"
			+ "boot adapter may cause system instability. Emulex assumes no\n"
			+ "responsibility for the consequences of resetting a boot adapter.\n\n"
			+ "Are you sure you want to continue?";

	/**
	 * This is DOWNLOAD_WARNING with its middle paragraph about resetting a boot adapter removed.
	 * The shared first paragraph is typed out twice, so an edit to it must be made in both fields.
	 * Both break lines with "\n" about every sixty characters and end with the same question.
	 */
	public static final String DOWNLOAD_WARNING_CNA =
		"Downloading firmware may, in some cases, require several\n"
			+ "minutes to complete. During this time, the progress bar\n"
			+ "will remain active to show that the firmware download is\n"
			+ "proceeding.\n\n"
			+ "Are you sure you want to continue?";

	/**
	 * Follows the layout of the two download warnings above: "\n" within paragraphs, "\n\n"
	 * between them, and the same closing question.
	 */
	public static final String MENLO_DOWNLOAD_WARNING =
		"Downloading CEE firmware should always be performed during a\n"
		+ "system maintenance cycle with no critical applications running\n"
		+ "and all I/O quiesced.  Downloading to a boot adapter could cause\n"
		+ "system instability, requiring a system reboot.\n\n"
		+ "Please refer to the Emulex HBA Manager release notes for\n"
		+ "additional information.\n\n"
		+ "Are you sure you want to continue?";

	// Text fragments used in Reset Warning messages
	public static final String RESET_WARNING1 =
		"Resetting a boot adapter may cause system instability.";
	/**
	 * RESET_WARNING1 through RESET_WARNING3 contain no newline and no trailing space, and
	 * RESET_WARNING2 stops mid-sentence until RESET_WARNING3 ends it. Any joining of them must
	 * supply its own separator, e.g. RESET_WARNING2 + " " + RESET_WARNING3.
	 */
	public static final String RESET_WARNING2 =
		"Emulex assumes no responsibility for the consequences";
	public static final String RESET_WARNING3 =
		"of resetting a boot adapter.";

	/**
	 * The NPIV fragments follow the same pattern: parts 1 and 2 each stop mid-sentence and part 3
	 * ends the sentence, with no separators inside the strings.
	 */
	public static final String RESET_WARNING_NPIV_1 =
		"This particular reset operation may take several minutes";
	public static final String RESET_WARNING_NPIV_2 =
		"to complete.  This is because there are one or more newly";
	public static final String RESET_WARNING_NPIV_3 =
		"created virtual ports that will need to be activated.";
	/**
	 * A complete question on its own. It carries no newline, unlike DISABLE_PORT_WARNING below,
	 * which ends its own question with "\n".
	 */
	public static final String CONTINUE =
		"Do you want to continue?";

	

	// Shared resource strings.
	public static final String CANNOT_RUN_BROWSER =
		"A suitable web browser cannot be found.";

	public static final String HELP_NOT_AVAILABLE =
		"Help is currently not available for this application";
	
	public static final String NEW_BIND_CREATED_ACTIVE =
		"The new binding has been created and is currently active.";
	
	/**
	 * Starts with exactly the sentence in NEW_BIND_CREATED_ACTIVE, then adds two "\n"-separated
	 * lines saying the binding is not permanent until the driver is recompiled.
	 */
	public static final String NEW_BIND_CREATED_ACTIVE_LNX =
		"The new binding has been created and is currently active.\n"
			+ "Please note, however, that the binding will not become permanently\n"
			+ "registered until after you have recompiled the lpfc driver.";
	
	public static final String NEW_BIND_CREATED_BUT_NOT_ACTIVE =
		"The new binding has been created.  It is currently not active.";
	
	/**
	 * The binding outcome messages come in pairs: a general form that points to a system reboot,
	 * and an _LNX form that instead points to recompiling and reloading the driver. Each pair
	 * keeps the same first sentence.
	 */
	public static final String NEW_BIND_CREATED_NOT_ACTIVE_1 =
		"The new binding has been created, but could not be made active.\n"
			+ "If you wish to activate this newly defined binding, you will need\n"
			+ "to reboot the system.";
	
	public static final String NEW_BIND_CREATED_NOT_ACTIVE_2 =
		"The new binding has been created.  Note that this binding will not\n"
			+ "become active until after the next system reboot.";
	
	/**
	 * Its second sentence runs as one long line with no "\n", unlike the binding messages above,
	 * which wrap every line.
	 */
	public static final String CONF_CHGS_MADE_BUT_NOT_ACTIVE =
		"The specified configuration changes have been made.\n"
			+ "Note that these changes will not become effective until after the next system reboot.";
	
	public static final String NEW_BIND_CREATED_NOT_ACTIVE_1_LNX =
		"The new binding has been created, but could not be made active.\n"
			+ "If you wish to activate this newly defined binding, you will need\n"
			+ "to recompile and reload the lpfc driver.";
	
	public static final String NEW_BIND_CREATED_NOT_ACTIVE_2_LNX =
		"The new binding has been created.  Note that this binding will not\n"
			+ "become active until after you have recompiled and reloaded the lpfc driver.";
	
	public static final String CONF_CHGS_MADE_BUT_NOT_ACTIVE_LNX =
		"The specified configuration changes have been made.\n"
			+ "Note that these changes will not become effective until after you have recompiled and reloaded the lpfc driver.";
	
	public static final String MASKING_CONFIG_COULD_NOT_BE_MOVED =
		"The LUN masking configuration associated with this binding could not be moved to the new bind type.";
	
	public static final String ERROR_DUPLICATE_BINDING =
		"The binding for the specified target already exists. \n"
			+ "To make changes, remove the existing binding and add new binding.";
	
	/**
	 * Not final, unlike the messages around it, so it is no compile-time constant. Readers fetch
	 * its value at runtime, and any code may assign new text, which every later reader then sees.
	 */
	public static String GET_DEFAULTS_FAILED =
		"Failed to retrieve default information";
	
	/**
	 * CHANGES_NOT_MADE, CHANGES_NOT_FOUND and ONE_OR_MORE_CHANGES_NOT_MADE each end with "\n", so
	 * text appended to one of them starts on its own line. For example,
	 * ONE_OR_MORE_CHANGES_NOT_MADE + REBOOT_REQUIRED_1 displays as two lines.
	 */
	public static final String CHANGES_NOT_MADE =
		"The specified changes could not be made.\n";
	
	public static final String CHANGES_NOT_FOUND =
		"No changes made.\n";
	
	public static final String ONE_OR_MORE_CHANGES_NOT_MADE =
		"One or more of the specified changes could not be made.\n";
	
	/**
	 * REBOOT_REQUIRED_1 has no opening statement and no trailing newline, so it reads as a
	 * follow-on sentence. REBOOT_REQUIRED_2 opens with "The specified changes have been made." and
	 * reads on its own.
	 */
	public static final String REBOOT_REQUIRED_1 =
		"One or more of the changes that were successful require a reboot before they become active.";
	
	public static final String REBOOT_REQUIRED_2 =
		"The specified changes have been made.\n"
			+ "One or more of your changes require a reboot before they become active.";
	
	/**
	 * The RESET_REQUIRED pair repeats the REBOOT_REQUIRED wording word for word except for the
	 * action required. The _1 and _2 suffixes therefore keep the same meaning across both pairs:
	 * follow-on sentence versus complete message.
	 */
	public static final String RESET_REQUIRED_1 =
		"One or more of the changes that were successful require a reset of the affected FC/FCoE port(s) before they become active.";
		
	public static final String RESET_REQUIRED_2 =
		"The specified changes have been made.\n"
			+ "One or more of your changes require a reset of the affected FC/FCoE port(s) before they become active.";
	/**
	 * The suffixed variants from here on name the action each platform needs; this class holds no
	 * logic that chooses among them. The _LNX pair here wraps with "\n" and asks to recompile and
	 * reload the driver.
	 */
	public static final String REBOOT_REQUIRED_1_LNX =
		"One or more of the changes that were successful require that you recompile\n"
			+ "and reload the lpfc driver to activate your changes.";
	
	public static final String REBOOT_REQUIRED_2_LNX =
		"The specified changes have been made.\n"
			+ "To activate your changes you must recompile and reload the lpfc driver.";
	
	public static final String RESTART_REQUIRED_1 =
		"One or more of the changes that were successful require that you reload the lpfc driver before they become active.";
	
	public static final String RESTART_REQUIRED_2 =
		"The specified changes have been made.\n"
			+ "One or more of your changes require that you reload the lpfc driver before they become active.";
	
	/**
	 * The _LEADVILLE pair is the RESTART_REQUIRED pair above with "FC/FCoE driver" in place of the
	 * named driver; everything else matches.
	 */
	public static final String RESTART_REQUIRED_1_LEADVILLE =
		"One or more of the changes that were successful require that you reload the FC/FCoE driver before they become active.";
	
	public static final String RESTART_REQUIRED_2_LEADVILLE =
		"The specified changes have been made.\n"
			+ "One or more of your changes require that you reload the FC/FCoE driver before they become active.";
	
	/**
	 * The _LNX restart pair asks to recompile as well as reload, and its _1 form breaks the line
	 * with "\n" where RESTART_REQUIRED_1 runs on.
	 */
	public static final String RESTART_REQUIRED_1_LNX =
		"One or more of the changes that were successful require that you\n"
			+ "recompile and reload the lpfc driver.";
	
	public static final String RESTART_REQUIRED_2_LNX =
		"The specified changes have been made.\n"
			+ "One or more of your changes require that you recompile and reload the lpfc driver.";
	
	/**
	 * Ends with "\n\n", so anything appended starts after a blank line. RESTART_REQUIRED_2_LNX_8X
	 * below is this same sentence followed by the RAM disk warning paragraph.
	 */
	public static final String RESTART_REQUIRED_1_LNX_8X =
		"The specified changes have been made. One or more of your changes require that you reload the lpfc driver.\n\n";
	
	/**
	 * The RAM disk warning paragraph is typed out again in CHANGES_MADE_LNX_8X. The two copies are
	 * independent literals, so changing the five-minute wait in one leaves the other unchanged.
	 */
	public static final String RESTART_REQUIRED_2_LNX_8X =
		"The specified changes have been made. One or more of your changes require that you reload the lpfc driver.\n\n"
			+ "Warning: The changes you have made require that the RAM disk be rebuilt. The RAM disk rebuild task has\n"
			+ "been automatically started in the background, and may take several minutes to complete. Rebooting while\n"
			+ "the RAM disk is being rebuilt may result in your driver parameter changes not being activated when the\n"
			+ "machine comes back up. If you must reboot, please wait 5 minutes before doing so.\n";
	
	/**
	 * RESTART_REQUIRED_1_VMWARE and RESTART_REQUIRED_1_VMWARE_8X hold identical text, as do the
	 * two _2 fields. Either name yields the same message, and while they stay equal, the same
	 * interned instance.
	 */
	public static final String RESTART_REQUIRED_1_VMWARE =
		"One or more of the changes that were successful require that you\n"
			+ "rebuild the ram disk on the VMware ESX server and then reboot the\n"
			+ "VMware ESX server.";
	
	public static final String RESTART_REQUIRED_2_VMWARE =
		"The specified changes have been made.\n"
			+ "One or more of your changes require that you rebuild the ram disk\n"
			+ "on the VMware ESX server and then reboot the VMware ESX server.";
	
	public static final String RESTART_REQUIRED_1_VMWARE_8X =
		"One or more of the changes that were successful require that you\n"
			+ "rebuild the ram disk on the VMware ESX server and then reboot the\n"
			+ "VMware ESX server.";
	
	public static final String RESTART_REQUIRED_2_VMWARE_8X =
		"The specified changes have been made.\n"
			+ "One or more of your changes require that you rebuild the ram disk\n"
			+ "on the VMware ESX server and then reboot the VMware ESX server.";
	
	public static final String CHILD_WINDOW_INSTRUCTIONS_CNA_CEE =
		"Make your changes and click OK to return to the Configure CEE window. These settings will not be saved until you click Apply/OK in that window.";
	
	/**
	 * This exact sentence also opens CHANGES_MADE_LNX_8X, REBOOT_REQUIRED_2 and several others,
	 * but those repeat the words rather than refer to this field. Rewording it here changes only
	 * this field.
	 */
	public static final String CHANGES_MADE =
		"The specified changes have been made.";
	
	public static final String CHANGES_MADE_LNX_8X =
		"The specified changes have been made.\n\n"
			+ "Warning: The changes you have made require that the RAM disk be rebuilt. The RAM disk rebuild task has\n"
			+ "been automatically started in the background, and may take several minutes to complete. Rebooting while\n"
			+ "the RAM disk is being rebuilt may result in your driver parameter changes not being activated when the\n"
			+ "machine comes back up. If you must reboot, please wait 5 minutes before doing so.\n";
	
	/**
	 * Same shape as NEW_BIND_CREATED_ACTIVE_LNX: an opening sentence, then two wrapped lines
	 * saying the change is not permanent until the driver is recompiled.
	 */
	public static final String CHANGES_MADE_LNX =
		"The specified changes have been made and are currently active.\n"
			+ "Please note, however, that these changes will not become permanently\n"
			+ "registered until after you have recompiled the lpfc driver.";
	
	public static final String BINDING_REMOVED =
		"The binding has been removed.";
	
	public static final String BINDING_REMOVED_LNX =
		"The binding has been removed.  Please recompile and reload\n"
			+ "the lpfc driver to permanently register this change.";
		
	/**
	 * BINDING_REMOVED_LNX asks to recompile and reload the driver, while this _8X form asks only
	 * to reload it.
	 */
	public static final String BINDING_REMOVED_LNX_8X =
		"The binding has been removed.  Please reload the lpfc\n"
		+ "driver to permanently register this change.";
	public static final String BINDINGS_REMOVED =
		"All configured persistent bindings have been removed.";
	
	public static final String BINDINGS_REMOVED_LNX =
		"All configured persistent bindings have been removed.  Please recompile and reload\n"
			+ "the lpfc driver to permanently register your changes.";
	
	/**
	 * Unlike the single-binding pair above, this _8X field has exactly the same text as
	 * BINDINGS_REMOVED_LNX, including the recompile step.
	 */
	public static final String BINDINGS_REMOVED_LNX_8X =
		"All configured persistent bindings have been removed.  Please recompile and reload\n"
			+ "the lpfc driver to permanently register your changes.";
	
	/**
	 * UNKNOWN holds lower-case "n/a", N_SLASH_A holds "N/A" and NOT_KNOWN holds "Unknown".
	 * String.equals is case-sensitive, so "N/A".equals(Strings.UNKNOWN) is false, and a check
	 * against one of these never matches text taken from another.
	 */
	public static final String UNKNOWN = "n/a";
	public static final String N_SLASH_A = "N/A";
	public static final String NOT_KNOWN = "Unknown";
	public static final String NOT_AVAILABLE = "Not Available";
	public static final String NOT_SUPPORTED = "Not Supported";

	// These strings are used to name channel types in the
	// CNA Configurator. Do NOT localize.
	public static final String CHANNEL_TYPE_STRING_NIC = "NIC";
	/**
	 * The mixed case in "iSCSI" and "FCoE" is part of the value, so any case-sensitive match must
	 * use exactly these spellings.
	 */
	public static final String CHANNEL_TYPE_STRING_ISCSI = "iSCSI";
	public static final String CHANNEL_TYPE_STRING_FCOE = "FCoE";

	public static final String UMC = "UMC";
	public static final String VNIC = "vNIC";
	public static final String VNIC1 = "vNIC1";
	/**
	 * VNIC2 holds "SIMode", not a value following the "vNIC"/"vNIC1" pattern of the two fields
	 * above it. Whatever shows or compares this field works with "SIMode".
	 */
	public static final String VNIC2 = "SIMode";
	public static final String UFP = "UFP";
	public static final String NPAR = "NPAR";
	public static final String FLEX10 = "FLEX10";
	
	public static final String NONE = "None";
	public static final String CANCEL = "Cancel";

	public static final String CLOSE = "Close";

	/**
	 * The two WWN pending messages share their first paragraph, typed out twice, and differ only
	 * in the final sentence naming what is blocked: reset in one, diagnostic and maintenance
	 * features in the other.
	 */
	public static final String WWN_PENDING_NO_RESET = "WWN Management detected a new name change that requires a system reboot.\n\n" +
			"Please reboot the system. Reset is not allowed at this time";
	public static final String WWN_PENDING_NO_DIAGNOSTICS = "WWN Management detected a new name change that requires a system reboot.\n\n" +
			"Please reboot the system. Some diagnostic and maintenance features are not allowed at this time";
	public static final String OPERATION_NOT_ALLOWED_READ_ONLY = "Current mode is Read Only. This operation not allowed in Read Only mode";

	// Exception strings.
	public static final String CANNOT_TALK_TO_ADAPTER =
		"Emulex HBA Manager is currently unable to communicate with this adapter.";
	
	public static final String CANNOT_TALK_TO_RMISERVER =
		"The Emulex HBA Manager Web Launch Utility is unable to communicate with the Web Launch Server,\n"
			+ "possibly due to the presence of a firewall around either the client or the server.";
	
	public static final String INCOMPLETE_INSTALL =
		"Emulex HBA Manager has detected that an incomplete installation was performed.\n"
			+ "Please reinstall the Emulex HBA Manager package.";
	
	/**
	 * The text ends inside an opening quote and CANNOT_TALK_TO_RMISERVER_2B begins by closing it,
	 * just as 2B ends with an opening quote that 2C closes. The three parts read as one message
	 * only when joined in order with a value between each pair, e.g. 2A + h + 2B + h + 2C.
	 */
	public static final String CANNOT_TALK_TO_RMISERVER_2A =
		"The Emulex HBA Manager Web Launch Utility is no longer able to communicate with\n"
			+ "the Web Launch Server running on host '";
	
	public static final String CANNOT_TALK_TO_RMISERVER_2B =
		"'.\n\nPlease exit this utility, then reinvoke it after you have restarted the Web Launch\n"
			+ "Server on '";
	
	public static final String CANNOT_TALK_TO_RMISERVER_2C = "'.";
	
	/**
	 * CANNOT_TALK_TO_RMISERVER_3 and its _SOLARIS form differ only in the directory of the two
	 * commands and where lines wrap. Both list the stop command before the start command, in the
	 * order the text asks the user to run them.
	 */
	public static final String CANNOT_TALK_TO_RMISERVER_3 =
		"Emulex HBA Manager is no longer able to synchronize itself with the Web Launch Services support\n"
			+ "daemon.  Please exit Emulex HBA Manager, then execute the following commands to resynchronize\n"
			+ "Emulex HBA Manager:\n\n"
			+ "      -  /usr/sbin/hbanyware/stop_weblaunch\n"
			+ "      -  /usr/sbin/hbanyware/start_weblaunch\n\n"
			+ "After executing the above commands, you may restart Emulex HBA Manager.";

	public static final String CANNOT_TALK_TO_RMISERVER_3_SOLARIS =
		"Emulex HBA Manager is no longer able to synchronize itself with the Web Launch Services\n"
			+ "support daemon.  Please exit Emulex HBA Manager, then execute the following commands to\n"
			+ "resynchronize Emulex HBA Manager:\n\n"
			+ "      -  /opt/HBAnyware/stop_weblaunch\n"
			+ "      -  /opt/HBAnyware/start_weblaunch\n\n"
			+ "After executing the above commands, you may restart Emulex HBA Manager.";
	
	public static final String INVALID_WEBLAUNCH_LOGIN =
		"Invalid login name/password";
	
	/**
	 * Like the download warnings, this uses "\n" within paragraphs and "\n\n" between them, and
	 * ends with a yes/no question.
	 */
	public static final String WWN_MGMT_WARNING =
		"Changing World Wide Name (WWN), in some cases, may require several minutes\n"
		+ "to complete because the new WWN needs to be validated against other existing WWNs\n"
		+ "in the SAN for uniqueness (Adapters, Targets, Fabric names, and VPorts).\n\n"
		+ "After a successful WWN change, operations that require port reset will be disabled\n"
		+ "until the new WWN is activated.\n\n"
		+ "Do you want to continue?";

	public static final String EXPORT_IN_PROGRESS_WARNING =
		"An export operation is in progress.  Please wait for it to\n"
		+ "complete before attempting to exit Emulex HBA Manager.";

	/**
	 * Labels for the fields of a standard PCI configuration header, declared in the order the
	 * fields occur there, from Vendor ID through Maximum Latency. Declaration order has no effect
	 * on the values.
	 */
	public static final String VENDOR_ID = "Vendor ID";
	public static final String DEVICE_ID = "Device ID";
	public static final String COMMAND = "Command";
	public static final String STATUS = "Status";
	public static final String REVISION_ID = "Revision ID";
	public static final String PROG_IF = "Prog If";
	public static final String SUB_CLASS = "Sub Class";
	public static final String BASE_CLASS = "Base Class";
	public static final String CACHE_LINE_SIZE = "Cache Line Size";
	public static final String LATENCY_TIMER = "Latency Timer";
	public static final String HEADER_TYPE = "Header Type";
	public static final String BIST = "BIST";
	/**
	 * The six base address labels differ only in their final digit, 0 through 5.
	 */
	public static final String BASE_ADDRESS_0 = "Base Address 0";
	public static final String BASE_ADDRESS_1 = "Base Address 1";
	public static final String BASE_ADDRESS_2 = "Base Address 2";
	public static final String BASE_ADDRESS_3 = "Base Address 3";
	public static final String BASE_ADDRESS_4 = "Base Address 4";
	public static final String BASE_ADDRESS_5 = "Base Address 5";
	public static final String CIS = "CIS";
	public static final String SUB_VENDOR_ID = "Subvendor ID";
	public static final String SUB_SYSTEM_ID = "Subsystem ID";
	public static final String ROM_BASE_ADDRESS = "ROM Base Addr";
	public static final String CAPABILITIES_PTR = "Capabilities Ptr";
	public static final String INTERRUPT_LINE = "Interrupt Line";
	public static final String INTERRUPT_PIN = "Interrupt Pin";
	public static final String MINIMUM_GRANT = "Minimum Grant";
	public static final String MAXIMUM_LATENCY = "Maximum Latency";
	public static final String DEVICE_SPECIFIC = "Device Specific";
	public static final String FEATURE_ENABLE = "Feature Enable";
	/**
	 * Labels with slashes, such as this one and the Power Mgmt and VPD ones, name several packed
	 * fields in one label rather than a single field.
	 */
	public static final String PCIX_COMMAND = "PCI-X Command/Nxt/ID";
	public static final String PCIX_STATUS = "PCI-X Status";
	public static final String ECC_CTL_STATUS = "ECC Control and Status";
	public static final String ECC_FIRST_ADDRESS = "ECC First Address";
	public static final String ECC_SECOND_ADDRESS = "ECC Second Address";
	public static final String ECC_ATTRIBUTE = "ECC Attribute";
	public static final String PWRMGT_CAPS_NXT_ID = "Power Mgmt Caps/Nxt/ID";
	public static final String PWRMGT_CTL_STATUS = "Power Mgmt Ctl/Stat";
	public static final String MSI_CONTROL = "MSI Control";
	public static final String MSI_LO_ADDRESS = "MSI Lo Address";
	public static final String MSI_HI_ADDRESS = "MSI Hi Address";
	public static final String MSI_DATA = "MSI Data";
	public static final String VPD_ADDRESS_NXT_ID = "VPD Address/Nxt/ID";
	public static final String VPD_DATA = "VPD Data";
	public static final String COMPACT_PCI_HOTSWAP_CTL_STAT = "CompactPCI HotSwap Ctl/Stat";

	/**
	 * Several PCIE_ labels repeat texts from the group above: power management, MSI address and
	 * data, VPD. Equal constants are one interned string, so PCIE_MSI_DATA and MSI_DATA cannot be
	 * told apart by value or even by ==.
	 */
	public static final String EXTENDED_CAP_HEADER = "Extended Cap Header";
	public static final String PCIE_PWRMGT_CAPS_NXT_ID = "Power Mgmt Caps/Nxt/ID";
	public static final String PCIE_PWRMGT_CTL_STATUS = "Power Mgmt Ctl/Stat";
	public static final String PCIE_MSI_CTL_NXT_ID = "MSI Ctl/Nxt/ID";
	public static final String PCIE_MSI_LO_ADDRESS = "MSI Lo Address";
	public static final String PCIE_MSI_HI_ADDRESS = "MSI Hi Address";
	public static final String PCIE_MSI_DATA = "MSI Data";
	public static final String PCIE_MSI_MASK_BITS = "MSI Mask Bits";
	public static final String PCIE_MSI_PENDING_BITS = "MSI Pending Bits";
	public static final String PCIE_MSIX_CTL_NXT_ID = "MSI-X Ctl/Nxt/ID";
	public static final String PCIE_MSIX_TABLE_OFFSET = "MSI-X Table Offset";
	public static final String PCIE_MSIX_PBA_OFFSET = "MSI-X PBA Offset";
	public static final String PCIE_VPD_ADDRESS_NXT_ID = "VPD Address/Nxt/ID";
	public static final String PCIE_VPD_DATA = "VPD Data";
	public static final String PCIE_CAPS_NXT_ID = "PCIE Cap/Nxt/ID";
	public static final String PCIE_DEVICE_CAP_REG = "PCIE Device Cap Register";
	public static final String PCIE_DEVICE_STAT_CTL = "PCIE Device Stat/Ctl";
	public static final String PCIE_LINK_CAPABILITIES = "PCIE Link Capabilities";
	public static final String PCIE_LINK_STAT_CTL = "PCIE Link Stat/Ctl";
	public static final String PCIE_SLOT_CAP_REGISTER = "Slot Cap Register";
	public static final String PCIE_SLOT_STAT_CTL_REGISTER = "Slot Stat/Ctl Register";
	public static final String PCIE_ROOT_CAP_CTL_REGISTER = "Root Cap/Ctl Register";
	public static final String PCIE_ROOT_STATUS_REGISTER = "Root Status Register";
	public static final String PCIE_DEVICE_CAP_REGISTER_2 = "Device Cap 2 Register";
	public static final String PCIE_DEVICE_STAT_CTL_REGISTER_2 = "Device Stat/Ctl 2 Register";
	public static final String PCIE_LINK_CAP_REGISTER_2 = "Link Cap 2 Register";
	public static final String PCIE_LINK_STAT_CTL_REGISTER_2 = "Link Stat/Ctl 2 Register";
	public static final String PCIE_SLOT_CAP_REGISTER_2 = "Slot Cap 2 Register";
	public static final String PCIE_SLOT_STAT_CTL_REGISTER_2 = "Slot Stat/Ctl 2 Register";
	public static final String PCIE_ENHANCED_CAP_HDR_AER = "Enhanced Cap Hdr AER";
	public static final String PCIE_UNCORRECTABLE_ERR_STATUS = "Uncorrectable Err Status";
	public static final String PCIE_UNCORRECTABLE_ERR_MASK = "Uncorrectable Err Mask";
	public static final String PCIE_UNCORRECTABLE_ERR_SEVERITY = "Uncorrectable Err Severity";
	public static final String PCIE_CORRECTABLE_ERR_STATUS = "Correctable Err Status";
	public static final String PCIE_CORRECTABLE_ERR_MASK = "Correctable Err Mask";
	public static final String PCIE_ADV_ERR_CAP_CTL = "Advanced Err Cap Ctl";
	/**
	 * The four header log labels carry their hex suffix in the text and step by 4, from 0x0
	 * through 0xC.
	 */
	public static final String PCIE_HEADER_LOG_0 = "Header Log 0x0";
	public static final String PCIE_HEADER_LOG_4 = "Header Log 0x4";
	public static final String PCIE_HEADER_LOG_8 = "Header Log 0x8";
	public static final String PCIE_HEADER_LOG_C = "Header Log 0xC";
	public static final String PCIE_ENHANCED_CAP_HDR_PBUDG = "Enhanced Cap Hdr PBUDG";
	public static final String PCIE_DATA_SELECT_REGISTER = "Data Select Register";
	public static final String PCIE_DATA_REGISTER = "Data Register";
	public static final String PCIE_POWER_BUDGET = "Power Budget";

	/**
	 * PORT_DISABLED and PORT_ENABLED read as states ("Port Disabled"), while ENABLE_PORT and
	 * DISABLE_PORT read as commands ("Disable Port"). ENABLED and DISABLED are the bare states
	 * without the word Port.
	 */
	public static final String PORT_DISABLED = "Port Disabled";
	public static final String PORT_ENABLED = "Port Enabled";
	public static final String ENABLE_PORT = "Enable Port";
	public static final String DISABLE_PORT = "Disable Port";
	public static final String ENABLED = "Enabled";
	public static final String DISABLED = "Disabled";
	public static final String CANNOT_DISABLE_PORT = "Port cannot be disabled.";
	public static final String CANNOT_ENABLE_PORT = "Port cannot be enabled.";
	/**
	 * RESET_MESSAGE_DISABLE and RESET_MESSAGE_ENABLE differ only in the verb on their first line;
	 * the other three lines are identical in both.
	 */
	public static final String RESET_MESSAGE_DISABLE =
		"The request to disable this port has been processed.\n"
			+ "Note, however, that the change will not become effective\n"
			+ "until the port has been reset, or the system has been\n"
			+ "rebooted.";
	public static final String RESET_MESSAGE_ENABLE =
		"The request to enable this port has been processed.\n"
			+ "Note, however, that the change will not become effective\n"
			+ "until the port has been reset, or the system has been\n"
			+ "rebooted.";
	public static final String DISABLE_PORT_WARNING =
		"Disabling an active port may cause system instability and data\n"
			+ "loss.  Please make sure that boot code has been disabled and\n"
			+ "that all I/O on this port has been stopped before disabling it.\n\n"
			+ "Do you want to continue?\n";
	/**
	 * Where DISABLE_PORT_WARNING asks for boot code to be disabled first, this _SOLARIS form
	 * instead says a boot port should never be disabled. Both end with "\n" after the question.
	 */
	public static final String DISABLE_PORT_WARNING_SOLARIS =
		"Disabling an active port may cause system instability and data\n"
			+ "loss.  Please ensure that all I/O on this port has been stopped\n"
			+ "before disabling it.  A port being used for boot should never\n"
			+ "be disabled.\n\n"
			+ "Do you want to continue?\n";
	public static final String BOOT_CODE_ENABLED =
		"At least one function on this port has boot enabled. Disable boot\n"
			+ "code on all functions before attempting this operation.";
	public static final String ENABLE_DISABLE_TITLE = "Enable/Disable Port";

	/**
	 * Two literals joined by + with a space at the end of the first, so it displays as one line
	 * with no break.
	 */
	public static final String TS_FW_DOWNLOAD_REBOOT =
		"Download(s) complete.  Reboot the system in order to activate "
			+ "the new firmware.";

	/**
	 * Each line is broken with "\n" except the last, so text appended after it continues on that
	 * final line.
	 */
	public static final String FW_DOWNLOAD_INT_REBOOT_REQ =
		"NOTE: This special firmware release requires the firmware download\n"
			+ "process to be performed twice on one or more of the selected\n"
			+ "adapters. For each of these adapters, you must reboot the host\n"
			+ "system and download the same firmware file again to complete the\n"
			+ "download process.";

	public static final String SAVE_DIAG_TEST_LOG = "Save Diagnostic Test Log";
	public static final String DIAG_TEST_LOG_SAVED = "The diagnostic test log has been saved.";
	public static final String COULD_NOT_CREATE_FILE = "The specified file could not be created.";
	public static final String UNABLE_TO_WRITE_TO_FILE = "Unable to write to the log file.";
	public static final String DIAG_TEST_LOG_COULD_NOT_BE_SAVED = "The diagnostic test log could not be saved.";
	/**
	 * A statement and a yes/no question separated by "\n", shown as two lines.
	 */
	public static final String FILE_ALREADY_EXISTS = "The specified log file name already exists.\nDo you wish to overwrite this file?";
	/**
	 * Ends with a trailing space and no period, so text appended directly after it is separated
	 * from "repository" by that space.
	 */
	public static final String CANNOT_CREATE_REPOSITORY = "Could not create the log file repository ";
	public static final String REPOSITORY_DIR_CORRUPTED = "The log file repository directory has been corrupted.";
	public static final String FIPPARAMETER_WARNING_MESSAGE =  "FIP parameter changes are pending and will be lost if you leave the FIP\nparameters tab.\n\nAre you sure you want to exit this tab without saving your changes?.";
	public static final String FIPPARAMETER_WARNING_MESSAGE_HEADING =  "FIP parameter configuration. ";
	/**
	 * The three DIAG_IN_PROGRESS messages differ only in what the user is trying to do: exit this
	 * tab, execute this operation, or exit the application. Each closes by naming the 'Stop Tests'
	 * button.
	 */
	public static final String DIAG_IN_PROGRESS_1 =
		"A diagnostic test is currently in progress.\n"
			+ "If you wish to exit this tab, you must wait\n"
			+ "for the diagnostic test to complete, or abort\n"
			+ "the test by clicking 'Stop Tests'.";
	public static final String DIAG_IN_PROGRESS_2 =
		"A diagnostic test is currently in progress.\n"
			+ "If you wish to execute this operation, you must wait\n"
			+ "for the diagnostic test to complete, or abort\n"
			+ "the test by clicking 'Stop Tests'.";
	public static final String DIAG_IN_PROGRESS_3 =
		"A diagnostic test is currently in progress.\n"
			+ "If you wish to exit Emulex HBA Manager, you\n"
			+ "must wait for the diagnostic test to complete,\n"
			+ "or abort the test by clicking 'Stop Tests'.";

	public static final String OPT_ROM_DISABLE_WARNING =
		"Warning:  Disabling adapter boot should be done with caution.  Some\n"
			+ "adapters, such as mezzanine adapters, may not be able to establish a\n"
			+ "link even if not being used as a boot device.\n\n"
			+ "Do you want to disable adapter boot?";

	public static final String HOST_NAME_NOT_FOUND = "Host name not found.";

	public static final String iSCSI_LOGIN_OPT_CHANGES_PENDING =
		"Changes to the iSCSI initiator login options are pending and will be lost\n"
			+ "if you leave the iSCSI Initiator Login Options tab.\n\n"
			+ "Are you sure you want to exit this tab without saving your changes?";

	public static final String YES = "Yes";
	public static final String NO = "No";

	public static final String NULL_IP_ADDR = "0.0.0.0";

	public static final String ALL = "All";
	public static final String UNGROUPED = "Ungrouped";
	public static final String DUMMY_GROUP_NAME = "***Dummy Group***";
	public static final String HOSTS = "Hosts";
	public static final String GROUPS = "Groups";
	public static final String FABRICS = "Fabrics";
	public static final String FLEX = "Flex";
	public static final String FLEXQBG = "FlexQbg";
	/**
	 * If passed to String.split, this value is read as a regular expression meaning "any
	 * character". For example, "4.0".split(Strings.PERIOD) returns an empty array, so splitting on
	 * a literal dot needs Pattern.quote or "\\.".
	 */
	public static final String PERIOD = ".";
	/**
	 * From here to the end, every field is static but not final, so none is a compile-time
	 * constant. Each is read from the class at runtime, and any code can reassign one, after which
	 * all later readers see the new value.
	 */
	public static String ELX_IMAGE_FILE= "OCM-32x32.png";
	public static String ELX_CFG_FILE= "elxrma_mj.cfg";
	public static String ELX_USER_CFG_FILE= "hbanyware_uc.lst";
	/**
	 * Held as text, so equality is exact character by character: "4.0" does not equal "4" or
	 * "4.00".
	 */
	public static String CONFIG_FILE_VERSION = "4.0";
	public static String hbanyware="OCManager";
	public static String autopilot="AutoPilot";
	public static String ezpilot="EZPilot";
	public static String vmpilot="VMPilot";
	public static int MAX_UTIL_NAME_SIZE = 32;
	public static int MAX_BMP_FNAME_SIZE = 64;
	/**
	 * MAX_TECHSUPPORT_URL_SIZE and MAXPATHLENGTH below both start at 256 but are separate fields,
	 * so reassigning one leaves the other at its own value.
	 */
	public static int MAX_TECHSUPPORT_URL_SIZE = 256;
	public static int DYN_UTILITY_OPTIONS_VERSION = 65536;
	public static String HBANYWARE_STARTUP_SPLASH_FN = "HBAnyware_Spl.dat";
	public static String APM_STARTUP_SPLASH_FN = "AutoPilotMgr_spl.dat";
	public static int MAXPATHLENGTH = 256;
	public static String HTTP_PREFIX="http://";
	public static String HTTPS_PREFIX="https://";
	/**
	 * A single underscore. If it joins parts that may themselves contain underscores, the joined
	 * text cannot be split back reliably: "a_b" + "_" + "c" gives "a_b_c", which splits into three
	 * parts.
	 */
	public static String PCF_MAP_KEY_DELIM = "_";
	/**
	 * Copies the value hbanyware holds when the class initializes; reassigning hbanyware later
	 * does not change defaultFlavor. hbanyware must stay declared above this line, because reading
	 * it by simple name before its declaration is an illegal forward reference.
	 */
	public static String defaultFlavor= hbanyware;
	/**
	 * NO_HBA_PCF_MSG and NO_HBA_FLAVOR_MSG start with the same text, as do ELX_DLG_HEADER_MSG and
	 * ELX_DLG_HEADER_MSG1. Being non-final, each can be reassigned without affecting its twin.
	 */
	public static String NO_HBA_PCF_MSG= "Personality Configuration File not availble, EXIT the application";
	public static String NO_HBA_FLAVOR_MSG = "Personality Configuration File not availble, EXIT the application";
	public static String NPIV_ONLY_MSG = "All of the tabs settings would be ignored when NPIV only is set";
	public static String ELX_DLG_HEADER_MSG = "Emulex Utility Configurator";
	public static String ELX_DLG_HEADER_MSG1 = "Emulex Utility Configurator";
	/**
	 * A public static array of two entries. Both the array reference and its elements can be
	 * replaced by any code, e.g. Strings.adapterNameList[0] = "x" changes what every reader sees.
	 * Its length stays 2 unless the whole array is reassigned.
	 */
	public static String adapterNameList[] = { "LP100", "LP101" };
    /**
     * FILE_SIZE and FILE_PATH hold the lower-case single words "size" and "path", unlike the
     * capitalized display text elsewhere in this class. Any match against them is case-sensitive.
     */
    public static String FILE_SIZE = "size";
    public static String FILE_PATH = "path";
}
