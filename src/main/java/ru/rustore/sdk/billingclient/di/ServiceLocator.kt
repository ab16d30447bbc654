/*
 * Builds and keeps a single process-wide set of objects for SmartPay token handling. The HTTP
 * client and Gson feed the token API, which feeds the remote data source. Local, time and
 * signature sources and the mappers then combine into repositories, and the interactor and use
 * cases are built on those repositories. Each dependency is created lazily on first access and
 * then reused. setContext must be called before anything reaches the signature data source.
 */
package ru.rustore.sdk.billingclient.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import ru.rustore.sdk.billingclient.SuperAppTokenProvider
import ru.rustore.sdk.billingclient.data.RuStoreAppPayTokenProvider
import ru.rustore.sdk.billingclient.data.datasource.LocalSmartPayTokenDataSource
import ru.rustore.sdk.billingclient.data.datasource.RemoteSmartPayTokenDataSource
import ru.rustore.sdk.billingclient.data.datasource.SignatureDataSource
import ru.rustore.sdk.billingclient.data.datasource.TimeDataSource
import ru.rustore.sdk.billingclient.data.mapper.SignatureMapper
import ru.rustore.sdk.billingclient.data.mapper.SmartPayTokenMapper
import ru.rustore.sdk.billingclient.data.network.SmartPayTokenApi
import ru.rustore.sdk.billingclient.data.repository.SignatureRepository
import ru.rustore.sdk.billingclient.data.repository.SmartPayTokenRepository
import ru.rustore.sdk.billingclient.data.repository.TimeRepository
import ru.rustore.sdk.billingclient.domain.SmartPayTokenInteractor
import ru.rustore.sdk.billingclient.domain.usecase.GetUserIdWithoutRuStoreUseCase
import ru.rustore.sdk.billingclient.domain.usecase.IsSmartPayTokenExpiredUseCase

internal class ServiceLocator {
    private val gson: Gson by lazy {
        GsonBuilder().create()
    }

    /**
     * Read, write and connect timeouts are each 10 seconds.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    private val smartPayTokenApi: SmartPayTokenApi by lazy {
        SmartPayTokenApi(okHttpClient, gson)
    }

    private val remoteSmartPayTokenDataSource: RemoteSmartPayTokenDataSource by lazy {
        RemoteSmartPayTokenDataSource(smartPayTokenApi)
    }

    private val localSmartPayTokenDataSource by lazy {
        LocalSmartPayTokenDataSource()
    }

    /**
     * The context is read only when this is first accessed. If it was never set, or the referent
     * has been garbage-collected, this throws IllegalArgumentException. A failed lazy initializer
     * is not cached, so a later access tries again.
     */
    private val signatureDataSource by lazy {
        SignatureDataSource(
            context?.get() ?: throw IllegalArgumentException("Required value was null.")
        )
    }

    private val smartPayTokenMapper: SmartPayTokenMapper by lazy {
        SmartPayTokenMapper()
    }

    private val signatureMapper: SignatureMapper by lazy {
        SignatureMapper()
    }

    /**
     * The token repository and the time repository get this same instance.
     */
    private val timeDataSource: TimeDataSource by lazy {
        TimeDataSource()
    }

    /**
     * The interactor and the user-id use case share this one repository.
     */
    private val smartPayTokenRepository: SmartPayTokenRepository by lazy {
        SmartPayTokenRepository(
            remoteSmartPayTokenDataSource,
            localSmartPayTokenDataSource,
            timeDataSource,
            smartPayTokenMapper,
            signatureMapper,
        )
    }

    private val timeRepository: TimeRepository by lazy {
        TimeRepository(timeDataSource)
    }

    private val signatureRepository: SignatureRepository by lazy {
        SignatureRepository(signatureDataSource)
    }

    private val isSmartPayTokenExpiredUseCase: IsSmartPayTokenExpiredUseCase by lazy {
        IsSmartPayTokenExpiredUseCase(timeRepository)
    }

    val ruStoreAppPayTokenProvider: RuStoreAppPayTokenProvider by lazy {
        RuStoreAppPayTokenProvider()
    }

    val smartPayTokenInteractor: SmartPayTokenInteractor by lazy {
        SmartPayTokenInteractor(
            smartPayTokenRepository,
            signatureRepository,
            isSmartPayTokenExpiredUseCase,
        )
    }

    val userIdWithoutRuStoreUseCase: GetUserIdWithoutRuStoreUseCase by lazy {
        GetUserIdWithoutRuStoreUseCase(smartPayTokenRepository)
    }

    /**
     * Public and settable from outside; nothing in this class reads it.
     */
    var superAppTokenProvider: SuperAppTokenProvider? = null
    /**
     * A weak reference, so the locator does not keep the Context alive.
     */
    private var context: WeakReference<Context>? = null

    /**
     * Once signatureDataSource has been built, replacing the context no longer affects it.
     */
    fun setContext(context: WeakReference<Context>?) {
        this.context = context
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls receive the same
         * instance.
         */
        private val instanceDelegate = lazy { ServiceLocator() }
        fun getInstance(): ServiceLocator {
            return instanceDelegate.value
        }
    }

}
