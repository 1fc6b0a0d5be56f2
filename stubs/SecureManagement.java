/*
 * SecureManagement: stand-in for the operating system's sign-in that secure management uses.
 * It accepts the user name and password pairs that RmStub's data file lists under
 * secure.users (user:password, separated by commas) and refuses all others with 180.
 */
public class SecureManagement {

    public SecureManagement(RmStub rmapi) {
        this.rmapi = rmapi;
    }

    public int authenticateUser(String user, String password) {
        for (String pair : rmapi.get("secure.users").split(",")) {
            if (pair.trim().equals(user + ":" + password)) {
                return 0;
            }
        }
        return Error.RM_STATUS_ERROR_SECURE_MGMT_USER_UNKNOWN;
    }

    private RmStub rmapi;
}
