package gnu.lists;

/**
 * Stand-in for Kawa 1.x's gnu.lists.Consumer: what receives the values a module body writes.
 */
public interface Consumer {
    void writeObject(Object value);
}
