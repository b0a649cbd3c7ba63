package config;

public class SdkConfig {

    private static final SdkConfig INSTANCE = new SdkConfig();

    public NetworkConfig networkConfig = new NetworkConfig();

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    // The ids that each ad network was given for this app.
    public static class NetworkConfig {
        public String appLovinId;
    }
}
