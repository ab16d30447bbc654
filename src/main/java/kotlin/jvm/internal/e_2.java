package kotlin.jvm.internal;

/**
 * Kotlin's ClassReference under its shrunk name: b() is the class's simple name.
 */
public final class e_2 {
    public final Class<?> jClass;

    public e_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String b() {
        return jClass.getSimpleName();
    }
}
