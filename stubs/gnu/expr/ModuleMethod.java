package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, picked by its selector.
 * numArgs packs (max << 12) | min; a negative max takes any number of arguments. A call first asks
 * the module's matchN, and only a match of 0 runs the module's applyN on the stored values.
 */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;
    private final Map<String, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int max = numArgs >> 12;
        if (max < 0) {
            return module.applyN(this, args);
        }
        CallContext context = CallContext.getInstance();
        int code = args.length < (numArgs & 0xfff) || args.length > max ? ModuleBody.NO_MATCH : match(args, context);
        if (code == ModuleBody.NO_MATCH) {
            throw ModuleBody.noMatch(this, args.length);
        }
        if (code < 0) {
            // The low bits of a rejection carry the 1-based position of the argument that failed.
            int position = code & 0xfff;
            throw new WrongType(null, toString(), position, args[position - 1]);
        }
        switch (args.length) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, context.value1);
            case 2:
                return module.apply2(this, context.value1, context.value2);
            default:
                return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }

    private int match(Object[] args, CallContext context) {
        switch (args.length) {
            case 0:
                return module.match0(this, context);
            case 1:
                return module.match1(this, args[0], context);
            case 2:
                return module.match2(this, args[0], args[1], context);
            case 4:
                return module.match4(this, args[0], args[1], args[2], args[3], context);
            default:
                return ModuleBody.NO_MATCH;
        }
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
