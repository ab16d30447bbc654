/*
 * Routes screens inside the sheet hosted by WelritecNativeFragment. Each public method first logs
 * an event through a reporter tagged "InternalWelritecRouterImpl". It then changes fragments in
 * that fragment's child manager, read fresh from fragmentHandlerProvider's holder on every call.
 * Most screens go through performTransaction, which opens a transaction, lets a lambda fill it and
 * commits it allowing state loss. showWebPayment, closeScreen and back work on the holder
 * directly. Screens are added on top of one another, and back removes the top one.
 */
package app.router;

import android.app.Activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.helpers.RouterHelpers;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sdkit.welritec.paylibnative.ui.activity.WelritecNativeActivity;

import helpers.ViewHelpers;
import javax.inject.Provider;
import app.dispatch.ActionFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import log.LoggerFactory;
import logging.ErrorReporter;
import app.welritec.di.DependencyContainer;
import app.welritec.ui.FragmentHandlerProvider;
import app.welritec.ui.FragmentHolder;
import app.welritec.ui.WelritecNativeFragment;
import app.payment.PaymentParameters;
import app.res.AnimationIds;
import kotlin.Pair;
import app.ui.DispatchLambda;
import app.ui.animation.ActionState;
import app.util.KotlinIntrinsics;
import app.websheet.SheetState;
import app.webview.WebPaymentFragment;
import payment.flow.LoggerHolder;
import payment.flow.StateManager;
import routing.Destinations;
import confirmation.MobileConfirmationStartParams;
import phone.PhoneInputFragment;
import kotlin.Unit;

/**
 * Swaps screens inside the child fragment manager of the current WelritecNativeFragment. Without a
 * fragment holder, every method only logs.
 */
public final class InternalRouter implements Navigator {

    /**
     * The holder is looked up on each call rather than cached, so the router keeps working across
     * fragment re-creation and skips screen changes while no fragment is attached.
     */
    public final FragmentHandlerProvider fragmentHandlerProvider;
    public final StateManager welritecStateManager;
    public final Provider webPaymentFragmentProvider;
    public final ErrorReporter logger;

    public InternalRouter(FragmentHandlerProvider fragmentHandlerProvider, StateManager welritecStateManager, Provider webPaymentFragmentProvider, LoggerFactory loggerFactory) {
        KotlinIntrinsics.checkNotNullParameter("fragmentHandlerProvider", fragmentHandlerProvider);
        KotlinIntrinsics.checkNotNullParameter("welritecStateManager", welritecStateManager);
        KotlinIntrinsics.checkNotNullParameter("webPaymentFragmentProvider", webPaymentFragmentProvider);
        KotlinIntrinsics.checkNotNullParameter("loggerFactory", loggerFactory);
        this.fragmentHandlerProvider = fragmentHandlerProvider;
        this.welritecStateManager = welritecStateManager;
        this.webPaymentFragmentProvider = webPaymentFragmentProvider;
        // One reporter is made per router; every navigation event is logged through it before any
        // screen change.
        logger = loggerFactory.createReporter("InternalWelritecRouterImpl");
    }

    public static final void applyAnimations(InternalRouter this$0, FragmentTransaction transaction) {
        // getClass() throws NullPointerException on a null router, so a null argument fails here
        // before the transaction is touched.
        this$0.getClass();
        int i = AnimationIds.enterAnimation;
        int i2 = AnimationIds.exitAnimation;
        // setCustomAnimations takes enter, exit, popEnter and popExit. Here the exit animation is
        // reused for the last three, so only an entering screen plays the enter animation.
        transaction.setCustomAnimations(i, i2, i2, i2);
    }

