/*
 * Hosts the payment screens in a bottom-sheet layout and connects them to the shared dependency
 * container. onAttach registers the back-press handler, installs a child fragment factory keyed by
 * screen class and hides the keyboard. onViewCreated switches the window to adjust-pan, colors the
 * status bar and sets up the sheet from config; on first creation only, it asks the router for the
 * screen that fits the current payment state. onDestroyView and onDetach undo the soft-input
 * change and the handler registration.
 */
package app.welritec.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.q2_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.e0_2
import app.cards.PaymentFragment
import app.payment.ErrorDescription
import app.payment.PaymentErrorFragment
import app.router.InternalRouter
import app.router.ScreenType
import bank.BankSelectionFragment
import com.bumptech.glide.e_2
import com.bumptech.glide.manager.r_2
import confirmation.ConfirmationFragment
import app.welritec.di.DependencyContainer
import databinding.PaylibNativeBinding
import deps.NativeDependencies
import errors.ErrorParameters
import extensions.RootFragmentHelpers
import helpers.ViewHelpers
import invoice.details.InvoiceFragment
import listeners.ContainerListener
import manualupdate.ManualUpdateFragment
import app.loading.LoadingFragment
import methods.PaymentMethodsFragment
import palette.Colors
import payment.flow.PurchaseState
import payment.flow.StateManagerImpl
import payment.flow2.FlowErrorType
import phone.PhoneInputFragment
import res.Dimens
import res.Layouts
import res.Strings
import routing.Destinations
import app.router.ErrorAction
import routing.RouterLogMessages
import shared.CommonUtils
import app.ui.animation.SheetActionHandler
import sheet.SheetCallbacks
import sms.SmsCodeFragment
import start.StartFragment
import payment.flow.ApplicationFinishing
import payment.flow.ApplicationState
import payment.flow.FinishingInvoiceState
import payment.flow.FinishingPurchaseState
import payment.flow.IdleState
import payment.flow.InvoiceState
import states.PaymentWaysState
import subscription.SubscriptionFragment
import success.SuccessFragment
import app.webview.WebPaymentFragment
import java.util.Collections

/**
 * Корневой фрагмент Welritec: нижняя шторка с контейнером для дочерних экранов.
 */
class WelritecNativeFragment : Fragment(Layouts.welritecNativeFragmentWelritecNative) {

    /**
     * Fragment logger
     */
    val logger = getComponent()?.let { component ->
        val loggerFactory = component.loggingDependencies.getLoggerFactory()
        // Evaluated when the fragment object is constructed, so a container that appears only
        // later gives this fragment no logger, and every logging call is then skipped.
        ViewHelpers.checkNotNull(loggerFactory)
        loggerFactory.createLogger("WelritecNativeFragment")
    }

    /**
     * Binding delegate
     */
    private val bindingDelegate = RootFragmentHelpers.viewBinding(
        this,
        WelritecNativeBinder
    )

    /**
     * Binding PaylibNativeBinding
     */
    private val binding: PaylibNativeBinding by bindingDelegate

    /**
     * Helps manipulate bottom sheet
     */
    @JvmField
    val sheetHelper: r_2 = r_2(SheetActionHandler(1, this))

    // region Widget

    /**
     * Soft input mode of the window, saved in onViewCreated and restored in onDestroyView
     */
    private var savedSoftInputMode: Int? = null

    /**
     * App BackPressed handler
     */
    private val backPressHandler: BackPressHandler = BackPressHandler(this)

    // endregion

    @JvmField
    var isEnabled: Boolean = true

    /** Whether hiding the sheet lets its screen end the flow (the router clears it when it closes the sheet). */
    val delegateDismissToChild: Boolean
        get() = isEnabled

    //region Fragment lifecycle

    override fun onDestroyView() {
        // Runs after super and restores the mode saved in onViewCreated; if no mode was saved or
        // there is no activity now, the window keeps its current mode.
        super.onDestroyView()

        // возвращаем режим клавиатуры, сохранённый в onViewCreated
        savedSoftInputMode?.let { softInput ->
            activity?.window?.setSoftInputMode(softInput)
        }
    }

