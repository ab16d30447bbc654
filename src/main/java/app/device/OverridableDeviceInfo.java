/*
 * Merges two DeviceInfo sources field by field: each getter returns the overrides' value when it
 * is non-null and otherwise the value from DeviceInfoProvider.INSTANCE. The defaults are fixed at
 * construction and cannot be injected.
 */
package app.device;

import deviceinfo.DeviceInfo;
import intrinsics.KotlinIntrinsics;

public final class OverridableDeviceInfo implements DeviceInfo {

    public final DeviceInfo defaults;

    public final DeviceInfo overrides;

    /**
     * Only overrides is passed in; any non-null value it returns, even an empty string, hides the
     * default.
     */
    public OverridableDeviceInfo(DeviceInfo overrides) {
        DeviceInfoProvider defaultInfo = DeviceInfoProvider.INSTANCE;
        KotlinIntrinsics.checkNotNullParameter("overrides", overrides);
        this.defaults = defaultInfo;
        this.overrides = overrides;
    }

    @Override
    public String getAppId() {
        String value = overrides.getAppId();
        // For example, if overrides gives null here the result is still null, because the default
        // app id is null too; brand and locale behave the same way.
        return value == null ? defaults.getAppId() : value;
    }

    @Override
    public String getModel() {
        String value = overrides.getModel();
        // With a null override, the model falls back to Build.MODEL as read by the provider.
        return value == null ? defaults.getModel() : value;
    }

    @Override
    public String getManufacturer() {
        String value = overrides.getManufacturer();
        return value == null ? defaults.getManufacturer() : value;
    }

    @Override
    public String getOsVersion() {
        String value = overrides.getOsVersion();
        return value == null ? defaults.getOsVersion() : value;
    }

    @Override
    public String getOsName() {
        String value = overrides.getOsName();
        return value == null ? defaults.getOsName() : value;
    }

    @Override
    public String getSdkVersion() {
        String value = overrides.getSdkVersion();
        return value == null ? defaults.getSdkVersion() : value;
    }

    @Override
    public String getBrand() {
        String value = overrides.getBrand();
        return value == null ? defaults.getBrand() : value;
    }

    @Override
    public String getLocale() {
        String value = overrides.getLocale();
        return value == null ? defaults.getLocale() : value;
    }

    @Override
    public String getSdkName() {
        String value = overrides.getSdkName();
        return value == null ? defaults.getSdkName() : value;
    }
}