    /**
     * The block receives the open transaction and must only fill it. The commit happens here, and
     * committing the same transaction a second time throws IllegalStateException.
     */
    public final void performTransaction(Function1 block) {
        FragmentHolder holder = fragmentHandlerProvider.holder.get();
        if (holder != null) {
            FragmentManager manager = holder.fragment.getChildFragmentManager();
            KotlinIntrinsics.checkNotNullExpressionValue("this@WelritecNativeFragment.childFragmentManager", manager);
            FragmentTransaction transaction = manager.beginTransaction();
            block.invoke(transaction);
            // This allows a commit after the host has saved its state; the change can be lost if
            // the activity is later restored.
            transaction.commitAllowingStateLoss();
        }
    }

    public final void showErrorScreen(PaymentParameters params) {
        // The same params object goes into the log event and into the transaction lambda.
        ActionFunction action = new ActionFunction(22, params);
        RouterHelpers.logEvent(logger, action);
        performTransaction(new DispatchLambda(this, 29, params));
    }

    public final void showWebPayment(SheetState params) {
        // A null params counts as not saved and back disabled, so the web sheet then gets no
        // back-stack entry.
        boolean cardSaved = params != null ? params.cardSaved : false;
        boolean backEnabled = params != null ? params.backEnabled : false;
        CardSaveMessage logMessage = new CardSaveMessage(cardSaved, backEnabled);
        RouterHelpers.logEvent(logger, logMessage);
        FragmentHolder holder = fragmentHandlerProvider.holder.get();
        if (holder != null) {
            WelritecNativeFragment welritecNativeFragment = (WelritecNativeFragment) holder.fragment;
            FragmentManager manager = welritecNativeFragment.getChildFragmentManager();
            KotlinIntrinsics.checkNotNullExpressionValue("this@WelritecNativeFragment.childFragmentManager", manager);
            FragmentTransaction transaction = manager.beginTransaction();
            String stackName = WebPaymentFragment.class.getName();
            // With backEnabled, popping the back stack under this class name removes the web
            // sheet. Without it, the sheet has no back-stack entry to pop.
            if (backEnabled) {
                transaction.addToBackStack(stackName);
            }
            WebPaymentFragment webPaymentFragment = (WebPaymentFragment) webPaymentFragmentProvider.get();
            // The arguments are set before show so the fragment has them when it is created. Any
            // reader must use this same key, and params may be null here.
            webPaymentFragment.setArguments(RouterHelpers.toBundle(new Pair("web_payment_screen_start_params", params)));
            // Unlike performTransaction, this does not allow state loss.
            webPaymentFragment.show(transaction, stackName);
        }
    }

