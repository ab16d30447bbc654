/*
 * Remembers the payment method chosen last and logs every choice. The AtomicReference makes the
 * latest value set visible across threads.
 */
package app.payment.selector;

import log.LoggerFactory;
import logging.ErrorReporter;

import app.payment.PaymentMethod;

import intrinsics.KotlinIntrinsics;

import app.dispatch.ActionFunction;

import selector.MethodSelector;

import java.util.concurrent.atomic.AtomicReference;
import utils.ScreenHelpers;

public final class PaymentMethodSelector implements MethodSelector {

    public final ErrorReporter logger;

    /**
     * Holds null until the first selectMethod call. Each later call replaces the value, and null
     * can be stored again, since selectMethod does not check for it.
     */
    public final AtomicReference<PaymentMethod> selectedMethod;

    public PaymentMethodSelector(LoggerFactory loggerFactory) {
        KotlinIntrinsics.checkNotNullParameter("loggerFactory", loggerFactory);
        this.logger = loggerFactory.getLogger("PaymentMethodSelectorImpl");
        this.selectedMethod = new AtomicReference<>(null);
    }

    public final void selectMethod(PaymentMethod paymentMethod) {
        ScreenHelpers.logDebug(this.logger, new ActionFunction(10, paymentMethod));
        this.selectedMethod.set(paymentMethod);
    }
}
