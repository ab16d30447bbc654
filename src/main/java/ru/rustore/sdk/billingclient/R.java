package ru.rustore.sdk.billingclient;

/**
 * The billing client's resources, which live in the app's resources here (one module): each id is the app's generated
 * one.
 */
public final class R {

    private R() {
    }

    public static final class layout {
        public static final int activity_ru_store_billing_client =
                ru.talrotia.gpt.chat.mobile.R.layout.activity_ru_store_billing_client;
    }

    public static final class id {
        public static final int progressBar = ru.talrotia.gpt.chat.mobile.R.id.progressBar;
    }
}
