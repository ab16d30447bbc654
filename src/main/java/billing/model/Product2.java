/*
 * Immutable value type for one store product: its id, type and status codes, price, locale texts,
 * two image URIs and optional subscription terms. The type and status are int codes that
 * ProductFormat turns into names for toString. Equality and hashing both cover all twelve fields,
 * so two products are equal only when every field matches. The subscription field delegates its
 * own equality, hash and text to ProductSubscription.
 */
package billing.model;

import android.net.Uri;

import enums.EnumHashes;

import util.KotlinIntrinsics;

public final class Product2 {

    public final String productId;

    public final String priceLabel;

    /**
     * Boxed so a product can lack a numeric price; a null price equals another null price and
     * hashes as 0.
     */
    public final Integer price;

    /**
     * Type code that productTypeName maps as 1 NON_CONSUMABLE, 2 CONSUMABLE, 3 SUBSCRIPTION and 4
     * APPLICATION; the constructor accepts 0 here, which hashCode treats specially.
     */
    public final int productType;

    /**
     * Status code that productStatusName maps as 1 ACTIVE and 2 INACTIVE; the constructor rejects
     * 0.
     */
    public final int productStatus;

    public final String currency;

    public final String language;

    public final String title;

    public final String description;

    /**
     * Equality and hashing for both image fields go through Uri's own equals and hashCode, so the
     * URIs must match as Uri values.
     */
    public final Uri imageUrl;

    public final Uri promoImageUrl;

    /**
     * May be null; equals and hashCode then treat it as a value, with null matching null and
     * hashing to 0.
     */
    public final ProductSubscription subscription;

    public Product2(
        String productId,
        int productType,
        int productStatus,
        String priceLabel,
        Integer price,
        String currency,
        String language,
        String title,
        String description,
        Uri imageUrl,
        Uri promoImageUrl,
        ProductSubscription subscription
    ) {

        // Only productStatus is validated: a status of 0 throws NullPointerException before any
        // field is assigned, while productType, the strings, the URIs and the subscription are
        // stored exactly as given.
        ProductFormat.checkParameter(
           "productStatus",
           productStatus);

        this.productId =
           productId;

        this.productType =
           productType;

        this.productStatus =
           productStatus;

        this.priceLabel =
           priceLabel;

        this.price =
           price;

        this.currency =
           currency;

        this.language =
           language;

        this.title =
           title;

        this.description =
           description;

        this.imageUrl =
           imageUrl;

        this.promoImageUrl =
           promoImageUrl;

        this.subscription =
           subscription;
    }

