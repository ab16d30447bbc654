package com.bumptech.glide

/** The payment flow's command base: what a StartPayment/ProcessInvoice/ProcessPurchase command carries. */
abstract class d_2
