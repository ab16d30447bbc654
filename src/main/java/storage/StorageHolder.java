package storage;

import wallet.CardsHolder;

/**
 * The saved-cards holder under the name the view-model factory casts it to.
 */
public interface StorageHolder extends CardsHolder {
}
