package analytics;

/** The loyalty and payment screens' analytics, as the view-model factory hands it on. */
public interface PaymentAnalytics {
}