    public final void closeScreen() {
        ScreenName event = ScreenName.closeWelritec;
        RouterHelpers.logEvent(logger, event);
        FragmentHolder holder = fragmentHandlerProvider.holder.get();
        if (holder != null) {
            WelritecNativeFragment fragment = (WelritecNativeFragment) holder.fragment;
            // The fragment is marked disabled before the sheet is asked to hide.
            fragment.isEnabled = false;
            com.bumptech.glide.manager.r_2 helper = fragment.sheetHelper;
            BottomSheetBehavior behavior = (BottomSheetBehavior) helper.n;
            if (behavior != null) {
                // When the sheet is already hidden, asking for the same state again would not move
                // it, so the stored callback is run directly instead.
                if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    ((Function0) helper.m).invoke();
                } else {
                    // A bottom sheet only accepts STATE_HIDDEN when it is hideable, so hiding is
                    // enabled first.
                    behavior.setHideable(true);
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
            // The component is read from a static getter and may be null, in which case the static
            // reset below is skipped.
            DependencyContainer component = WelritecNativeFragment.getComponent();
            if (component != null) {
                LoggerHolder loggerHolder = component.dependencies.loggerHolder;
                ViewHelpers.checkNotNull(loggerHolder);
                ErrorReporter reporter = loggerHolder.logger;
                // The shared static values are cleared only when a reporter is present in the
                // component's dependencies.
                if (reporter != null) {
                    // Reset shared static state
                    com.bumptech.glide.e_2.b = null;
                    com.bumptech.glide.e_2.a = null;
                }
            }
            // getActivity() returns null once the fragment is detached; then nothing is finished.
            Activity it = fragment.getActivity();
            // Only a WelritecNativeActivity host is finished; any other host keeps running.
            WelritecNativeActivity activity = it instanceof WelritecNativeActivity ? (WelritecNativeActivity) it : null;
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * The event logged here is pushManualUpdateScreen.
     */
    public final void showMainScreen() {
        ScreenName event = ScreenName.pushManualUpdateScreen;
        RouterHelpers.logEvent(logger, event);
        performTransaction(new ScreenPushTransaction(this, 1));
    }

    /**
     * The router's animations for a transaction a screen lambda fills (Kotlin callers use this
     * form).
     */
    public final void applyAnimations(FragmentTransaction transaction) {
        applyAnimations(this, transaction);
    }

    /**
     * Where the sheet reads the flow's state from when it opens: the state manager.
     */
    public final StateManager getStateSource() {
        return welritecStateManager;
    }

    @Override
    public final void pushFirstScreen() {
        RouterHelpers.logEvent(logger, ScreenName.pushFirstScreen);
        // The same shared transaction instance is reused on every call.
        performTransaction(FirstScreenTransaction.instance);
    }

    @Override
    public final void pushInvoiceDetailsScreen(ActionState actionButtonStyle) {
        RouterHelpers.logEvent(logger, new ActionFunction(21, actionButtonStyle));
        performTransaction(new DispatchLambda(this, 27, actionButtonStyle));
    }

    @Override
    public final void pushCardsScreen() {
        RouterHelpers.logEvent(logger, ScreenName.pushCardsScreen);
        performTransaction(new ScreenTransaction(this, null, 2));
    }

    @Override
    public final void pushMobileInputScreen() {
        RouterHelpers.logEvent(logger, ScreenName.pushMobileInputScreen);
        // add rather than replace keeps the previous screen underneath, so back() removing the top
        // fragment reveals it again.
        performTransaction(transaction -> {
            applyAnimations(this, (FragmentTransaction) transaction);
            ((FragmentTransaction) transaction).add(res.ResIds.fragmentContainer, PhoneInputFragment.class, null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void pushMobileConfirmationScreen(MobileConfirmationStartParams params) {
        RouterHelpers.logEvent(logger, ScreenName.pushMobileConfirmationScreen);
        performTransaction(new DispatchLambda(this, 28, params));
    }

    /**
     * Leaves the screen on top of the sheet's container for the one under it.
     */
    @Override
    public final void back() {
        RouterHelpers.logEvent(logger, ScreenName.navigateBack);
        FragmentHolder holder = fragmentHandlerProvider.holder.get();
        if (holder != null) {
            // findFragmentById returns the fragment most recently added to the container, which is
            // the top screen.
            FragmentManager manager = holder.fragment.getChildFragmentManager();
            androidx.fragment.app.Fragment current = manager.findFragmentById(res.ResIds.fragmentContainer);
            if (current != null) {
                // The removal goes straight to the container without popping the back stack. With
                // no fragment in the container, nothing happens.
                manager.beginTransaction().remove(current).commitAllowingStateLoss();
            }
        }
    }

    /**
     * The result of a finished or failed payment: the error/result screen.
     */
    public final void showResult(PaymentParameters params) {
        showErrorScreen(params);
    }

    /**
     * The sheet's destinations by name: RESULT is the payment screen, which shows how the payment
     * ended.
     */
    public final void navigate(Destinations destination) {
        ScreenName event = ScreenName.pushPaymentScreen;
        RouterHelpers.logEvent(logger, event);
        performTransaction(new ScreenTransaction(this, null, 3));
    }

    /**
     * The payment ways: they are offered on the invoice details screen.
     */
    public final void showTorlaNor() {
        pushInvoiceDetailsScreen(null);
    }
}
