package gnu.mapping;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.WrongType: an argument of the wrong type, named by its
 * procedure and its position.
 */
public class WrongType extends RuntimeException {
    public WrongType(Throwable cause, String procedureName, int argPosition, Object value) {
        super("Argument #" + argPosition + " (" + value + ") to '" + procedureName + "' has the wrong type", cause);
    }
}
