package gnu.mapping;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.Symbol, written from how the screens call it: a name.
 */
public abstract class Symbol {
    private final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
