/*
 * A mutable token holder with value equality over tokenValue and appId. Reading tokenValue before
 * it is assigned throws, and that includes reads from equals, hashCode or toString.
 */
package ru.rustore.sdk.billingclient.domain.model

class SuperAppToken {

    lateinit var tokenValue: String
    var appId = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppToken) return false
        if (tokenValue != other.tokenValue) return false
        return appId == other.appId
    }

    override fun hashCode(): Int {
        return tokenValue.hashCode() * 31 + appId.hashCode()
    }

    override fun toString(): String {
        return "SuperAppToken(tokenValue=$tokenValue, appId=$appId)"
    }
}
