/*
 * Publishes whether purchases are available for one application as observable state. The
 * application id comes from the saved-state arguments and feeds the interactor. When the view
 * model is created, it runs that check once, off the main thread, and moves the state from Loading
 * to the result.
 */
package ru.rustore.sdk.billingclient.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.rustore.sdk.billingclient.data.PayTokenProvider
import ru.rustore.sdk.billingclient.domain.IsPurchasesAvailableInteractor
import ru.rustore.sdk.billingclient.presentation.state.RuStoreBillingClientState
import ru.rustore.sdk.core.user.UserProfileProvider

internal class RuStoreBillingClientViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {

    /**
     * requireNotNull throws if the key is absent, so the view model cannot be created without an
     * id.
     */
    private val applicationId = requireNotNull(savedStateHandle.get<String>("APPLICATION_ID_KEY"))
    private val isPurchasesAvailableInteractor = IsPurchasesAvailableInteractor(
        payTokenProvider = PayTokenProvider(),
        userProfileProvider = UserProfileProvider(),
        context = app,
        applicationId = applicationId
    )

    private val _viewState = MutableLiveData<RuStoreBillingClientState>(RuStoreBillingClientState.Loading)
    val viewState: LiveData<RuStoreBillingClientState> = _viewState

    init {
        viewModelScope.launch {
            _viewState.value = RuStoreBillingClientState.Loading
            // The check runs on the IO dispatcher, and the result comes back to viewModelScope's
            // main-thread context, where setting value directly is allowed.
            val availability = withContext(Dispatchers.IO) {
                isPurchasesAvailableInteractor()
            }
            _viewState.value = RuStoreBillingClientState.PurchaseAvailability(availability)
        }
    }
}
