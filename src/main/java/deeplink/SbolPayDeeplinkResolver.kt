package deeplink

/** Tells which deeplinks open the SberPay app (the sheet's payment ways use it); nothing in this build calls it. */
class SbolPayDeeplinkResolver
