/*
 * Supplies client info that carries only the package name: each override returns null except i,
 * which returns the constructor's package name.
 */
package ru.rustore.sdk.billingclient.provider

import bb.ClientInfoProvider

internal class ClientInfoProviderImpl(private val packageName: String) : ClientInfoProvider {

    override fun a() = null

    override fun b() = null

    override fun c() = null

    override fun d() = null

    override fun e() = null

    override fun f() = null

    override fun g() = null

    override fun h() = null

    override fun i(): String = packageName
}
