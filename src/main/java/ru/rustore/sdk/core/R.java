package ru.rustore.sdk.core;

/**
 * The core SDK's resources, which live in the app's resources here (one module): each id is the app's generated one.
 */
public final class R {

    private R() {
    }

    public static final class style {
        public static final int Theme_RuStoreSdk_Transparent =
                ru.talrotia.gpt.chat.mobile.R.style.Theme_RuStoreSdk_Transparent;
    }

    public static final class color {
        public static final int alert_dialog_button = ru.talrotia.gpt.chat.mobile.R.color.alert_dialog_button;
    }

    public static final class attr {
        public static final int elevationOverlayEnabled = ru.talrotia.gpt.chat.mobile.R.attr.elevationOverlayEnabled;
        public static final int elevationOverlayColor = ru.talrotia.gpt.chat.mobile.R.attr.elevationOverlayColor;
        public static final int elevationOverlayAccentColor = ru.talrotia.gpt.chat.mobile.R.attr.elevationOverlayAccentColor;
        public static final int colorSurface = ru.talrotia.gpt.chat.mobile.R.attr.colorSurface;
    }

    public static final class dimen {
        public static final int abc_dropdownitem_icon_width = ru.talrotia.gpt.chat.mobile.R.dimen.abc_dropdownitem_icon_width;
        public static final int abc_dropdownitem_text_padding_left =
                ru.talrotia.gpt.chat.mobile.R.dimen.abc_dropdownitem_text_padding_left;
    }
}
