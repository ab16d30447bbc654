package inject;

/**
 * A provider of the payment sheet's graph under the name its view-model factories take
 * (app.cards.CardsViewModelFactory); every graph provider (nd.a_2) is one.
 */
public interface DependencyProvider extends Provider {
}
