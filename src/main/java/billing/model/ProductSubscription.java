/*
 * Immutable value type for a product's subscription terms: the billing period, optional free-trial
 * and grace periods, and an introductory price given as two strings plus its own period. Every
 * field may be null, and equals, hashCode and toString treat null fields as ordinary values, with
 * null matching null and hashing to 0. Product2 holds one of these and delegates to its equality,
 * hash and text. The four periods in turn delegate to SubscriptionPeriod, so two subscriptions
 * match only when every period has the same years, months and days.
 */
package billing.model;

import util.KotlinIntrinsics;

public final class ProductSubscription {

    public final SubscriptionPeriod subscriptionPeriod;

    public final SubscriptionPeriod freeTrialPeriod;

    public final SubscriptionPeriod gracePeriod;

    /**
     * Held as a String together with introductoryPriceAmount; neither is parsed or compared
     * numerically, so amounts such as "1.0" and "1.00" are unequal.
     */
    public final String introductoryPrice;

    public final String introductoryPriceAmount;

    public final SubscriptionPeriod introductoryPricePeriod;

    /**
     * No argument is checked; each value, null included, is stored as given.
     */
    public ProductSubscription(
        SubscriptionPeriod subscriptionPeriod,
        SubscriptionPeriod freeTrialPeriod,
        SubscriptionPeriod gracePeriod,
        String introductoryPrice,
        String introductoryPriceAmount,
        SubscriptionPeriod introductoryPricePeriod
    ) {

        super();

        this.subscriptionPeriod =
           subscriptionPeriod;

        this.freeTrialPeriod =
           freeTrialPeriod;

        this.gracePeriod =
           gracePeriod;

        this.introductoryPrice =
           introductoryPrice;

        this.introductoryPriceAmount =
           introductoryPriceAmount;

        this.introductoryPricePeriod =
           introductoryPricePeriod;
    }

    @Override // java.lang.Object
    public final boolean equals(Object v) {

        if (this == v) {
            return true;
        }
        if (!(v instanceof ProductSubscription)) {
            return false;
        }

        ProductSubscription subSub2 =
           (ProductSubscription) v;

        SubscriptionPeriod otherPeriod =
           subSub2.subscriptionPeriod;

        SubscriptionPeriod subscriptionInfo =
           this.subscriptionPeriod;

        // Each pair is compared with areEqual, so two null fields match; the first mismatching
        // field returns false.
        if (
           !KotlinIntrinsics.areEqual(
              subscriptionInfo,
              otherPeriod
           )
        ) {
            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.freeTrialPeriod,
              subSub2.freeTrialPeriod
           )
        ) {
            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.gracePeriod,
              subSub2.gracePeriod
           )
        ) {
            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.introductoryPrice,
              subSub2.introductoryPrice
           )
        ) {
            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.introductoryPriceAmount,
              subSub2.introductoryPriceAmount
           )
        ) {
            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.introductoryPricePeriod,
              subSub2.introductoryPricePeriod
           )
        ) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {

        SubscriptionPeriod one =
           this.subscriptionPeriod;

        // Folds with 31; for example, if only gracePeriod is set with hash h, the result is h * 31
        // * 31 * 31, and with every field null it is 0.
        int result =
           (one == null ? 0 : one.hashCode()) *
              31;

        SubscriptionPeriod two =
           this.freeTrialPeriod;

        result =
           (result + (null == two ? 0 : two.hashCode()))
              *
                 31;

        SubscriptionPeriod three =
           this.gracePeriod;

        result =
           (result + (three == null ? 0 : three.hashCode()))
              *
                 31;

        String four =
           this.introductoryPrice;

        result =
           (result + (four == null ? 0 : four.hashCode()))
              *
                 31;

        String five =
           this.introductoryPriceAmount;

        result =
           (result + (five == null ? 0 : five.hashCode()))
              *
                 31;

        SubscriptionPeriod sixInt =
           this.introductoryPricePeriod;

        // The final field is added without a further multiplication by 31.
        return result +
           ( null ==
               sixInt ?
               0 :
               sixInt.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {

        // Prints every field by name in constructor order, with periods rendered through
        // SubscriptionPeriod.toString and null fields as the text null.
        StringBuilder queryParam =
           new StringBuilder(
              "ProductSubscription(subscriptionPeriod="
           );

        queryParam.append(
            this.subscriptionPeriod);

        queryParam.append(
            ", freeTrialPeriod=");

        queryParam.append(
            this.freeTrialPeriod);

        queryParam.append(
            ", gracePeriod=");

        queryParam.append(
            this.gracePeriod);

        queryParam.append(
            ", introductoryPrice=");

        queryParam.append(
            this.introductoryPrice);

        queryParam.append(
            ", introductoryPriceAmount=");

        queryParam.append(
            this.introductoryPriceAmount);

        queryParam.append(
            ", introductoryPricePeriod=");

        queryParam.append(
            this.introductoryPricePeriod);

        queryParam.append(
            ')');

        return
            queryParam.toString();
    }
}
