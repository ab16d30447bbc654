package wallet;

/**
 * The saved-cards holder as the cards screen's view model takes it (implemented by walletimpl.CardsHolderImpl).
 */
public interface CardsHolder {
}
