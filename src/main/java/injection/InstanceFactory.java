package injection;

/** A factory of one dependency of the payment sheet's graph (a Provider: get()). */
public interface InstanceFactory extends javax.inject.Provider<Object> {
}
