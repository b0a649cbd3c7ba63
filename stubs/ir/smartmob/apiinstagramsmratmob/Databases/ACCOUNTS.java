/* Stand-in for the account module's ACCOUNTS row (outside library): one stored Instagram account. */
package ir.smartmob.apiinstagramsmratmob.Databases;

public class ACCOUNTS {

    private final String userId;
    private final String username;
    private final String timerBlock;

    public ACCOUNTS(String userId, String username, String timerBlock) {
        this.userId = userId;
        this.username = username;
        this.timerBlock = timerBlock;
    }

    public String getUSERID() {
        return userId;
    }

    public String getUSERNAME() {
        return username;
    }

    public String getTIMER_BLOCK() {
        return timerBlock;
    }
}
