/*
 * Hosts the loading screen and, on attach, starts whatever step the current payment state calls
 * for. An existing invoice leads to loading its details, application or purchase arguments lead to
 * creating a purchase, and an idle state leads to an error screen. The LoadingViewModel is created
 * lazily from the provider on first access and is shared by onAttach and dismiss. Dismissing
 * reports a cancelled finish and then closes the screen through the router.
 */
package app.loading;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.welritec.di.NativeViewModelsProvider;
import app.welritec.ui.Dismissible;
import app.router.InternalRouter;
import app.dispatch.ActionFunction;

import com.bumptech.glide.c_2;

import exceptions.StateException;

import icons.BindingViews;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import payment.flow.ApplicationState;
import payment.flow.EmptyState;
import payment.flow.IdleState;
import payment.flow.InvoiceState;
import payment.flow.PurchaseState;
import payment.flow.StateManagerImpl;

import utils.ScreenHelpers;
import viewmodels.ViewModelInitializer;

import layout.LayoutIds;

import runtime.BuildersKt;
import kotlin.Lazy;

import intrinsics.KotlinIntrinsics;

import payment.flow2.LayoutInflaterThemeValidator;

public final class LoadingFragment extends Fragment implements Dismissible {

    public static final int STABILITY = 0;

    public final LayoutInflaterThemeValidator layoutInflaterThemeValidator;

    public final Lazy viewModel;

    public LoadingFragment(NativeViewModelsProvider nativeViewModelsProvider, LayoutInflaterThemeValidator layoutInflaterThemeValidator) {
        super(LayoutIds.loadingLayout);
        KotlinIntrinsics.checkNotNullParameter("viewModelProvider", nativeViewModelsProvider);
        KotlinIntrinsics.checkNotNullParameter("layoutInflaterThemeValidator", layoutInflaterThemeValidator);
        this.layoutInflaterThemeValidator = layoutInflaterThemeValidator;
        // The lazy uses no locking, so its first getValue must not race across threads.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(nativeViewModelsProvider, this, 5));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater for this fragment's views passes through the validator before it is used.
        return this.layoutInflaterThemeValidator.validate(inflater);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        ScreenHelpers.collectOnView(this, new ActionFunction(26, this));
    }

    @Override
    public final void dismiss() {
        LoadingViewModel loadingViewModel = (LoadingViewModel) this.viewModel.getValue();
        // The cancelled finish is reported before the screen closes.
        BindingViews.finishCancelled(loadingViewModel.finishCodeReceiver);
        ((InternalRouter) loadingViewModel.router).closeScreen();
    }

    @Override
    public final void onAttach(Context context) {
        KotlinIntrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        LoadingViewModel loadingViewModel = (LoadingViewModel) this.viewModel.getValue();
        ScreenHelpers.logDebug(loadingViewModel.logger, AttachLogMessage.INSTANCE);
        // The state is read once per attach, so attaching again runs this switch again and can
        // start a second load or purchase.
        c_2 state = ((StateManagerImpl) loadingViewModel.welritecStateManager).state;
        if (state instanceof InvoiceState) {
            String invoiceId = ((InvoiceState) state).getFlowArgs().invoiceId;
            BuildersKt.launch(ScreenHelpers.scope(loadingViewModel), null, 0, new LoadInvoiceDetails(loadingViewModel, invoiceId, null), 3);
        } else if ((state instanceof ApplicationState) || (state instanceof PurchaseState)) {
            // Each purchase result goes to InvoiceStateHandler, which advances the state and loads
            // details when the result is pending.
            loadingViewModel.collectFlow(loadingViewModel.createPurchaseModel.createPurchase(), new InvoiceStateHandler(loadingViewModel, null));
        } else if (state instanceof IdleState) {
            loadingViewModel.showError(new StateException());
        } else if (!(state instanceof EmptyState)) {
            // EmptyState does nothing here, while an unknown state type throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
