// Stand-in for the RuStore core SDK's ru.rustore.sdk.core.user.UserProfileProvider (artifact ru.rustore.sdk:core, not
// obtainable here). The real one asks the store app for the signed-in user; this one asks the in-process store app
// stand-in ru.vk.store.StoreApp.
package ru.rustore.sdk.core.user

import android.content.Context
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException
import ru.vk.store.StoreApp

class UserProfileProvider {

    /** The store's user; fails when nobody is signed in to the store app. */
    suspend fun getUserProfile(context: Context, applicationId: String): UserProfile =
        UserProfile(StoreApp.signedInUserId() ?: throw RuStoreUserUnauthorizedException())
}

class UserProfile(val userId: Long?)
