package ru.rustore.sdk.billingclient.data.mapper

internal class SmartPayTokenMapper
