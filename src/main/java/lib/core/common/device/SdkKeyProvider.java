package lib.core.common.device;

public class SdkKeyProvider {

    private static final SdkKeyProvider INSTANCE = new SdkKeyProvider();

    public static SdkKeyProvider getInstance() {
        return INSTANCE;
    }

    public String getSdkKey() {
        return "YOUR_SDK_KEY";
    }
}
