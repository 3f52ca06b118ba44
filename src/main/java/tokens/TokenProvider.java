package tokens;

/**
 * Supplies the current token.
 */
public interface TokenProvider {
    String getToken();
}
