package app.event;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pushpole.sdk.internal.log.c_2;
import com.pushpole.sdk.internal.log.e_2;
import com.pushpole.sdk.internal.log.f_2;
import com.pushpole.sdk.util.l_2;

import app.storage.PrefStore;

public class PushConfig {

    private static volatile PushConfig instance = null;
    public Context context;
    private static e_2 logLevel;

    private PushConfig(final Context context) {
        this.context = context;
    }

    public static PushConfig getInstance(final Context context) {
        if (instance == null) {
            synchronized (PushConfig.class) {
                if (instance == null) {
                    instance = new PushConfig(context);
                }
            }
        }

        instance.context = context.getApplicationContext();
        return instance;
    }

    public final String getToken() {
        return PrefStore.getInstance(context).getString("$token", null);
    }

    public final void setTokenState(int state) {
        setTokenState(context, state);
    }

    public static void setTokenState(final Context context, int state) {
        PrefStore.getInstance(context).putInt("$token_state", state);
    }

    public final void setToken(String token) {
        PrefStore.getInstance(context).putString("$token", token);
    }

    public final int getTokenState() {
        return PrefStore.getInstance(context).getInt("$token_state", 0);
    }

    public final String getSenderId() throws l_2 {

        String senderId = PrefStore.getInstance(context).getString("$sender_id", null);

        if (!isValid(senderId)) {
            String senderIdFromManifest = getSenderIdFromManifest(context);
            saveSenderId(senderIdFromManifest);

            senderId = PrefStore.getInstance(context).getString("$sender_id", null);

            // still senderId has problem ?
            if (!isValid(senderId)) {
                f_2.s("Check format of senderId from sharedPref failed - senderId is: " + senderId + " - set senderId with senderIdFromManifest",
                        new c_2("senderIdFromManifest", senderIdFromManifest));
                return senderIdFromManifest;
            } else {
                f_2.h("senderId successfully retrieved from manifest and sharedPref");
            }
        }

        return senderId;
    }

    private void saveSenderId(final String senderId) {
        PrefStore.getInstance(context).putString("$sender_id", senderId);
    }

    public final String getInstanceId() {
        return PrefStore.getInstance(context).getString("$instance_id", null);
    }

    private static boolean isValid(String senderId) {
        return senderId != null && !senderId.isEmpty();
    }

    public static void initSenderId() throws l_2 {
        final String senderIdFromManifest = getSenderIdFromManifest(instance.context);
        instance.saveSenderId(senderIdFromManifest);
    }

    // token state 2 means registered
    public final boolean isRegistered() {
        return getTokenState() == 2;
    }

    // The sender id is the numeric part after '_' in the token from the manifest meta-data.
    private static String getSenderIdFromManifest(Context context) throws l_2 {

        final String token;

        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            token = ai.metaData == null ? null : ai.metaData.getString("com.pushpole.sdk.token");

        } catch (final PackageManager.NameNotFoundException e) {
            throw new l_2("packageName " + context.getPackageName() + " can not be found");
        }

        if (token == null)
            throw new l_2("provided token is null");
        if (token.isEmpty())
            throw new l_2("provided token is empty");

        String senderId = null;
        try {
            if (token.contains("_")) senderId = token.split("_")[1];
        } catch (Exception e) {
            throw new l_2("provided token problem - bad token - " + e.getLocalizedMessage());
        }

        if (senderId == null)
            throw new l_2("provided senderId is null");
        if (senderId.isEmpty())
            throw new l_2("provided senderId is empty");

        senderId = senderId.replaceAll("", "");

        try {
            Long.parseLong(senderId);
        } catch (NumberFormatException e) {
            throw new l_2("provided senderId is not a valid integer");
        }

        return senderId;
    }

    public final e_2 getLogLevel() {

        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return null;
        }

        String configLevel = ai.metaData == null ? "" : ai.metaData.getString("pushpole_log_level", "");
        configLevel = configLevel.toLowerCase();

        if ("debug".equals(configLevel)) {
            logLevel = e_2.DEBUG;
        } else if ("info".equals(configLevel)) {
            logLevel = e_2.INFO;
        } else if ("warning".equals(configLevel)) {
            logLevel = e_2.WARN;
        } else if ("error".equals(configLevel)) {
            logLevel = e_2.ERROR;
        } else if ("fatal".equals(configLevel)) {
            logLevel = e_2.FATAL;
        }

        return logLevel;
    }

}
