/*
 * Models the outcome of a payment availability check as one of two Parcelable cases, so it can
 * travel inside an Intent. Available carries an optional user id, and Unavailable carries the
 * Throwable that stopped the check. Each case writes and reads its own fields in a fixed order
 * through its own CREATOR. toFeatureAvailabilityResult maps either case onto the core library's
 * availability result.
 */
package ru.rustore.sdk.billingclient.model.availability

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult

/**
 * Lint expects a CREATOR on every Parcelable class, but only the two subclasses declare one, so
 * the check is silenced on the sealed parent.
 */
@SuppressLint("ParcelCreator")
public sealed class PurchaseAvailabilityResult : Parcelable {

    /**
     * Ошибка, не являющаяся [RuStoreException], пробрасывается дальше.
     */
    public fun toFeatureAvailabilityResult(): FeatureAvailabilityResult =
        when (this) {
            is Available -> FeatureAvailabilityResult.Available
            is Unavailable -> {
                if (cause !is RuStoreException) throw cause
                // This line runs only when the throw above was skipped, so cause is smart-cast to
                // RuStoreException, which the core Unavailable needs.
                FeatureAvailabilityResult.Unavailable(cause)
            }
        }

    /**
     * Платежи доступны.
     *
     * @property userId (Long?) – идентификатор пользователя.
     */
    public class Available(
        public val userId: Long?
    ) : PurchaseAvailabilityResult(), Parcelable {

        public override fun describeContents(): Int =
            0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Available) return false

            if (userId != other.userId) return false

            return true
        }

        override fun hashCode(): Int {
            // A null id hashes to 0, which keeps this consistent with equals treating two null ids
            // as equal.
            return userId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Available(userId=$userId)"
        }

        public override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading int flags whether an id is present: userId 42 writes 1 and then 42, while
            // null writes only 0. createFromParcel reads the flag first, so the write order and
            // the read order must stay in step.
            if (userId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(userId)
            }
        }

        public companion object CREATOR : Parcelable.Creator<Available> {

            public override fun createFromParcel(parcel: Parcel): Available {
                return Available(
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            public override fun newArray(size: Int): Array<Available?> =
                arrayOfNulls(size)
        }

    }

    /**
     * Платежи недоступны из-за ошибки проверки их доступности в приложении RuStore.
     *
     * @property cause (Throwable) – ошибка проверки доступности платежей в приложении RuStore.
     *
     * Ошибки:
     * - [RuStoreNotInstalledException] - не установлен RuStore.
     * - [RuStoreOutdatedException] - RuStore устарел.
     * - [RuStoreUserUnauthorizedException] - пользователь не авторизован в RuStore.
     * - [RuStoreUserBannedException] - пользователь забанен в RuStore.
     * - [RuStoreApplicationBannedException] - приложение забанено в RuStore.
     * - [RuStoreException] – универсальное исключение.
     */
    public class Unavailable(
        public val cause: Throwable
    ) : PurchaseAvailabilityResult(), Parcelable {

        public override fun describeContents(): Int =
            0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unavailable) return false

            // Unless the cause's class overrides equals, this compares identity. Two Unavailable
            // values are then equal only when they share one cause instance, and a copy read back
            // from a Parcel does not equal the one that was written.
            if (cause != other.cause) return false

            return true
        }

        override fun hashCode(): Int {
            return cause.hashCode()
        }

        override fun toString(): String {
            return "Unavailable(cause=$cause)"
        }

        public override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The cause goes through Java serialization, so its whole object graph, including
            // nested causes, must be serializable for the write to succeed.
            parcel.writeSerializable(cause)
        }

        public companion object CREATOR : Parcelable.Creator<Unavailable> {

            public override fun createFromParcel(parcel: Parcel): Unavailable =
                Unavailable(parcel.readSerializable() as Throwable)

            public override fun newArray(size: Int): Array<Unavailable?> =
                arrayOfNulls(size)
        }

    }

}
