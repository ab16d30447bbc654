package ru.rustore.sdk.billingclient.model.common.converter
