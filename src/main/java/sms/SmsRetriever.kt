package sms

/** Reads a confirmation code from an incoming SMS for the SMS confirmation (sms.SmsEnvironment). */
interface SmsRetriever
