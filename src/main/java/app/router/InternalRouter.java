package app.router;

import android.app.Activity;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sdkit.welritec.paylibnative.ui.activity.WelritecNativeActivity;

import app.di.Provider;
import app.dispatch.ActionFunction;
import app.functions.Function0;
import app.functions.Function1;
import app.helpers.CursorUtil;
import app.loggers.LoggerFactory;
import app.logging.ErrorReporter;
import app.logging.ErrorReporterFactory;
import app.welritec.di.DependencyContainer;
import app.welritec.ui.FragmentHandlerProvider;
import app.welritec.ui.FragmentHolder;
import app.welritec.ui.WelritecNativeFragment;
import app.payment.PaymentParameters;
import app.res.AnimationIds;
import app.tuples.Pair;
import app.ui.DispatchLambda;
import app.util.KotlinIntrinsics;
import app.views.IconCache;
import app.websheet.SheetState;
import app.webview.WebPaymentFragment;
import payment.flow.LoggerHolder;
import payment.flow.WelritecStateManager;

/**
 * Swaps screens inside the child fragment manager of the current WelritecNativeFragment. Without a
 * fragment holder, every method only logs.
 */
public final class InternalRouter implements Navigator {

    public final FragmentHandlerProvider fragmentHandlerProvider;
    public final WelritecStateManager welritecStateManager;
    public final Provider webPaymentFragmentProvider;
    public final ErrorReporter logger;

    public InternalRouter(FragmentHandlerProvider fragmentHandlerProvider, WelritecStateManager welritecStateManager, Provider webPaymentFragmentProvider, LoggerFactory loggerFactory) {
        KotlinIntrinsics.checkNotNullParameter("fragmentHandlerProvider", fragmentHandlerProvider);
        KotlinIntrinsics.checkNotNullParameter("welritecStateManager", welritecStateManager);
        KotlinIntrinsics.checkNotNullParameter("webPaymentFragmentProvider", webPaymentFragmentProvider);
        KotlinIntrinsics.checkNotNullParameter("loggerFactory", loggerFactory);
        this.fragmentHandlerProvider = fragmentHandlerProvider;
        this.welritecStateManager = welritecStateManager;
        this.webPaymentFragmentProvider = webPaymentFragmentProvider;
        logger = ((ErrorReporterFactory) loggerFactory).createReporter("InternalWelritecRouterImpl");
    }

    /**
     * Enter uses its own animation, while exit, pop-enter and pop-exit all share the exit
     * animation.
     */
    public static final void applyAnimations(InternalRouter this$0, BackStackRecord transaction) {
        // Called only for its effect: it throws NullPointerException when this$0 is null.
        this$0.getClass();
        int i = AnimationIds.enterAnimation;
        int i2 = AnimationIds.exitAnimation;
        transaction.mEnterAnim = i;
        transaction.mExitAnim = i2;
        transaction.mPopEnterAnim = i2;
        transaction.mPopExitAnim = i2;
    }

    /**
     * Builds a fresh transaction on the holder's child fragment manager, lets block configure it,
     * then commits with state loss allowed.
     */
    public final void performTransaction(Function1 block) {
        FragmentHolder holder = (FragmentHolder) fragmentHandlerProvider.holder.get();
        // With no holder, block is never invoked.
        if (holder != null) {
            FragmentManager manager = holder.fragment.getChildFragmentManager();
            KotlinIntrinsics.checkNotNullExpressionValue("this@WelritecNativeFragment.childFragmentManager", manager);
            BackStackRecord transaction = new BackStackRecord(manager);
            block.invoke(transaction);
            transaction.commitInternal(true);
        }
    }

    /**
     * Logs before the transaction, so the event is recorded even when no screen can be pushed.
     */
    public final void showErrorScreen(PaymentParameters params) {
        ActionFunction action = new ActionFunction(22, params);
        CursorUtil.logEvent(logger, action);
        performTransaction(new DispatchLambda(this, 29, params));
    }

