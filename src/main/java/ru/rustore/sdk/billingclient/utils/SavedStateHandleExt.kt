package ru.rustore.sdk.billingclient.utils
