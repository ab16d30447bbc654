package app.pool;

/**
 * Use case that tells whether loyalty payment is available; LoyaltyStatusMapper only keeps it.
 */
public interface CheckLoyaltyAvailabilityUseCase {
}