    /**
     * compareAndSet clears the registry slot only while it still holds this fragment's own
     * handler, so a handler registered since by another instance stays in place.
     */
    override fun onDetach() {
        // unset back press handler
        getComponent()?.backPressRegistryProvider?.get()?.let { registry ->
            registry.handlerRef.compareAndSet(backPressHandler, null)
        }
        logger?.let { RootFragmentHelpers.logDebug(it, FragmentStateLogger(this, 1)) }
        super.onDetach()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Without a container or an inflater wrapper, the platform inflater is returned unchanged,
        // so inflation still works.
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        val inflaterWrapper = getComponent()?.layoutInflaterWrapperProvider?.get()
        return if (inflaterWrapper != null) inflaterWrapper.wrap(baseInflater) else baseInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger?.let { RootFragmentHelpers.logDebug(it, ViewCreatedLogger) }

        // сохраняем режим клавиатуры и включаем adjustPan
        activity?.window?.apply {
            // Read before it is overwritten so onDestroyView can put back the activity's own mode;
            // without an activity it stays null and nothing is restored later.
            savedSoftInputMode = attributes.softInputMode
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        binding.rootLayout
        getComponent()?.dependencies

        val statusBarColorRes = Colors.statusBar
        activity?.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The flag is added first because the window paints statusBarColor only while
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.statusBarColor = ContextCompat.getColor(window.context, statusBarColorRes)
        }

        val config = getComponent()?.let { component ->
            val config = component.dependencies.config
            ViewHelpers.checkNotNull(config)
            config
        }
        // With no container, every config-driven choice falls back to false: the handle is hidden
        // and the sheet helper is told the sheet is neither draggable, full height nor a bottom
        // sheet.
        val isBottomSheet = config != null && config.isBottomSheetEnabled()
        binding.bottomSheetHandleImage.visibility = if (isBottomSheet) View.VISIBLE else View.GONE

        val contentLayout = binding.contentLayout
        sheetHelper.b(
            contentLayout,
            Dimens.sheetCornerRadius,
            config != null && config.isDraggable(),
            config != null && config.isFullHeight(),
            isBottomSheet
        )
        contentLayout.outlineProvider = q2_2(3)
        // Clipping makes children follow the outline set just above; without it the outline only
        // affects shadows.
        contentLayout.clipToOutline = true
        if (isBottomSheet) {
            binding.fragmentContainer.setOnChildAdded(ContainerListener(12, this))
        }

        // при первом создании открываем экран, соответствующий текущему состоянию
        if (savedInstanceState == null) {
            // Skipped when restoring from saved state, because the child fragment manager brings
            // back the screens that were showing; this keeps a second screen from opening on top.
            val router = getComponent()?.routerProvider?.get()
            if (router != null) {
                // Throws ClassCastException unless the router is an InternalRouter whose state source
                // is a StateManagerImpl.
                val routerImpl = router as InternalRouter
                RootFragmentHelpers.logInfo(routerImpl.logger, RouterLogMessages.START)
                // Finishing states go to the result destination, and active invoice, purchase or
                // application states show invoice details. PaymentWaysState calls showTorlaNor,
                // and IdleState opens an error screen tagged UNHANDLED_FORM_ERROR.
                when ((routerImpl.stateSource as StateManagerImpl).state) {
                    is FinishingInvoiceState, is FinishingPurchaseState, is ApplicationFinishing ->
                        routerImpl.navigate(Destinations.RESULT)
                    is InvoiceState, is PurchaseState, is ApplicationState ->
                        CommonUtils.showInvoiceDetails(routerImpl, false)
                    is PaymentWaysState -> routerImpl.showTorlaNor()
                    is IdleState -> {
                        val message = ErrorDescription(null, Strings.formErrorMessage, null)
                        val action = ErrorAction(ScreenType.NONE, SheetCallbacks.EMPTY)
                        routerImpl.showErrorScreen(
                            ErrorParameters(
                                message = message,
                                action = action,
                                reason = FlowErrorType.UNHANDLED_FORM_ERROR,
                            )
                        )
                    }
                }
            }
        }

        // Registered after every view creation, restored or not. On press it hides a visible
        // sheet, calls helper.m only when the sheet is already hidden, and does nothing when
        // helper.n holds no behavior.
        RootFragmentHelpers.onBackPressed(this, FragmentStateLogger(this, 2))
    }

