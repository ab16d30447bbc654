/*
 * Keeps the payment flow's dependencies as public final fields for other code to read. The
 * constructor only stores its twelve arguments, in the same order as the fields, and does no other
 * work or validation.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import cards.CardsInteractor;
import config.ConfigProvider;
import events.EventSender;
import payment.flow.FlowStorage;
import payment.flow.LoggerHolder;
import payment.flow.PaymentFlowConfig;
import payments.PaymentController;
import provision.InstanceProvider;
import widgets.WidgetHandler;

/**
 * The payment flow's view model as DependencyProvider (0) builds it: four providers it resolves when it needs them,
 * and the flow's collaborators.
 */
public final class PaymentFlowViewModel extends ViewModel {
    /**
     * The four providers are stored unresolved and nothing here calls them, so building the view
     * model creates none of what they provide.
     */
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;
    /**
     * The collaborators from here on arrive already built and are kept as given; none of them is
     * checked for null.
     */
    public final PaymentController paymentController;
    public final CardsInteractor cardsInteractor;
    public final PaymentFlowConfig paymentFlowConfig;
    public final ConfigProvider configProvider;
    public final LoggerHolder loggerHolder;
    public final FlowStorage flowStorage;
    public final EventSender eventSender;
    public final WidgetHandler widgetHandler;

    /**
     * The four providers share one type, so swapping two of them at a call site still compiles.
     * The caller's argument order must therefore match the order used here.
     */
    public PaymentFlowViewModel(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider, InstanceProvider fourthProvider, PaymentController paymentController, CardsInteractor cardsInteractor, PaymentFlowConfig paymentFlowConfig, ConfigProvider configProvider, LoggerHolder loggerHolder, FlowStorage flowStorage, EventSender eventSender, WidgetHandler widgetHandler) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.paymentController = paymentController;
        this.cardsInteractor = cardsInteractor;
        this.paymentFlowConfig = paymentFlowConfig;
        this.configProvider = configProvider;
        this.loggerHolder = loggerHolder;
        this.flowStorage = flowStorage;
        this.eventSender = eventSender;
        this.widgetHandler = widgetHandler;
    }
}
