package inject;

public interface Provider extends javax.inject.Provider<Object> {
}
