package links;

/** Opens the links the sheet hands out. */
public interface LinkHandler {
}