    /**
     * Removing and re-adding this same instance makes its view be built again for the new
     * configuration; tag and container id are captured first so add can put it back in the same
     * place.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // пересоздаём фрагмент в том же контейнере
        val fragmentTag = tag
        val containerId = id
        val fragmentManager = parentFragmentManager
        fragmentManager.beginTransaction().remove(this).commit()
        fragmentManager.beginTransaction().add(containerId, this, fragmentTag).commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // set back press handler
        getComponent()?.backPressRegistryProvider?.get()?.let { registry ->
            registry.handlerRef.set(backPressHandler)
        }

        // фабрика дочерних экранов
        getComponent()?.let { component ->
            val fragmentProviders: MutableMap<Class<*>, Any> = CommonUtils.newMapWithExpectedSize(13)
            // Each entry maps a child screen class to the container's provider for it, 14 classes
            // in all.
            fragmentProviders[PaymentFragment::class.java] = component.cardsFragmentProvider
            fragmentProviders[ConfirmationFragment::class.java] = component.confirmationFragmentProvider
            fragmentProviders[LoadingFragment::class.java] = component.loadingFragmentProvider
            fragmentProviders[InvoiceFragment::class.java] = component.invoiceFragmentProvider
            fragmentProviders[PaymentMethodsFragment::class.java] = component.paymentMethodsFragmentProvider
            fragmentProviders[StartFragment::class.java] = component.startFragmentProvider
            fragmentProviders[WebPaymentFragment::class.java] = component.webPaymentFragmentProvider
            fragmentProviders[SuccessFragment::class.java] = component.successFragmentProvider
            fragmentProviders[PaymentErrorFragment::class.java] = component.errorFragmentProvider
            fragmentProviders[SubscriptionFragment::class.java] = component.subscriptionFragmentProvider
            fragmentProviders[PhoneInputFragment::class.java] = component.phoneInputFragmentProvider
            fragmentProviders[BankSelectionFragment::class.java] = component.bankSelectionFragmentProvider
            fragmentProviders[SmsCodeFragment::class.java] = component.smsCodeFragmentProvider
            fragmentProviders[ManualUpdateFragment::class.java] = component.manualUpdateFragmentProvider
            val providers: Map<Class<*>, Any> = if (fragmentProviders.isEmpty()) {
                Collections.emptyMap()
            } else {
                // The factory receives a read-only view of the map, so it cannot add or replace
                // providers.
                Collections.unmodifiableMap(fragmentProviders)
            }
            // Set in onAttach, before onCreate restores any saved child fragments, so restored
            // screens are also built through these providers.
            childFragmentManager.fragmentFactory = e0_2(providers)
        }

        // Logged after the factory is set so the onAttach message can describe it.
        logger?.let { RootFragmentHelpers.logInfo(it, FragmentStateLogger(this, 0)) }

        // скрываем клавиатуру
        val activity: Activity? = if (context is Activity) {
            // The Activity check comes first because an Activity is itself a ContextWrapper and
            // would otherwise be unwrapped to its base context.
            context
        } else if (context is ContextWrapper) {
            // Only one wrapper level is unwrapped; a context wrapped more deeply yields no
            // activity, and the keyboard is left as it is.
            context.baseContext as? Activity
        } else {
            null
        }
        val decorView = activity?.window?.decorView
        if (activity != null && decorView != null) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(decorView.windowToken, 0)
        }
    }

    //endregion Fragment lifecycle

    companion object {

        /**
         * Extracts DI
         */
        @JvmStatic
        fun getComponent(): DependencyContainer? {
            // Returns the cached container when e_2.b holds one; otherwise builds it from the
            // NativeDependencies in e_2.a and stores it back, so the four providers are read only
            // when a container is built.
            var component = e_2.b as DependencyContainer?
            if (component == null) {
                val dependencies = e_2.a as NativeDependencies?
                if (dependencies != null) {
                    val platform = dependencies.platformProvider.get()
                    val tools = dependencies.toolsProvider.get()
                    val domain = dependencies.domainProvider.get()
                    val network = dependencies.networkProvider.get()
                    component = DependencyContainer(dependencies, domain, platform, tools, network)
                    e_2.b = component
                } else {
                    // When e_2.a is null, nothing is cached and null is returned, so the next call
                    // tries again; callers then skip their container-dependent work.
                    component = null
                }
            }
            return component
        }
    }
}
