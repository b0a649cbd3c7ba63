package app.event;

public enum EventType {
    /**
     * CUSTOM
     */
    CUSTOM,
    /**
     * SIGN_UP event
     */
    SIGN_UP,
    /**
     * LOGIN event
     */
    LOGIN,
    /**
     * PURSHASE event
     */
    PURCHASE,
    /**
     * ACHIVEMENT event
     */
    ACHIEVEMENT,
    /**
     * LEVEL
     */
    LEVEL
}
