package banks;

/** The source of the bank apps the sheet can pay through. */
public interface BankSource {
}