    public final void showWebPayment(SheetState params) {
        // A null params is treated as no saved card and no back stack entry.
        boolean cardSaved = params != null ? params.cardSaved : false;
        boolean backEnabled = params != null ? params.backEnabled : false;
        CardSaveMessage logMessage = new CardSaveMessage(cardSaved, backEnabled);
        CursorUtil.logEvent(logger, logMessage);
        FragmentHolder holder = (FragmentHolder) fragmentHandlerProvider.holder.get();
        if (holder != null) {
            WelritecNativeFragment welritecNativeFragment = holder.fragment;
            FragmentManager manager = welritecNativeFragment.getChildFragmentManager();
            KotlinIntrinsics.checkNotNullExpressionValue("this@WelritecNativeFragment.childFragmentManager", manager);
            BackStackRecord transaction = new BackStackRecord(manager);
            String stackName = WebPaymentFragment.class.getName();
            // The transaction goes on the back stack only when back is enabled, named after the
            // fragment class so it can be found by that name.
            if (backEnabled) {
                boolean allowed = transaction.mAllowAddToBackStack;
                // Same check as addToBackStack: a transaction that forbids the back stack fails
                // instead of silently skipping.
                if (!allowed) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.mAddToBackStack = true;
                transaction.mName = stackName;
            }
            WebPaymentFragment webPaymentFragment = (WebPaymentFragment) webPaymentFragmentProvider.get();
            webPaymentFragment.setArguments(CursorUtil.toBundle(new Pair("web_payment_screen_start_params", params)));
            // Marks the fragment as shown by this transaction and not dismissed before it is
            // added.
            webPaymentFragment.mDismissed = false;
            webPaymentFragment.mShownByMe = true;
            transaction.doAddOp(0, webPaymentFragment, stackName, 1);
            webPaymentFragment.mViewDestroyed = false;
            // Unlike performTransaction, this does not allow state loss. The returned back stack
            // id, -1 when not added, is kept on the fragment.
            webPaymentFragment.mBackStackId = transaction.commitInternal(false);
        }
    }

    /**
     * Logs, dismisses the sheet or runs its callback, resets shared state, then finishes the host
     * activity.
     */
    public final void closeScreen() {
        ScreenName event = ScreenName.closeWelritec;
        CursorUtil.logEvent(logger, event);
        FragmentHolder holder = (FragmentHolder) fragmentHandlerProvider.holder.get();
        if (holder != null) {
            WelritecNativeFragment fragment = holder.fragment;
            fragment.isInitialized = false;
            com.bumptech.glide.manager.r_2 helper = fragment.sheetHelper;
            BottomSheetBehavior behavior = (BottomSheetBehavior) helper.n;
            if (behavior != null) {
                if (behavior.J == 5) {
                    ((Function0) helper.m).invoke();
                } else {
                    behavior.B(true);
                    behavior.D(5);
                }
            }
            DependencyContainer component = WelritecNativeFragment.getComponent();
            if (component != null) {
                LoggerHolder loggerHolder = component.dependencies.loggerHolder;
                IconCache.checkNotNull(loggerHolder);
                ErrorReporter reporter = loggerHolder.reporter;
                // Shared static state is reset only when both the component and its reporter
                // exist.
                if (reporter != null) {
                    // Reset shared static state
                    com.bumptech.glide.e_2.b = null;
                    com.bumptech.glide.e_2.a = null;
                }
            }
            Activity it = fragment.getActivity();
            // Only a WelritecNativeActivity host is finished; any other host keeps running.
            WelritecNativeActivity activity = it instanceof WelritecNativeActivity ? (WelritecNativeActivity) it : null;
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public final void showMainScreen() {
        ScreenName event = ScreenName.pushManualUpdateScreen;
        CursorUtil.logEvent(logger, event);
        performTransaction(new ShowMainScreenLambda(this, 0));
    }
}
