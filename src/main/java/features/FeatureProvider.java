package features;

/** Tells which features of the sheet are on. */
public interface FeatureProvider {
}
