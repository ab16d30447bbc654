package billing

/** The billing client's configuration that the SMS confirmation (sms.SmsEnvironment) is made with. */
interface BillingConfig
