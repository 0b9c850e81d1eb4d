package lib.core.app.util;

public class DeviceIdStore {

    private static final DeviceIdStore INSTANCE = new DeviceIdStore();
    private String oaid;

    public static DeviceIdStore getInstance() {
        return INSTANCE;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
