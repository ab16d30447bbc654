package cards;

/** The saved cards' use cases, as the payment flow's view model takes them. */
public interface CardsInteractor {
}