    @Override // java.lang.Object
    public final boolean equals(Object v) {
        if (this == v) {
            return true;
        }
        if (!(v instanceof Product2)) {
            return false;
        }

        Product2 localProduct =
           (Product2) v;

        String productId =
           this.productId;

        String otherProductId =
           localProduct.productId;

        // Fields are compared in constructor order using areEqual, so two nulls count as equal;
        // the first mismatch returns false immediately.
        if (
           !KotlinIntrinsics.areEqual(
              productId,
              otherProductId)
        ) {

            return false;
        }
        // Type and status are plain ints, so they are compared with != rather than through
        // areEqual.
        if (
           this.productType != localProduct.productType
        ) {

            return false;
        }
        if (
           this.productStatus != localProduct.productStatus
        ) {

            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.priceLabel,
            localProduct.priceLabel)
        ) {

            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.price,
              localProduct.price)
        ) {

            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.currency,
              localProduct.currency)
        ) {

            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.language,
              localProduct.language)
        ) {

            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.title,
              localProduct.title)
        ) {

            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.description,
              localProduct.description)
        ) {

            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.imageUrl,
            localProduct.imageUrl)
        ) {

            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.promoImageUrl,
            localProduct.promoImageUrl)
        ) {

            return false;
        }
        if (
           !KotlinIntrinsics.areEqual(
              this.subscription,
              localProduct.subscription)
        ) {

            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {

        int result;

        // Begins the standard 31 fold: each field's hash is added to the running result, which is
        // then multiplied by 31, and int overflow simply wraps.
        result =
           this.productId.hashCode() *
              31;

        // A productType of 0 contributes 0 instead of going through EnumHashes, so an unset type
        // hashes the same way as a null field.
        result =
           (
                result +
                    (
                        0 ==
                            this.productType ?
                            0 :
                            EnumHashes.hashOf(
                                this.productType)

                    )) *
                31;

        // No zero branch is needed for status because the constructor already refuses 0.
        result =
           (
              result +
                 EnumHashes.hashOf(
                    this.productStatus))
              *
                 31;

        // Each nullable field contributes 0 when null; with an all-null tail these steps only
        // multiply the running result by 31 again and again.
        result =
           (
              result +
                 (
                    null == this.priceLabel
                       ?
                          0 :
                          this.priceLabel.hashCode()
                 ))
           *
              31;

        result =
           (
              result +
                 (
                    null == this.price
                       ?
                          0 :
                          this.price.hashCode()
                 ))
              *
                 31;

        result =
           (
              result +
                 (
                    null == this.currency
                       ?
                          0 :
                          this.currency.hashCode()
                 ))
           *
              31;

        result =
           (
              result +
                 (
                    null == this.language
                       ?
                          0 :
                          this.language.hashCode()
                 ))
           *
              31;

        result =
           (
              result +
                 (
                    null == this.title
                       ?
                          0 :
                          this.title.hashCode()
                 ))
           *
              31;

        result =
           (
              result +
                 (
                    null == this.description
                       ?
                          0 :
                          this.description.hashCode()
                 ))
           *
              31;

        result =
           (
              result +
                 (
                    null == this.imageUrl
                       ?
                          0 :
                          this.imageUrl.hashCode()
                 ))
           *
              31;

        result =
           (
              result +
                 (
                    null == this.promoImageUrl
                       ?
                          0 :
                          this.promoImageUrl.hashCode()
                 ))
           *
              31;

        // The last field is added without a trailing multiplication, the usual end of the fold.
        int subscription =
           this.subscription == null ?
              0 :
              this.subscription.hashCode();

        return result +
           subscription;
    }

    @Override // java.lang.Object
    public final String toString() {

        // The output starts with Product( and lists the fields in constructor order, not in
        // declaration order.
        StringBuilder queryParam =
           new StringBuilder(
              "Product(productId=");

        queryParam.append(
            this.productId);

        queryParam.append(
            ", productType=");

        // Type and status print as names rather than codes; for example, a productType of 3 prints
        // SUBSCRIPTION, and an unknown type, 0 included, prints the text null.
        queryParam.append(
            ProductFormat
               .productTypeName(
                  this.productType));

        queryParam.append(
            ", productStatus=");

        queryParam.append(
            ProductFormat
               .productStatusName(
                  this.productStatus));

        queryParam.append(
            ", priceLabel=");

        queryParam.append(
            this.priceLabel);

        queryParam.append(
            ", price=");

        // StringBuilder.append(Object) prints null fields as the text null, so a missing price
        // shows price=null.
        queryParam.append(
            this.price);

        queryParam.append(
            ", currency=");

        queryParam.append(
            this.currency);

        queryParam.append(
            ", language=");

        queryParam.append(
            this.language);

        queryParam.append(
            ", title=");

        queryParam.append(
            this.title);

        queryParam.append(
            ", description=");

        queryParam.append(
            this.description);

        queryParam.append(
            ", imageUrl=");

        queryParam.append(
            this.imageUrl);

        queryParam.append(
            ", promoImageUrl=");

        queryParam.append(
            this.promoImageUrl);

        queryParam.append(
            ", subscription=");

        // Delegates to ProductSubscription.toString, which in turn prints each of its periods
        // through SubscriptionPeriod.toString.
        queryParam.append(
            this.subscription);

        queryParam.append(
            ')');

        return
            queryParam.toString();
    }
}
