package client

/** The billing client's configuration of a payment, as the payment interactor (app.billing2.BillingSuspend) takes it. */
interface ClientConfig
