package di;

/**
 * A switching factory of the payment sheet's graph (app.cards.CardsViewModelFactory): a provider
 * of the object its id picks.
 */
public interface DependencyFactory extends javax.inject.Provider<Object> {
}
