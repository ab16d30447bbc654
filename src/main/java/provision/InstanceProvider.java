package provision;

/** A provider of one dependency of the payment sheet's graph (get()). */
public interface InstanceProvider extends javax.inject.Provider<Object> {
}
