/*
 * Inline wrapper that gives a Long user id its own type.
 */
package ru.rustore.sdk.billingclient.domain.model

@JvmInline
value class UserId(val value: Long)
