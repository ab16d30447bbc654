package links;

/** Resolves the return links of a payment, as the view-model factory hands it on. */
public interface DeeplinkResolver {
}
