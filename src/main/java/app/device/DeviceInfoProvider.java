/*
 * Singleton device description built from android.os.Build values and fixed strings. Model,
 * manufacturer and OS version come from Build; OS name, SDK version and SDK name are constants;
 * app id, brand and locale are always null, so users of DeviceInfo must supply or tolerate those
 * themselves.
 */
package app.device;

import android.os.Build;
import deviceinfo.DeviceInfo;
import intrinsics.KotlinIntrinsics;

public final class DeviceInfoProvider implements DeviceInfo {

    public static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    @Override
    public String getAppId() {
        // Null means no value; OverridableDeviceInfo uses an override's app id when it has one.
        return null;
    }

    @Override
    public String getModel() {
        String model = Build.MODEL;
        KotlinIntrinsics.checkNotNullExpressionValue("MODEL", model);
        return model;
    }

    @Override
    public String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        KotlinIntrinsics.checkNotNullExpressionValue("MANUFACTURER", manufacturer);
        return manufacturer;
    }

    @Override
    public String getOsVersion() {
        String version = Build.VERSION.RELEASE;
        KotlinIntrinsics.checkNotNullExpressionValue("RELEASE", version);
        return version;
    }

    @Override
    public String getOsName() {
        return "ANDROID";
    }

    @Override
    public String getSdkVersion() {
        return "26.2.1.316";
    }

    @Override
    public String getBrand() {
        return null;
    }

    @Override
    public String getLocale() {
        return null;
    }

    @Override
    public String getSdkName() {
        return "WELRITEC_SDK";
    }
}
