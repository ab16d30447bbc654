package runtime;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) as the shrinker left them in this package, name first: the
 * ones of intrinsics.KotlinIntrinsics.
 */
public final class KotlinIntrinsics extends intrinsics.KotlinIntrinsics {

    private KotlinIntrinsics() {
    }
}
