/*
 * Value type for a length of time held as separate year, month and day counts. The counts are
 * never normalised, so 14 months and 1 year 2 months are different, unequal values.
 */
package billing.model;

import text.StringBuilderUtil;

public final class SubscriptionPeriod {

    public final int months;

    public final int days;

    public final int years;

    /**
     * Stores the arguments as given, zeros and negatives included; note the parameter order is
     * years, months, days, while the fields are declared months, days, years.
     */
    public SubscriptionPeriod(
        int years,
        int months,
        int days
    ) {

        super();

        this.years =
           years;

        this.months =
           months;

        this.days =
           days;
    }

    @Override // java.lang.Object
    public final boolean equals(Object v) {
        if (this == v) {
            return true;
        } else if (!(v instanceof SubscriptionPeriod)) {
            return false;
        } else if (this.years !=
            ((SubscriptionPeriod) v).years
        ) {
            return false;
        } else if (this.months !=
            ((SubscriptionPeriod) v).months
        ) {
            return false;
        } else {
            return this.days ==
                ((SubscriptionPeriod) v).days;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes ((years * 31) + months) * 31 + days; for example, 1 year, 2 months and 3 days
        // give (31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(
            this.days) +
            ProductFormat.hashInt(
                this.months,
                Integer.hashCode(
                    this.years
                ) *
                    31,
                31
            );
    }

    @Override // java.lang.Object
    public final String toString() {
        // Yields text such as SubscriptionPeriod(years=1, months=2, days=3).
        return
            StringBuilderUtil.appendInt(
                new StringBuilder(
                    "SubscriptionPeriod(years="
                ).append(
                    this.years
                ).append(
                    ", months="
                ).append(
                    this.months
                ).append(
                    ", days="
                ),
                this.days,
                ')'
            );
    }
}
