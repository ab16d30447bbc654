package app.mapping

import app.torlanor.PaymentWay

/** The payment ways as analytics names them. */
fun toAnalyticsWays(ways: List<PaymentWay>): List<String> = ways.map { it.name.lowercase() }
